/*
 * A companion factory that wraps the toPrivacyPolicyFragment action id in NavDirections with no
 * arguments.
 */
package com.dalvora.wifi3.ui.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalvora.wifi3.R

class SettingFragmentDirections private constructor() {
  companion object {
    fun toPrivacyPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toPrivacyPolicyFragment)
  }
}
