/*
 * Shows a profile's AMA questions as a paged list under a question input, and keeps the activity's
 * bottom bar hidden while it is on screen. The profile id comes from the parent fragment's
 * arguments. onCreate asks ProfileViewModel for the profile data and AMA pages, and onViewCreated
 * wires the adapter, collects the pages and observes the ask, delete and profile LiveData. The
 * shared isPrivate flag is set only by the profile observer and decides whether the list or the
 * private notice shows and whether onResume reloads. Successful posts and deletes invalidate the
 * viewModel's AMA source and then refresh the adapter, while item callbacks go to the viewModel or
 * to navigation.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.bumptech.glide.Glide
import com.google.android.material.bottomappbar.BottomAppBar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.ProfileAMAAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.data.ui.enable
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentProfileAmaBinding
import com.zenlevia.zenlevia.ui.base.core.QuestionLoadStateAdapter
import com.zenlevia.zenlevia.ui.base.core.interfaces.AMAListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileAmaFragment : Hilt_ProfileAmaFragment<FragmentProfileAmaBinding>(FragmentProfileAmaBinding::inflate), ProfileAMAAdapter.OnItemClickListener, AMAListener {

    /**
     * Created in onViewCreated, and onResume relies on the lifecycle having run that first,
     * because reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProfileAMAAdapter
    /**
     * Null until profile data arrives; every check uses == true, so null is treated as not
     * private.
     */
    private var isPrivate: Boolean? = null

    private val viewModel : ProfileViewModel by viewModels()

    /**
     * One instance is kept for the fragment's life; navigateToAMASettings checks isAdded before
     * showing it again.
     */
    private val modalBottomSheet = AmaBottomSheet()

    /*Called to do initial creation of a fragment. This is called
    * after onAttach() and before onCreateView.*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireParentFragment throws if this fragment is not nested; getInt yields 0 when the
        // key is missing.
        val profileUserId = requireParentFragment().requireArguments().getInt("profileId")
        val bottomBar = requireActivity().findViewById<BottomAppBar>(R.id.bottomBar)
        // A fragment restored with its activity is created before the activity has its views.
        bottomBar?.apply {
            post{ performHide() }
        }
        // Both requests are made in onCreate, so they run once per fragment instance rather than
        // each time the view is recreated.
        viewModel.getProfileUserData(profileUserId)
        viewModel.getProfileAMA(profileUserId)
    }

    override fun onResume() {
        super.onResume()
        // A null flag (profile not yet loaded) still reloads, while true skips it: null gives
        // invalidate and refresh, true does neither.
        if(isPrivate != true){
            viewModel.invalidateAMA()
            adapter.refresh()
        }

        // The bar is hidden again on every resume; post queues performHide on the bar's message
        // queue instead of calling it at once.
        val bottomBar = requireActivity().findViewById<BottomAppBar>(R.id.bottomBar)
        bottomBar.apply {
            post{ performHide() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomBar = requireActivity().findViewById<BottomAppBar>(R.id.bottomBar)
        bottomBar.apply {
            post{ performHide() }
        }

        adapter = ProfileAMAAdapter(this)


        viewLifecycleOwner.lifecycleScope.launch {
            // Takes only the first avatar value emitted; Glide shows the loading drawable
            // meanwhile and the default circle on error.
            val user = userPreferences.userAvatar.first()
            Glide
                .with(this@ProfileAmaFragment)
                .load(user)
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(binding.commentInputAvatar)
        }


        requireActivity().findViewById<BottomAppBar>(R.id.bottomBar).performHide()


        //Adding all of the adapter data to our recyclerView
        binding.amaRecyclerView.setHasFixedSize(true)
        // withLoadStateFooter wraps the adapter in a ConcatAdapter whose footer tracks the append
        // state; its retry button retries the failed page.
        binding.amaRecyclerView.adapter = adapter.withLoadStateFooter(QuestionLoadStateAdapter{
            adapter.retry()
        })

        //Show the private notice, or otherwise follow the paging load states
        viewLifecycleOwner.lifecycleScope.launch {
            // lifecycleScope uses Main.immediate, so this runs during onViewCreated: on a first
            // view isPrivate is still null and the listener is registered, while a recreated view
            // keeps the earlier value.
            if(isPrivate == true){
                binding.amaRecyclerView.visible(false)
                binding.privateContainer.visible(true)
            } else {
                adapter.addLoadStateListener { loadState ->

                    val isNotLoading = loadState.source.refresh is LoadState.NotLoading
                    // itemCount < 1 means zero loaded items, so the empty notice needs the last
                    // page reached with nothing in it.
                    val isEndofPaginationAndEmpty = loadState.append.endOfPaginationReached && adapter.itemCount < 1

                    //if the refresh is not "currently loading"
                    if (isPrivate == true) {
                        binding.amaRecyclerView.visibility = View.GONE
                        binding.noQuestionsContainer.visibility = View.GONE
                    } else if (isNotLoading && isEndofPaginationAndEmpty){
                        binding.amaRecyclerView.visibility = View.GONE
                        binding.noQuestionsContainer.visibility = View.VISIBLE
                    } else {
                        binding.amaRecyclerView.visibility = View.VISIBLE
                        binding.noQuestionsContainer.visibility = View.GONE
                    }

                    //Show the progress bar while refreshing
                    binding.progressBar.visibility = if (loadState.source.refresh is LoadState.Loading ) {
                        View.VISIBLE
                    } else View.GONE

                    //Add a refresh button if it failed to load the data.
                    binding.retryLoading.retryStateContainer.visibility = if (loadState.refresh is LoadState.Error) {
                        View.VISIBLE
                    } else View.GONE
                }
            }
        }

        binding.retryLoading.retryLoadButton.setOnClickListener{
            adapter.retry()
        }

        viewModel.askAMAResponse.observe(viewLifecycleOwner) {
            // The progress bar is also driven by the paging listener, so whichever updates last
            // decides its visibility.
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    // Clearing the text fires afterTextChanged with length 0, which hides and
                    // disables the post button.
                    binding.questionInput.editText?.setText("")
                    // Invalidating first makes the refresh build a new paging source, so the new
                    // question shows up.
                    viewModel.invalidateAMA()
                    adapter.refresh()
                }
                is Resource.Failure -> handleApiError(it)
                is Resource.Loading -> {
                }
            }
        }

        viewModel.profileData.observe(viewLifecycleOwner){
            when(it) {
                is Resource.Success -> {
                    if (it.value.userpreference != null) {
                        //Checking if the following user's profile is private
                        isPrivate = it.value.userpreference.is_ama_private && !it.value.is_following && !it.value.current_user
                        if(isPrivate == true) {
                            binding.privateContainer.visible(true)
                            binding.amaRecyclerView.visible(false)
                            binding.questionInput.enable(false)
                        }
                        //Checking if the following user's profile has AMA enabled
                        if(!it.value.userpreference.ama_enabled){
                            binding.questionInput.enable(false)
                            binding.questionInput.hint = "User is not accepting questions."
                            binding.questionInput.placeholderText = ""
                        }
                    }
                }
                is Resource.Failure -> handleApiError(it)
                else -> {}
            }
        }

        binding.questionInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Trimming makes input of only spaces count as empty: "  " gives 0 and the button
                // stays hidden.
                val inputLength = s.toString().trim().length
                if (inputLength > 0) {
                    binding.postQuestionBtn.visible(true)
                    binding.postQuestionBtn.enable(true)
                    binding.postQuestionBtn.setBackgroundColor(resources.getColor(R.color.yc_button_blue))
                    binding.postQuestionBtn.setTextColor(resources.getColor(R.color.white))
                } else {
                    binding.postQuestionBtn.visible(false)
                    binding.postQuestionBtn.enable(false)
                    binding.postQuestionBtn.setBackgroundColor(resources.getColor(R.color.white))
                    binding.postQuestionBtn.setTextColor(resources.getColor(R.color.yc_button_blue))
                }
            }
        })

        binding.questionInput.editText!!.setOnFocusChangeListener{_, focused ->
            if (focused){
                binding.questionInput.hint = null
                binding.questionInput.placeholderText = resources.getText(R.string.comment_hint)
            } else {
                binding.questionInput.hint = "Ask your question..."
                binding.questionInput.placeholderText = ""
            }
        }

        binding.postQuestionBtn.setOnClickListener {
            postQuestion()
        }

        //Collects the paged AMA data from the viewModel within the view's lifecycle
        //and submits each new page set to the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the previous submission when a new PagingData is emitted;
            // submitData with the lifecycle does not suspend.
            viewModel.profileAMAData.collectLatest { message ->
                adapter.submitData(lifecycle, message)
            }
        }

        viewModel.amaDeleteResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // A confirmed delete reloads the list the same way a posted question does.
                    viewModel.invalidateAMA()
                    adapter.refresh()
                }
                is Resource.Failure -> handleApiError(it)
                is Resource.Loading -> {

                }
            }
        }
    }
    private fun postQuestion(){
        // The question is sent as typed, without trimming.
        val question = binding.questionInput.editText?.text.toString()
        val profileUserId = requireParentFragment().requireArguments().getInt("profileId")

        val postCommentButton = binding.postQuestionBtn
        // The button stays disabled after a failed post until the text changes; after a success
        // the cleared input keeps it hidden.
        postCommentButton.enable(false)
        removeFocusFromInputBox()
        viewModel.askAMAQuestion(question, profileUserId)

        // Runs 250 ms later whether or not the post has finished, so it does not wait for the
        // refreshed list.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.amaRecyclerView.smoothScrollToPosition(0)
        }, 250)
    }
    //Clears the focus of the question input and hides the soft keyboard
    private fun removeFocusFromInputBox(){
        binding.questionInput.editText?.clearFocus()
        // "input_method" is the same value as Context.INPUT_METHOD_SERVICE.
        val inputMethodManager = requireContext().getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.questionInput.editText?.windowToken, 0)
    }

    /**
     * Passes the tapped AMA item and null as the second argument to the answer screen.
     */
    override fun navigateToAnswer(amaResponse: AMAResponse) {

        //conducts the navigation through the Navigation arguments
        val action = ProfileFragmentDirections.actionProfileFragmentToProfileAmaAnswerFragment(
            amaResponse,
            null)
        findNavController().navigate(action)
    }
    override fun navigateToAMASettings(amaItem: AMAResponse, position: Int, isQuestion: Boolean) {
        // The guard keeps the same sheet instance from being shown twice; the listener and item
        // are set again on each open.
        if(!modalBottomSheet.isAdded){
            modalBottomSheet.setAMAListener(this)
            modalBottomSheet.showBottomSheetDialog(amaItem, position, isQuestion)
            //function to show the bottom sheet
            modalBottomSheet.showNow(parentFragmentManager, "AmaBottomSheet")
        }
    }

    override fun likeQuestion(amaId: Int) {
        // Only asks the viewModel; the list is not refreshed here.
        viewModel.likeAMA(amaId)
    }

    override fun navigateToProfile(profileId: Int) {
        // Navigates to the profile destination again with another id, putting a new profile on top
        // of this one.
        val action = ProfileFragmentDirections.actionProfileFragmentSelf(profileId)
        findNavController().navigate(action)
    }

    override fun deleteQuestion(amaId: Int, position: Int?) {
        viewModel.deleteAMA(amaId)
        // The list is reloaded once the server confirms the delete; the load-state listener then
        // shows the empty notice if no questions remain.
    }

    override fun deleteAnswer(amaId: Int) {
        viewModel.deleteAMAAnswer(amaId)
    }


}
