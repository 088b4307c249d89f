package com.zenlevia.zenlevia.data.repository

import com.zenlevia.zenlevia.data.networking.MainApi
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.IDResponse
import com.zenlevia.zenlevia.data.networking.responses.SuccessTextResponse
import com.zenlevia.zenlevia.data.networking.responses.UploadAvatarResponse
import com.zenlevia.zenlevia.data.networking.responses.VoteResponse
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse
import com.zenlevia.zenlevia.data.networking.responses.question_payload.QuestionPayload
import com.zenlevia.zenlevia.data.networking.responses.quiz_payload.QuizResponse

// Suspend functions that wrap MainApi calls for avatars, AMA questions and answers,
// and quizzes, each run through the inherited safeApiCall helper.
class MainRepository(
    private val api: MainApi,
): BaseRepository() {

    /**
     * The string is forwarded as given. Encoding the image to Base64 is up to the caller; nothing
     * here encodes or checks it.
     */
    suspend fun uploadAvatar(base64EncodedString: String): Resource<UploadAvatarResponse> = safeApiCall {
        api.uploadAvatar(base64EncodedString)
    }

    suspend fun askAMAQuestion(question: String, profileId: Int): Resource<AMAResponse> = safeApiCall {
        api.askAMAQuestion(question, profileId)
    }

    suspend fun deleteAMAQuestion(amaId: Int): Resource<SuccessTextResponse> = safeApiCall {
        api.deleteAMAQuestion(amaId)
    }

    /**
     * Takes the same amaId as deleteAMAQuestion. The two differ only in which api method they
     * call.
     */
    suspend fun deleteAMAAnswer(amaId: Int): Resource<SuccessTextResponse> = safeApiCall {
        api.deleteAMAAnswer(amaId)
    }

    suspend fun answerAMA(amaId: Int, answer: String): Resource<SuccessTextResponse> = safeApiCall {
        api.answerAMA(amaId, answer)
    }

    suspend fun likeAMA(amaId: Int): Resource<SuccessTextResponse> = safeApiCall {
        api.likeAMA(amaId)
    }

    suspend fun getAMA(amaId: Int): Resource<AMAResponse> = safeApiCall {
        api.getAMA(amaId)
    }

    suspend fun getQuestion(questionId: Int): Resource<QuestionPayload> = safeApiCall {
        api.getQuestion(questionId)
    }

    suspend fun getQuizDetails(postId: Int): Resource<QuizResponse> = safeApiCall {
        api.getQuizDetails(postId)
    }

    /**
     * timeLeftInMs is a Long in milliseconds and is passed on unchanged, so callers must convert a
     * seconds value first, e.g. 12 s becomes 12000.
     */
    suspend fun voteOnQuiz(postId: Int, choiceId: Int, timeLeftInMs: Long): Resource<VoteResponse> = safeApiCall {
        api.voteOnQuiz(postId, choiceId, timeLeftInMs)
    }

    /**
     * Keyed only by postId, like the quiz calls above; no user id is passed from here.
     */
    suspend fun disqualifyUser(postId: Int): Resource<IDResponse> = safeApiCall {
        api.disqualifyUser(postId)
    }

}
