/*
 * Static helpers: one builds a NotificationChannel from id, name and importance; the other does
 * nothing.
 */
package com.zenlevia.zenlevia

import android.app.NotificationChannel

object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun m(str: String, charSequence: CharSequence, i: Int): NotificationChannel {
        return NotificationChannel(str, charSequence, i)
    }

    @JvmStatic
    fun m() {}
}
