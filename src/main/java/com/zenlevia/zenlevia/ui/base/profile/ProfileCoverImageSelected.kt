/*
 * Callback for when a profile cover image URL is chosen.
 */
package com.zenlevia.zenlevia.ui.base.profile

interface ProfileCoverImageSelected {
    fun onProfileCoverImageSelected(url: String)
}
