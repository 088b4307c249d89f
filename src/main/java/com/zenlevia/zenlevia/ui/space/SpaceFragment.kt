/*
 * Shows one space's detail screen. onCreate asks the activity-scoped view model to load the space
 * named by the navigation argument. onViewCreated sets up the toolbar and a three-tab pager, then
 * observes the detail and follow responses. A successful detail load fills the header through
 * attachSpaceResources, and its join and leave buttons change the loaded response object in place
 * before calling followSpaceToggle. An app-bar offset listener swaps in the blurred cover and
 * toolbar controls once the bar is more than 80% collapsed, and stores that state in the view
 * model so onResume can collapse the bar again.
 */
package com.zenlevia.zenlevia.ui.space

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.SpaceViewPagerAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.SpaceDetailResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentSpaceBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceViewModel
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.abs
import kotlin.ranges.coerceIn

@AndroidEntryPoint
class SpaceFragment :
    Hilt_SpaceFragment<FragmentSpaceBinding>(FragmentSpaceBinding::inflate) {

    /**
     * Scoped to the activity, so the responses and the scrolled flag outlive this fragment's view
     * and are shared with other fragments of the same activity.
     */
    private val viewModel: SpaceViewModel by activityViewModels()
    private val args: SpaceFragmentArgs by navArgs()

    private lateinit var pager: ViewPager2
    private lateinit var tabLayout: TabLayout

    override fun onResume() {
        super.onResume()
        // A recreated view starts expanded; if the bar was past the 80% threshold before leaving,
        // collapse it at once without animation.
        if (viewModel.getIsScrolled() == true) {
            binding.appBarLayout.setExpanded(false, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected would not receive the toolbar's home (back arrow)
        // item.
        setHasOptionsMenu(true)
        // Runs in onCreate rather than onViewCreated, so returning from a back-stack entry does
        // not refetch; the scrolled flag is reset so a freshly opened space starts expanded.
        viewModel.getSpaceResources(args.spaceId)
        viewModel.setIsScrolled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Once the toolbar is the support action bar, its navigation icon reports
            // android.R.id.home.
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays visible until the detail observer sees a Success or Failure.
        binding.loadingOverlay.visible(true)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        val backArrowDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_black_back_button)
        binding.toolbar.navigationIcon = backArrowDrawable
        // The blank title keeps the toolbar empty; the space title is shown through
        // toolbarSpaceTitle only when collapsed.
        binding.toolbar.title = ""


        pager = binding.viewPager
        tabLayout = binding.tabs

        // The child fragment manager and this fragment's lifecycle tie the pages to this screen
        // rather than to the activity.
        val adapter = SpaceViewPagerAdapter(childFragmentManager, lifecycle)
        pager.adapter = adapter

        // Maps pager positions to labels; any position past 2 gets an empty label.
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            tab.text = when (position) {
                0 -> "Top"
                1 -> "New"
                2 -> "About"
                else -> ""
            }
        }.attach()

        viewModel.spaceDetailResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    attachSpaceResources(it.value)
                    // The overlay is hidden 250 ms after the views are filled, not immediately.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.loadingOverlay.visible(false)
                    }, 250)
                }
                is Resource.Failure -> {
                    handleApiError(it)
                    binding.loadingOverlay.visible(false)
                }
                else -> {}
            }
        }

        // Only failures are acted on here; success needs no handling because the join buttons
        // already updated the views before the request.
        viewModel.followSpaceResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    handleApiError(it)
                    viewModel.clearSpaceResponse()
                }
                else -> {}
            }
        }
    }


    @SuppressLint("ResourceAsColor", "SetTextI18n")
    private fun attachSpaceResources(space: SpaceDetailResponse) {
        binding.joinedSpaceBtn.visible(space.is_member)
        binding.joinSpaceBtn.visible(!space.is_member)

        Glide.with(this)
            .load(space.background_cover)
            .placeholder(R.drawable.loading_question_rectangle)
            .into(binding.spaceBackgroundImageCover)

        // Glide transformations BlurTransformation with radius 25 and sampling 3; this copy of the
        // cover fades in only when the bar collapses.
        val blurTransformation = BlurTransformation(25, 3)
        Glide.with(this)
            .load(space.background_cover)
            .transform(blurTransformation)
            .into(binding.blurredBackgroundImage)

        Glide.with(this)
            .load(space.thumbnail)
            .circleCrop()
            .placeholder(R.drawable.loading_question_rectangle)
            .into(binding.spaceThumbnail)

        // The sample avatars appear only as a full set: with 0 to 2 entries all three are hidden;
        // with more than three, only the first three are used.
        if (space.member_avatars.size < 3) {
            binding.sampleSpaceMemberAvatar1.visible(false)
            binding.sampleSpaceMemberAvatar2.visible(false)
            binding.sampleSpaceMemberAvatar3.visible(false)
        } else {
            binding.sampleSpaceMemberAvatar1.visible(true)
            binding.sampleSpaceMemberAvatar2.visible(true)
            binding.sampleSpaceMemberAvatar3.visible(true)

            // Avatar entries are paths, prefixed with the backend host (zenlevia.api.url names
            // another server, e.g. the backend replacement on this machine).
            val host = System.getProperty("zenlevia.api.url")?.removeSuffix("/") ?: "https://backend.example"
            Glide.with(this)
                .load(host + space.member_avatars[0])
                .circleCrop()
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.circle_avatar_loading)
                .into(binding.sampleSpaceMemberAvatar1)

            Glide.with(this)
                .load(host + space.member_avatars[1])
                .circleCrop()
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.circle_avatar_loading)
                .into(binding.sampleSpaceMemberAvatar2)

            Glide.with(this)
                .load(host + space.member_avatars[2])
                .circleCrop()
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.circle_avatar_loading)
                .into(binding.sampleSpaceMemberAvatar3)
        }

        binding.spaceTitle.text = space.title
        binding.spaceDescription.text = space.description
        binding.spaceNumberOfMembers.text = "${space.member_count} Members"

        // Precondition: cover_background_color must be a string Color.parseColor accepts, such as
        // "#RRGGBB".
        binding.spaceBackgroundColorCoverContainer.setBackgroundColor(Color.parseColor(space.cover_background_color))
        val baseColor = Color.parseColor(space.cover_background_color)
        // Example: #FF6432 with factor 0.8 gives red 204, green 80, blue 40, that is #CC5028, with
        // alpha unchanged.
        val darkerColor = darkenColor(baseColor, 0.8f)
        binding.coverDivider.setBackgroundColor(darkerColor)



        binding.spaceNumberOfMembers.setOnClickListener {
            // space.member_count is read at click time, so the count passed along reflects any
            // join or leave done on this screen.
            val action = SpaceFragmentDirections.actionSpaceFragmentToSpaceMembersFragment(args.spaceId, space.member_count)
            findNavController().navigate(action)
        }

        //FOR WHEN JOIN SPACE BUTTONS ARE TAPPED BASED ON SPACE DATA Response
        binding.joinedSpaceBtn.setOnClickListener {
            space.is_member = !space.is_member
            binding.joinedSpaceBtn.visible(false)
            binding.joinedSpaceBtnToolbar.visible(false)

            binding.joinSpaceBtn.visible(true)
            space.member_count = space.member_count-1
            binding.spaceNumberOfMembers.text = "${space.member_count} Members"
            viewModel.followSpaceToggle(args.spaceId)

        }
        binding.joinSpaceBtn.setOnClickListener {
            space.is_member = !space.is_member
            binding.joinedSpaceBtn.visible(true)

            binding.joinSpaceBtn.visible(false)
            binding.joinSpaceBtnToolbar.visible(false)
            space.member_count = space.member_count+1
            binding.spaceNumberOfMembers.text = "${space.member_count} Members"
            viewModel.followSpaceToggle(args.spaceId)

        }
        binding.joinedSpaceBtnToolbar.setOnClickListener {
            space.is_member = !space.is_member
            binding.joinedSpaceBtn.visible(false)
            binding.joinedSpaceBtnToolbar.visible(false)

            binding.joinSpaceBtn.visible(true)
            binding.joinSpaceBtnToolbar.visible(true)

            space.member_count = space.member_count-1
            binding.spaceNumberOfMembers.text = "${space.member_count} Members"

            viewModel.followSpaceToggle(args.spaceId)

        }
        binding.joinSpaceBtnToolbar.setOnClickListener {
            space.is_member = !space.is_member
            binding.joinedSpaceBtn.visible(true)
            binding.joinedSpaceBtnToolbar.visible(true)

            binding.joinSpaceBtn.visible(false)
            binding.joinSpaceBtnToolbar.visible(false)
            space.member_count = space.member_count+1
            binding.spaceNumberOfMembers.text = "${space.member_count} Members"
            viewModel.followSpaceToggle(args.spaceId)

        }


        // One main-thread handler for every offset change; each change posts its own 100 ms
        // delayed task using the offset captured at that moment.
        val handler = Handler(Looper.getMainLooper())
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->

            handler.postDelayed({
                // 0 when fully expanded, 1 when fully collapsed; for example, an offset of -240
                // with a range of 300 gives 0.8, which is not above the threshold, so the
                // collapsed controls stay hidden.
                val scrollPercentage = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange


                binding.blurredBackgroundImage.visibility = if (scrollPercentage > 0.8) View.VISIBLE else View.INVISIBLE
                // Because the view is visible only above 0.8, the alpha seen on screen lies
                // between 0.8 and 1.
                binding.blurredBackgroundImage.alpha = scrollPercentage

                if (scrollPercentage > 0.8) {
                    binding.joinedSpaceBtnToolbar.visible(space.is_member)
                    binding.joinSpaceBtnToolbar.visible(!space.is_member)
                    binding.toolbarSpaceTitle.visible(true)
                    binding.toolbarSpaceTitle.text = space.title
                    // Recorded so onResume can restore the collapsed state after the view is
                    // rebuilt.
                    viewModel.setIsScrolled(true)
                } else {
                    binding.joinedSpaceBtnToolbar.visible(false)
                    binding.joinSpaceBtnToolbar.visible(false)
                    binding.toolbarSpaceTitle.visible(false)
                    viewModel.setIsScrolled(false)
                }
            }, 100)
        }

    }




    /**
     * Scales each RGB channel by the factor and keeps alpha; coerceIn keeps channels in 0..255 if
     * the factor is above 1 or negative.
     */
    private fun darkenColor(color: Int, factor: Float): Int {
        val a = Color.alpha(color)
        val r = (Color.red(color) * factor).toInt().coerceIn(0, 255)
        val g = (Color.green(color) * factor).toInt().coerceIn(0, 255)
        val b = (Color.blue(color) * factor).toInt().coerceIn(0, 255)
        // Repacks the channels into ARGB order: alpha in bits 24 to 31, red in 16 to 23, green in
        // 8 to 15, blue in 0 to 7.
        return (a shl 24) or (r shl 16) or (g shl 8) or b
    }


}
