@file:JvmName("ExplorePageAdapterKt")

package com.zenlevia.zenlevia.data.adapters

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Helper function to create rank with superscript (e.g., 8th, 1st, 2nd)
 */
fun getRankWithSuperscript(rank: Int): SpannableString {
    val suffix = when {
        // Teens take "th", e.g. 11 gives "11th" and 112 gives "112th", while 21 gives "21st" and
        // 102 gives "102nd".
        rank % 100 in 11..13 -> "th"
        rank % 10 == 1 -> "st"
        rank % 10 == 2 -> "nd"
        rank % 10 == 3 -> "rd"
        else -> "th"
    }

    val rankText = "${rank}${suffix}"
    val spannableString = SpannableString(rankText)

    // Make suffix superscript and smaller
    val suffixStart = rank.toString().length
    val suffixEnd = rankText.length

    // Apply superscript (raised position)
    spannableString.setSpan(
        SuperscriptSpan(),
        suffixStart,
        suffixEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Apply smaller size to suffix
    spannableString.setSpan(
        RelativeSizeSpan(0.7f), // 70% of original size
        suffixStart,
        suffixEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

private var countdownTimer: CountDownTimer? = null

/**
 * Helper function to start countdown from API's week_end_time
 */
fun startCountdown(
    weekEndTimeFromApi: String,
    textView: TextView
) {
    countdownTimer?.cancel()
    countdownTimer = null
    // Fix format: convert "Z" → "+0000"
    val fixedTimeString = if (weekEndTimeFromApi.endsWith("Z")) {
        // The Z pattern letter parses an offset like +0000 but not a literal Z, so a UTC suffix is
        // rewritten first. Strings with fractional seconds do not match the pattern and show the
        // zero fallback.
        weekEndTimeFromApi.replace("Z", "+0000")
    } else {
        weekEndTimeFromApi
    }

    // Parse ISO time from API
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    sdf.timeZone = TimeZone.getTimeZone("UTC")

    val endTimeMillis = try {
        sdf.parse(fixedTimeString)?.time
    } catch (e: Exception) {
        null
    }

    if (endTimeMillis == null) {
        // Invalid format fallback
        textView.text = "0h 0m 0s left"
        return
    }

    // Time in future relative to now
    val now = Date().time
    val timeDiff = endTimeMillis - now

    // An end time that is now or already past shows zero and starts no timer.
    if (timeDiff <= 0) {
        textView.text = "0h 0m 0s left"
        return
    }

    countdownTimer = object : CountDownTimer(timeDiff, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // For example, 90,061,000 ms is 1 day, 1 h, 1 m and 1 s, shown as "1d 1h 1m". Under a
            // day, seconds are shown in place of days.
            val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

            val formatted = if (days > 0) {
                "$days" + "d $hours" + "h $minutes" + "m"
            } else {
                "$hours" + "h $minutes" + "m $seconds" + "s"
            }

            textView.text = "$formatted left"
        }

        override fun onFinish() {
            textView.text = "0h 0m 0s left"
        }
    }.start()
}
