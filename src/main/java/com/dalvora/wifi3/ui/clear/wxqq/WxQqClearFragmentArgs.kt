/*
 * Converts the integer "type" navigation argument to and from a Bundle, using -1 when no value is
 * given.
 */
package com.dalvora.wifi3.ui.clear.wxqq

import android.os.Bundle
import androidx.navigation.NavArgs

data class WxQqClearFragmentArgs(
  val type: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WxQqClearFragmentArgs {
      bundle.setClassLoader(WxQqClearFragmentArgs::class.java.classLoader)
      val __type : Int
      // Checking the key keeps a missing argument at -1 instead of the 0 that getInt returns.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = -1
      }
      return WxQqClearFragmentArgs(__type)
    }
  }
}
