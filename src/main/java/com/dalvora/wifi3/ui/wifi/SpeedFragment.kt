/*
 * Runs a network speed test through the activity-scoped MainViewModel and shows the live speed on
 * a gauge. A tap starts the test if Wi-Fi is on; if not, it opens Wi-Fi settings through a result
 * launcher that checks again when the user comes back. onStop cancels the download and the speed
 * test.
 */
package com.dalvora.wifi3.ui.wifi

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.dalvora.wifi3.databinding.FragmentSpeedBinding
import com.dalvora.wifi3.ext.setOnSingleClickListener
import com.dalvora.wifi3.ext.showToast
import com.dalvora.wifi3.ui.main.MainViewModel
import com.dalvora.wifi3.util.WifiUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 网速检测
 */
@AndroidEntryPoint
class SpeedFragment : Hilt_SpeedFragment<FragmentSpeedBinding>() {
    lateinit var openWifi: ActivityResultLauncher<Intent>
    private val vm: MainViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because result launchers must be registered before the fragment
        // is created.
        openWifi = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (WifiUtil.isOpenWifi()) {
                startSpeed()
            } else {
                "请打卡wifi,才能正常使用".showToast()
            }
        }
    }

    /**
     * True while no test is running. startSpeed sets it to false, and each value the view model
     * posts overwrites it.
     */
    private var isSpeed = true

    override fun initData() {
        setHead("网速检测")
        binding.lifecycleOwner = this
        binding.vm = vm
        vm.speedInit()
        binding.speed.setOnSingleClickListener {
            if (WifiUtil.isOpenWifi()) {
                startSpeed()
            } else {
                WifiUtil.openWifi(openWifi)
            }
        }
        vm.wifiLiveData.observe(this) { wifiSpeed ->
            isSpeed = wifiSpeed.isSpeed
            // While a test runs, the gauge shows the download speed, or the upload speed when
            // download is 0 or below; when no test is running it shows 0.
            if (!isSpeed) {
                if (wifiSpeed.download > 0) {
                    binding.speedView.currentSpeed = wifiSpeed.download
                } else {
                    binding.speedView.currentSpeed = wifiSpeed.upload
                }
            } else {
                binding.speedView.currentSpeed = 0
            }
        }
    }

    private fun startSpeed() {
        if (isSpeed) {
            isSpeed = false
            try {
                vm.netSpeed()
            } catch (e: Exception) {
                // Restores the idle flag if netSpeed throws, so a later tap can start the test
                // again.
                isSpeed = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        vm.cancelDownload()
        vm.cancelSpeed()
    }
}
