/*
 * Supplies the fragment's arguments Bundle on each call, failing with IllegalStateException when
 * the fragment was given no arguments.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(
    private val navArgsFragment: Fragment
) : () -> Bundle{
    override fun invoke(): Bundle {
        return navArgsFragment.arguments
            ?: throw IllegalStateException("Fragment $navArgsFragment has null arguments")
    }
}
