package com.zenlevia.zenlevia.create

import android.widget.AbsSpinner
import android.widget.SpinnerAdapter
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAdapterView

/**
 * Spinners as Android runs them. Robolectric's own AbsSpinner shadow calls the item-selected
 * listener inside every setSelection, with no view and even when nothing changed, so a composer
 * whose audience observer selects the spinner's entry would call itself without end; Android
 * reports a changed selection after the next layout, with the selected row.
 */
@Implements(AbsSpinner::class)
class AndroidSpinnerShadow : ShadowAdapterView<SpinnerAdapter>()
