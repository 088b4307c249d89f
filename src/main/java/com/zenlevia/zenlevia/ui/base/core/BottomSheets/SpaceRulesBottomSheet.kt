/*
 * Shows a bottom sheet with a space's numbered rules and lets the user accept them before that
 * space is picked for a new post. The host calls showBottomSheetDialog to set the space id, title,
 * description and thumbnail. onCreate then requests the rules from SpaceViewModel, and
 * onViewCreated observes two results from that activity-scoped view model. If the rules are
 * already accepted, or acceptance succeeds, a CreatePostSpaceItem is stored on
 * CreatePostViewModel, the response is cleared, the activity goes back and the sheet closes.
 * Otherwise the rules are drawn with an accept button, and failures show a retry panel.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.data.models.CreatePostSpaceItem
import com.zenlevia.zenlevia.data.networking.Resource
import com.zenlevia.zenlevia.data.networking.responses.space_rules_payload.SpaceRulesPayload
import com.zenlevia.zenlevia.data.ui.visible
import com.zenlevia.zenlevia.databinding.FragmentSpaceRulesBottomSheetBinding
import com.zenlevia.zenlevia.ui.base.core.viewmodels.CreatePostViewModel
import com.zenlevia.zenlevia.ui.base.core.viewmodels.SpaceViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class SpaceRulesBottomSheet : Hilt_SpaceRulesBottomSheet() {
    private lateinit var binding:FragmentSpaceRulesBottomSheetBinding
    /**
     * Both view models are scoped to the activity, so the rules results and the chosen post space
     * are shared with the screen that opened this sheet.
     */
    private val spaceViewModel: SpaceViewModel by activityViewModels()
    private val createPostViewModel: CreatePostViewModel by activityViewModels()

    /**
     * These four values feed both the rules request and the CreatePostSpaceItem built once the
     * rules are accepted.
     */
    private var spaceId by Delegates.notNull<Int>()
    private var spaceTitle by Delegates.notNull<String>()
    private var spaceDescription by Delegates.notNull<String>()
    private var spaceThumbnail by Delegates.notNull<String>()
    /**
     * Every value set through Delegates.notNull throws IllegalStateException if read before it is
     * assigned, so showBottomSheetDialog must run before this fragment is first created. They are
     * kept in the saved state, so a recreated fragment reads them from there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a first creation, where the fields must already hold values from
        // showBottomSheetDialog; orEmpty turns a missing string key into an empty string so the
        // non-null String fields can be assigned.
        savedInstanceState?.let {
            spaceId = it.getInt("spaceId")
            spaceTitle = it.getString("spaceTitle").orEmpty()
            spaceDescription = it.getString("spaceDescription").orEmpty()
            spaceThumbnail = it.getString("spaceThumbnail").orEmpty()
        }
        // The rules are requested on every creation, recreation included, and the answer arrives
        // through spaceRulesResponse in onViewCreated.
        spaceViewModel.getSpaceRules(spaceId)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("spaceId", spaceId)
        outState.putString("spaceTitle", spaceTitle)
        outState.putString("spaceDescription", spaceDescription)
        outState.putString("spaceThumbnail", spaceThumbnail)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expanding fully on show keeps the rules list and accept button from opening
        // half-collapsed.
        dialog.setOnShowListener { (this.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSpaceRulesBottomSheetBinding.inflate(inflater, container, false)
        // The sheet content stays hidden until a response shows the user still has to accept, so
        // an already-accepted space closes without it appearing.
        visible(binding.spaceRulesBottomSheetContainer, false)

        binding.acceptRulesBtn.setOnClickListener {
            spaceViewModel.acceptSpaceRules(spaceId)
        }

        binding.retryLoadSpaceRulesBtn.setOnClickListener {
            // Retry resends the same request as onCreate and swaps the failure panel for the
            // loading panel until the observer gets a new result.
            spaceViewModel.getSpaceRules(spaceId)
            visible(binding.loadingContainer, true)
            visible(binding.loadingFailedContainer, false)
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        spaceViewModel.spaceRulesResponse.observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Success -> {
                    visible(binding.loadingFailedContainer, false)
                    visible(binding.loadingContainer, false)

                    // For an already-accepted space the space is selected at once, and the
                    // response is cleared so a later sheet does not act on this stale result when
                    // it starts observing.
                    if (it.value.user_has_accepted_rules) {
                        val spaceItem = CreatePostSpaceItem(spaceId, spaceTitle, spaceDescription, spaceThumbnail)

                        createPostViewModel.createPostSpace = spaceItem
                        spaceViewModel.clearSpaceRulesResponse()
                        activity?.onBackPressed()
                        this.dismiss()
                    } else {
                        // Old rule views are removed first so rules are not added twice when a
                        // success arrives again, for example after a retry.
                        binding.spaceRulesContainer.removeAllViews()
                        visible(binding.spaceRulesBottomSheetContainer, true)
                        visible(binding.acceptRulesBtn, true)
                        bindSpaceRules(it.value)
                    }
                }
                is Resource.Failure -> {
                    visible(binding.loadingFailedContainer, true)
                    visible(binding.loadingContainer, false)
                    visible(binding.acceptRulesBtn, false)
                }
                else -> {}
            }
        }

        spaceViewModel.acceptedSpaceRulesResponse.observe(viewLifecycleOwner) {
            // While loading, the spinner shows and the accept button hides, so acceptance cannot
            // be sent twice; any other state reverses both.
            visible(binding.loadingContainer, it is Resource.Loading)
            visible(binding.acceptRulesBtn, it !is Resource.Loading)
            when(it) {
                is Resource.Success -> {
                    val spaceItem = CreatePostSpaceItem(spaceId, spaceTitle, spaceDescription, spaceThumbnail)

                    // Cleared before leaving so this success is not replayed to the next observer
                    // of the shared view model.
                    spaceViewModel.clearSpaceRulesAcceptance()
                    createPostViewModel.createPostSpace = spaceItem
                    activity?.onBackPressed()
                    this.dismiss()
                }
                is Resource.Failure -> {
                    visible(binding.loadingFailedContainer, true)
                    visible(binding.loadingContainer, false)
                    visible(binding.acceptRulesBtn, false)
                }
                else -> {}
            }
        }
    }

    /**
     * Must be called before the sheet is created, since onCreate reads spaceId at once; the
     * arguments take the thumbnail before the description, while CreatePostSpaceItem takes the
     * description first.
     */
    fun showBottomSheetDialog(retrievedSpaceId: Int, retrievedSpaceTitle: String, retrievedSpaceThumbnail: String, retrievedSpaceDescription: String) {
        spaceId = retrievedSpaceId
        spaceTitle = retrievedSpaceTitle
        spaceThumbnail = retrievedSpaceThumbnail
        spaceDescription = retrievedSpaceDescription
    }

    private fun bindSpaceRules(spaceInformation: SpaceRulesPayload) {
        val rules = spaceInformation.results

        // A space titled Yoga gives the heading "Yoga Rules".
        binding.spaceRulesTitle.text = "$spaceTitle Rules"

        // The counter starts at 1, so three results are shown with circles 1, 2 and 3 in list
        // order.
        var number = 1

        for (rule in rules) {
            // The row is inflated without a parent and cast to LinearLayout, so a different root
            // type in item_rule would throw ClassCastException.
            val spaceRulesItemView = LayoutInflater.from(requireContext()).inflate(R.layout.item_rule, null) as LinearLayout
            val numberCircleTextView = spaceRulesItemView.findViewById<TextView>(R.id.numberCircle)
            val titleTextView = spaceRulesItemView.findViewById<TextView>(R.id.titleTextView)
            val descriptionTextView = spaceRulesItemView.findViewById<TextView>(R.id.descriptionTextView)

            numberCircleTextView.text = number.toString()
            titleTextView.text = rule.rule
            descriptionTextView.text = rule.rule_description

            // Add the numbered rule view to the rules container
            binding.spaceRulesContainer.addView(spaceRulesItemView)
            number++
        }
    }

    companion object {
        const val TAG = "SpacesRulesBottomSheet"
    }
}
