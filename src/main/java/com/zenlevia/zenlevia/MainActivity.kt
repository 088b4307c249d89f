/*
 * Hosts the app's single navigation graph and manages the screen elements shared by all its
 * screens: the bottom navigation bar, the add-content menu, the notification badge, level-up and
 * weekly-winner feedback, and startup work for push tokens, ad consent and in-app updates.
 * onCreate does nearly all setup in one pass, and later steps depend on earlier ones; for example,
 * navController must be assigned before the notification extras are routed and before any menu
 * listener can navigate. UserPreferences supplies the auth token, user id and avatar that gate the
 * profile, notifications and add-content actions, and a missing id opens the signup sheet instead.
 * MainViewModel results come back through LiveData observers, which update the badge, show the
 * winner sheet or level-up toast, and save the session. The isAddPost flag ties the add-content
 * menu's open and close paths together.
 */
package com.zenlevia.zenlevia

import android.Manifest
import android.animation.ObjectAnimator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.NotificationCountResponse
import com.zenlevia.zenlevia.data.networking.responses.SessionResponse
import com.zenlevia.zenlevia.ui.base.core.BottomSheets.SignupBottomSheet
import com.zenlevia.zenlevia.ui.base.core.ExplorePageFragment
import com.zenlevia.zenlevia.ui.base.core.Leaderboard.LeaderboardWeeklyWinnerBottomSheet
import com.zenlevia.zenlevia.ui.base.core.NotificationsPageFragment
import com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments.CoreHomePageFragment
import com.zenlevia.zenlevia.ui.base.core.viewmodels.MainViewModel
import com.zenlevia.zenlevia.ui.base.profile.ProfileFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Size
import nl.dionsegijn.konfetti.xml.KonfettiView

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var navController: NavController
    private val viewModel: MainViewModel by viewModels()
    /**
     * One sheet instance is reused for every sign-in prompt, so showSignUpBottomSheet can check
     * isAdded on that same object before showing it again.
     */
    private val signupBottomSheet = SignupBottomSheet()
    /**
     * Set by the first initializeMobileAdsSdk call. The atomic getAndSet lets both the
     * consent-form callback and the direct check in requestAdConsentForm call initialization while
     * the SDK starts at most once.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private lateinit var consentInformation: ConsentInformation
    /**
     * Request code passed to the immediate update flow in checkForUpdate and matched in
     * onActivityResult to pick that result out from any others.
     */
    internal val UPDATE_REQUEST_CODE = 100

    /**
     * True while the add-content menu is open. The add button's click handler branches on it, and
     * dismissAddContentFab resets it to false.
     */
    private var isAddPost = false

    /**
     * In-memory guard for showWinnerScreen, so repeated notification-count results during one
     * activity instance trigger the winner flow at most once; a recreated activity starts with it
     * false again.
     */
    private var isWinnerScreenShown = false


    /**
     * Any local broadcast with the action "FCM_MESSAGE_RECEIVED" triggers fresh notification-count
     * and unread-message requests, whose results reach the observers registered in onCreate.
     */
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "FCM_MESSAGE_RECEIVED") {
                viewModel.getNotificationCount()
                viewModel.getUnreadMessages()
            }
        }
    }

    /**
     * Update availability is checked again each time the activity returns to the foreground. The
     * receiver is registered here and removed in onPause, so push-driven badge refreshes happen
     * only while the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        checkForUpdate()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            messageReceiver,
            IntentFilter("FCM_MESSAGE_RECEIVED")
        )
    }
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        setContentView(R.layout.activity_main)
        checkForUpdate()
        // Dark status-bar icons (the light status bar appearance) are requested through the insets
        // controller on Android 11 and later and through the older system UI flag on Android 6 to
        // 10; below Android 6 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            controller?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }





        val rootView = findViewById<View>(R.id.mainCoordinatorLayout)

        // Example: with the keyboard open, an IME bottom inset of 840px, a navigation bar of 63px
        // and system bars of 63px give a bottom padding of 840px. When the keyboard closes, the
        // padding falls back to 63px, so content always stays above whichever inset is tallest.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            // Get insets
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply dynamic padding
            val bottomPadding = maxOf(imeInsets.bottom, navigationBarInsets.bottom, systemBarsInsets.bottom)
            val topPadding = systemBarsInsets.top

            // Set padding dynamically based on keyboard and nav bar visibility
            v.setPadding(
                v.paddingLeft,
                topPadding,
                v.paddingRight,
                bottomPadding // Add IME or navigation padding
            )

            // Returning CONSUMED stops these insets from being passed down to child views, so the
            // padding on this root is the only inset handling beneath it.
            WindowInsetsCompat.CONSUMED
        }

        val context: Context = this@MainActivity

        // This one preferences instance is captured by the token, session, auth-token and menu
        // listeners set up below.
        val preferences = UserPreferences(context)

        firebaseAnalytics = Firebase.analytics
        requestNotificationPermission()
        requestAdConsentForm()

        // The push token is stored and sent to the view model only when the task succeeds; a
        // failed token request is dropped without a retry. runBlocking makes the store finish
        // before updateOrCreateAppId is called.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val newToken = task.result
                runBlocking {
                    storeAppId(preferences, newToken)
                }
                viewModel.updateOrCreateAppId(newToken)
            }
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(
            messageReceiver,
            IntentFilter("FCM_MESSAGE_RECEIVED")
        )

        // Only a successful app-id update is saved as the session; loading and failure states are
        // ignored.
        viewModel.appIdUpdateResponse.observe(this) { response ->
            if(response is Resource.Success) {
                lifecycleScope.launch {
                    preferences.saveSession(response)
                }
            }
        }

        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottom_navigation)
        val profileIconMenuItem = bottomNavigationView.menu.findItem(R.id.bottom_nav_profile)
        // Clearing the tint list lets the profile item show the circular avatar bitmap in its own
        // colours instead of a single tint colour.
        bottomNavigationView.itemIconTintList = null

        // Each time the stored auth token becomes non-null, the counts are requested and the saved
        // avatar URL is loaded as a 50 by 50 circle-cropped bitmap into the profile menu icon. A
        // null token leaves the icon and badge unchanged.
        preferences.getAuthToken().asLiveData().observe(this) { authToken ->
            if(authToken != null) {
                viewModel.getNotificationCount()
                viewModel.getUnreadMessages()
                Glide.with(this)
                    .asBitmap()
                    .load(runBlocking { preferences.loadAvatarUrl() })
                    .circleCrop()
                    .into(object : CustomTarget<Bitmap>(50, 50) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            profileIconMenuItem.icon = resource.toDrawable(resources)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }

        // Only Success results are handled. Example: count 3 sets the badge to 3, and count 0
        // removes it. just_leveled_up with current_level 5 shows the level 5 toast.
        // weekly_winner_screen_shown false calls showWinnerScreen, which guards against repeats
        // itself.
        viewModel.notificationCountResponse.observe(this) { resource ->
            when(resource) {
                is Resource.Success -> {
                    Log.e("the data", resource.value.toString())
                    if(!resource.value.weekly_winner_screen_shown) {
                        showWinnerScreen()
                    }
                    if (resource.value.count != 0) {
                        val notificationBadge = bottomNavigationView.getOrCreateBadge(R.id.bottom_nav_notifications)
                        notificationBadge.number = resource.value.count
                    } else {
                        bottomNavigationView.removeBadge(R.id.bottom_nav_notifications)
                    }
                    if(resource.value.just_leveled_up) {
                        showLevelUpToast(this@MainActivity, resource.value.current_level)
                    }

                }
                else -> {
                }
            }
        }

        // The cast throws if R.id.navigation is not a NavHostFragment. navController is assigned
        // here because the extras routing and every listener below navigate through it.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navigation) as NavHostFragment
        navController = navHostFragment.findNavController()

        val extras = intent.extras


        // Extras from a notification tap are routed only on a fresh start. When savedInstanceState
        // is non-null, the activity is being recreated and the navigation state is restored
        // instead, so routing again would push a second copy of the screen.
        if(extras != null && savedInstanceState == null) {
            val bundle = Bundle()
            // Each click_action reads its ids as strings and parses them with Integer.parseInt, so
            // a missing or non-numeric id throws. Example: REPLY_FRAGMENT with question_id "42"
            // and comment_id "7" opens questionFragment with questionId 42 and commentId "7",
            // while QUESTION_FRAGMENT sends a null commentId.
            when(extras.getString("click_action")) {
                "REWARD" -> {
                    val level = extras.getString("level")
                    showLevelUpToast(context, Integer.parseInt(level!!))
                }
                "QUESTION_FRAGMENT" -> {
                    val questionId = extras.getString("question_id")
                    bundle.putInt("questionId", Integer.parseInt(questionId!!))
                    bundle.putString("commentId", null)
                    navController.navigate(R.id.questionFragment, bundle)
                }
                "REPLY_FRAGMENT" -> {
                    val questionId = extras.getString("question_id")
                    val commentId = extras.getString("comment_id")
                    bundle.putInt("questionId", Integer.parseInt(questionId!!))
                    bundle.putString("commentId", commentId)
                    navController.navigate(R.id.questionFragment, bundle)
                }
                "DIRECT_MESSAGE" -> {
                    val userId = extras.getString("user_id")
                    val avatar = extras.getString("avatar")
                    val username = extras.getString("username")
                    val conversationId = extras.getString("conversation_id")
                    val isFollowing = extras.getString("is_following")
                    bundle.putInt("userId", Integer.parseInt(userId!!))
                    bundle.putString("conversationId", conversationId)
                    bundle.putString("targetAvatar", avatar)
                    bundle.putString("targetUsername", username)
                    // parseBoolean returns true only for "true" in any letter case; a missing or
                    // different value becomes false.
                    bundle.putBoolean("isFollowing", java.lang.Boolean.parseBoolean(isFollowing))
                    navController.navigate(R.id.directMessageChatFragment, bundle)
                }
                "AMA_FRAGMENT" -> {
                    val amaId = extras.getString("ama_id")
                    bundle.putString("amaData", null)
                    bundle.putString("amaId", amaId)
                    navController.navigate(R.id.profileAmaAnswerFragment, bundle)
                }
                "STAFF_FRAGMENT" -> {
                    val postId = extras.getString("post_id")
                    bundle.putInt("postId", Integer.parseInt(postId!!))
                    navController.navigate(R.id.staffPostFragment, bundle)
                }
                "PROFILE_FRAGMENT" -> {
                    val userId = extras.getString("profile_id")
                    bundle.putInt("profileId", Integer.parseInt(userId!!))
                    navController.navigate(R.id.profileFragment, bundle)
                }
                else -> {
                    // Any other click_action, including none at all, opens CoreHomePageFragment.
                    navController.navigate(R.id.CoreHomePageFragment)
                }
            }
        }

        val navHostView = findViewById<View>(R.id.navigation)
        // The nav host's layout padding is read once here, before the listener below can change
        // it, so the original value can be restored whenever the bar is shown again.
        val navHostPaddingBottom = navHostView.paddingBottom

        // Listed destinations hide both the navigation view and the bottom app bar. The three tab
        // roots also check their menu item, so the selection follows back navigation as well as
        // taps. Any unlisted destination shows both bars.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.TOSFragment,
                R.id.accountFragment,
                R.id.achievementsFragment,
                R.id.blockedUsersFragment,
                R.id.changePasswordFragment,
                R.id.changeCoverFragment,
                R.id.changeBioFragment,
                R.id.changeGenderFragment,
                R.id.commentsFragment,
                R.id.createPostFragment,
                R.id.createPostChooseSpaceFragment,
                R.id.createQuizFragment,
                R.id.createQuestionFragment,
                R.id.directMessageListFragment,
                R.id.directMessageUserSearchFragment,
                R.id.directMessageChatFragment,
                R.id.emailFragment,
                R.id.followTabsFragment,
                R.id.followedTopicsFragment,
                R.id.profileFollowingFragment,
                R.id.profileFollowerFragment,
                R.id.grandparentCommentsFragment,
                R.id.imageExpandedFragment,
                R.id.leaderboardFragment,
                R.id.privacyPolicyFragment,
                R.id.profileSettingsFragment,
                R.id.profileSettingsUpdateFragment,
                R.id.questionLikesFragment,
                R.id.repliesFragment,
                R.id.profileAmaAnswerFragment,
                R.id.quizFragment,
                R.id.quizLevelGame,
                R.id.quizGameLevelsFragment,
                R.id.reportQuestionFragment,
                R.id.reportSuccessFragment,
                R.id.reportUserFragment,
                R.id.staffPostFragment,
                R.id.spaceFragment,
                R.id.spaceMembersFragment,
                R.id.usernameFragment,
                R.id.supportFragment -> {
                    bottomNavigationView.visibility = View.GONE
                    findViewById<BottomAppBar>(R.id.bottomBar).visibility = View.GONE
                }

                R.id.CoreHomePageFragment -> {
                    bottomNavigationView.visibility = View.VISIBLE
                    bottomNavigationView.menu.findItem(R.id.bottom_nav_home)
                        ?.apply { isChecked = true }
                    findViewById<BottomAppBar>(R.id.bottomBar).visibility = View.VISIBLE
                }

                R.id.notificationsFragment -> {
                    bottomNavigationView.menu.findItem(R.id.bottom_nav_notifications)
                        ?.apply { isChecked = true }
                    bottomNavigationView.visibility = View.VISIBLE
                    findViewById<BottomAppBar>(R.id.bottomBar).visibility = View.VISIBLE
                }

                R.id.explorePageFragment -> {
                    bottomNavigationView.menu.findItem(R.id.bottom_nav_explore)
                        ?.apply { isChecked = true }
                    bottomNavigationView.visibility = View.VISIBLE
                    findViewById<BottomAppBar>(R.id.bottomBar).visibility = View.VISIBLE
                }

                else -> {
                    bottomNavigationView.visibility = View.VISIBLE
                    findViewById<BottomAppBar>(R.id.bottomBar).visibility = View.VISIBLE
                }
            }
            // The nav host keeps room for the bottom bar only while the bar shows.
            navHostView.setPadding(0, 0, 0, if (bottomNavigationView.visibility == View.VISIBLE) navHostPaddingBottom else 0)
        }

        // Switching tabs pops back to the graph's start destination and saves the popped stack;
        // restoreState brings back a tab's saved stack when that tab is chosen again.
        // launchSingleTop avoids pushing a duplicate of the current top destination. Returning
        // true marks the tapped item as selected.
        bottomNavigationView.setOnItemSelectedListener { item ->
            val navBuilder =
                NavOptions.Builder().setLaunchSingleTop(true)
                    .setRestoreState(true)
            val navOptions = navBuilder.setPopUpTo(
                navController.graph.startDestinationId,
                inclusive = false,
                saveState = true
            ).build()

            when (item.itemId) {
                R.id.bottom_nav_explore -> {
                    navController.navigate(R.id.explorePageFragment, null, navOptions)
                }
                R.id.bottom_nav_home -> {
                    navController.navigate(R.id.CoreHomePageFragment, null, navOptions)
                }
                R.id.bottom_nav_notifications -> {
                    navigateToNotifications(bottomNavigationView)
                }
                R.id.bottom_nav_profile -> {
                    navigateToProfile()

                }
            }
            true
        }
        // Reselecting a tab scrolls its root fragment to the top when that fragment is the first
        // one in the nav host's child manager; otherwise it pops one entry, so repeated taps step
        // back toward the tab root.
        bottomNavigationView.setOnItemReselectedListener { item ->
            when (item.itemId) {
                R.id.bottom_nav_home -> {
                    val navHostFragmentExplore = navHostFragment.childFragmentManager
                    val fragment = navHostFragmentExplore.fragments.firstOrNull()
                    if (fragment is CoreHomePageFragment) {
                        fragment.scrollToTop()
                    } else {
                        navController.popBackStack()
                    }
                }

                R.id.bottom_nav_explore -> {
                    val navHostFragmentExplore = navHostFragment.childFragmentManager
                    val fragment = navHostFragmentExplore.fragments.firstOrNull()
                    if (fragment is ExplorePageFragment) {
                        fragment.scrollToTop()
                    } else {
                        navController.popBackStack()
                    }
                }

                R.id.bottom_nav_profile -> {
                    // A null saved id shows the signup sheet. Otherwise the profile root scrolls
                    // to the top, or one entry is popped, and the profile is then opened with the
                    // saved id. These options set no restoreState, unlike navigateToProfile, so no
                    // saved profile stack is brought back here.
                    val savedId = runBlocking {
                        fetchUserId(preferences)
                    }

                    if (savedId == null) {
                        showSignUpBottomSheet()
                    } else {
                        val builder = NavOptions.Builder()
                            .setLaunchSingleTop(true)
                        val navOptions = builder.setPopUpTo(
                            navController.graph.startDestinationId,
                            inclusive = false,
                            saveState = true
                        ).build()
                        val bundle = Bundle().apply {
                            putInt("profileId", savedId)
                        }

                        val navHostFragmentProfile = navHostFragment.childFragmentManager
                        val fragment = navHostFragmentProfile.fragments.firstOrNull()

                        if (fragment is ProfileFragment) {
                            fragment.scrollToTop()
                        } else {
                            navController.popBackStack()
                        }
                        navController.navigate(R.id.profileFragment, bundle, navOptions)
                    }
                }

                R.id.bottom_nav_notifications -> {
                    val navHostFragmentNotifications = navHostFragment.childFragmentManager
                    val fragment = navHostFragmentNotifications.fragments.firstOrNull()
                    if (fragment is NotificationsPageFragment) {
                        fragment.scrollToTop()
                    } else {
                        navController.popBackStack()
                    }
                }

            }
        }
        // These views are looked up once for the open path; dismissAddContentFab looks them up
        // again by id on each call.
        val addContentFabButton = bottomNavigationView.menu.findItem(R.id.bottom_nav_add_post)
        val fabDimBackground = findViewById<View>(R.id.dim_overlay)
        val fabContainer = findViewById<View>(R.id.fabContainer)
        val fabPost = findViewById<FloatingActionButton>(R.id.addPostBtn)
        val fabQuestion = findViewById<FloatingActionButton>(R.id.addQuestionBtn)
        val fabQuiz = findViewById<FloatingActionButton>(R.id.addQuizBtn)
        val fabPostText = findViewById<TextView>(R.id.addPostText)
        val fabQuestionText = findViewById<TextView>(R.id.addQuestionText)
        val fabCloseBtn = findViewById<ImageView>(R.id.closePostBtn)

        fabPost.setOnClickListener {
            navController.navigate(R.id.createPostFragment)
            dismissAddContentFab()
        }

        fabQuiz.setOnClickListener {
            navController.navigate(R.id.createQuizFragment)
            dismissAddContentFab()
        }

        fabQuestion.setOnClickListener {
            navController.navigate(R.id.createQuestionFragment)
            dismissAddContentFab()
        }

        // The add button requires a saved user id. Without one, it shows the signup sheet and
        // returns true, so the click counts as handled and the menu does not open.
        addContentFabButton.setOnMenuItemClickListener {
            val savedId = runBlocking {
                preferences.getUserId().firstOrNull()
            }
            if (savedId == null) {
                showSignUpBottomSheet()
                return@setOnMenuItemClickListener true
            }
            // A 25 ms haptic tick, at amplitude 75 on the platform's 1 to 255 scale on Android 8
            // and later; older versions accept only the duration.
            val vibrator = ContextCompat.getSystemService(
                applicationContext,
                Vibrator::class.java
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(
            VibrationEffect.createOneShot(25, 75)
            )
            } else {
                vibrator?.vibrate(
                    25
                )
            }

            // Opening shows the dim overlay and the panel, and swaps the add icon for a
            // transparent drawable so the close button takes its place visually.
            if(!isAddPost) {

                fabDimBackground.visibility = View.VISIBLE
                fabContainer.visibility = View.VISIBLE


                addContentFabButton.setIcon(R.drawable.transparent)

                fabCloseBtn.visibility = View.VISIBLE

                // post waits until the panel has been laid out, so its width is known. Example: a
                // width of 400px places the panel at -400 and slides it to 0 over 200 ms.
                fabContainer.post {
                    val containerWidth = fabContainer.width

                    fabContainer.translationX = -containerWidth.toFloat()

                    val showLeftPanel = ObjectAnimator.ofFloat(fabContainer, "translationX", 0f)
                    showLeftPanel.duration = 200
                    showLeftPanel.start()
                }

                fabPost.visibility = View.VISIBLE
                fabQuestionText.visibility = View.VISIBLE
                fabPostText.visibility = View.VISIBLE

                // The post button starts 300px below its final position and the question button
                // 500px below; both rise over 300 ms, so the question button travels farther in
                // the same time.
                fabPost.translationY = 300f
                val animationY1 = ObjectAnimator.ofFloat(fabPost, "translationY", 0f)
                animationY1.duration = 300
                animationY1.start()

                fabQuestion.visibility = View.VISIBLE
                fabQuestion.translationY = 500f
                val animationY2 = ObjectAnimator.ofFloat(fabQuestion, "translationY", 0f)
                animationY2.duration = 300
                animationY2.start()

                // The overlay fades to 0.6 alpha over 500 ms. It also serves as the tap target
                // that closes the menu.
                val alphaAnimation = ObjectAnimator.ofFloat(fabDimBackground, "alpha", 0.6f)
                alphaAnimation.duration = 500
                alphaAnimation.start()
                isAddPost = true

            } else {

                dismissAddContentFab()
            }
            true
        }
        // Tapping the dimmed area closes the menu the same way a second tap on the add button
        // does.
        fabDimBackground.setOnClickListener {
            dismissAddContentFab()
        }

    }

    /**
     * Restores the add icon and hides the close button, then slides the panel 40px beyond its own
     * width. Example: a width of 400px animates to -440. The buttons, labels and overlay are
     * hidden at once, without waiting for the slide to finish.
     */
    private fun dismissAddContentFab() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val addContentFabButton = bottomNavigationView.menu.findItem(R.id.bottom_nav_add_post)

        val fabDimBackground = findViewById<View>(R.id.dim_overlay)
        val fabContainer = findViewById<View>(R.id.fabContainer)
        val fabPost = findViewById<FloatingActionButton>(R.id.addPostBtn)
        val fabQuestion = findViewById<FloatingActionButton>(R.id.addQuestionBtn)
        val fabPostText = findViewById<TextView>(R.id.addPostText)
        val fabQuestionText = findViewById<TextView>(R.id.addQuestionText)
        val fabCloseBtn = findViewById<ImageView>(R.id.closePostBtn)

        addContentFabButton.setIcon(R.drawable.ic_add_post)
        fabCloseBtn.visibility = View.GONE

        val slideOutAnimation =
            ObjectAnimator.ofFloat(fabContainer, "translationX", -fabContainer.width.toFloat() - 40)
        slideOutAnimation.duration = 200
        slideOutAnimation.start()

        fabPost.visibility = View.GONE
        fabQuestion.visibility = View.GONE
        fabPostText.visibility = View.GONE
        fabQuestionText.visibility = View.GONE
        fabDimBackground.visibility = View.GONE

        isAddPost = false
    }

    /**
     * The notifications tab requires a saved user id. When the badge shows a non-zero number, it
     * is removed after navigating, so opening the list clears the count on the bar. Both branches
     * navigate with the same options.
     */
    private fun navigateToNotifications(bottomNavigationView: BottomNavigationView) {
        val preferences = UserPreferences(this@MainActivity)

        val savedId = runBlocking {
            navigateToNotificationsUserId(preferences)
        }

        if(savedId == null) {
            showSignUpBottomSheet()
        } else {
            val notificationBadge = bottomNavigationView.getBadge(R.id.bottom_nav_notifications)

            if (notificationBadge != null && notificationBadge.number != 0) {
                val builder = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setRestoreState(true)
                val navOptions = builder.setPopUpTo(
                    navController.graph.startDestinationId,
                    inclusive = false,
                    saveState = true
                ).build()
                navController.navigate(R.id.notificationsFragment, null, navOptions)
                bottomNavigationView.removeBadge(R.id.bottom_nav_notifications)
            } else {
                val builder = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setRestoreState(true)
                val navOptions = builder.setPopUpTo(
                    navController.graph.startDestinationId,
                    inclusive = false,
                    saveState = true
                ).build()
                navController.navigate(R.id.notificationsFragment, null, navOptions)
            }
        }
    }

    /**
     * Opens the signed-in user's profile with the saved id as profileId. It uses the same pop,
     * save and restore options as the other tab switches, so the profile tab keeps its own back
     * stack.
     */
    private fun navigateToProfile() {
        val preferences = UserPreferences(this@MainActivity)

        val savedId = runBlocking {
            navigateToProfileUserId(preferences)
        }

        if (savedId == null) {
            showSignUpBottomSheet()
        } else {
            val builder = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(true)
            val navOptions = builder.setPopUpTo(
                navController.graph.startDestinationId,
                inclusive = false,
                saveState = true
            ).build()
            val bundle = Bundle().apply {
                putInt("profileId", savedId)
            }
            navController.navigate(R.id.profileFragment, bundle, navOptions)
        }
    }


    /**
     * showNow commits immediately, so isAdded is already true if a second tap arrives right after.
     * The open sheet is left alone rather than the same fragment being added twice.
     */
    private fun showSignUpBottomSheet() {
        if (!signupBottomSheet.isAdded) {
            signupBottomSheet.showNow(supportFragmentManager, "SignupBottomSheet")
        }
    }


    /**
     * The channel id "zenlevia_channel" is created on Android 8 and later; the platform accepts
     * creating an existing channel again. On Android 13 and later, the POST_NOTIFICATIONS runtime
     * permission is requested on every onCreate, and the system shows no dialog if it is already
     * granted.
     */
    private fun requestNotificationPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "zenlevia_channel",
                "ZenleVia Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                101
            )
        }
    }

    /**
     * Consent info is refreshed first. On success, the form is loaded and shown only when
     * required, and ads start once consent allows it. The failure callback is empty, so a failed
     * refresh falls through to the check on previously stored consent below.
     */
    private fun requestAdConsentForm() {
        val params = ConsentRequestParameters
            .Builder()
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) {
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            {
            }
        )

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this)
    }

    // Function to check for available updates
    private fun checkForUpdate() {

        // Only an immediate update is started, and only when one is available and that type is
        // allowed. Failures are ignored because only a success listener is attached.
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        // Returns a task that you use to check for an update.
        val appUpdateInfo: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

        // Define the action to be taken when the update info is retrieved successfully
        val onSuccess: (AppUpdateInfo) -> Unit = { updateInfo ->
            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    updateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    UPDATE_REQUEST_CODE
                )
            }
        }

        // Register the success listener with the Task
        appUpdateInfo.addOnSuccessListener(onSuccess)
    }

    // Handle the result of the update request
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK for the update request starts a new check, so an
        // available immediate update is offered again.
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                // User canceled or something went wrong, check for updates again
                checkForUpdate()
            }
        }
    }

    /**
     * The flag is set and the seen state saved even when the sheet is skipped because the user is
     * on quizFragment. The tag lookup avoids a second sheet when one from an earlier call is still
     * in the fragment manager, such as after recreation resets the flag.
     */
    private fun showWinnerScreen() {
        if (isWinnerScreenShown) return
        isWinnerScreenShown = true


        val currentDestinationId = navController.currentDestination?.id

        val isInQuiz = (currentDestinationId == R.id.quizFragment)

        val fm = supportFragmentManager

        if (!isInQuiz && fm.findFragmentByTag("LeaderboardWeeklyWinnerBottomSheet") == null) {
            val bottomSheet = LeaderboardWeeklyWinnerBottomSheet()
            bottomSheet.show(fm, "LeaderboardWeeklyWinnerBottomSheet")
        }

        val preferences = UserPreferences(this@MainActivity)
        lifecycleScope.launch {
            preferences.markWinnerScreenSeen()
        }
    }

    /**
     * Shows the level banner as a custom toast view. The 50dp vertical offset is converted to
     * pixels; for example, a density of 2.75 gives 137px above the bottom edge, centred
     * horizontally.
     */
    private fun showLevelUpToast(context: Context, level: Int) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.level_up_banner, null)

        val userLevelText: TextView = view.findViewById(R.id.userLevelText)
        val levelUpLottie: LottieAnimationView = view.findViewById(R.id.levelUpLottie)

        userLevelText.text = "You are now level $level"

        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG



        val offsetX = 0
        val offsetY = (50 * context.resources.displayMetrics.density).toInt()

        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, offsetX, offsetY)
        toast.view = view
        toast.show()

        // The scale grows from 1 to 1.8 as the animation fraction goes from 0 to 1; at the halfway
        // point it is 1.4.
        levelUpLottie.addAnimatorUpdateListener { animation ->
            val scale = 1f + (animation.animatedFraction * 0.8f)
            levelUpLottie.scaleX = scale
            levelUpLottie.scaleY = scale
        }

        // The confetti plays in the activity's own view, independent of the toast.
        createConfetti()
    }

    /**
     * Plays one burst in the activity's KonfettiView. Position.Relative(0.5, -0.1) emits from the
     * horizontal centre slightly above the top edge, and a spread of 360 sends pieces in every
     * direction. The emitter runs for 1 second at 150 per second, about 150 pieces, at speeds from
     * 15 to 40 with damping 0.9.
     */
    private fun createConfetti() {
        val konfettiView = findViewById<KonfettiView>(R.id.mainConfettiView)

        val colors = listOf(
            0xFFFFFF00.toInt(),
            0xFF00FF00.toInt(),
            0xFFFF00FF.toInt(),
            0xFF00FFFF.toInt()
        )

        konfettiView.start(
            Party(
                angle = 0,
                spread = 360,
                speed = 15f,
                maxSpeed = 40f,
                damping = 0.9f,
                size = listOf(Size.SMALL, Size.MEDIUM),
                colors = colors,
                position = Position.Relative(0.5, -0.1),
                emitter = Emitter(duration = 1, TimeUnit.SECONDS).perSecond(150)
            )
        )

    }


}
