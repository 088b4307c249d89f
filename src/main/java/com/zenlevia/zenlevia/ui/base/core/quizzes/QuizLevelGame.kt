/*
 * Runs one timed multiple-choice quiz level, from loading its questions to the results screen, and
 * forfeits the attempt if the player leaves early. LiveData from the shared QuizGamesViewModel
 * drives the flow: a question emitted on currentQuestion goes through updateQuizUI and
 * renderQuestion, the choices animate in, and only then does onNewQuestion start the per-question
 * countdown. An answer, a skip, a timeout or disqualification all end the question through
 * startStatusTextAnimation, which also stops the clock, and then the pulsing next button leads to
 * showLevelTransition and the view model's next question, or to showResults after the last one.
 * Lifelines and the phone friends are paid for with rewarded ads that share one rewardedAd slot,
 * and a rewarded interstitial may play between questions. Lifelines, timeouts and disqualification
 * act on the mutable fields currentChoiceBindings, remainingTimeSeconds and the ad slots.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.data.Friend
import com.zenlevia.zenlevia.data.data.Intelligence
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_level_questions_payload.Choice
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_level_questions_payload.QuizGameLevelQuestionsResponse
import com.zenlevia.zenlevia.data.ui.enable
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentQuizLevelGameBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizGamesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Size

/**
 * Hilt entry point for the quiz screen; the base class receives
 * FragmentQuizLevelGameBinding::inflate and exposes the result as binding, which every method
 * below reads.
 */
@AndroidEntryPoint
class QuizLevelGame : Hilt_QuizLevelGame<FragmentQuizLevelGameBinding>(FragmentQuizLevelGameBinding::inflate) {

    // <editor-fold desc="INI">
    private val args: QuizLevelGameArgs by navArgs()

    /**
     * Intercepts back presses while the quiz is running; lateinit because it is built in onCreate,
     * and the exit dialog switches it off before re-dispatching the press.
     */
    private lateinit var backCallback: OnBackPressedCallback
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private var nextButtonAnimator: ObjectAnimator? = null
    /**
     * Per-question countdown. startStatusTextAnimation cancels and clears it, so answering,
     * skipping, timing out and disqualification all stop the clock through that one method.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Separate countdown for the phone-a-friend overlay; when it finishes it calls returnToQuiz,
     * which hides the overlay and resumes the question clock.
     */
    private var friendCountdownTimer: CountDownTimer? = null
    /**
     * Seconds left on the current question, rewritten on each tick; resumeQuizTimer restarts from
     * this value, and the add-time lifeline raises it while the clock is paused.
     */
    private var remainingTimeSeconds: Int = 0
    private val viewModel: QuizGamesViewModel by activityViewModels()
    /**
     * Set while a rewarded ad request is in flight; loadRewardedAd and loadFriendRewardedAd both
     * check it, so the two loaders never run a second request at the same time.
     */
    private var adIsLoading = false
    private var interstitialAdIsLoading = false
    /**
     * Set by showResults; together with isDisqualified it turns off the forfeit paths in onStop
     * and in the back callback.
     */
    private var isQuizFinished = false
    /**
     * Server attempt id, null until createQuizLevelAttempt succeeds; finalizing, disqualifying and
     * the double-points request are skipped while it is null.
     */
    private var attemptId: Int? = null
    /**
     * The current question's time limit; with extraTimeSeconds it makes totalTimeSeconds(), which
     * sets both the full countdown and the progress ring's maximum. onNewQuestion resets
     * extraTimeSeconds to 0 for each question.
     */
    private var baseTimeSeconds: Int = 0
    private var extraTimeSeconds: Int = 0
    /**
     * Urgency animators for the last seconds; onTick uses their null state to start them once per
     * countdown, and stopUrgencyAnimations cancels and nulls them.
     */
    private var urgencyScaleX: ObjectAnimator? = null
    private var urgencyScaleY: ObjectAnimator? = null
    private var blinkingColorAnim: ValueAnimator? = null

    /**
     * Status lines and icons are picked at random for each result; a skipped question reuses the
     * correct-answer set.
     */
    private val correctMessages = listOf("Woohoo!", "Congrats!", "Nice!", "Great!", "Excellent!", "Bravo!", "Awesome!")
    private val correctIcons = listOf(
        R.drawable.celebration_icon_01,
        R.drawable.celebration_icon_02,
        R.drawable.celebration_icon_03
    )
    private val incorrectIcons = listOf(
        R.drawable.incorrect_icon_01,
        R.drawable.incorrect_icon_02,
        R.drawable.incorrect_icon_03
    )
    private val incorrectMessages = listOf("Sorry!", "Oops!", "Nope!", "Incorrect!")

    /**
     * Buttons paired with the choice they show for the current question, rebuilt by
     * renderQuestion. The 50/50, skip, timeout, phone and disqualify paths work on these pairs
     * rather than on all four buttons, so buttons hidden for lack of choices are left alone.
     */
    private var currentChoiceBindings: List<Pair<MaterialButton, Choice>> = emptyList()
    /**
     * Cards offered by the phone lifeline; adCost is how many rewarded ads must be watched in a
     * row before that friend answers, and intelligence selects the odds used in getFriendAnswer.
     */
    private val phoneFriends = listOf(
        Friend(
            name = "Bumblepuff - 55% Confident",
            avatar = R.drawable.low_intelligent_friend,
            description = "Bumblepuff isn’t too confident, but hey, it’s better than nothing, right?",
            intelligence = Intelligence.LOW,
            ctaBtn = "Free",
            adCost = 0
        ),
        Friend(
            name = "Inky - 75% Confident",
            avatar = R.drawable.medium_intelligent_friend,
            description = "Your best friend Inky. They're right some of the time.",
            intelligence = Intelligence.MEDIUM,
            ctaBtn = "Watch 1 Ad",
            adCost = 1
        )
    )
    private var quizPaused = false
    /**
     * The single loaded rewarded ad, shared by the lifeline, friend and double-points paths; each
     * show path clears it so that a fresh one can be loaded.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Set at the end of disqualifyUser; stops onStop from disqualifying a second time and lets the
     * back callback pass the press through.
     */
    private var isDisqualified = false
    private val adUnitId = "YOUR_REWARDED_AD_UNIT_ID"
    private val rewardedInterstitialAdId = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID"

    // </editor-fold desc="INI">

    override fun onStop() {
        // Any stop of the fragment before results are shown, and before an earlier
        // disqualification, marks the attempt as disqualified.
        super.onStop()

        if (!isDisqualified && !isQuizFinished) disqualifyUser()
    }


    // <editor-fold desc="OnCreate">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Question loading, stat reset and the view model's quiz timer are started once per
        // fragment creation, before the view exists; the results arrive later through the LiveData
        // observed in onViewCreated.
        viewModel.getQuizLevelQuestions(args.quizLevelId)
        viewModel.resetQuizStats()
        viewModel.startQuizTimer()

        // Ads are preloaded so that a lifeline or a level transition can show one straight away;
        // each show path requests a reload afterwards.
        loadRewardedAd()
        loadRewardedInterstitialAd()

        // While the quiz runs, back asks for confirmation. Once it is over, the callback disables
        // itself and calls the activity's back handling, so the press falls through to the default
        // behaviour instead of coming back into this callback.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isDisqualified && !isQuizFinished) {
                    showExitConfirmationDialog()
                } else {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }
    // </editor-fold desc="OnCreate">

    // <editor-fold desc="OnViewCreated">
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both exit buttons go through the dispatcher, so they get the same confirmation and
        // forfeit handling as the system back button.
        binding.exitBtn.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.exitQuizButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Hides the status and navigation bars: API 30 and above use the insets controller and let
        // the bars show briefly on a swipe, older versions use the deprecated fullscreen flags
        // with sticky immersive mode.
        activity?.window?.let { window ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                window.insetsController?.apply {
                    hide(
                        android.view.WindowInsets.Type.statusBars() or
                                android.view.WindowInsets.Type.navigationBars()
                    )
                    systemBarsBehavior = android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    (android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                            or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            )
            }
        }

        val binding = binding

        // The progress bar follows the Loading state; on success the attempt is created on the
        // server and the questions are handed to the view model, which then emits currentQuestion.
        viewModel.quizGameLevelQuestionsResponse.observe(viewLifecycleOwner) { response ->
            binding.progressBar.visible(response is Resource.Loading)
            when (response) {
                is Resource.Success -> {
                    viewModel.createQuizLevelAttempt(args.quizLevelId)
                    viewModel.setQuestions(response.value.results)
                }

                is Resource.Failure -> {
                    handleApiError(response)
                }

                else -> {}
            }
        }

        // Stores the attempt id that is later used to finalize, disqualify or double the points.
        viewModel.createQuizLevelAttempt.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    this.attemptId = response.value.attempt_id
                }

                is Resource.Failure -> {
                    handleApiError(response)
                }

                else -> {}
            }
        }

        // A successful finalize needs no UI change here; only failures are reported.
        viewModel.finalizeQuizLevelAttempt.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {}

                is Resource.Failure -> {
                    handleApiError(response)
                }

                else -> {}
            }
        }

        // A lifeline button is enabled only when the map holds false for its key; a missing key or
        // true leaves it disabled.
        viewModel.lifelinesUsed.observe(viewLifecycleOwner) { lifelines ->
            listOf(
                binding.lifeline5050 to "5050",
                binding.lifelineSkip to "skip",
                binding.lifelineTime to "time",
                binding.lifelinePhone to "phone"
            ).forEach { (button, type) ->
                val isEnabled = lifelines[type] == false
                button.isEnabled = isEnabled
            }
        }

        // Each question change, the first load and every goToNextQuestion alike, goes through
        // updateQuizUI; a null question is ignored.
        viewModel.currentQuestion.observe(viewLifecycleOwner) { questionResponse ->
            questionResponse ?: return@observe
            updateQuizUI(questionResponse)
        }
    }
    // </editor-fold desc="OnViewCreated">

    // <editor-fold desc="Intro animation">

    private fun playIntroAnimation(onEnd: () -> Unit) {
        // Chained intro: the logo bounces (400 + 300 + 300 ms), the level label slides in (500
        // ms), the number stretches and settles (500 + 400 ms), then the overlay fades (350 ms),
        // so onEnd runs about 2,750 ms after the call. Each step starts from the end action of the
        // step before it.
        binding.introOverlay.visibility = VISIBLE

        // ── Starting state ──────────────────────────────────────
        // Level text: invisible, starts off to the left
        binding.introLevelText.apply {
            alpha        = 0f
            translationX = -80f
        }

        // Level number: visible but collapsed horizontally
        binding.introLevelNumber.apply {
            alpha        = 1f
            scaleX       = 0f     // shrunk to zero
            scaleY       = 1f
        }

        // ── Sequence ────────────────────────────────────────────
        binding.introLogo.animate()
            .scaleX(1.2f).scaleY(1.2f)
            .setDuration(400)
            .setInterpolator(OvershootInterpolator())
            .withEndAction {
                binding.introLogo.animate()
                    .scaleX(0.8f).scaleY(0.8f)
                    .setDuration(300)
                    .withEndAction {
                        binding.introLogo.animate()
                            .scaleX(1f).scaleY(1f)
                            .setDuration(300)
                            .withEndAction {
                                binding.introLevelText
                                    .animate()
                                    .translationX(0f).alpha(1f)
                                    .setDuration(500)
                                    .withEndAction {
                                        binding.introLevelNumber
                                            .animate()
                                            .scaleX(1.2f)
                                            .setDuration(500)
                                            .setInterpolator(OvershootInterpolator())
                                            .withEndAction {
                                                binding.introLevelNumber
                                                    .animate()
                                                    .scaleX(1f)
                                                    .setDuration(400)
                                                    .withEndAction {
                                                        binding.introOverlay
                                                            .animate()
                                                            .alpha(0f)
                                                            .setDuration(350)
                                                            .withEndAction {
                                                                binding.introOverlay
                                                                    .visibility = GONE
                                                                // Alpha is restored after hiding, so the next time
                                                                // the overlay is shown it starts fully opaque.
                                                                binding.introOverlay
                                                                    .alpha = 1f
                                                                // Now load the first question
                                                                onEnd()
                                                            }
                                                    }
                                            }
                                    }
                            }.start()
                    }.start()
            }.start()
    }

    // </editor-fold desc="Intro animation">

    // <editor-fold desc="Question handling UI">

    private fun updateQuizUI(question: QuizGameLevelQuestionsResponse) {
        // Only the first question (index 0, or no index yet) plays the intro; later questions
        // render at once, after the level transition has run.
        if ((viewModel.currentQuestionIndex.value ?: 0) == 0) {
            playIntroAnimation { renderQuestion(question) }
        } else {
            renderQuestion(question)
        }
    }

    private fun renderQuestion(question: QuizGameLevelQuestionsResponse) {
        // A gradient is picked at random for each question, so two questions in a row can get the
        // same one.
        binding.background.setBackgroundResource(
            listOf(
                R.drawable.quiz_game_gradient_background_1,
                R.drawable.quiz_game_gradient_background_2,
                R.drawable.quiz_game_gradient_background_3,
                R.drawable.quiz_game_gradient_background_4,
                R.drawable.quiz_game_gradient_background_5,
            ).random()
        )

        // Content is hidden and the old image cleared while the new question is set up, so the
        // previous question does not flash on screen.
        binding.quizContentWrapper.visible(false)
        binding.questionImage.setImageDrawable(null)
        // The container is made visible only when thumbnail is non-empty, and a GONE view receives
        // no clicks, so the !! is reached only when an image is present.
        binding.questionImageContainer.setOnClickListener {
            showImageExpandedDialog(question.thumbnail!!)
        }

        // questionNumber is 1-based; for example, index 2 of 10 questions shows "Question 3 of
        // 10".
        val questionNumber = (viewModel.currentQuestionIndex.value ?: 0) + 1
        val total = viewModel.questions.value?.size ?: 0

        binding.tvQuestionNumber.text = "Question $questionNumber of $total"

        // Example with 10 questions: from question 4 the next number is 5 and shouldShowAd(5, 10)
        // is true, so the rewarded interstitial plays before the transition; from question 10
        // there is no next number, so the attempt is finalized and the results are shown.
        binding.nextButton.setOnClickListener {
            if (questionNumber < total) {
                val nextNumber = questionNumber + 1
                val shouldShowAd = shouldShowAd(nextNumber, total)
                if (shouldShowAd) {
                    showRewardedInterstitialAd {
                        showLevelTransition(nextNumber)
                    }
                } else {
                    showLevelTransition(nextNumber)
                }
            } else {
                // Finalizing is skipped if no attempt id arrived; results still show, compared
                // against the previous best stars and time passed in through args.
                attemptId?.let { viewModel.finalizeQuizLevelAttempt(it) }
                showResults(args.bestStars, args.bestTime)
            }
        }

        // The prompt shown to the player is taken from the status field.
        binding.questionText.text = question.status

        // Starting state for the entrance animations below. The timer's translationX is reset
        // because startStatusTextAnimation slides the timer 40 px to the right at the end of the
        // previous question.
        binding.questionImageContainer.apply {
            scaleX = 0.8f; scaleY = 0.8f; alpha = 0f
        }
        binding.questionText.apply {
            alpha = 0f
        }
        binding.timerContainer.apply {
            scaleX = 0.8f; scaleY = 0.8f; alpha = 0f; translationX = 0f; visibility = VISIBLE
        }

        binding.quizContentWrapper.visible(true)

        binding.statusContainer.visible(false)

        // All four buttons start hidden, offset and disabled, so no tap can land before the
        // entrance animation has finished.
        val buttons = listOf(binding.choice1, binding.choice2, binding.choice3, binding.choice4)
        binding.choicesContainer.visible(true)
        buttons.forEach { btn ->
            btn.translationY = 50f
            btn.alpha = 0f
            btn.visibility = View.INVISIBLE
            btn.isEnabled = false
        }

        buttons.forEach { it.isEnabled = false }

        // Choices are shuffled on each render, so the correct answer moves between buttons; if
        // there are more than four, only the first four shuffled choices get a button, and buttons
        // left over are set GONE.
        val choices = question.choices.shuffled()
        val bindings = mutableListOf<Pair<MaterialButton, Choice>>()

        buttons.forEachIndexed { index, btn ->
            if (index < choices.size) {
                val choice = choices[index]
                btn.text = choice.choice
                btn.setBackgroundResource(R.drawable.choice_button)
                btn.setOnClickListener { handleChoiceSelection(btn, choice) }
                bindings.add(btn to choice)
            } else {
                btn.visibility = View.GONE
            }
        }
        // Saved for the lifelines, the timeout and disqualification, which act on these pairs.
        currentChoiceBindings = bindings

        // Both branches end in the same callback, which enables the buttons, shows the timer and
        // lifelines, and starts the countdown with the question's time_limit; the image branch
        // only adds a 300 ms image pop before the text fades in.
        val hasImage = !question.thumbnail.isNullOrEmpty()

        if (hasImage) {
            // ── WITH IMAGE ────────────────────────────────────
            binding.questionImageContainer.visibility = VISIBLE
            // Glide loads the image asynchronously; the pop-in below does not wait for it to
            // arrive.
            Glide.with(requireContext())
                .load(question.thumbnail)
                .centerCrop()
                .into(binding.questionImage)

            binding.questionImageContainer.animate()
                .scaleX(1f).scaleY(1f).alpha(1f)
                .setDuration(300).setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    binding.questionText.animate()
                        .alpha(1f)
                        .setDuration(200).setInterpolator(DecelerateInterpolator())
                        .withEndAction {
                            animateChoicesIn(buttons, choices) {
                                buttons.forEach { it.isEnabled = true }

                                // Timer + lifelines together
                                binding.timerContainer.animate()
                                    .scaleX(1f).scaleY(1f).alpha(1f)
                                    .setDuration(200)
                                    .setInterpolator(DecelerateInterpolator())
                                    .start()
                                binding.lifelineContainer.visible(true)

                                // The countdown starts only after the choices are on screen, so
                                // the entrance animation does not use up the player's time.
                                onNewQuestion(question.time_limit)
                            }
                        }.start()
                }.start()

        } else {
            // ── WITHOUT IMAGE ─────────────────────────────────
            binding.questionImageContainer.visibility = GONE

            binding.questionText.animate()
                .alpha(1f)
                .setDuration(200).setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    animateChoicesIn(buttons, choices) {
                        buttons.forEach { it.isEnabled = true }

                        // Timer + lifelines together
                        binding.timerContainer.animate()
                            .scaleX(1f).scaleY(1f).alpha(1f)
                            .setDuration(200)
                            .setInterpolator(DecelerateInterpolator())
                            .start()
                        binding.lifelineContainer.visible(true)

                        onNewQuestion(question.time_limit)
                    }
                }.start()
        }



        // Lifeline listeners are bound again for each question. 50/50, skip and extra time each
        // need a rewarded ad; the phone lifeline is marked used at once, and the cost in ads is
        // charged per friend instead.
        binding.lifeline5050.setOnClickListener {
            requireContext().vibrateSubtle()
            showRewardedAdForLifeline("5050")
        }

        binding.lifelineSkip.setOnClickListener {
            requireContext().vibrateSubtle()
            showRewardedAdForLifeline("skip")
        }

        binding.lifelineTime.setOnClickListener {
            requireContext().vibrateSubtle()
            showRewardedAdForLifeline("time")
        }

        binding.lifelinePhone.setOnClickListener {
            requireContext().vibrateSubtle()
            viewModel.useLifeline("phone")
            // Needs a choice marked is_correct, since the !! throws without one. Only choices
            // whose buttons are still enabled go to the friend, so after a 50/50 on four choices
            // the friend picks from two.
            val correct = question.choices.firstOrNull { it.is_correct }!!.choice
            val remaining = currentChoiceBindings
                .filter { (btn, _) -> btn.isEnabled }
                .map { (_, choice) -> choice.choice }
            showPhoneFriendOverlay(correctChoice = correct, allChoices = remaining)
        }
    }

    private fun showPhoneFriendOverlay(correctChoice: String, allChoices: List<String>) {
        // The question clock stays paused for as long as the overlay is open; it resumes through
        // returnToQuiz, from the return button or when the 15 s friend countdown runs out.
        pauseQuizTimer()
        binding.phoneFriendOverlay.visible(true)
        startFriendCountdown()
        populateFriends(correctChoice, allChoices)

    }

    private fun populateFriends(correctChoice: String, allChoices: List<String>) {
        val binding = binding
        // Clearing first stops cards from piling up if the overlay is filled again.
        binding.friendsContainer.removeAllViews()

        for (friend in phoneFriends) {
            val cardView = layoutInflater.inflate(
                R.layout.item_phone_friend,
                binding.friendsContainer,
                false
            )

            val avatarImageView = cardView.findViewById<ImageView>(R.id.friendAvatar)
            val nameTextView = cardView.findViewById<TextView>(R.id.friendName)
            val descriptionTextView = cardView.findViewById<TextView>(R.id.friendDescription)
            val ctaButton = cardView.findViewById<MaterialButton>(R.id.ctaButton)

            Glide.with(requireContext())
                .load(friend.avatar)
                .error(R.drawable.default_circle_crop)
                .placeholder(R.drawable.loading_avatar)
                .circleCrop()
                .into(avatarImageView)

            nameTextView.text = friend.name
            descriptionTextView.text = friend.description
            ctaButton.text = friend.ctaBtn
            ctaButton.setOnClickListener {
                requireContext().vibrateSubtle()
                // A paid friend stops the countdown while ads play; showFriendAds calls back only
                // after every ad in the chain has been rewarded and closed, and a failed or
                // unrewarded ad restarts the 15 s countdown instead.
                if (friend.adCost > 0) {
                    stopFriendCountdown()
                    showFriendAds(friend.adCost) { showFriendAnswer(friend, correctChoice, allChoices) }
                } else {
                    showFriendAnswer(friend, correctChoice, allChoices)
                }
            }
            binding.friendsContainer.addView(cardView)
        }
    }

    private fun showFriendAnswer(friend: Friend, correctChoice: String, allChoices: List<String>) {
        // Swaps the list of cards for the chosen friend's answer; the return button closes the
        // overlay early and resumes the question.
        binding.friendsContainer.visibility = GONE
        binding.chooseFriendText.visibility = GONE
        binding.friendAnswerContainer.visibility = VISIBLE

        val answer = getFriendAnswer(friend, correctChoice, allChoices)
        binding.friendAnswerText.text = answer

        Glide.with(requireContext())
            .load(friend.avatar)
            .error(R.drawable.default_circle_crop)
            .placeholder(R.drawable.loading_avatar)
            .circleCrop()
            .into(binding.friendAvatar)

        binding.returnToQuizBtn.setOnClickListener {
            stopFriendCountdown()
            returnToQuiz()
        }
    }

    private fun getFriendAnswer(friend: Friend, correctChoice: String, allChoices: List<String>): String {
        // Getting an answer restarts the friend countdown at 10 s, which is how long the player
        // has to read it before returnToQuiz runs on its own.
        stopFriendCountdown()
        startFriendCountdown(10)

        // With a single enabled choice left, for example after a 50/50 on a three-choice question,
        // the friend simply names it.
        if (allChoices.size == 1) {
            return "Obviously its ${allChoices[0]}. There's literally one choice left?"
        }

        // roll is uniform over 1..100, and the thresholds below split it between a correct hint
        // and the other kinds of answer for each intelligence level.
        val roll = (1..100).random()

        // Returns n random wrong choices; when there are fewer than n wrong choices it returns all
        // of them in list order, unshuffled.
        fun wrongPicks(n: Int): List<String> =
            allChoices.filter { it != correctChoice }
                .let { if (it.size >= n) it.shuffled().take(n) else it }

        return when (friend.intelligence) {

            Intelligence.LOW -> {
                // Two choices left: rolls 1 to 55 name the correct one, anything higher names the
                // wrong one; the last branch only applies if no wrong choice exists.
                if (allChoices.size < 3) {
                    val correct = listOf(
                        "I think it's $correctChoice",
                        "My guess is $correctChoice",
                        "Probably $correctChoice"
                    )
                    val wrong = allChoices
                        .filter { it != correctChoice }
                        .map { "Hmm… maybe $it" }

                    when {
                        roll <= 55 -> correct.random()
                        wrong.isNotEmpty() -> wrong.random()
                        else -> correct.random()
                    }
                } else {
                    // Three or more choices: rolls 1 to 55 name the correct answer, 56 to 80 name
                    // two wrong choices (or one, if only one exists), and 81 to 100 fall back to
                    // the correct answer, so 75 rolls in 100 give it. Example with A correct: roll
                    // 70 may answer "Could be C or B".
                    val correct = listOf(
                        "I think it's $correctChoice",
                        "Probably $correctChoice",
                        "I'd say $correctChoice"
                    )
                    // Two random wrong choices; with four choices and A correct, this could be [D,
                    // B].
                    val top3 = wrongPicks(2)
                    val top3Messages = when {
                        top3.size >= 2 -> listOf(
                            "I'm sure it can't be ${top3[0]} or ${top3[1]}",
                            "Not certain...maybe ${top3[0]} or ${top3[1]}",
                            "Could be ${top3[0]} or ${top3[1]}"
                        )

                        top3.size == 1 -> listOf(
                            "I'm sure it can't be ${top3[0]}",
                            "Not certain...maybe ${top3[0]}",
                            "Could be ${top3[0]}"
                        )

                        else -> emptyList()
                    }
                    val unsure = allChoices.filter { it != correctChoice }
                        .map { "I really am not sure, but it might be $it" }

                    when {
                        roll <= 55 -> correct.random()
                        roll <= 80 && top3Messages.isNotEmpty() -> top3Messages.random()
                        else -> correct.random()
                    }
                }
            }

            // MEDIUM: rolls 1 to 75 name the correct answer, others a random wrong choice.
            Intelligence.MEDIUM -> {
                val correct = listOf(
                    "It has to be $correctChoice",
                    "I'm pretty sure it's $correctChoice",
                    "Most likely $correctChoice"
                )
                val wrong = allChoices.filter { it != correctChoice }
                    .map { "Hmm...maybe $it" }
                when {
                    roll <= 75 -> correct.random()
                    wrong.isNotEmpty() -> wrong.random()
                    else -> correct.random()
                }
            }

            // HIGH: rolls 1 to 90 name the correct answer, others a random wrong choice.
            Intelligence.HIGH -> {
                val correct = listOf(
                    "I'm confident it's $correctChoice",
                    "Definitely $correctChoice",
                    "No doubt, it's $correctChoice"
                )
                val wrong = allChoices.filter { it != correctChoice }
                    .map { "This might be the first time I don't know, however, it might be $it" }
                when {
                    roll <= 90 -> correct.random()
                    wrong.isNotEmpty() -> wrong.random()
                    else -> correct.random()
                }
            }
        }
    }

    private fun pauseQuizTimer() {
        // Cancels the countdown but keeps remainingTimeSeconds, so resumeQuizTimer continues from
        // the last tick.
        quizPaused = true
        countDownTimer?.cancel()
    }

    private fun resumeQuizTimer() {
        quizPaused = false
        // A clock that has already run out stays stopped.
        if (remainingTimeSeconds <= 0) return
        startTimer(resume = true)
    }

    private fun startFriendCountdown(totalSeconds: Int = 15) {
        val binding = binding
        friendCountdownTimer?.cancel()

        // Reset text immediately so it doesn't show a stale number
        binding.tvFriendTimer.text = "${totalSeconds}s"

        // Ticks once per second; integer division truncates, so 14,600 ms shows as 14s. onFinish
        // sends the player back to the question without any tap.
        friendCountdownTimer = object : CountDownTimer(totalSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = (millisUntilFinished / 1000).toInt()
                binding.tvFriendTimer.text = "${secondsLeft}s"
            }

            override fun onFinish() {
                binding.tvFriendTimer.text = "0s"
                returnToQuiz()
            }
        }.start()
    }

    private fun stopFriendCountdown() {
        friendCountdownTimer?.cancel()
        friendCountdownTimer = null
    }

    private fun returnToQuiz() {
        binding.phoneFriendOverlay.visible(false)
        resumeQuizTimer()
    }

    private fun animateChoicesIn(
        buttons: List<MaterialButton>,
        choices: List<Choice>,
        onComplete: () -> Unit
    ) {
        // Entry is staggered by 50 ms per button and each move takes 200 ms; with four choices the
        // last one ends at 150 + 200 = 350 ms, and onComplete fires from the end action of the
        // button at index choices.size - 1.
        buttons.forEachIndexed { index, btn ->
            if (index < choices.size) {
                val choice = choices[index]
                btn.visibility = VISIBLE
                btn.text = choice.choice
                btn.alpha = 0f
                btn.translationY = 50f
                btn.setBackgroundResource(R.drawable.choice_button)

                btn.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(200)
                    .setStartDelay((index * 50).toLong())
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction {
                        if (index == choices.size - 1) onComplete()
                    }
                    .start()
            } else {
                btn.visibility = View.GONE
            }
        }
    }

    // </editor-fold desc="Question handling UI">

    // <editor-fold desc="Question choice handling">

    private fun handleChoiceSelection(selectedButton: MaterialButton, selectedChoice: Choice) {
        // All four buttons are locked and the lifelines hidden right away, so neither a second tap
        // nor a lifeline can act on an answered question.
        listOf(
            binding.choice1,
            binding.choice2,
            binding.choice3,
            binding.choice4
        ).forEach { it.isEnabled = false }

        // remove lifelines
        binding.lifelineContainer.visible(false)

        // The answer is recorded in the view model before any feedback starts; both branches then
        // share the status text, the button bounce and the pulsing next button.
        if (selectedChoice.is_correct) {
            viewModel.onAnswerSubmitted(true)
            selectedButton.setBackgroundResource(R.drawable.choice_button_correct)
            triggerDoubleVibration()
            val konfettiView = binding.konfettiView
            // Confetti starts at the top centre of the tapped button in window coordinates: a 300
            // px wide button at x = 100 starts at 250. Spread 360 throws particles in all
            // directions, and 150 per second for 300 ms emits about 45.
            val buttonLocation = IntArray(2)
            selectedButton.getLocationInWindow(buttonLocation)
            val startX = buttonLocation[0] + (selectedButton.width / 2f)
            val startY = buttonLocation[1].toFloat()
            konfettiView.start(
                Party(
                    angle = 270,
                    spread = 360,
                    speed = 8f,
                    maxSpeed = 18f,
                    damping = 0.9f,
                    size = listOf(Size.SMALL, Size.MEDIUM),
                    colors = listOf(0xFFFFFF00.toInt(), 0xFF00FF00.toInt(), 0xFFFF00FF.toInt(), 0xFF00FFFF.toInt()),
                    emitter = Emitter(
                        duration = 300,
                        timeUnit = TimeUnit.MILLISECONDS
                    ).perSecond(150),
                    position = Position.Absolute(startX, startY.toFloat())
                )
            )
            startStatusTextAnimation(correctMessages, correctIcons)
            animateSelectedButton(selectedButton)
        } else {
            viewModel.onAnswerSubmitted(false)
            selectedButton.setBackgroundResource(R.drawable.choice_button_incorrect)
            triggerIncorrectVibration()
            animateVignette()
            startStatusTextAnimation(incorrectMessages, incorrectIcons)
            animateSelectedButton(selectedButton)
        }

        showNextQuestionButton()
    }

    private fun animateVignette() {
        // Fades the vignette in to 0.3 over 450 ms and out over 350 ms, then takes it out of the
        // layout.
        binding.vignetteOverlay.visibility = android.view.View.VISIBLE
        binding.vignetteOverlay.animate()
            .alpha(0.3f)
            .setDuration(150 + 300)
            .withEndAction {
                binding.vignetteOverlay.animate()
                    .alpha(0f)
                    .setDuration(150 + 200)
                    .withEndAction {
                        binding.vignetteOverlay.visibility = android.view.View.GONE
                    }.start()
            }.start()
    }

    private fun startStatusTextAnimation(statusList: List<String>, statusIcons: List<Int>) {
        // Cancelling here is what stops the question countdown, because answering, skipping,
        // timing out and disqualification all end up in this method.
        countDownTimer?.cancel()
        countDownTimer = null

        binding.statusContainer.apply {
            visibility = VISIBLE
            animate()
                .alpha(1f)
                .translationX(0f)
                .setDuration(150 + 70)
                .start()
        }

        // The timer slides 40 px right and fades out in 50 ms, then leaves the layout; the status
        // icon and text start 60 ms later, so the two do not overlap.
        binding.timerContainer.animate()
            .alpha(0f)
            .translationX(40f)
            .setDuration(50)
            .withEndAction {
                binding.timerContainer.visibility = GONE

                binding.statusContainer.apply {
                    postDelayed({
                        visibility = VISIBLE
                        animate()
                            .alpha(1f)
                            .translationX(0f)
                            .setDuration(250)
                            .start()

                        animateStatusIcon(statusIcons)
                        animateStatusText(statusList)
                    }, 60)
                }
            }
            .start()
    }

    private fun animateStatusText(messages: List<String>, delay: Long = 35) {
        // Typewriter effect: one main-thread post per character, the i-th at i × delay; with the
        // default 35 ms, "Nope!" shows its last letter at 140 ms.
        binding.statusText.text = ""
        binding.statusText.visibility = VISIBLE

        val message = messages.random()
        val handler = android.os.Handler(android.os.Looper.getMainLooper())

        for (i in message.indices) {
            handler.postDelayed({
                binding.statusText.text = message.substring(0, i + 1)
            }, i * delay)
        }
    }

    private fun animateStatusIcon(icons: List<Int>) {
        val statusIcon = binding.statusIcon
        // A random icon, then a shrink to 0.7 and back, 400 ms in all.
        statusIcon.setImageResource(icons.random())

        statusIcon.animate()
            .scaleX(0.7f)
            .scaleY(0.7f)
            .setDuration(200)
            .withEndAction {
                statusIcon.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200)
                    .start()
            }
            .start()
    }

    private fun animateSelectedButton(button: MaterialButton) {
        // Press-like bounce on both axes, 1 → 0.9 → 1.1 → 1, 100 ms per step and 300 ms in all.
        val shrinkX = ObjectAnimator.ofFloat(button, "scaleX", 1f, 0.9f).apply { duration = 100 }
        val shrinkY = ObjectAnimator.ofFloat(button, "scaleY", 1f, 0.9f).apply { duration = 100 }
        val growX = ObjectAnimator.ofFloat(button, "scaleX", 0.9f, 1.1f).apply { duration = 100 }
        val growY = ObjectAnimator.ofFloat(button, "scaleY", 0.9f, 1.1f).apply { duration = 100 }
        val normalX = ObjectAnimator.ofFloat(button, "scaleX", 1.1f, 1f).apply { duration = 100 }
        val normalY = ObjectAnimator.ofFloat(button, "scaleY", 1.1f, 1f).apply { duration = 100 }

        val shrinkSet = AnimatorSet().apply { playTogether(shrinkX, shrinkY) }
        val growSet = AnimatorSet().apply { playTogether(growX, growY) }
        val normalSet = AnimatorSet().apply { playTogether(normalX, normalY) }

        AnimatorSet().apply {
            playSequentially(shrinkSet, growSet, normalSet)
        }.start()
    }

    private fun showImageExpandedDialog(image: String) {
        // Full-screen image with swipe-down to close: only downward drags move the image, a
        // release more than 200 px below the touch point dismisses the dialog, and anything
        // shorter springs back over 200 ms.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_full_image)

        val imageView = dialog.findViewById<ImageView>(R.id.fullImageView)
        val closeButton = dialog.findViewById<ImageButton>(R.id.closeButton)

        // Load image
        Glide.with(requireContext())
            .load(image)
            .placeholder(R.drawable.post_gif_loading)
            .into(imageView)

        var startY = 0f

        imageView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.rawY - startY
                    if (deltaY > 0) v.translationY = deltaY
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val deltaY = event.rawY - startY
                    if (deltaY > 200) {
                        dialog.dismiss()
                    } else {
                        v.animate().translationY(0f).setDuration(200).start()
                    }
                    // performClick is called so this custom touch handling still reports clicks to
                    // accessibility services.
                    v.performClick()
                    true
                }

                else -> false
            }
        }

        closeButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun triggerDoubleVibration() {
        // The pattern alternates off and on times, and -1 means no repeat; API 26 and above need a
        // VibrationEffect, older versions take the array directly.
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val pattern = longArrayOf(0, 50, 50, 50) // wait 0, vibrate 50, pause 50, vibrate 50
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, -1)
        }
    }

    private fun triggerIncorrectVibration() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Wait 0, vibrate 100, pause 50, vibrate 50: the first pulse is twice as long as in the
        // correct-answer pattern.
        val pattern = longArrayOf(0, 100, 50, 50)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, -1)
        }
    }

    // </editor-fold desc="Question choice handling">

    // <editor-fold desc="Lifeline powers">

    private fun apply5050Lifeline() {
        // Greys out two random wrong choices: four choices leave the correct one and one wrong,
        // three leave only the correct one. The disabled buttons also drop out of the phone
        // lifeline's list.
        currentChoiceBindings
            .filter { (_, choice) -> !choice.is_correct }
            .shuffled().take(2)
            .forEach { (btn, _) ->
                btn.isEnabled = false
                btn.animate().alpha(0.4f).setDuration(150).start()
            }
    }

    private fun applyAddTimeLifeline() {
        val binding = binding

        // Reads the seconds from the label, which onTick keeps in step with the paused countdown,
        // and adds 10; the ad's dismiss handler then resumes from this value, so 12s shown becomes
        // a 22 s countdown. The label must hold the "<n>s" text written by startTimer and onTick.
        val currentTime = binding.tvTimeRemaining.text.toString()
            .removeSuffix("s")
            .toInt()
        remainingTimeSeconds = currentTime + 10
    }

    private fun startNextButtonPulse() {
        // Any running pulse is cancelled first so that repeated calls do not stack animators; the
        // 1.5 s cycle dips to 0.95 and repeats until cancelled.
        nextButtonAnimator?.cancel()

        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.95f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.95f, 1f)

        nextButtonAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.nextButton, scaleX, scaleY).apply {
            duration = 1500
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    private fun skipQuestion() {
        // A skip counts as a correct answer and shows the correct-answer feedback; the ad's
        // dismiss handler leaves the clock stopped afterwards.
        viewModel.onAnswerSubmitted(true)
        startStatusTextAnimation(correctMessages, correctIcons)

        currentChoiceBindings.forEach { (btn, _) ->
            btn.isEnabled = false
            btn.animate().alpha(0.4f).setDuration(150).start()
        }

        binding.lifelineContainer.visible(false)
        showNextQuestionButton()
    }

    private fun showNextQuestionButton() {
        // Shown for each way a question can end; what a click does was set in renderQuestion.
        binding.nextButton.visibility = VISIBLE
        startNextButtonPulse()
    }

    // </editor-fold desc="Lifeline powers">

    // <editor-fold desc="Level Transition">
    private fun showLevelTransition(level: Int) {
        // Covers the screen with the level overlay, drops the root 80 px, and fades the overlay
        // from white to black over 300 ms; when that ends it hides the overlay, springs the root
        // back, resets the choice buttons and asks the view model for the next question.
        val binding = binding

        binding.nextButton.visible(false)
        binding.tvLevelNumber.text = level.toString()
        binding.statusText.text = ""
        binding.statusIcon.setImageDrawable(null)
        binding.konfettiView.reset()
        resetLevelOverlay()
        binding.root.translationY = 80f
        ValueAnimator.ofArgb(Color.WHITE, Color.BLACK).apply {
            duration = 150 + 150
            addUpdateListener {
                binding.levelOverlay.setBackgroundColor(it.animatedValue as Int)
            }
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    // Reset UI before loading new question
                    binding.statusContainer.visible(false)
                    binding.statusText.text = ""
                    binding.konfettiView.reset()

                    // Buttons go back to their hidden pre-entrance state; renderQuestion fills and
                    // shows them again once the next question arrives.
                    for (button in listOf(
                        binding.choice1,
                        binding.choice2,
                        binding.choice3,
                        binding.choice4
                    )) {
                        button.isEnabled = true
                        button.translationY = 50f
                        button.alpha = 0f
                        button.visibility = INVISIBLE
                    }

                    // Hide overlay
                    binding.levelOverlay.visible(false)

                    // Move layout back into place
                    binding.root.animate()
                        .translationY(0f)
                        .setDuration(150 + 150)
                        .setInterpolator(OvershootInterpolator())
                        .start()

                    // Reset button states
                    listOf(binding.choice1, binding.choice2, binding.choice3, binding.choice4).forEach { btn ->
                        btn.isEnabled = true
                        btn.alpha = 0f
                        btn.setBackgroundResource(R.drawable.choice_button)
                    }

                    // This emits the next question through currentQuestion; the index is no longer
                    // 0 at that point, so no intro plays.
                    viewModel.goToNextQuestion()
                }
            })
        }.start()
    }

    private fun resetLevelOverlay() {
        val binding = binding

        // Show and cover the screen
        binding.levelOverlay.apply {
            // bringToFront places the overlay above its siblings, so it covers the question while
            // the label and number start transparent.
            visibility = VISIBLE
            alpha = 1f
            setBackgroundColor(Color.WHITE)
            bringToFront()
        }
        binding.tvLevelLabel.apply {
            alpha = 0f
            translationX = 0f
            translationY = 0f
        }

        binding.tvLevelNumber.apply {
            alpha = 0f
            scaleX = 1f
            scaleY = 1f
        }
    }
    // </editor-fold desc="Level Transition">

    private fun showExitConfirmationDialog() {
        // Confirming disables the back callback first, then disqualifies and dispatches back, so
        // the press reaches the default handling instead of opening this dialog again. Choosing No
        // only closes the dialog and the quiz goes on.
        AlertDialog.Builder(requireContext())
            .setTitle("Confirm Forfeit")
            .setMessage("You’ll forfeit the quiz if you leave. Proceed?")
            .setPositiveButton("Yes") { _, _ ->
                backCallback.isEnabled = false
                disqualifyUser()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            .setNegativeButton("No", null)
            .show()
    }

    // <editor-fold desc="Timer handling">
    fun onNewQuestion(timeLimitSeconds: Int) {
        // Each question starts with its own limit and no extra time; startTimer(false) then counts
        // down the full total.
        baseTimeSeconds = timeLimitSeconds
        extraTimeSeconds = 0
        remainingTimeSeconds = totalTimeSeconds()

        // Start or restart timer from full duration
        startTimer(false)
    }

    private fun totalTimeSeconds(): Int {
        return baseTimeSeconds + extraTimeSeconds
    }

    private fun startTimer(resume: Boolean = false) {
        val binding = binding

        // The old countdown is cancelled so that it and the new one do not both tick.
        countDownTimer?.cancel()

        // --- Decide starting time based on resume/new ---
        remainingTimeSeconds = if (resume) {
            remainingTimeSeconds
        } else {
            totalTimeSeconds()
        }

        // --- Reset UI ---
        binding.tvTimeRemaining.text = "${remainingTimeSeconds}s"

        // Ring colour, text scale and text colour are reset because the urgency state may still be
        // active from an earlier question or from before a pause.
        val defaultCircularProgressBarColor = ContextCompat.getColor(requireContext(), R.color.yc_button_blue)
        binding.circularProgress.progressBarColor = defaultCircularProgressBarColor

        stopUrgencyAnimations()

        // On a new question the ring animates from full down to 0 over the whole limit; each
        // onTick then replaces that with a 1 s step to the current value.
        binding.circularProgress.apply {
            progressMax = totalTimeSeconds().toFloat()
            progress = remainingTimeSeconds.toFloat()

            // Only animate when NOT resuming
            if (!resume) {
                setProgressWithAnimation(0f, totalTimeSeconds() * 1000L)
            }
        }

        // --- Start countdown ---
        countDownTimer = object : CountDownTimer(remainingTimeSeconds * 1000L, 1000L) {

            // Integer division truncates, so 4,700 ms gives 4; the red urgency state begins at the
            // first tick at or below 5, and the null checks keep it from being started again on
            // later ticks.
            override fun onTick(millisUntilFinished: Long) {
                remainingTimeSeconds = (millisUntilFinished / 1000).toInt()

                binding.tvTimeRemaining.text = "${remainingTimeSeconds}s"

                binding.circularProgress.clearAnimation()
                binding.circularProgress.setProgressWithAnimation(remainingTimeSeconds.toFloat(), 1000L)


                if (remainingTimeSeconds <= 5) {
                    if (urgencyScaleX == null && blinkingColorAnim == null) {
                        binding.circularProgress.progressBarColor = Color.RED
                        startUrgencyAnimation()
                        startBlinkingColor()
                    }
                }
            }

            // Running out of time ends the question like an answer: choices are greyed out,
            // lifelines hidden and the next button shown. It counts as a wrong answer.
            override fun onFinish() {
                // Zeroing the seconds keeps a later resumeQuizTimer from starting the clock again.
                remainingTimeSeconds = 0
                viewModel.onAnswerSubmitted(false)

                binding.tvTimeRemaining.text = "0s"
                binding.circularProgress.progress = 0f

                // --- Status UI ---
                startStatusTextAnimation(listOf("Out of Time!"), listOf(R.drawable.out_of_time))

                // --- Disable answers ---
                currentChoiceBindings.forEach { (btn, _) ->
                    btn.isEnabled = false
                    btn.animate().alpha(0.4f).setDuration(150).start()
                }

                binding.lifelineContainer.visible(false)

                showNextQuestionButton()
            }
        }.start()
    }

    private fun startUrgencyAnimation() {
        // The text grows to 1.3 and back, 500 ms each way, until stopUrgencyAnimations cancels it.
        urgencyScaleX = ObjectAnimator.ofFloat(binding.tvTimeRemaining, View.SCALE_X, 1f, 1.3f).apply {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            duration = 500
            start()
        }
        urgencyScaleY = ObjectAnimator.ofFloat(binding.tvTimeRemaining, View.SCALE_Y, 1f, 1.3f).apply {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            duration = 500
            start()
        }
    }

    private fun startBlinkingColor() {
        // The text colour swings between red and white on the same 500 ms rhythm.
        blinkingColorAnim = ValueAnimator.ofArgb(Color.RED, Color.WHITE).apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                binding.tvTimeRemaining.setTextColor(it.animatedValue as Int)
            }
            start()
        }
    }

    private fun stopUrgencyAnimations() {
        // Cancelling leaves the last animated values in place, so scale and text colour are reset
        // by hand below.
        urgencyScaleX?.cancel()
        urgencyScaleY?.cancel()
        blinkingColorAnim?.cancel()
        urgencyScaleX = null
        urgencyScaleY = null
        blinkingColorAnim = null

        // Reset text view back to normal
        binding.tvTimeRemaining.scaleX = 1f
        binding.tvTimeRemaining.scaleY = 1f
        binding.tvTimeRemaining.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }
    // </editor-fold desc="Timer handling">

    //<editor-fold desc="Disqualification">
    private fun disqualifyUser() {
        // Reports the disqualification when an attempt exists, stops the friend countdown, locks
        // the remaining choices and hides the lifelines; the status animation also stops the
        // question countdown.
        attemptId?.let { viewModel.disqualifyAttempt(it) }
        stopFriendCountdown()

        // --- Disable all answers ---
        currentChoiceBindings.forEach { (btn, _) ->
            btn.isEnabled = false
            btn.animate().alpha(0.4f).setDuration(150).start()
        }

        binding.lifelineContainer.visible(false)
        startStatusTextAnimation(listOf("Disqualified!"), listOf(R.drawable.ic_disqualified))

        binding.disqualifiedButton.visible(true)
        binding.disqualifiedButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        isDisqualified = true
    }
    //</editor-fold desc="Disqualification">

    //<editor-fold desc="Quiz Results">
    private fun showResults(bestAttemptStarsEarned: Int, bestTime: String) {
        val starsEarned = viewModel.starsEarned()
        val binding = binding
        // Set first, so once results are up neither onStop nor the back button forfeits the
        // attempt.
        isQuizFinished = true
        binding.quizContentWrapper.visible(false)
        binding.resultsContainer.visible(true)
        binding.resultsContainer.translationY = binding.resultsContainer.height.toFloat()
        binding.resultsComplimentText.translationY = -50f
        binding.resultsComplimentText.alpha = 0f
        binding.nextButton.visible(false)
        binding.watchRewardAdButton.setOnClickListener {
            showRewardedAdForPoints()
        }

        // All three stars start grey and at normal scale; animateStars later clears the filter
        // only on the ones earned.
        val stars = listOf(binding.resultFirstStar, binding.resultSecondStar, binding.resultThirdStar)
        binding.starsContainer.visible(true)
        binding.starsContainer.alpha = 0f
        stars.forEach {
            it.setColorFilter(Color.GRAY)
            it.scaleX = 1f
            it.scaleY = 1f
            it.alpha = 1f
        }
        binding.spotlight.visibility = GONE
        binding.confettiAnimation.visibility = GONE
        binding.watchRewardAdButton.visibility = GONE
        binding.rewardPoints.visibility = GONE
        binding.rewardPoints.alpha = 0f
        binding.rewardPoints.scaleX = 0.5f
        binding.rewardPoints.scaleY = 0.5f
        binding.isBestTime.visibility = GONE
        binding.bestQuizTime.alpha = 0f
        binding.currentQuizTime.alpha = 0f
        binding.exitQuizButton.alpha = 0f
        binding.exitQuizButton.visibility = VISIBLE

        // isTimeHigher is true exactly when this attempt beats the previous best star count; it
        // gates the spotlight, the confetti and the double-points button.
        val isTimeHigher = starsEarned > bestAttemptStarsEarned
        // Matching or falling short of the previous best star count pays nothing.
        val hasAttemptEarnedStarsFirstTime = starsEarned <= bestAttemptStarsEarned

        // Points are paid only for stars above the previous best. Best 0 and earned 2 gives
        // star1Reward + star2Reward; best 1 and earned 3 gives star2Reward + star3Reward; best 2
        // and earned 2 shows "Reward Already Claimed".
        when (starsEarned) {
            0 -> binding.rewardPoints.text = "No Reward"
            else -> {
                if (hasAttemptEarnedStarsFirstTime) {
                    binding.rewardPoints.text = "Reward Already Claimed"
                } else {
                    when (starsEarned) {
                        1 -> binding.rewardPoints.text = "+${args.star1Reward} Points"
                        2 -> {
                            val reward = if (bestAttemptStarsEarned == 0) {
                                args.star1Reward + args.star2Reward
                            } else args.star2Reward

                            binding.rewardPoints.text = "+$reward Points"
                        }

                        else -> {

                            val value = if (bestAttemptStarsEarned == 0) { // no stars earned before
                                args.star1Reward + args.star2Reward + args.star3Reward
                            } else if (bestAttemptStarsEarned == 1) { // one star earned before
                                args.star2Reward + args.star3Reward
                            } else { // two or more stars earned before
                                args.star3Reward
                            }
                            binding.rewardPoints.text = "+$value Points"
                        }
                    }
                }
            }
        }

        binding.watchRewardAdButton.visibility = GONE
        binding.spotlight.visibility = GONE

        // Results sequence: the container slides up (200 ms), the compliment drops in (250 ms),
        // the stars fade in (150 ms), earned stars pop one by one, then the times, exit button and
        // reward text appear together.
        binding.resultsContainer.animate()
            .translationY(0f)
            .setDuration(150 + 50)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                binding.resultsComplimentText.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(150 + 100)
                    .setInterpolator(OvershootInterpolator())
                    .withEndAction {
                        binding.starsContainer.animate()
                            .setDuration(150)
                            .alpha(1f)
                            .setInterpolator(DecelerateInterpolator())
                            .withEndAction {
                                animateStars(starsEarned) {
                                    // The current time string is the view model's formatting of
                                    // its total quiz time.
                                    animateBestTimeIfNeeded(currentTime = viewModel.msToMinutesSeconds(viewModel.getTotalQuizTimeMs()), bestTime = bestTime)

                                    if (isTimeHigher) {
                                        val celebration = binding.confettiAnimation
                                        val spotlight = binding.spotlight
                                        spotlight.visibility = VISIBLE
                                        celebration.visibility = VISIBLE

                                        celebration.animate()
                                            .alpha(1f)
                                            .setDuration(300)
                                            .start()

                                        spotlight.animate()
                                            .alpha(1f)
                                            .setDuration(300)
                                            .start()
                                    }

                                    binding.exitQuizButton.animate()
                                        .alpha(1f)
                                        .setDuration(150 * 2)
                                        .start()
                                    binding.bestQuizTime.animate().alpha(1f).setDuration(150 * 2).start()
                                    binding.currentQuizTime.animate().alpha(1f).setDuration(150 * 2).start()

                                    if (isTimeHigher) {
                                        binding.watchRewardAdButton.apply {
                                            visibility = VISIBLE
                                        }
                                    }
                                    binding.rewardPoints.apply {
                                        visibility = VISIBLE

                                        scaleX = 0.5f
                                        scaleY = 0.5f

                                        animate()
                                            .alpha(1f)
                                            .scaleX(1f)
                                            .scaleY(1f)
                                            .setDuration(300)
                                            .setInterpolator(OvershootInterpolator())
                                            .start()
                                    }
                                }
                            }.start()
                    }.start()
            }.start()
    }

    private fun animateBestTimeIfNeeded(currentTime: String, bestTime: String) {
        // The current time is shown as the best when the stored best is "0:00m", or when
        // viewModel.isTimeHigher(bestTime, currentTime) returns true; the badge then grows
        // horizontally from its centre.
        val isBestTime = bestTime == "0:00m" || viewModel.isTimeHigher(bestTime, currentTime)
        binding.currentQuizTime.text = "Current Time: $currentTime"

        if (isBestTime) {
            binding.bestQuizTime.text = "Best Time: $currentTime"
            binding.isBestTime.apply {
                visibility = VISIBLE
                scaleX = 0f
                pivotX = width / 2f

                animate()
                    .scaleX(1.2f)
                    .setDuration(300)
                    .withEndAction {
                        animate()
                            .scaleX(1f)
                            .setDuration(200)
                            .start()
                    }
                    .start()
            }
        } else {
            binding.bestQuizTime.text = "Best Time: $bestTime"
        }
    }

    private fun animateStars(userStars: Int, onComplete: () -> Unit) {
        val binding = binding
        val stars = listOf(binding.resultFirstStar, binding.resultSecondStar, binding.resultThirdStar)
        // Start animating from the first star
        animateNextStar(0, userStars, onComplete, stars)
    }

    private fun animateNextStar(index: Int, userStars: Int, onComplete: () -> Unit, stars: List<ImageView>) {
        // Recursion stops at the earned count, so unearned stars stay grey. Each star pops to 4.5×
        // in 300 ms and the next one starts from that end action, so three stars reach onComplete
        // after about 900 ms.
        if (index >= userStars) {
            // All stars animated, call completion callback
            onComplete()
            return
        }

        val star = stars[index]

        // Animate this star
        star.animate()
            .scaleX(4.5f)
            .scaleY(4.5f)
            .alpha(1f)
            .setDuration(300)
            .withEndAction {
                // After scale up, back to normal
                star.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200)
                    .start()

                // Clearing the grey filter is what marks this star as earned.
                star.clearColorFilter()

                // Animate next star after this one
                animateNextStar(index + 1, userStars, onComplete, stars)
            }
            .start()
    }
    //</editor-fold desc="Quiz Results">

    //<editor-fold desc="Ads">
    private fun shouldShowAd(currentQuestionNumber: Int, totalQuestions: Int): Boolean {
        // An ad plays before each question whose number is a multiple of half the total, rounded
        // down: 10 questions give 5 and 10, 7 give 3 and 6, and 2 or 3 give every transition
        // because half is 1. With a single question there is no next number, so this is not
        // reached.
        val halfTotalQuestions = totalQuestions / 2

        return currentQuestionNumber % halfTotalQuestions == 0
    }

    private fun showFriendAds(numberOfAds: Int, onComplete: () -> Unit) {
        // Plays numberOfAds rewarded ads one after another; each next ad is started from the
        // previous ad's reward-and-close callback, so a cost of 2 plays two ads and then calls
        // onComplete.
        if (numberOfAds <= 0) {
            onComplete()
            return
        }
        showFriendRewardedAd {
            showFriendAds(numberOfAds - 1, onComplete)
        }
    }

    private fun showFriendRewardedAd(onRewardAndClose: () -> Unit) {
        // The reward and the dismissal can arrive in either order, so each callback sets its own
        // flag and onRewardAndClose runs from whichever comes second. A dismissal without a reward
        // restarts the friend countdown instead.
        rewardedAd?.let { ad ->
            var rewardEarned = false
            var adClosed = false

            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // A shown ad is not reused, so the slot is cleared before the reload.
                    rewardedAd = null
                    loadFriendRewardedAd()
                    adClosed = true
                    if (rewardEarned) onRewardAndClose() else startFriendCountdown()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    rewardedAd = null
                    loadFriendRewardedAd()
                    startFriendCountdown()
                    Toast.makeText(requireContext(), "Ad failed to show", Toast.LENGTH_SHORT).show()
                }
            }

            ad.show(requireActivity()) {
                rewardEarned = true
                if (adClosed) onRewardAndClose()
            }

            return
        }

        // With no ad loaded, the countdown restarts so the overlay can still time out, and a load
        // is requested for the next try.
        startFriendCountdown()
        Toast.makeText(requireContext(), "Ad is not ready yet, please try again", Toast.LENGTH_SHORT).show()
        loadFriendRewardedAd()
    }

    private fun loadFriendRewardedAd() {
        // Uses the same rewardedAd slot, adIsLoading flag and unit id as loadRewardedAd, so only
        // one request runs at a time and an ad already loaded is kept.
        if (rewardedAd == null && !adIsLoading) {
            adIsLoading = true

            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                requireContext(),
                adUnitId,
                adRequest,
                object : RewardedAdLoadCallback() {

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        rewardedAd = null
                        adIsLoading = false
                        Log.d("Ads", "Friend Rewarded Ad failed to load: ${adError.message}")
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                        adIsLoading = false
                        Log.d("Ads", "Friend Rewarded Ad loaded successfully")
                    }
                }
            )
        }
    }

    private fun showRewardedAdForLifeline(lifeline: String) {
        // The clock is paused while the ad runs; if no ad is ready, it resumes at once and no
        // lifeline is used.
        pauseQuizTimer()

        if (rewardedAd == null) {
            resumeQuizTimer()
            Toast.makeText(requireContext(), "Ad not ready yet. Try again shortly.", Toast.LENGTH_SHORT).show()
            loadRewardedAd()
            return
        }

        var rewardEarned = false
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdShowedFullScreenContent() {
                // Clearing the slot as soon as the ad shows lets loadRewardedAd request a new one
                // when it is dismissed.
                rewardedAd = null
            }


            override fun onAdDismissedFullScreenContent() {
                loadRewardedAd()

                // A rewarded skip has already ended the question, so the clock stays stopped;
                // every other case, including a skip closed without a reward, resumes from
                // remainingTimeSeconds.
                if (lifeline != "skip" || !rewardEarned) {
                    resumeQuizTimer()
                }
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                resumeQuizTimer()
                loadRewardedAd()
                Toast.makeText(requireContext(), "Ad failed to show", Toast.LENGTH_SHORT).show()
            }
        }

        // The lifeline is marked used only once the reward is earned, which disables its button
        // through lifelinesUsed; closing the ad early costs nothing.
        rewardedAd?.show(requireActivity()) {
            rewardEarned = true
            viewModel.useLifeline(lifeline)
            when (lifeline) {
                "5050" -> apply5050Lifeline()
                "time" -> applyAddTimeLifeline()
                "skip" -> skipQuestion()
            }
        }
    }

    private fun loadRewardedAd() {
        // Skipped while an ad is held or a request is in flight, so repeated calls do not stack
        // requests.
        if (rewardedAd == null && !adIsLoading) {
            adIsLoading = true
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                requireContext(),
                adUnitId,
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        rewardedAd = null
                        adIsLoading = false
                        Log.d("Ads", "Rewarded Ad failed to load: ${adError.message}")
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                        adIsLoading = false
                        Log.d("Ads", "Rewarded Ad loaded successfully")
                    }
                }
            )
        }
    }

    private fun showRewardedAdForPoints() {
        // Only reachable after the button appears, which happens when the stars beat the previous
        // best.
        if (rewardedAd == null) {
            Toast.makeText(requireContext(), "Ad not ready yet. Try again shortly.", Toast.LENGTH_SHORT).show()
            loadRewardedAd()
            return
        }

        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdShowedFullScreenContent() {
                rewardedAd = null
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                loadRewardedAd()
                Toast.makeText(requireContext(), "Ad failed to show", Toast.LENGTH_SHORT).show()
            }

            override fun onAdDismissedFullScreenContent() {}
        }

        rewardedAd?.show(requireActivity()) {
            Log.d("Ads", "Reward earned!")
            // Doubles the first number in the reward label, so "+150 Points" becomes "+300
            // Points", and a label without digits gives +0. The button is then disabled so the
            // double can be claimed once, and the server is told when an attempt id exists.
            val currentText = binding.rewardPoints.text.toString()
            val earnedPoints = Regex("\\d+").find(currentText)?.value?.toIntOrNull() ?: 0
            val doubledPoints = earnedPoints * 2

            binding.rewardPoints.text = "+$doubledPoints Points"
            binding.watchRewardAdButton.enable(false)
            binding.watchRewardAdButton.text = "Claimed!"
            attemptId?.let { viewModel.watchAdDoublePoints(it) }
        }
    }

    private fun showRewardedInterstitialAd(onAdClosed: () -> Unit) {
        // The continuation runs whether the ad is closed, fails to show or is not loaded, so a
        // missing or failing ad does not hold up the level transition. The reward callback does
        // nothing.
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        onAdClosed()
                        loadRewardedInterstitialAd()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        onAdClosed()
                        rewardedInterstitialAd = null
                        loadRewardedInterstitialAd()
                    }
                }

            rewardedInterstitialAd?.show(requireActivity()) { }
        } else {
            onAdClosed()
            loadRewardedInterstitialAd()
        }
    }

    private fun loadRewardedInterstitialAd() {
        // Only the in-flight flag guards this load; a successful load replaces whatever ad is
        // held.
        if (!interstitialAdIsLoading) {
            interstitialAdIsLoading = true

            val adRequest = AdRequest.Builder().build()
            RewardedInterstitialAd.load(
                requireContext(),
                rewardedInterstitialAdId,
                adRequest,
                object : RewardedInterstitialAdLoadCallback() {

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        rewardedInterstitialAd = null
                        interstitialAdIsLoading = false
                        Log.d("Ads", "Rewarded Interstitial failed to load: ${adError.message}")
                    }

                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        rewardedInterstitialAd = ad
                        interstitialAdIsLoading = false
                        Log.d("Ads", "Rewarded Interstitial loaded successfully")
                    }
                }
            )
        }
    }
    //</editor-fold desc="Ads">

    override fun shouldShowSystemBars(): Boolean {
        return false
    }
}
