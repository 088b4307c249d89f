package com.zenlevia.zenlevia

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates the Hilt_ZenleVia base; the manifest must name this class as the application.
 */
@HiltAndroidApp
class ZenleVia : Hilt_ZenleVia()
