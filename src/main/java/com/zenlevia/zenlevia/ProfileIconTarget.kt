/*
 * Glide target that sets a loaded bitmap as the profile menu item's icon. When loading fails, it
 * falls back to the default circle-crop drawable.
 */
package com.zenlevia.zenlevia

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem

import androidx.core.content.ContextCompat

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ProfileIconTarget(private val activity: MainActivity, private val profileMenuItem: MenuItem) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Building the drawable with the activity's resources gives it the display density.
        val bitmapDrawable = BitmapDrawable(activity.resources, resource)
        profileMenuItem.icon = bitmapDrawable
    }

    /**
     * Clearing leaves the current icon in place; the placeholder is not applied.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        profileMenuItem.icon = ContextCompat.getDrawable(activity.applicationContext, R.drawable.default_circle_crop)
    }
}
