/*
 * Bundles the three weekly rankings, each built from one CurrentUser and a TopUser list.
 */
package com.zenlevia.zenlevia.data.networking.responses.weekly_snapshot_payload

data class WeeklySnapshotPayload(
    val points: Points,
    val votes_given: VotesGiven,
    val votes_received: VotesReceived
)
