/*
 * Converts the type and isqq navigation arguments between a Bundle and a typed value.
 */
package com.dalvora.wifi3.ui.clear

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClearFragmentArgs(
  val type: Int = 1,
  val isqq: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    result.putBoolean("isqq", this.isqq)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClearFragmentArgs {
      bundle.setClassLoader(ClearFragmentArgs::class.java.classLoader)
      val __type : Int
      // Checking containsKey lets a missing key fall back to the declared default. For example, an
      // empty bundle gives type 1, not getInt's 0.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 1
      }
      val __isqq : Boolean
      if (bundle.containsKey("isqq")) {
        __isqq = bundle.getBoolean("isqq")
      } else {
        __isqq = false
      }
      return ClearFragmentArgs(__type, __isqq)
    }
  }
}
