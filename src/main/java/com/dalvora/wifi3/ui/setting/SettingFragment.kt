/*
 * A settings screen whose one wired action takes the policy row to the privacy policy destination
 * in the navigation graph.
 */
package com.dalvora.wifi3.ui.setting

import androidx.navigation.fragment.findNavController
import com.dalvora.wifi3.R
import com.dalvora.wifi3.databinding.FragmentSettingBinding
import com.dalvora.wifi3.ext.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {
    override fun initData() {
        binding.policy.setOnSingleClickListener {
            // Navigates by the raw action id; SettingFragmentDirections builds directions for the
            // same action.
            findNavController().navigate(R.id.toPrivacyPolicyFragment)
        }
    }
}
