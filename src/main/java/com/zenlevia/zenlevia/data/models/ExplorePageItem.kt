/*
 * Tags each explore-page entry as a question, a leaderboard, the leaderboard-unauthorized case, or
 * a space, so one list can mix these kinds.
 */
package com.zenlevia.zenlevia.data.models

import com.zenlevia.zenlevia.data.networking.responses.ExploreLeaderboardPayload
import com.zenlevia.zenlevia.data.networking.responses.explore_question_payload.ExploreQuestionResponse
import com.zenlevia.zenlevia.data.networking.responses.space_payload.SpacePayload

sealed class ExplorePageItem {
    data class Question(val question: ExploreQuestionResponse) : ExplorePageItem()
    data class Leaderboard(val leaderboard: ExploreLeaderboardPayload) : ExplorePageItem()
    /**
     * Holds no payload; as a data object it has a single instance with value equality and a
     * readable toString.
     */
    data object LeaderboardUnauthorized : ExplorePageItem()
    data class Spaces(val space: SpacePayload) : ExplorePageItem()
}
