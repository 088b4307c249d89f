/*
 * Lets the user pick a profile cover colour from eight fixed swatches and save it. createCovers
 * builds one ImageView per entry in covers, tints a layer of its background drawable, and
 * pre-selects the swatch matching the stored cover. selectCover moves the checkmark and border
 * from the old swatch to the new one and records checkedCover. The save action sends the chosen
 * colour string through the activity-scoped view model, and the saveCoverResponse observer stores
 * the returned cover in userPreferences and navigates back.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.HelperFunctions
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentChangeCoverBinding
import com.zenlevia.zenlevia.ui.base.profile.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class ChangeCoverFragment : Hilt_ChangeCoverFragment<FragmentChangeCoverBinding>(FragmentChangeCoverBinding::inflate) {

    private val viewModel: SettingsViewModel by activityViewModels()
    /**
     * Key into covers of the marked swatch, or null until one is picked; saving does nothing while
     * it is null.
     */
    private var checkedCover: Int? = null
    private val helperFunctions = HelperFunctions()
    private var mMenu: Menu? = null
    /**
     * Keys 0–3 go in the first row and 4–7 in the second, and each key also becomes its swatch's
     * view id so selectCover can find it again. Values are hex strings for Color.parseColor and
     * are also what gets saved and compared with the stored cover.
     */
    private val covers = hashMapOf(
        0 to "#D94242",
        1 to "#02091D",
        2 to "#2F89FC",
        3 to "#EB028B",
        4 to "#592941",
        5 to "#EDE5A6",
        6 to "#F9627D",
        7 to "#4CAF50"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_menu, menu)
        mMenu = menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            activity?.onBackPressed()
            true
        }
        // With no cover checked the tap is consumed but nothing is sent; checkedCover only ever
        // holds keys of covers, so the lookup below finds a value.
        R.id.action_save -> {
            checkedCover?.let {
                val coverString = covers[it]
                saveSelectedCover(coverString!!)
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        createCovers()
        // Tied to the view lifecycle so updates stop once the view is destroyed; the progress bar
        // shows only while the state is Loading.
        viewModel.saveCoverResponse.observe(viewLifecycleOwner) {
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    viewModel.removeCoverResponse()
                    // Blocks the main thread until the returned cover is written, so the
                    // preference is stored before the screen is left.
                    runBlocking { userPreferences.saveUserCover(it.value.cover) }
                    // The view model outlives this fragment, so clearing the response keeps a
                    // finished Success or Failure from being delivered again to a later observer.
                    viewModel.removeSaveCoverResponse()
                    activity?.onBackPressed()
                }
                is Resource.Failure -> {
                    handleApiError(it)
                    viewModel.removeSaveCoverResponse()
                }
                else -> {}
            }
        }
    }

    private fun createCovers() {
        for ((k, v) in covers) {
            // split the covers in 2 rows
            val coverContainer = if (k>3) binding.secondCoverContainer else binding.coverContainer
            // mutate gives each swatch its own drawable state, so tinting one does not tint the
            // others built from the same resource.
            val backgroundDrawable =  ContextCompat.getDrawable(requireContext(),R.drawable.cover_rectangle)?.mutate() as LayerDrawable
            // get checker
            // change the color
            val checker = backgroundDrawable.findDrawableByLayerId(R.id.checker2).mutate()
            // SRC_ATOP paints the colour only over the layer's existing pixels; for key 2 the
            // layer becomes "#2F89FC".
            checker.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.parseColor(v), BlendModeCompat.SRC_ATOP)
            val cover = ImageView(context)
            cover.id = k
            cover.background = backgroundDrawable

            val params: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            cover.layoutParams = params
            val layoutParams = cover.layoutParams as RelativeLayout.LayoutParams
            // These margins are raw pixel values.
            layoutParams.setMargins(5, 10, 25, 10)
            cover.layoutParams = layoutParams
            cover.setOnClickListener {
                selectCover(cover.id)
            }
            coverContainer.addView(cover)
            // if the saved cover matches set this as checked
            if (v == runBlocking { userPreferences.userCover.first() }) {
                selectCover(k)
            }
        }
    }

    private fun selectCover(id: Int) {
        // Same row rule as createCovers: id 5 is searched in the second container, id 2 in the
        // first.
        val coverContainer = if (id>3) binding.secondCoverContainer else binding.coverContainer
        // uncheck previous selected
        checkedCover?.let {
            val coverContainer2 = if (it > 3) binding.secondCoverContainer else binding.coverContainer
            val btnCover = coverContainer2.findViewById<ImageView>(it)
            // Unmarks the previous swatch by hiding its checkmark and setting its border stroke
            // and corner radius to zero.
            val ld = btnCover!!.background as LayerDrawable
            val checkmark = ld.findDrawableByLayerId(R.id.checker).mutate()
            checkmark.alpha = 0
            // remove border
            val border = ld.findDrawableByLayerId(R.id.selectedBorder).mutate() as GradientDrawable
            val strokeWidthPx = helperFunctions.toDips(0f, resources)
            border.setStroke(strokeWidthPx.toInt(), Color.TRANSPARENT)

            val radius = helperFunctions.toDips(0f, resources)
            border.cornerRadius = radius.toFloat()
        }
        // check the selectedCover
        val btnCover2 = coverContainer.findViewById<ImageView>(id)
        val ld = btnCover2!!.background as LayerDrawable
        //check the checkmark
        val checkmark = ld.findDrawableByLayerId(R.id.checker).mutate()
        checkmark.alpha = 255

        // add selected border
        val border = ld.findDrawableByLayerId(R.id.selectedBorder) as GradientDrawable
        // An 8 passed through toDips, truncated to Int as setStroke requires.
        val strokeWidthPx = helperFunctions.toDips(8f, resources)
        border.setStroke(strokeWidthPx.toInt(), Color.parseColor("#FFC107"))

        val radius = helperFunctions.toDips(5f, resources)
        border.cornerRadius = radius.toFloat()

        // Recorded last, so the next call unmarks this swatch.
        checkedCover = id
    }

    private fun saveSelectedCover(selectedCoverId: String) {
        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed first;
        // the outcome comes back through saveCoverResponse.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.saveSelectedCoverId(selectedCoverId)
        }
    }

}
