/*
 * Navigation directions out of the Wi-Fi main screen: each factory wraps one action id, to the
 * speed screen or to security detection, in argument-free NavDirections.
 */
package com.dalvora.wifi3.ui.wifi

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalvora.wifi3.R

class WifiMainFragmentDirections private constructor() {
  companion object {
    fun actionWifiMainToSpeedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wifiMain_to_speedFragment)

    fun actionWifiMainToSecurityDetection(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wifiMain_to_securityDetection)
  }
}
