/*
 * Click handler that disables the given view, then either opens GPS through the fragment when
 * Wi-Fi is already on or asks WifiUtil to turn Wi-Fi on through the fragment's openWifi.
 */
package com.dalvora.wifi3.ui.wifi

import android.view.View
import com.dalvora.wifi3.util.WifiUtil

class SsidClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val fragment: WifiMainFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        if (WifiUtil.isOpenWifi()){
            fragment.openGps()
        }else{
            WifiUtil.openWifi(fragment.openWifi)
        }
        //延迟后恢复可点击，防止重复点击
        view.postDelayed({
            view.isClickable = true
        }, delayMillis)
    }
}
