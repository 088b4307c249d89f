/*
 * Runs one timed multiple-choice quiz for the post named in the navigation arguments: details are
 * requested in onCreate, a Ready/GO entrance sequence plays while they load, and about 2350 ms
 * after the data arrives the choice rows are built and, if a time limit is set, the countdown bar
 * starts. The first tap on a choice pauses the timer, sends the vote with the remaining
 * milliseconds and plays correct or wrong feedback, while a bar that runs out reports the quiz as
 * out of time instead. The shared flag hasPlayed ends the quiz: a vote, the timer running out, a
 * confirmed forfeit or onStop each set it. Once it is set, taps no longer vote, back navigation
 * goes through and onStop no longer disqualifies. Leaving before playing disqualifies the user
 * through the view model, and its disqualifiedResponse then drives the disqualification feedback.
 * Each switch to played also calls sendRefreshSignal on sharedViewModel.
 */
package com.zenlevia.zenlevia.ui.base.core

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.IDResponse
import com.zenlevia.zenlevia.data.networking.responses.VoteResponse
import com.zenlevia.zenlevia.data.networking.responses.quiz_payload.QuizResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentQuizBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.QuizViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import kotlin.random.Random

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Size

@AndroidEntryPoint
class QuizFragment : Hilt_QuizFragment<FragmentQuizBinding>(FragmentQuizBinding::inflate) {
    /**
     * Created in onCreate; while the quiz is unplayed it intercepts back to ask for confirmation,
     * and it is disabled once back should navigate normally.
     */
    private lateinit var backCallback: OnBackPressedCallback
    override fun shouldShowSystemBars(): Boolean = false

    private val args: QuizFragmentArgs by navArgs()
    /**
     * Drives the shrinking bar width; it is kept so pauseTimerBar can freeze it.
     */
    private var timerAnimator: ValueAnimator? = null
    /**
     * Updates the seconds label and timeLeftInMillis once per second alongside the bar animation.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to the full limit when the timer starts and to the value of each later tick, then sent
     * with the vote. A tap 3.7 s into a 10 s limit therefore sends the value from the tick at
     * about 3 s, roughly 7000. It stays 0 when the quiz has no limit.
     */
    internal var timeLeftInMillis: Long = 0
    /**
     * Becomes true at most once, and nothing here resets it; every guard in this class reads it.
     */
    private var hasPlayed = false
    /**
     * Assigned on the first successful quiz load; the expanded image dialog reads its thumbnail
     * later.
     */
    private lateinit var quizResponse: QuizResponse
    private val viewModel: QuizViewModel by viewModels()
    /**
     * Points at the row of the correct choice, so a wrong tap, a timeout or a disqualification can
     * highlight the right answer.
     */
    private lateinit var correctChoice: LinearLayout


    /**
     * Each list is a pool for animateText, which types out one message picked at random.
     */
    private val correctMessages = listOf(
        "Correct!",
        "Well done!",
        "Nice!",
        "Great!",
        "Excellent!",
        "Bravo!",
        "Awesome!",
    )
    private val incorrectMessages = listOf(
        "Sorry!",
        "Oops!",
        "Nope!",
        "Incorrect!",
    )
    private val disqualifiedMessages = listOf(
        "Disqualified",
    )
    private val timesUpMessages = listOf(
        "Time's up!",
        "Out of Time!",
    )


    /**
     * Leaving the foreground before answering counts as a forfeit. Marking the quiz as played
     * right away keeps later stops from disqualifying again and lets back navigation through.
     */
    override fun onStop() {
        super.onStop()
        if (!hasPlayed) {
            viewModel.disqualifyUser(args.postId)
            setToUserHasPlayed()
        }

    }


    /**
     * The details request is made once per fragment instance, and its result is observed in
     * onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getQuizDetails(args.postId)
        // While the quiz is unplayed, back only opens the forfeit dialog; after that it disables
        // itself and re-dispatches so normal navigation happens.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!hasPlayed) {
                    showExitConfirmationDialog()
                } else {
                    // Disable this callback so the event goes to the next handler
                    isEnabled = false
                    requireActivity().onBackPressed() // Proceed with back navigation
                }
            }
        }
        // Register the callback with the activity's OnBackPressedDispatcher
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)

    }



    /**
     * The observers are attached to viewLifecycleOwner, so they stop with the view, while the view
     * model keeps its results across view recreation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressBar = binding.progressBar
        progressBar.visible(true)

        // The exit button goes through the dispatcher, so it gets the same forfeit confirmation as
        // the system back gesture.
        binding.exitButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }


        // On API 30 and above, both bar types are hidden through the insets controller and come
        // back only briefly on a swipe. Older versions use the immersive sticky flags.
        activity?.window?.let { window ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                window.insetsController?.let { controller ->
                    controller.hide(android.view.WindowInsets.Type.statusBars() or android.view.WindowInsets.Type.navigationBars())
                    controller.systemBarsBehavior =
                        android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }


        // A success keeps the response and builds the question; a failure goes to handleApiError;
        // other states such as loading are ignored.
        viewModel.quizResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    quizResponse = resource.value
                    loadQuizUI(resource.value)
                }

                is Resource.Failure -> handleApiError(resource)
                else -> {}
            }
        }
        // A successful vote needs no work here because the feedback already played on tap; only
        // failures are surfaced.
        viewModel.voteResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Failure -> handleApiError(resource)
                else -> {} // Do nothing
            }
        }
        // A confirmed disqualification freezes the timer, reveals the correct answer and plays the
        // same damage flash as a timeout.
        viewModel.disqualifiedResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    pauseTimerBar()
                    correctChoice.setBackgroundResource(R.drawable.rounded_shadow_green_selected)
                    Snackbar.make(requireView(), "You've been disqualified.", Snackbar.LENGTH_SHORT).show()
                    animateText(disqualifiedMessages, delay = 35)
                    animateDamage()


                }
                is Resource.Failure -> {
                    Snackbar.make(requireView(), "Something went wrong.", Snackbar.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        // This only reports the server result; the timeout visuals already ran in the timer's end
        // listener.
        viewModel.outOfTimeResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    Snackbar.make(requireView(), "Unfortunately, you're out of time!", Snackbar.LENGTH_SHORT).show()
                }
                is Resource.Failure -> {
                    Snackbar.make(requireView(), "Something went wrong.", Snackbar.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        // ----- Begin Entrance Sequence -----
        val viewReady = binding.tvReady
        val viewGo = binding.tvGo
        val contentContainer = binding.quizContent
        // One of the four gradient backgrounds is chosen at random each time the view is created.
        val backgrounds = listOf(
            R.drawable.gradient_quiz_background_1,
            R.drawable.gradient_quiz_background_2,
            R.drawable.gradient_quiz_background_3,
            R.drawable.gradient_quiz_background_4
        )

        // Pick a random background
        contentContainer.setBackgroundResource(backgrounds[Random.nextInt(backgrounds.size)])

        // Initial states
        viewReady.alpha = 1f
        // "Ready" starts at five times its size and shrinks to normal in 200 ms.
        viewReady.scaleX = 5f
        viewReady.scaleY = 5f
        viewReady.translationX = 0f
        viewGo.visible(false)

        // The content starts doubled and settles to normal scale when it is revealed at the end of
        // the sequence.
        contentContainer.scaleX = 2f
        contentContainer.scaleY = 2f

        // The gradient runs from the origin to the measured text width and height, so its two
        // colours sweep diagonally across the "GO" glyphs.
        val textWidth = viewGo.paint.measureText(viewGo.text.toString())
        val textHeight = viewGo.textSize
        val gradient = LinearGradient(
            0f, 0f, textWidth, textHeight,
            intArrayOf(Color.parseColor("#FF00FF"), Color.parseColor("#00FFFF")),
            null,
            Shader.TileMode.CLAMP
        )
        viewGo.paint.shader = gradient
        viewGo.invalidate()

        // Initial animation for "Ready"
        viewReady.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(200)
            .withEndAction {
                // Wait before the second part
                viewReady.animate()
                    .setDuration(800)
                    .withEndAction {
                        // This runs after an 800 ms animation that changes no property, which
                        // serves only as a pause after "Ready".
                        viewReady.visible(false)
                        viewGo.alpha = 1f
                        viewGo.visibility = View.VISIBLE
                        viewGo.scaleX = 0f
                        viewGo.scaleY = 0f

                        // "GO" text animation
                        viewGo.animate()
                            .scaleX(2f)
                            .scaleY(2f)
                            .setDuration(100)
                            .withEndAction {
                                // One shake goes right 30 px, left to -30 px and back to centre.
                                // The set's 100 ms duration applies to each step, so one cycle
                                // takes 300 ms, and the end listener restarts it.
                                val moveRight = ObjectAnimator.ofFloat(viewGo, "translationX", 0f, 30f)
                                val moveLeft = ObjectAnimator.ofFloat(viewGo, "translationX", 30f, -30f)
                                val moveCenter = ObjectAnimator.ofFloat(viewGo, "translationX", -30f, 0f)

                                val infiniteAnim = AnimatorSet().apply {
                                    playSequentially(moveRight, moveLeft, moveCenter)
                                    duration = 100
                                    addListener(onEnd = { start() })  // Loop infinitely
                                }

                                infiniteAnim.start()

                                // Stop the infinite animation after 500ms delay
                                viewGo.postDelayed({
                                    // Drop the looping listener so cancelling does not restart the set
                                    infiniteAnim.removeAllListeners()
                                    infiniteAnim.cancel()
                                    // Then hold briefly before revealing the content
                                    viewGo.animate()
                                        .setDuration(500)
                                        .withEndAction {
                                            // Timeline: 200 ms shrink, 800 ms hold, 100 ms GO pop,
                                            // 500 ms shake, 500 ms hold and 250 ms content scale,
                                            // about 2350 ms in all, which matches the delay in
                                            // loadQuizUI.
                                            viewGo.visibility = View.GONE
                                            contentContainer.visible(true)
                                            contentContainer.animate()
                                                .scaleX(1f)
                                                .scaleY(1f)
                                                .alpha(1f)
                                                .setDuration(250)
                                                .withEndAction {
                                                }
                                                .start()
                                        }
                                        .start()
                                }, 500)
                            }
                            .start()
                    }
                    .start()
            }
            .start()
        // ----- End Entrance Sequence -----

    }

    /**
     * The Yes button marks the quiz as played before disabling the callback and dispatching back.
     * This way onStop does not disqualify a second time, and the re-dispatched event leaves
     * instead of reopening this dialog.
     */
    private fun showExitConfirmationDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Confirm Forfeit")
            .setMessage("You\u2019ll forfeit the quiz if you leave. Proceed?")
            .setPositiveButton("Yes") { _, _ ->
                setToUserHasPlayed()
                backCallback.isEnabled = false
                viewModel.disqualifyUser(args.postId)
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            .setNegativeButton("No", null)
            .show()
    }

    /**
     * The container width is read once at the start, so the bar is scaled from whatever width the
     * container has at that moment.
     */
    private fun startTimerBar(durationMillis: Long = 10000L) {
        val timerBar = binding.timerBar
        val timerBarContainer = binding.timerBarContainer
        val countdownTextView = binding.timeLeft
        val containerWidth = timerBarContainer.width

        timeLeftInMillis = durationMillis

        // The value falls from 1 to 0 over the limit, and the bar width is the container width
        // times that value. For example, an 800 px container at 0.4 gives a 320 px bar.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = durationMillis
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            val newWidth = (containerWidth * progress).toInt()
            val layoutParams = timerBar.layoutParams
            layoutParams?.width = newWidth
            timerBar.requestLayout()

            // Once the bar is at 40% of its width or less, it turns red on every frame, and
            // nothing sets the colour back.
            if (progress <= 0.4f) {
                timerBar.setBackgroundColor(Color.parseColor("#FF0035"))
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // This runs only when the bar reaches zero. pauseTimerBar pauses instead of
            // cancelling, so a vote or a disqualification keeps this timeout path from firing.
            override fun onAnimationEnd(animation: Animator) {
                setToUserHasPlayed()
                countdownTextView.text = "0s"
                countdownTextView.setTextColor(Color.parseColor("#FFF94F"))

                val timerIcon = ContextCompat.getDrawable(requireContext(), R.drawable.baseline_timer_28)
                timerIcon?.setTint(Color.parseColor("#FFF94F"))
                countdownTextView.setCompoundDrawablesWithIntrinsicBounds(timerIcon, null, null, null)

                animateText(timesUpMessages, 35)
                correctChoice.setBackgroundResource(R.drawable.rounded_shadow_green_selected)
                animateDamage()
                viewModel.setOutOfTime(args.postId)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
        timerAnimator = animator

        // The label shows whole seconds, rounded down, so 9500 ms remaining reads "9s". The first
        // tick comes right at start with about the full limit.
        countDownTimer = object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMillis = millisUntilFinished
                countdownTextView.text = "${millisUntilFinished / 1000}s"
            }
            override fun onFinish() {
                countdownTextView.text = "0s"
            }
        }.start()
    }

    /**
     * The bar stays frozen at its current width, and cancelling the countdown also freezes
     * timeLeftInMillis at its last tick.
     */
    private fun pauseTimerBar() {
        timerAnimator?.pause()
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        // A timer left running would end after the quiz was left, marking it played and
        // refreshing the feeds.
        pauseTimerBar()
        super.onDestroyView()
    }

    /**
     * Existing rows are removed first, so a repeated delivery of the same response rebuilds the
     * choices instead of adding a second set.
     */
    private fun loadQuizUI(data: QuizResponse) {
        val choicesContainer = binding.choicesContainer
        choicesContainer.removeAllViews()

        binding.questionText.text = data.status
        val timeLimit = data.time_limit

        if (data.thumbnail != null) {
            // If a thumbnail exists, make the container visible and load the image.
            binding.questionImageContainer.visible(true)
            Glide.with(this)
                .load(data.thumbnail)
                .placeholder(R.drawable.loading_question_rectangle) // Show a placeholder while loading
                .into(binding.questionImage)
            binding.questionImage.setOnClickListener {
                showImageExpandedDialog()
            }
        } else {
            // If no thumbnail exists, hide the container.
            binding.questionImageContainer.visible(false)
        }

        // The 2350 ms delay lines the arrival of the choices and the start of the timer up with
        // the end of the entrance sequence. The view check guards against the fragment's view
        // being gone by then.
        binding.choicesContainer.postDelayed({
            // The quiz may have been left while the choices were due.
            if (view == null) return@postDelayed
            // Even-indexed rows slide in from the left and odd-indexed ones from the right,
            // starting 500 px off position and fully transparent.
            data.choices.forEachIndexed { index, choice ->
                val inflater = LayoutInflater.from(binding.root.context)
                val choiceLayout = inflater.inflate(
                    R.layout.item_quiz_choice,
                    binding.choicesContainer,
                    false
                ) as LinearLayout

                // The item layout must have the choice text as its first child.
                val choiceView = choiceLayout.getChildAt(0) as TextView
                choiceView.text = choice.choice

                choiceLayout.translationX = if (index % 2 == 0) -500f else 500f
                choiceLayout.alpha = 0f
                choiceLayout.tag = index

                // If several choices are marked correct, the last one becomes correctChoice.
                if (choice.is_correct) {
                    correctChoice = choiceLayout
                }

                // Only a tap while the quiz is unplayed pauses the timer and votes.
                // setToUserHasPlayed runs on every tap, including later ones.
                choiceLayout.setOnClickListener {
                    if (!hasPlayed) {
                        // first time clicking
                        pauseTimerBar()

                        viewModel.voteOnQuiz(
                            args.postId,
                            choice.id,
                            timeLeftInMillis
                        )
                        if (choice.is_correct) {
                            animateCorrectChoice(choiceLayout)
                        } else {
                            animateWrongAnswer(choiceLayout)
                            correctChoice.setBackgroundResource(R.drawable.rounded_shadow_green_selected)
                        }
                    }
                    setToUserHasPlayed()
                }

                binding.choicesContainer.addView(choiceLayout)

                // Rows start 100 ms apart and each takes 500 ms, so four choices finish 800 ms
                // after posting.
                choiceLayout.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setStartDelay(index * 100L)
                    .setDuration(500L)
                    .start()
            }

            // A null or zero limit means untimed, so no timer starts and the vote sends a time
            // left of 0. A limit of 15 shows "15" and runs a 15000 ms timer.
            if (timeLimit == null || timeLimit == 0) {
                binding.timeLeft.text = "No Limit"
            } else {
                binding.timeLeft.text = timeLimit.toString()
                startTimerBar(timeLimit * 1000L)
            }

            binding.progressBar.visible(false)
        }, 350 + 2000L)
    }

    /**
     * The correct row blinks dark green at 0 ms and plain at 90 ms, then settles on dark green at
     * 180 ms. At the same time the phone vibrates, confetti falls and a success message is typed
     * out.
     */
    private fun animateCorrectChoice(choiceView: View) {
        // Define scaleFactor once so it can be used later
        val scaleFactor = 1.5f

        val scaleUpX = ObjectAnimator.ofFloat(choiceView, "scaleX", 1.0f, scaleFactor).apply {
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
        }
        val scaleUpY = ObjectAnimator.ofFloat(choiceView, "scaleY", 1.0f, scaleFactor).apply {
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
        }
        val scaleDownX = ObjectAnimator.ofFloat(choiceView, "scaleX", scaleFactor, 1.0f).apply {
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
        }
        val scaleDownY = ObjectAnimator.ofFloat(choiceView, "scaleY", scaleFactor, 1.0f).apply {
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
        }

        val handler = Handler(Looper.getMainLooper())
        val darkGreenDrawable = R.drawable.rounded_shadow_green_selected
        val greenDrawable = R.drawable.rounded_shadow
        val blinkCount = 2
        val interval = 90L

        for (i in 0 until blinkCount) {
            handler.postDelayed({
                choiceView.setBackgroundResource(if (i % 2 == 0) darkGreenDrawable else greenDrawable)
            }, i * interval)
        }
        // Ensure that the final state is darkGreenDrawable.
        handler.postDelayed({ choiceView.setBackgroundResource(darkGreenDrawable) }, blinkCount * interval)

        // Two short pulses on the correct path, where the wrong path uses a longer first pulse.
        triggerDoubleVibration()

        // Confetti is emitted for one second at 150 pieces per second in every direction, from a
        // point just above the top centre of the view.
        binding.konfettiView.start(
            Party(
                emitter = Emitter(duration = 1, TimeUnit.SECONDS).perSecond(150),
                spread = 360,
                position = Position.Relative(0.5, -0.1),
                speed = 15f,
                maxSpeed = 40f,
                damping = 0.9f,
                size = listOf(Size.SMALL, Size.MEDIUM),
                colors = listOf(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.CYAN)
            )
        )

        val scaleAnimation = AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY, scaleDownX, scaleDownY)
        }
        scaleAnimation.start()

        animateText(correctMessages, delay = 35)
    }

    /**
     * The waveform waits 0 ms, buzzes 50 ms, pauses 50 ms and buzzes 50 ms, and a repeat index of
     * -1 plays it once. Versions before API 26 use the older pattern call.
     */
    private fun triggerDoubleVibration() {
        val vibrator = requireContext().getSystemService(android.content.Context.VIBRATOR_SERVICE) as android.os.Vibrator
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(longArrayOf(0, 50, 50, 50), -1) // Two short pulses
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(longArrayOf(0, 50, 50, 50), -1)
        }
    }

    /**
     * This mirrors the correct path, with a stronger vibration, a red blink and a vignette flash
     * instead of confetti.
     */
    private fun animateWrongAnswer(choiceView: View) {
        triggerIncorrectVibration()

        animateText(incorrectMessages, delay = 35)

        val scaleFactor = 1.5f

        val scaleUpX = ObjectAnimator.ofFloat(choiceView, "scaleX", 1.0f, scaleFactor).apply {
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
        }
        val scaleUpY = ObjectAnimator.ofFloat(choiceView, "scaleY", 1.0f, scaleFactor).apply {
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
        }
        val scaleDownX = ObjectAnimator.ofFloat(choiceView, "scaleX", scaleFactor, 1.0f).apply {
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
        }
        val scaleDownY = ObjectAnimator.ofFloat(choiceView, "scaleY", scaleFactor, 1.0f).apply {
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
        }

        AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY, scaleDownX, scaleDownY)
            start()
        }

        val handler = Handler(Looper.getMainLooper())
        val blinkCount = 2
        val interval = 90L
        val darkRedDrawable = R.drawable.rounded_shadow_red_selected
        val normalDrawable = R.drawable.rounded_shadow

        for (i in 0 until blinkCount) {
            handler.postDelayed({
                choiceView.setBackgroundResource(if (i % 2 == 0) darkRedDrawable else normalDrawable)
            }, i * interval)
        }
        handler.postDelayed({
            choiceView.setBackgroundResource(darkRedDrawable)
        }, blinkCount * interval)

        // The vignette fades in to 0.3 opacity over 450 ms, fades out over 350 ms and is then
        // hidden. This is the same flash that animateDamage plays.
        val vignette = binding.vignetteOverlay
        vignette.visibility = View.VISIBLE
        vignette.animate()
            .alpha(0.3f)
            .setDuration(450)
            .withEndAction {
                vignette.animate()
                    .alpha(0f)
                    .setDuration(350)
                    .withEndAction { vignette.visibility = View.GONE }
                    .start()
            }
            .start()
    }

    /**
     * This types the message out one character at a time, with each prefix posted at its index
     * times delay. For "Well done!", 10 characters at 35 ms each put the full text up at 315 ms.
     */
    private fun animateText(possibleMessages: List<String>, delay: Long = 35) {
        binding.statusText.text = ""
        binding.statusText.visibility = View.VISIBLE

        val text = possibleMessages.random()

        val handler = Handler(Looper.getMainLooper())
        for (i in text.indices) {
            handler.postDelayed({
                val substring = text.substring(0, i + 1)
                binding.statusText.text = substring
            }, i * delay)
        }
    }

    /**
     * The waveform is 0 ms wait, a 100 ms buzz, a 50 ms pause and a 50 ms buzz, played once.
     */
    private fun triggerIncorrectVibration() {
        val vibrator = requireContext().getSystemService(android.content.Context.VIBRATOR_SERVICE) as android.os.Vibrator
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(longArrayOf(0, 100, 50, 50), -1) // Stronger pulse
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(longArrayOf(0, 100, 50, 50), -1)
        }
    }

    /**
     * Setting the flag again changes nothing, but each call sends another refresh signal.
     */
    private fun setToUserHasPlayed() {
        hasPlayed = true
        sharedViewModel.sendRefreshSignal()
    }

    /**
     * The thumbnail opens in a full-screen dialog that closes with its button or with a downward
     * swipe.
     */
    private fun showImageExpandedDialog() {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_full_image)

        val fullImageView = dialog.findViewById<ImageView>(R.id.fullImageView)
        val closeButton = dialog.findViewById<ImageButton>(R.id.closeButton)

        Glide.with(requireContext())
            .load(quizResponse.thumbnail)
            .placeholder(R.drawable.post_gif_loading)
            .into(fullImageView)

        // Swipe to dismiss logic
        var downY = 0f
        // Returning true on ACTION_DOWN keeps the later move and up events coming. The image
        // follows the finger only downward, and downY is shared across the events of one gesture.
        fullImageView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.rawY - downY
                    if (deltaY > 0) {
                        view.translationY = deltaY
                    }
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val deltaY = event.rawY - downY
                    // Releasing more than 200 px below the starting point dismisses the dialog; a
                    // shorter drag springs back over 200 ms.
                    if (deltaY > 200) {
                        dialog.dismiss()
                    } else {
                        view.animate().translationY(0f).setDuration(200).start()
                    }
                    view.performClick()
                    true
                }
                else -> false
            }
        }

        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The vignette fades in to 0.3 opacity over 450 ms, then fades out over 350 ms and is hidden,
     * for timeouts and disqualification.
     */
    private fun animateDamage() {
        val vignette = binding.vignetteOverlay
        vignette.visibility = View.VISIBLE
        vignette.animate()
            .alpha(0.3f)
            .setDuration(450)
            .withEndAction {
                vignette.animate()
                    .alpha(0f)
                    .setDuration(350)
                    .withEndAction { vignette.visibility = View.GONE }
                    .start()
            }
            .start()
    }

}
