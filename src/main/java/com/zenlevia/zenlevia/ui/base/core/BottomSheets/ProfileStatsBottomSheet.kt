/*
 * Shows a full-height bottom sheet with one profile's level, progress and rank stats. onCreate
 * reads the profile id and asks ProfileStatsViewModel to fetch the stats. onViewCreated observes
 * profileStatsData, toggling the spinner, passing a success to populateStats or a failure to
 * handleApiError. onStart forces the dialog's sheet to fill the screen and open expanded.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.paging.ProfileStatsResponse
import com.zenlevia.zenlevia.data.ui.handleApiError
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentProfileStatsBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.ProfileStatsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileStatsBottomSheet : Hilt_ProfileStatsBottomSheet() {

    private lateinit var binding: FragmentProfileStatsBottomSheetBinding
    private val viewModel: ProfileStatsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no argument bundle was set; a bundle without "profileId"
        // yields 0, which is still sent to the view model.
        val profileId = requireArguments().getInt("profileId")
        // The fetch starts before any view exists; its result is only read once onViewCreated
        // starts observing.
        viewModel.getProfileStats(profileId)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onStart() {
        super.onStart()

        // Open the sheet fully expanded at full height
        val dialog = dialog as? BottomSheetDialog
        // The sheet container is looked up by the Material library's id, because the dialog only
        // exists by onStart.
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        sheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, dragging down hides the sheet instead of stopping at a peek
            // height.
            behavior.skipCollapsed = true
            behavior.isHideable = true

            val layoutParams = it.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Changing the height in the existing params has no effect until a new layout pass is
            // requested.
            it.requestLayout()
        }
    }

      override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?,
      ): View? {
          binding = FragmentProfileStatsBottomSheetBinding.inflate(inflater, container, false)
          return binding.root
      }

      override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
          super.onViewCreated(view, savedInstanceState)
          binding.statsCloseBtn.setOnClickListener {
            dismiss()
          }

          // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
          // binding is not touched after that.
          viewModel.profileStatsData.observe(viewLifecycleOwner) { resource ->
              binding.progressBar.visible(resource is Resource.Loading)

              when (resource) {
                  is Resource.Success -> {
                      lifecycleScope.launch {
                          val statsData = resource.value
                          populateStats(statsData)
                      }
                  }
                  is Resource.Failure -> {
                      handleApiError(resource)
                  }
                  else -> Unit
              }

          }
      }

    @SuppressLint("SetTextI18n")
    fun populateStats(stats: ProfileStatsResponse) {
        // Glide.with(this) ties the image request to this fragment's lifecycle. The placeholder
        // shows while loading, and the default drawable replaces a failed load.
        Glide.with(this)
            .load(stats.profile_avatar)
            .error(R.drawable.default_circle_crop)
            .placeholder(R.drawable.loading_avatar)
            .circleCrop()
            .into(binding.profileStatsAvatar)

        binding.profileStatsUsername.text = stats.username
        binding.profileStatsLevel.text = "Level ${stats.level}"
        binding.currentLevelCircle.text = stats.level.toString()

        binding.progressContainerLevel.text = "Level ${stats.level}"
        binding.nextLevelPoints.text = "${stats.points_till_next_level} Points till next level"

        // With max at 100, progress_to_next_level is read as a percentage; ProgressBar only
        // accepts whole numbers, hence toInt.
        binding.levelProgress.max = 100
        binding.levelProgress.progress = stats.progress_to_next_level.toInt()
        binding.xpText.text = "${stats.points_count} / ${stats.next_level_points}"
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name and throws
        // IllegalArgumentException on anything else.
        binding.profileLevelContainer.setBackgroundColor(Color.parseColor(stats.profile_cover))

        // The rank is shown with a leading '#', so 12 becomes "#12".
        binding.statRankText.text = "#${stats.global_rank}"
        binding.statsDateJoinedText.text = stats.date_joined
        binding.statsTotalVotesGiven.text = stats.total_votes_given
        binding.statsTotalVotesReceived.text = stats.total_votes_received
    }

    companion object {
        /**
         * Constant string that names this sheet.
         */
        const val TAG = "ProfileStatsBottomSheet"
    }
}
