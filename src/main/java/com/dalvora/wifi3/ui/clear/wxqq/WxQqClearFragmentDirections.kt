/*
 * Offers the toSdListFragment action without arguments; callers that need "type" must pass their
 * own Bundle.
 */
package com.dalvora.wifi3.ui.clear.wxqq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalvora.wifi3.R

class WxQqClearFragmentDirections private constructor() {
  companion object {
    fun toSdListFragment(): NavDirections = ActionOnlyNavDirections(R.id.toSdListFragment)
  }
}
