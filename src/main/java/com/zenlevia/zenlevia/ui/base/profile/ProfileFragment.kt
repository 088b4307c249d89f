/*
 * Shows a user's profile screen: it fetches the profile by the navigation argument, fills the
 * collapsing header, and hosts a six-tab pager of profile content. Profile data arrives through
 * the `profileData` LiveData. Each success re-runs `populateProfile` and keeps the latest
 * `UserResponse` in `userData`, which the click handlers and navigation helpers read afterwards.
 * Block state comes through an activity-scoped view model, so other fragments in the same activity
 * see it too. Avatar changes go through image pick, a square crop, Base64 encoding and upload, and
 * the upload result refreshes the profile.
 */
package com.zenlevia.zenlevia.ui.base.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yalantis.ucrop.UCrop
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.adapters.ProfileViewPagerAdapter
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.user_payload.UserResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentProfileBinding
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ProfileCoverImageBottomSheet
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.ProfileStatsBottomSheet
import com.zenlevia.zenlevia.ui.base.core.interfaces.ScrollToTopListener
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest
import java.io.File
import java.io.FileInputStream
import kotlin.math.abs

/**
 * Implements `ProfileCoverImageSelected` so the cover-image bottom sheet can report a chosen URL
 * back through `onProfileCoverImageSelected`.
 */
@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate),ProfileCoverImageSelected {

    private lateinit var tabLayout: TabLayout
    private lateinit var pager: ViewPager2
    /**
     * True while the header is collapsed past a threshold. `onResume` reads it to restore the
     * collapsed state without animation.
     */
    private var isScrolled = false

     var isDataCollected = false
    /**
     * Marks a refetch as a reload. While it is true, the observer shows only the small progress
     * bar and leaves the full loading screen hidden. Pull-to-refresh and the edit button set it.
     */
    var reloadProfile: Boolean = false

    /**
     * Holds the last successful profile response. Handlers that may run before the first success
     * check `isInitialized` first.
     */
    lateinit var userData: UserResponse


    private val args: ProfileFragmentArgs by navArgs()
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Scoped to the activity, so the block status set here is shared with other fragments hosted
     * by the same activity.
     */
    internal val profileAttributesViewModel: ProfileAttributesViewModel by activityViewModels()
    /**
     * These sheets are single instances reused across taps, which is why the show paths check
     * `isAdded` before calling `showNow` again.
     */
    private val modalBottomSheet = ProfileBottomSheet()
    private val profileStatsBottomSheet = ProfileStatsBottomSheet()
    private val coverImageBottomSheet = ProfileCoverImageBottomSheet()
    /**
     * Kept so the next `populateProfile` can detach the old mediator and remove the old listener
     * before attaching new ones.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null


    override fun onResume() {
        super.onResume()
        //keep the header collapsed if it was scrolled
        if (isScrolled) {
            binding.profileHeaderContainer.setExpanded(false, false)
        }
        // A profile edit sets `reloadProfile` before navigating away, so returning here refetches
        // the profile once and then clears the flag.
        if (reloadProfile) {
            viewModel.getProfileUserData(args.profileId)
            reloadProfile = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val profileId = args.profileId
        // The fetch runs in `onCreate` rather than `onViewCreated`, so it happens once per
        // fragment instance and not again each time the view is recreated from the back stack.
        viewModel.getProfileUserData(profileId)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Handle custom back button click
                activity?.onBackPressed() // Navigate back
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Set up the Toolbar
            (activity as AppCompatActivity).setSupportActionBar(toolbar)

            // Disable the default title
            toolbar.title = ""

            (activity as AppCompatActivity).setSupportActionBar(toolbar)

            // Load a custom drawable as the back button icon
            val menuDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_black_back_button)
            toolbar.navigationIcon = menuDrawable

        }

        val profileId = args.profileId

        binding.profileLevel.setOnClickListener {
            navigateToProfileStats(profileId)
        }


        // Each emission drives both the overlays and the content. `Loading` shows the overlays,
        // `Success` rebuilds the header and tabs, and `Failure` shows the "no profile" container
        // with a retry button.
        viewModel.profileData.observe(viewLifecycleOwner) { response ->
            if (!reloadProfile) {
                binding.loadingScreen.visible(response is Resource.Loading)
            }
            binding.progressBar.visible(response is Resource.Loading)


            when (response){
                is Resource.Success -> {
                    lifecycleScope.launch {
                        populateProfile(response.value)
                        // `userData` is assigned after `populateProfile`, in the same coroutine.
                        // Guarded handlers therefore see it only once the header has been filled.
                        userData = response.value
                        profileAttributesViewModel.setBlockedStatus(response.value.user_blocked)
                        binding.tabs.visible(true)
                        binding.noProfileFoundContainer.visible(false)
                    }
                }
                is Resource.Failure -> {
                    handleApiError(this, response)
                    binding.loadingScreen.visible(false)
                    binding.noProfileFoundContainer.visible(true)

                    // Retry asks for both the profile and its questions, so a failed screen
                    // reloads everything and not just the header.
                    binding.noProfileFoundTextRetryBtn.setOnClickListener {
                        viewModel.getProfileUserData(args.profileId)
                        viewModel.getProfileQuestions(args.profileId)
                    }
                }
                else -> {}
            }
        }

        // Handle pull-to-refresh
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh is disabled until a questions emission arrives, which stops a second pull
            // from starting while the first is still loading.
            viewModel.clearProfileDataQuestions()
            binding.swipeRefreshLayout.isEnabled = false
            reloadProfile = true
            isDataCollected = false
            viewModel.getProfileUserData(args.profileId)
            viewModel.getProfileQuestions(args.profileId)
        }
            viewLifecycleOwner.lifecycleScope.launch {
                // Any emission on the questions flow, whatever its content, ends the refresh: the
                // spinner stops, refresh is re-enabled and the reload flags are reset.
                viewModel.profileQuestionsData.collectLatest {data ->
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.swipeRefreshLayout.isEnabled = true
                    reloadProfile = false
                    isDataCollected = true




                }

            }
        //disable refresh when collapsedHeight
        binding.profileHeaderContainer.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefreshLayout.isEnabled = verticalOffset == 0
            // The offset is negative while collapsing. For example, -700 sets the flag and -500
            // clears it.
            isScrolled = verticalOffset < -600

        })

        // Only the profile owner can pick a new avatar. For other users, `populateProfile`
        // replaces this listener with one that opens the enlarged image.
        binding.profileAvatar.setOnClickListener {
            if (this::userData.isInitialized && userData.current_user) {
                val pickImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(pickImageIntent, 100)
            }
        }
        binding.editProfileBtn.setOnClickListener {
            reloadProfile = true
            navigateToProfileSettings()
        }

        binding.profileCoverImage.setOnClickListener {
            if (this::userData.isInitialized && userData.current_user) {
                if (!coverImageBottomSheet.isAdded) {
                // The listener is registered before the sheet is shown, so a selection made in the
                // sheet always reaches `onProfileCoverImageSelected`.
                coverImageBottomSheet.setOnProfileCoverImageSelectedListener(this)
                coverImageBottomSheet.showNow(parentFragmentManager, "ProfileCoverImageBottomSheet")
                }
            }
        }

        binding.profileSettingsMenu.setOnClickListener {
            // The isAdded check avoids showing the sheet twice on repeated taps.
            if (this::userData.isInitialized && !modalBottomSheet.isAdded) {
                modalBottomSheet.showBottomSheetDialog(userData)
                modalBottomSheet.showNow(parentFragmentManager, "ProfileBottomSheet")
            }
        }

        val handler = Handler(Looper.getMainLooper())

        // The work is posted 100 ms later on the main thread. Its write to `isScrolled` therefore
        // lands after the first offset listener's immediate write for the same offset.
        binding.profileHeaderContainer.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            handler.postDelayed({
                // The fraction runs from 0 (expanded) to 1 (fully collapsed). With a scroll range
                // of 500 and an offset of -450 it is 0.9, so the blurred image and the toolbar
                // title appear. At -300 it is 0.6, so both are hidden.
                val alpha = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                binding.blurredBackgroundImage.visibility = if (alpha > 0.8) View.VISIBLE else View.INVISIBLE

                binding.blurredBackgroundImage.alpha = alpha
                if (alpha > 0.8) {
                    isScrolled = true
                    binding.toolbarUsernameTitle.visible(true)

                }
                else{
                    isScrolled = false
                    binding.toolbarUsernameTitle.visible(false)

                }
            }, 100) // Adjust the delay as needed
        })



        binding.followProfileBtn.setOnClickListener {
           // The old label is read before it is swapped. A label of "Follow" means this tap is a
           // follow.
           val button = binding.followProfileBtn.text

            binding.followProfileBtn.text =  if (button == "Following") "Follow" else "Following"
            // Example: the label is "Follow" and the count is 10. The label becomes "Following",
            // the displayed count becomes 11 and the message button appears. The reverse tap shows
            // 10 again.
            val isFollowing = button == "Follow"


            if (isFollowing) {
                //NEW FOLLOWER
                binding.messageUserBtn.visible(true)
                binding.profileMetaFollowerCount.text = (userData.follower_count + 1).toString()
                // The local count is updated along with the text, so the follow-tabs navigation
                // passes the adjusted count before any refetch.
                userData.follower_count = userData.follower_count + 1
            }
            else{
                binding.messageUserBtn.visible(false)
                binding.profileMetaFollowerCount.text = (userData.follower_count - 1).toString()
                userData.follower_count = userData.follower_count - 1

            }
            // The UI has already changed optimistically. On success, the `followProfileResponse`
            // observer only copies the server's status into `userData.is_following`.
            viewModel.followUser(profileId)
        }


        binding.unblockProfileBtn.setOnClickListener {
            profileAttributesViewModel.sendBlockRequest(userData.id)
        }

        binding.profileMetaFollowingCountContainer.setOnClickListener {
            navigateToProfileFollowing()
        }
        binding.profileMetaFollowerCountContainer.setOnClickListener {
            navigateToProfileFollowers()
        }
        binding.profileMetaQuestionCountContainer.setOnClickListener {
            navigateToProfileQuestions()
        }
        binding.profileBadges.setOnClickListener {
            navigateToProfileBadges()
        }

        viewModel.followProfileResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    userData.is_following = response.value.status
                }
                is Resource.Failure -> handleApiError(this, response)
                else -> {}
            }
        }

        // A blocked status hides the follow and message buttons, shows unblock and resets the
        // follow label. An unblock restores the follow button only when the profile belongs to
        // another user.
        profileAttributesViewModel.blockResponse.observe(viewLifecycleOwner) { blocked ->
            when (blocked) {
                is Resource.Success -> {
                    if (this::userData.isInitialized) {
                        userData.user_blocked = blocked.value.status
                    }
                    if (blocked.value.status) {
                        binding.followProfileBtn.visibility = View.GONE
                        binding.messageUserBtn.visibility = View.GONE
                        binding.unblockProfileBtn.visibility = View.VISIBLE
                        binding.followProfileBtn.text = "Follow"
                    } else {
                        binding.unblockProfileBtn.visibility = View.GONE
                        if (this::userData.isInitialized) {
                            if (!userData.current_user) {
                                binding.followProfileBtn.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                is Resource.Failure -> handleApiError(this, blocked)
                else -> {}
            }
        }

        // On success the new avatar is shown right away and saved to user preferences, and the
        // profile is refetched so the rest of the header matches the server.
        viewModel.uploadAvatarResponse.observe(viewLifecycleOwner) { response ->
            binding.progressBar.visible(response is Resource.Loading)
            when (response) {
                is Resource.Success -> {
                    Glide.with(this).load(response.value.avatar).into(binding.profileAvatar)
                    runBlocking {
                        userPreferences.saveUserAvatar(response.value.avatar)
                    }
                    viewModel.getProfileUserData(profileId)
                    viewModel.clearUploadAvatarResponse()
                }
                is Resource.Failure -> {
                    Toast.makeText(
                        requireContext(),
                        handleApiError(this, response),
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.clearUploadAvatarResponse()
                }
                else -> {}
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The pick result is not uploaded directly. It is sent to UCrop with a 1:1 ratio, and the
        // output is written to `temp.png` in the cache directory, overwriting any earlier crop.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data!!
            val imageFile = File(context?.cacheDir, "temp.png")
            val croppedImageUri = Uri.fromFile(imageFile)

            // Creating UCrop with specified source and destination
            val uCrop = UCrop.of(uri, croppedImageUri)
                .withAspectRatio(1f, 1f) // Set aspect ratio as desired

            // Starting UCrop activity; the result arrives in onActivityResult
            uCrop.start(requireContext(), this)
        } else if (requestCode == 69 && resultCode == Activity.RESULT_OK && data != null) {
            // The crop result URI is the file URI built above, so `setImage` can open it by its
            // path.
            val croppedImageUri = UCrop.getOutput(data)!!
            setImage(croppedImageUri)
        }
    }


    private fun setImage(uri: Uri) {
        // The whole file is read into memory and encoded with `Base64.DEFAULT`, which inserts line
        // breaks. The encoded string is the upload body passed to `uploadAvatar`.
        FileInputStream(uri.path).use { inputStream ->
            val bytes = inputStream.readBytes()
            val encodedImage = Base64.encodeToString(bytes, Base64.DEFAULT)
            viewModel.uploadAvatar(encodedImage)
        }
    }

    /**
     * Scales each RGB channel by `factor` and keeps alpha. For example, 0xFF336699 with 0.8 gives
     * red 51→40, green 102→81 and blue 153→122, with alpha still 0xFF. Factors above 1 are clamped
     * at 255 per channel.
     */
    private fun darkenColor(color: Int, factor: Float): Int {
        val a = color shr 24 and 0xff
        val r = ((color shr 16 and 0xff) * factor).toInt().coerceIn(0, 255)
        val g = ((color shr 8 and 0xff) * factor).toInt().coerceIn(0, 255)
        val b = ((color and 0xff) * factor).toInt().coerceIn(0, 255)
        return (a shl 24) or (r shl 16) or (g shl 8) or b
    }

    @SuppressLint("SetTextI18n")
    private fun populateProfile(profileData: UserResponse) {
        binding.apply {

            profileLevel.text = "Level ${profileData.level}"
            val colorHex = profileData.profile.cover
            // The `cover` field is parsed as a color string. It tints the background container
            // here and, darkened to 80%, the divider below.
            spaceBackgroundColorCoverContainer.setBackgroundColor(Color.parseColor(colorHex))


            //cover image


            Glide
                .with(this@ProfileFragment)
                .load(profileData.profile.cover_image)
                .error(R.drawable.loading_question_rectangle)
                .placeholder(R.drawable.loading_question_rectangle)
                .into(profileCoverImage)


            // The same cover URL is loaded a second time, blurred, into the background image that
            // fades in as the header collapses.
            val blurTransformation = BlurTransformation(25, 3)
            Glide.with(this@ProfileFragment)
                .load(profileData.profile.cover_image)
                .transform(blurTransformation)
                .into(blurredBackgroundImage)






            toolbarUsernameTitle.text = profileData.username






            val cover = Color.parseColor(colorHex)



            val darkenedColor = darkenColor(cover, 0.80f)



            binding.coverDivider.setBackgroundColor(darkenedColor)




            //top header
            profileUsername.text = profileData.username
            if (profileData.verified) {
                profileUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_verified_24, 0)

            }
            else{
                profileUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            }

            profilePoints.text = profileData.points_count.toString() + " Points"

            // Newlines are removed and the result is trimmed. A null bio falls back to a fixed
            // placeholder line.
            profileBio.text = profileData.profile.bio?.replace("\n", "")?.trim()  ?: "User is a bit secretive."




            //meta
            profileMetaQuestionCount.text = profileData.total_posts_count.toString()
            profileMetaFollowerCount.text = profileData.follower_count.toString()
            profileMetaFollowingCount.text = profileData.following_count.toString()




            //meta top buttons

            when (true) {
                (profileData.current_user) -> {
                    editProfileBtn.visibility = View.VISIBLE
                    followProfileBtn.visibility = View.GONE
                    binding.messageUserBtn.visibility = View.GONE

                }
                (profileData.user_blocked) -> {

                    editProfileBtn.visibility = View.GONE
                    followProfileBtn.visibility = View.GONE
                    binding.messageUserBtn.visibility = View.GONE
                    binding.unblockProfileBtn.visibility = View.VISIBLE

                }
                else -> {
                    binding.unblockProfileBtn.visibility = View.GONE
                    editProfileBtn.visibility = View.GONE
                    followProfileBtn.text =
                        if (profileData.is_following) "Following" else "Follow"
                    followProfileBtn.visibility = View.VISIBLE
                    // The message button is shown only to followers, which matches the toggle in
                    // the follow handler.
                    binding.messageUserBtn.visible(profileData.is_following)
                }
            }

            binding.messageUserBtn.setOnClickListener {
                messageUser()

            }
            //populate avatar
            val avatar = profileData.profile.avatar
            Glide
                .with(this@ProfileFragment)
                .load(avatar)
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(profileAvatar)

            // For the owner, the pick-image listener from `onViewCreated` stays in place. For
            // everyone else, a tap opens the avatar full size.
            if (!profileData.current_user) {
            profileAvatar.setOnClickListener {
                enlargeImage(avatar)
            }
            }

            //setup tab layout and pager

            pager = viewPager
            tabLayout = tabs
            // `populateProfile` runs on every successful fetch. Detaching the previous mediator
            // and removing the previous listener stops tabs from being remapped twice and stops
            // selection callbacks from stacking.
            tabLayoutMediator?.detach()
            tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }

            // A new adapter is created on each populate, so the child pages are rebuilt after
            // every refresh.
            val adapter = ProfileViewPagerAdapter(childFragmentManager, lifecycle)

            //set adapter on viewpager2
            pager.adapter = adapter

            // Attach tabLayout to viewPager2 and set the tab titles by position
            tabLayoutMediator = TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = when (position) {
                    0 -> "Questions"
                    1 -> "Posts"
                    2 -> "Quizzes"
                    3->  "Likes"
                    4-> "Ask"
                    5-> "Bookmarks"
                    else -> ""
                }
            }.also { it.attach() }

            val tabListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Selecting the tab at position 4 ("Ask") collapses the header with animation,
                    // giving that page the full height.
                    if (tab?.position == 4) {
                        binding.profileHeaderContainer.setExpanded(false, true)
                    }
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {}
                override fun onTabReselected(p0: TabLayout.Tab?) {}
            }
            tabSelectedListener = tabListener
            tabLayout.addOnTabSelectedListener(tabListener)
        }
    }

    private fun navigateToProfileBadges() {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToAchievementsFragment(args.profileId)
        )
    }
    private fun navigateToProfileSettings() {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToProfileSettingsFragment()
        )
    }

    /**
     * The following and followers routes share one destination and the same counts. They differ
     * only in the final argument, which is 1 here and 0 in the followers helper.
     */
    private fun navigateToProfileFollowing() {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToFollowTabsFragment(
                args.profileId,
                userData.follower_count,
                userData.following_count,
                userData.username, 1
            )
        )
    }

    private fun navigateToProfileFollowers() {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToFollowTabsFragment(
                args.profileId,
                userData.follower_count,
                userData.following_count,
                userData.username, 0
            )
        )
    }

    private fun navigateToProfileQuestions() {


        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToProfileQuestionsFeedFragment(0, args.profileId)
        )
    }

    private fun enlargeImage(avatarPath: String) {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToImageExpandedFragment(
                avatarPath,
                false
            )
        )
    }

    private fun messageUser() {

            // Opens the chat with the profile's avatar, username and current follow state, passing
            // null for the second argument.
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileFragmentToDirectMessageChatFragment(
                    args.profileId,
                    null,
                    userData.profile.avatar,
                    userData.username,
                    userData.is_following
                )
            )
    }

     /**
      * Does nothing before the pager is set up or when the current page does not implement
      * `ScrollToTopListener`. A page already at the top on any tab except the first switches to
      * tab 0, and otherwise the page scrolls itself up.
      */
     fun scrollToTop() {
        if (::pager.isInitialized) {

            val currentPagerItem = pager.currentItem
            val currentFragmentTag =
                "f$currentPagerItem"  // Assuming default tags are "f0", "f1", etc.
            val currentFragment = childFragmentManager.findFragmentByTag(currentFragmentTag)

            if (currentFragment is ScrollToTopListener) {
                if (currentFragment.isScrolledToTop() && currentPagerItem != 0) {
                    pager.setCurrentItem(
                        0,
                        true
                    )  // Switch to the first tab if already scrolled to top
                } else {
                    currentFragment.scrollToTop()
                }
            }
        }


    }

    /**
     * Called by the cover sheet with the chosen URL. The URL is stored in user preferences and
     * then loaded into both the sharp and blurred cover views, without refetching the profile.
     */
    override fun onProfileCoverImageSelected(url: String) {
        runBlocking { userPreferences.saveUserImageCover(url) }
        Glide.with(this@ProfileFragment)
            .load(url)
            .error(R.drawable.loading_question_rectangle)
            .into(binding.profileCoverImage)

        val blurTransformation = BlurTransformation(25, 3)
        Glide.with(this@ProfileFragment)
            .load(url)
            .transform(blurTransformation)
            .into(binding.blurredBackgroundImage)

    }

    private fun navigateToProfileStats(profileId: Int) {
        // The tag lookup on `childFragmentManager` prevents a second stats sheet. Each show
        // creates a new sheet carrying `profileId` in its arguments.
        if (childFragmentManager.findFragmentByTag("ProfileStatsBottomSheet") == null) {
            val profileSheet = ProfileStatsBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("profileId", profileId)
                }
            }
            profileSheet.showNow(childFragmentManager, "ProfileStatsBottomSheet")
        }
    }


}
