/*
 * Exposes the file-clear and wx/qq-clear navigation actions as NavDirections that carry no
 * arguments. The private constructor means only the companion functions are used.
 */
package com.dalvora.wifi3.ui.clear

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalvora.wifi3.R

class ClearFragmentDirections private constructor() {
  companion object {
    fun toFileClearActivity(): NavDirections = ActionOnlyNavDirections(R.id.toFileClearActivity)

    fun toWxQqClearActivity(): NavDirections = ActionOnlyNavDirections(R.id.toWxQqClearActivity)
  }
}
