/*
 * Hosts the cleaning screens: it copies the "isqq" intent flag into the activity-scoped
 * ScanSDViewModel that its fragments share, and keeps the nav host's controller.
 */
package com.dalvora.wifi3.ui.clear.wxqq

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dalvora.wifi3.R
import com.dalvora.wifi3.databinding.ActivityWxQqBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WxQqClearActivity : Hilt_WxQqClearActivity<ActivityWxQqBinding>() {
        private lateinit var navController: NavController
    val vm: ScanSDViewModel by viewModels()

    override fun initData() {
        intent.getIntExtra("xxx", -1)
        val isqq = intent.getBooleanExtra("isqq", false)

        // The flag is false when the extra is absent; WxQqClearFragment reads it from this same
        // model instance via activityViewModels.
        vm.isqq.set(isqq)

        val fragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = fragment.navController

    }
}
