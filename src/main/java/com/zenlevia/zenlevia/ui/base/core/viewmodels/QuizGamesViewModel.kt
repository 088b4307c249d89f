package com.zenlevia.zenlevia.ui.base.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.QuizGameCompleteResponse
import com.zenlevia.zenlevia.data.networking.responses.QuizGameCreateAttemptResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessResponse
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_level_questions_payload.QuizGameLevelQuestionsPayload
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_level_questions_payload.QuizGameLevelQuestionsResponse
import com.zenlevia.zenlevia.data.networking.responses.quiz_game_payload.QuizGameResponse
import com.zenlevia.zenlevia.data.networking.responses.quiz_level_payload.QuizGameLevelsResponse
import com.zenlevia.zenlevia.data.repository.MainRepository
import com.zenlevia.zenlevia.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class QuizGamesViewModel @Inject constructor(
    private val repository: MainRepository
) : BaseViewModel(repository) {

    // LiveData objects to expose to the UI
    private val _quizGameLevelQuestionsResponse = MutableLiveData<Resource<QuizGameLevelQuestionsPayload>>()
    val quizGameLevelQuestionsResponse: LiveData<Resource<QuizGameLevelQuestionsPayload>>
        get() = _quizGameLevelQuestionsResponse

    private val _createQuizLevelAttempt = MutableLiveData<Resource<QuizGameCreateAttemptResponse>>()
    val createQuizLevelAttempt: LiveData<Resource<QuizGameCreateAttemptResponse>>
        get() = _createQuizLevelAttempt

    private val _finalizeQuizLevelAttempt = MutableLiveData<Resource<QuizGameCompleteResponse>>()
    val finalizeQuizLevelAttempt: LiveData<Resource<QuizGameCompleteResponse>>
        get() = _finalizeQuizLevelAttempt

    private val _doublePointsWatchAdResponse = MutableLiveData<Resource<SuccessResponse>>()
    val doublePointsWatchAdResponse: LiveData<Resource<SuccessResponse>>
        get() = _doublePointsWatchAdResponse

    // --- Timer properties and state ---
    private var quizStartTimeMs: Long = 0L
    private var isRunning: Boolean = false

    /**
     * Starts the quiz timer if it's not already running and
     * hasn't been started for this session.
     */
    fun startQuizTimer() {
        // 'isRunning' guards against starting while already running.
        // 'quizStartTimeMs == 0L' ensures it's the *first* time we're starting.
        if (!isRunning && quizStartTimeMs == 0L) {
            quizStartTimeMs = System.currentTimeMillis()
            isRunning = true
        }
    }

    private var accumulatedTimeMs: Long = 0L // Stores time from previous segments

    /**
     * Pauses the quiz timer, saving the elapsed time.
     */
    fun pauseQuizTimer() {
        if (isRunning) {
            accumulatedTimeMs += (System.currentTimeMillis() - quizStartTimeMs)
            quizStartTimeMs = 0L // Mark as stopped
            isRunning = false
        }
    }

    /**
     * Resumes the quiz timer.
     */
    fun resumeQuizTimer() {
        // No start-time check here, so resuming after a stop keeps adding to the same total; only
        // resetQuizStats clears it.
        if (!isRunning) {
            quizStartTimeMs = System.currentTimeMillis() // Start a new segment
            isRunning = true
        }
    }

    /**
     * Stops the quiz timer, adding the current segment to the total time.
     */
    fun stopQuizTimer() {
        if (isRunning) {
            accumulatedTimeMs += (System.currentTimeMillis() - quizStartTimeMs)
            quizStartTimeMs = 0L
            isRunning = false
        }
    }

    /**
     * Resets the quiz timer and clears the accumulated time.
     */
    private fun resetQuizTimer() {
        quizStartTimeMs = 0L // Mark as stopped
        isRunning = false
        accumulatedTimeMs = 0L // Reset total time
    }

    /**
     * Returns the total accumulated time for the quiz in milliseconds.
     * If the timer is currently running, it calculates the elapsed time since the last start or resume.
     */
    fun getTotalQuizTimeMs(): Long {
        // Example: 30000 ms accumulated plus a segment started 5000 ms ago gives 35000.
        return if (isRunning) {
            // If timer is still active, add the current segment
            accumulatedTimeMs + (System.currentTimeMillis() - quizStartTimeMs)
        } else {
            // If timer is stopped, just return the total
            accumulatedTimeMs
        }
    }
    // --- END: Timer properties and state ---

    // ---------------------------------
    // STEP 1: All Backing LiveData
    // ---------------------------------
    private val _questions = MutableLiveData<List<QuizGameLevelQuestionsResponse>>()
    val questions: LiveData<List<QuizGameLevelQuestionsResponse>> get() = _questions

    private val _lifelinesUsed = MutableLiveData(mapOf("5050" to false, "skip" to false, "time" to false, "phone" to false))
    val lifelinesUsed: LiveData<Map<String, Boolean>> get() = _lifelinesUsed

    private val _correctCount = MutableLiveData(0)
    val correctCount: LiveData<Int> get() = _correctCount

    private val _incorrectCount = MutableLiveData(0)
    val incorrectCount: LiveData<Int> get() = _incorrectCount

    private val _currentQuestionIndex = MutableLiveData(0) // Backing LiveData for index
    val currentQuestionIndex: LiveData<Int> get() = _currentQuestionIndex

    // ---------------------------------
    // STEP 2: Combined Current Question LiveData
    // ---------------------------------
    val currentQuestion: LiveData<QuizGameLevelQuestionsResponse>

    init {
        // Initialize the mediator LiveData
        val mediator = MediatorLiveData<QuizGameLevelQuestionsResponse>()

        // Add sources to trigger updates
        mediator.addSource(_questions) { questions ->
            // When questions list updates, get question at current index
            val index = _currentQuestionIndex.value ?: 0
            // getOrNull emits null when the list is empty or the index is past its end, not an
            // exception.
            mediator.value = questions.getOrNull(index)
        }
        mediator.addSource(_currentQuestionIndex) { index ->
            // When index updates, get question at that new index
            mediator.value = _questions.value?.getOrNull(index)
        }

        currentQuestion = mediator
    }
    // ---------------- Paged Queries ----------------

    private val _quizGameResponse =
        MutableStateFlow(PagingData.empty<QuizGameResponse>())
    val quizGameResponse: MutableStateFlow<PagingData<QuizGameResponse>> get() = _quizGameResponse

    fun getQuizGames() =
        viewModelScope.launch {
            repository.getQuizGames()
                .cachedIn(viewModelScope)
                .collect {
                    _quizGameResponse.value = it
                }
        }

    private val _quizGameLevelsResponse =
        MutableStateFlow(PagingData.empty<QuizGameLevelsResponse>())
    val quizGameLevelsResponse: MutableStateFlow<PagingData<QuizGameLevelsResponse>> get() = _quizGameLevelsResponse

    private var quizGameLevelsJob: Job? = null

    fun getQuizGameLevels(quizGameId: Int): Job {
        quizGameLevelsJob?.cancel()
        return viewModelScope.launch {
            repository.getQuizGameLevels(quizGameId)
                .cachedIn(viewModelScope)
                .collect {
                    _quizGameLevelsResponse.value = it
                }
        }.also { quizGameLevelsJob = it }
    }
    // ---------------------------------
    // API Actions
    fun getQuizLevelQuestions(levelId: Int) =
        viewModelScope.launch {
            // No Loading state is posted first, so observers see only the final result.
            _quizGameLevelQuestionsResponse.value = repository.getQuizLevelQuestions(levelId)
        }

    fun createQuizLevelAttempt(levelId: Int) =
        viewModelScope.launch {
            _createQuizLevelAttempt.value = Resource.Loading
            _createQuizLevelAttempt.value = repository.createQuizLevelAttempt(levelId)
        }

    fun finalizeQuizLevelAttempt(attemptId: Int) =
        viewModelScope.launch {
            // Safe to unwrap because _correctCount starts at 0 and is only ever given integer
            // values.
            val correct = correctCount.value!!
            // Whole seconds, truncated: 65999 ms is sent as 65. The timer is not stopped here, so
            // a running timer keeps counting after the attempt is finalized.
            val time = (getTotalQuizTimeMs() / 1000).toInt()
            _finalizeQuizLevelAttempt.value = Resource.Loading
            _finalizeQuizLevelAttempt.value = repository.finalizeQuizLevelAttempt(attemptId, correct, time)
        }

    fun watchAdDoublePoints(attemptId: Int) =
        viewModelScope.launch {
            _doublePointsWatchAdResponse.value = Resource.Loading
            _doublePointsWatchAdResponse.value = repository.watchAdDoublePoints(attemptId)
        }

    fun disqualifyAttempt(attemptId: Int) =
        viewModelScope.launch {
            _createQuizLevelAttempt.value = Resource.Loading
            // The disqualify result goes into the same LiveData as attempt creation, so observers
            // of createQuizLevelAttempt also receive it.
            _createQuizLevelAttempt.value = repository.disqualifyAttempt(attemptId)
        }

    // ---------------------------------
    // STEP 3: Functions to Update State
    // ---------------------------------
    fun setQuestions(questionsList: List<QuizGameLevelQuestionsResponse>) {
        // Questions are set before the index, so the mediator fires once with the old index on the
        // new shuffled list and then again with index 0; observers can briefly see that first
        // value, or null.
        _questions.value = questionsList.shuffled()
        _currentQuestionIndex.value = 0 // Reset index on new set of questions
    }

    fun goToNextQuestion() {
        val currentIndex = _currentQuestionIndex.value ?: 0
        // Stays on the last question instead of going past it, and does nothing while the list is
        // null or empty.
        if (currentIndex + 1 < (_questions.value?.size ?: 0)) {
            _currentQuestionIndex.value = currentIndex + 1 // This will trigger the mediator
        }
    }

    fun useLifeline(lifeline: String) {
        // Create a mutable copy, update, and set it to trigger observers
        val updatedMap = _lifelinesUsed.value?.toMutableMap() ?: mutableMapOf()
        // Any key is accepted, so a name not in the initial map is added as a new entry. Assigning
        // a new map is what notifies observers.
        updatedMap[lifeline] = true
        _lifelinesUsed.value = updatedMap
    }

    /**
     * (Private) Resets the lifelines back to their unused state.
     */
    private fun resetLifelines() {
        // These keys must stay the same as the ones in the initial value of _lifelinesUsed.
        _lifelinesUsed.value = mutableMapOf(
            "5050" to false,
            "skip" to false,
            "time" to false,
            "phone" to false
        )
    }

    /**
     * Call this from the UI to update stats when an answer is submitted.
     */
    fun onAnswerSubmitted(isCorrect: Boolean) {
        if (isCorrect) {
            _correctCount.value = (_correctCount.value ?: 0) + 1
        } else {
            _incorrectCount.value = (_incorrectCount.value ?: 0) + 1
        }
    }

    /**
     * Resets all quiz-specific data.
     * You should call this when a user *retakes* a quiz.
     */
    fun resetQuizStats() {
        _correctCount.value = 0
        _incorrectCount.value = 0
        resetQuizTimer()
        // Questions and the current index are left as they are; setQuestions resets the index.
        resetLifelines() // Also reset lifelines for a full quiz retake
    }
    fun starsEarned(): Int {
        val correct = _correctCount.value ?: 0
        val incorrect = _incorrectCount.value ?: 0
        val totalAnswered = correct + incorrect

        if (totalAnswered <= 0) {
            return 0 // Avoid division by zero
        }

        val percentage = correct.toFloat() / totalAnswered

        // Examples: 10 of 10 gives 3, 7 of 10 gives 2, 6 of 10 gives 1, and 5 of 10 gives 0
        // because the last check is strictly greater than one half.
        return when {
            percentage >= 1.0f -> 3         // 100%
            percentage >= 0.7f -> 2  // 70% and above
            percentage > 0.5f -> 1  // Above 50%
            else -> 0              // 50% and below
        }
    }

    fun msToMinutesSeconds(ms: Long): String {
        val totalSeconds = ms / 1000
        // Example: 125000 ms gives "2:05m". Minutes are not wrapped into hours, so 3725000 ms
        // gives "62:05m".
        return "${totalSeconds / 60}:" + String.format("%02d", totalSeconds % 60) + "m"
    }

    private fun toSeconds(time: String): Int {
        val parts = time.removeSuffix("m").split(":")
        // Expects the "m:ss" or "m:ssm" form built by msToMinutesSeconds. Text without a colon
        // throws on this destructuring, non-numeric parts throw on toInt, and parts after the
        // second are ignored.
        val (minutes, seconds) = parts
        return minutes.toInt() * 60 + seconds.toInt()
    }

    fun isTimeHigher(t1: String, t2: String): Boolean {
        // Strict comparison, so equal times return false.
        return toSeconds(t1) > toSeconds(t2)
    }
}
