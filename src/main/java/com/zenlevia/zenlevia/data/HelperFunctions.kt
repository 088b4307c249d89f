package com.zenlevia.zenlevia.data

import android.content.res.Resources
import android.util.TypedValue

/**
 * Small view helpers shared by screens and adapters.
 */
class HelperFunctions {

    /**
     * Converts a size in dp to whole pixels for the screen's density (the fraction is dropped).
     */
    fun toDips(dp: Float, resources: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}
