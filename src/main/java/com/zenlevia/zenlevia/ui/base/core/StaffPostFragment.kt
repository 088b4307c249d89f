/*
 * Shows one staff post, fetched by the id from the navigation arguments, with its HTML content in
 * a WebView and a like button the user can toggle. onViewCreated starts the fetch, sets up the
 * toolbar and observes the view model's response. Loading drives the progress bar after a short
 * delay. Failure shows an inflated retry layout whose button fetches again. Success loads the HTML
 * and sets the like state. likePost then updates the local like state and count at once, animates
 * the icon and asks the view model to send the like, with isLiked and totalLikes shared between
 * the observer and the click handler.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentStaffPostBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.StaffPostViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StaffPostFragment :
    Hilt_StaffPostFragment<FragmentStaffPostBinding>(FragmentStaffPostBinding::inflate) {

    /**
     * Stays null until the first successful response, so likePost ignores taps made before the
     * post has loaded and sends no request for them.
     */
    private var isLiked: Boolean? = null
    /**
     * Mirrors the displayed count. After the first load, each tap changes it locally rather than
     * reading it again from the server.
     */
    private var totalLikes = 0
    private val viewModel: StaffPostViewModel by viewModels()
    private val args: StaffPostFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onOptionsItemSelected is not called for the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Handle the back button click
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this fragment from the back stack fetches
        // the post again.
        viewModel.getStaffPost(args.postId)

        // Use the toolbar as the support action bar
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        val ab = (requireActivity() as AppCompatActivity).supportActionBar
        ab?.setTitle("");


        // Add onclick listener to the like button
        binding.staffMessageLikeBtn.setOnClickListener {
            likePost()
        }

        // Add the retry layout to the container for displaying only when data load fails
        val retryLayout = layoutInflater.inflate(R.layout.retry_load, null)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = 200 // Adjust the margin as needed
        retryLayout.layoutParams = layoutParams
        retryLayout.visibility = View.GONE
        binding.staffMessageContainer.addView(retryLayout)

        viewModel.staffPostResponse.observe(viewLifecycleOwner) { it ->
            // Set the progress bar to visible and then hide it with a delay for a more user friendly UX
            @Suppress("DEPRECATION") val handler = Handler(Looper.getMainLooper())
            // Each emission posts its own delayed update using the value it captured. Loading
            // followed by Success within 350 ms shows the bar and then hides it, in that order.
            handler.postDelayed({
                binding.progressBar.visible(it is Resource.Loading)
            }, 350)

            // Determine if retry button layout should be visible or hidden
            retryLayout.visibility = if (it is Resource.Failure) View.VISIBLE else View.GONE

            // If data retrieval was successful, display the content
            when (it) {
                is Resource.Success -> {

                    // The relative stylesheet path is resolved against the base URL given here.
                    // The post content is appended directly after the opening body tag.
                    binding.webView.loadDataWithBaseURL(
                        "https://app.example/",
                        "<html>" +
                                "<head>" +
                                "<link rel='stylesheet' type='text/css' href='https://cdnjs.cloudflare.com/ajax/libs/font-awesome/6.5.1/css/all.min.css'>" +
                                "<link href='https://cdnjs.cloudflare.com/ajax/libs/font-awesome/6.5.1/css/all.min.css' rel='stylesheet'>" +
                                "<link href='/core/blog/staff_messages.css' rel='stylesheet' type='text/css'>" +
                                "</head>" +
                                "<body>" +
                                it.value.content,
                        "text/html",
                        "UTF-8",
                        null
                    )

                    // Every Success resets the local like state from the server, which also
                    // replaces any changes made by taps before a retry.
                    binding.staffMessageNumLikes.text = it.value.total_likes.toString()
                    totalLikes = it.value.total_likes
                    isLiked = it.value.user_has_liked
                    if (it.value.user_has_liked) {
                        binding.staffMessageLikeBtn.setImageResource(R.drawable.ic_filled_heart)
                    } else {
                        binding.staffMessageLikeBtn.setImageResource(R.drawable.ic_heart)
                    }

                }

                else -> Unit
            }
        }

        // Add a onclick listener to the retry button to retry retrieving the staff post if load failed
        val retryButton = retryLayout.findViewById<Button>(R.id.retryLoadButton)
        // Sends the same request as the first load, and its result goes to the observer above.
        retryButton.setOnClickListener {
            viewModel.getStaffPost(args.postId)
        }
    }

    private fun likePost(){
        // May be null; the safe calls below then skip the vibration and the like still goes
        // through.
        val vibratorManager = ContextCompat.getSystemService(requireContext(), Vibrator::class.java)
        // API 26 and later use VibrationEffect, while older versions use the millisecond overload.
        // Both vibrate for 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibratorManager?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION") vibratorManager?.vibrate(200)
        }

        // Example: the server reports 5 likes with isLiked true. A tap shows 4 and the outline
        // heart and sets isLiked to false. A second tap shows 5 and the filled heart again.
        if(isLiked != null){
            if(isLiked == true){
                totalLikes -= 1
                binding.staffMessageNumLikes.text = totalLikes.toString()
                isLiked = false
                animateLikeBtn(binding.staffMessageLikeBtn)
                binding.staffMessageLikeBtn.setImageResource(R.drawable.ic_heart)
            }else{
                totalLikes += 1
                binding.staffMessageNumLikes.text = totalLikes.toString()
                isLiked = true
                animateLikeBtn(binding.staffMessageLikeBtn)
                binding.staffMessageLikeBtn.setImageResource(R.drawable.ic_filled_heart)
            }
            // Liking and unliking both make this same call, after the screen has already been
            // updated.
            viewModel.likeStaffPost(args.postId)
        }
    }

    /**
     * Makes the button pop by growing it from nothing to slightly above full size, then settling
     * back to full size.
     */
    private fun animateLikeBtn(likeBtn: ImageView){
        val scaleUpX = ObjectAnimator.ofFloat(likeBtn, "scaleX", 0f, 1.1f)
        val scaleUpY = ObjectAnimator.ofFloat(likeBtn, "scaleY", 0f, 1.1f)
        val scaleDownX = ObjectAnimator.ofFloat(likeBtn, "scaleX", 1.1f, 1.0f)
        val scaleDownY = ObjectAnimator.ofFloat(likeBtn, "scaleY", 1.1f, 1.0f)

        // Set duration for each step
        val duration = 100L

        scaleUpX.duration = duration
        scaleUpY.duration = duration
        scaleDownX.duration = duration
        scaleDownY.duration = duration

        val animatorSet = AnimatorSet()
        // Both scale-up animators run together. Each scale-down animator starts only after
        // scaleUpX has finished.
        animatorSet.play(scaleUpX).with(scaleUpY).before(scaleDownX).before(scaleDownY)
        // A duration set on the AnimatorSet replaces each child's own duration. With every child
        // at 100 ms, the whole pop takes about 200 ms.
        animatorSet.duration = duration

        animatorSet.start()
    }

}
