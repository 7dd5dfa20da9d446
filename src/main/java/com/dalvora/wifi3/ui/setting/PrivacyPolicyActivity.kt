/*
 * Shows the privacy policy in a WebView under a setHead title, loading a page whose path contains
 * GlobalUtil.appName.
 */
package com.dalvora.wifi3.ui.setting

import com.dalvora.wifi3.databinding.ActivityPrivacyPolicyBinding
import com.dalvora.wifi3.ext.getScreenWidth
import com.dalvora.wifi3.util.GlobalUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity<ActivityPrivacyPolicyBinding>() {
    override fun initData() {
        setHead("隐私条款")
        // Sets the WebView to the full screen width before the page loads.
        binding.webview.layoutParams.width = getScreenWidth()
        binding.webview.loadUrl("https://privacy.policy-host.example/${GlobalUtil.appName}/index.html")
    }
}
