package com.zenlevia.zenlevia.ui.base.core.Leaderboard

import android.os.CountDownTimer
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Returns null for any label not in the map, including different casing or spacing.
 */
fun filterMapping(filterType: String): String? {
    val sortByMap = mapOf(
        "Points" to "points",
        "Questions Answered" to "votes_given",
        "Votes Received" to "votes_received"
    )
    return sortByMap[filterType]
}

private var countdownTimer: CountDownTimer? = null

fun startCountdown(weekEndTimeFromApi: String, textView: TextView) {
    countdownTimer?.cancel()
    countdownTimer = null
    // SimpleDateFormat's Z pattern accepts "+0000" but not a literal "Z" suffix, so a UTC "Z" time
    // would fail to parse.
    val weekEndTime = if (weekEndTimeFromApi.endsWith("Z"))
        weekEndTimeFromApi.replace("Z", "+0000")
    else weekEndTimeFromApi

    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    sdf.timeZone = TimeZone.getTimeZone("UTC")

    val endDate: Date? = try {
        sdf.parse(weekEndTime)
    } catch (e: Exception) {
        null
    }

    // A time that does not parse shows as zero time left.
    if (endDate == null) {
        textView.text = "0h 0m 0s left"
        return
    }

    val now = Date().time
    val diff = endDate.time - now

    if (diff <= 0) {
        textView.text = "0h 0m 0s left" // Week is over
        return
    }

    countdownTimer = object : CountDownTimer(diff, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
            // Hours wrap at 24 because days are shown separately: 90,061,000 ms reads "1d 1h 1m
            // left".
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

            // Seconds are dropped while at least a day remains.
            textView.text = if (days > 0) {
                "$days" + "d " + "${hours}h " + "${minutes}m"
            } else {
                "${hours}h " + "${minutes}m "+ "${seconds}s"
            } + " left"
        }

        override fun onFinish() {
            textView.text = "0h 0m 0s left"
        }
    }.start()
}
