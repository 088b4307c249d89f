package com.zenlevia.zenlevia.ui.auth

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlevia.zenlevia.data.adapters.ViewPagerAdapter
import com.zenlevia.zenlevia.databinding.FragmentAuthTabCoordinatorBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sign-in screen: a Log in tab and a Sign up tab over the two pages of ViewPagerAdapter.
 */
@AndroidEntryPoint
class AuthTabCoordinatorFragment :
    Hilt_AuthTabCoordinatorFragment<FragmentAuthTabCoordinatorBinding>(FragmentAuthTabCoordinatorBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pages are children of this fragment, so they live and die with its view.
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "Log in" else "Sign up"
        }.attach()
    }
}
