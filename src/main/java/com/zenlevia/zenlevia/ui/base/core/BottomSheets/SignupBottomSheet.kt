/*
 * Bottom sheet with a login button and a sign-up button; both close the sheet and then navigate to
 * the same authentication tab destination.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevia.zenlevia.R
import com.zenlevia.zenlevia.databinding.FragmentSignupBottomSheetBinding

class SignupBottomSheet: BottomSheetDialogFragment() {
    private lateinit var binding: FragmentSignupBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignupBottomSheetBinding.inflate(inflater, container, false)
        binding.loginBtn.setOnClickListener {
            // dismissAllowingStateLoss closes the sheet even if its state has already been saved,
            // where plain dismiss could throw IllegalStateException; the NavController found from
            // this fragment then performs the navigation.
            dismissAllowingStateLoss()
            findNavController().navigate(R.id.authTabCoordinatorFragment)
        }
        binding.signUpBtn.setOnClickListener {
            dismissAllowingStateLoss()
            findNavController().navigate(R.id.authTabCoordinatorFragment)
        }


        return binding.root
    }

    companion object {
        const val TAG = "SignupBottomSheet"
    }
}
