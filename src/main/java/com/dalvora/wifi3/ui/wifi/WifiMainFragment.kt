/*
 * Drives the home Wi‑Fi screen. It binds the activity-scoped MainViewModel to the layout and
 * routes button clicks to navigation, to Wi‑Fi enabling or to a network-optimization animation,
 * and it runs the GPS and location-permission flow for MainActivity. Optimization works as a small
 * state machine over hasOptimization and isFinish. The first click swaps the speed panel for a
 * checklist and starts a timer. A later click, once isFinish is set, restores the panel, and
 * onPause cancels and resets. All result launchers are registered before the fragment starts, as
 * the Activity Result API requires.
 */
package com.dalvora.wifi3.ui.wifi

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.CountDownTimer
import android.provider.Settings
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.dalvora.wifi3.BR
import com.dalvora.wifi3.R
import com.dalvora.wifi3.base.CommonAdapter
import com.dalvora.wifi3.data.local.Security
import com.dalvora.wifi3.databinding.FragmentWifiMainBinding
import com.dalvora.wifi3.ext.gone
import com.dalvora.wifi3.ext.gpsDialog
import com.dalvora.wifi3.ext.setOnSingleClickListener
import com.dalvora.wifi3.ext.showToast
import com.dalvora.wifi3.ext.visible
import com.dalvora.wifi3.ui.main.MainActivity
import com.dalvora.wifi3.ui.main.MainViewModel
import com.dalvora.wifi3.util.GlobalUtil
import com.dalvora.wifi3.util.WifiUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WifiMainFragment : Hilt_WifiMainFragment<FragmentWifiMainBinding>() {

    /**
     * Scoped to the host activity, so MainActivity and sibling fragments share this same instance.
     */
    private val vm by activityViewModels<MainViewModel>()

    /**
     * Spacing in milliseconds between optimization items. Seven items give a timer length of (7 -
     * 1) * 1500 = 9000 ms.
     */
    val time = 1500L
    private lateinit var optimizations: MutableList<Security>
    private lateinit var countDownTimer: CountDownTimer
    private var hasOptimization = false
    /**
     * Nothing in this class sets this to true. It only resets it to false, and optimizationClick
     * restores the panel only while it is true.
     */
    internal var isFinish = false
    /**
     * Lazy and built with requireContext(), so first access must happen while the fragment is
     * attached.
     */
    internal val optimizationAdapter: CommonAdapter<Security> by lazy {
        CommonAdapter(requireContext(), R.layout.item_optimization, BR.data)
    }

    internal lateinit var openWifi: ActivityResultLauncher<Intent>
    private lateinit var gpsLaunch: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback requests location permission however the user left the settings screen,
        // without checking whether GPS is now on.
        gpsLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                (activity as MainActivity).questLocationPermission()
            }
        openWifi =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (!WifiUtil.isOpenWifi()) {
                    "请打卡wifi,才能正常使用".showToast()
                }
            }
    }

    /**
     * Registered in a property initializer, which runs at construction and so before the lifecycle
     * reaches STARTED.
     */
    internal val openWifiResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (WifiUtil.isOpenWifi()) vm.scanWifiList()
        }

    fun openGps() {
        // With GPS already on, this goes straight to the permission request. Otherwise it asks
        // first, and only opens location settings if the dialog returns true.
        if (checkGPSIsOpen()) (activity as MainActivity).questLocationPermission()
        else lifecycleScope.launch {
            if (activity?.gpsDialog() == true) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                gpsLaunch.launch(intent)
            }
        }
    }

    override fun initData() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        val ssid = binding.ssid
        ssid.setOnClickListener(
            SsidClickListener(ssid, 600L, this)
        )
        listener()
        binding.topBg.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.home_anim))
    }

    private fun listener() {
        binding.netSpeed.setOnSingleClickListener {
            binding.netSpeed.findNavController()
                .navigate(R.id.action_wifiMain_to_speedFragment)
        }
        // Only reacts while Wi‑Fi is off. Once Wi‑Fi is enabled, the launcher callback triggers a
        // fresh scan.
        binding.wifiTag.setOnSingleClickListener {
            if (!WifiUtil.isOpenWifi()) {
                WifiUtil.openWifi(openWifiResultLauncher)
            }
        }
        // While Wi‑Fi is off, the click is silently ignored.
        binding.detection.setOnSingleClickListener {
            if (WifiUtil.isOpenWifi()) {
                binding.detection.findNavController()
                    .navigate(R.id.action_wifiMain_to_securityDetection)
            }
        }
        binding.optimization.setOnSingleClickListener {
            optimizationClick()
        }
    }


    /**
     * Checks the GPS provider only, through the application context.
     */
    private fun checkGPSIsOpen(): Boolean {
        val manager = GlobalUtil.context.applicationContext
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    internal fun optimizationClick() {

        // Runs on every click, including clicks that change no state while the timer is running.
        Glide.with(this).asGif().load(R.mipmap.optimization_anim).into(binding.optimizationAnim)

        if (!hasOptimization) {
            hasOptimization = true
            binding.speedRoot.gone()
            binding.optimizationRoot.visible()
            // On the first run this builds the list and attaches the adapter once. After
            // optimizationDefault clears the list, the size check rebuilds it.
            if (!::optimizations.isInitialized) {
                initOptimizations()
                binding.rvOptimization.adapter = optimizationAdapter
            }
            if (optimizations.size == 0) initOptimizations()
            optimizationAdapter.setNewData(optimizations)
            val size = AtomicReference<Int>(optimizations.size)
            val index = AtomicReference<Int>(0)

            // One tick per item, spaced by `time`
            countDownTimer = OptimizationTimer(size, this, index, (size.get() - 1) * time)
            countDownTimer.start()
        } else if (isFinish) optimizationDefault()
    }

    private fun optimizationDefault() {
        binding.speedRoot.visible()
        binding.optimizationRoot.gone()
        hasOptimization = false
        isFinish = false
        optimizations.clear()
        binding.optimization.text = "网络优化"
    }

    override fun onPause() {
        super.onPause()
        // While hasOptimization is true, countDownTimer has been assigned, so cancel cannot hit an
        // uninitialized lateinit.
        if (hasOptimization) {
            countDownTimer.cancel()
            optimizationDefault()
        }
    }

    /**
     * Replaces the list with a fresh ArrayList of seven checks, each with status 1.
     */
    private fun initOptimizations() {
        optimizations = ArrayList()

        optimizations.add(Security("网络硬件配置", 1, "网络已启用"))
        optimizations.add(Security("网络连接配置", 1, "网络硬件相关设置正确"))
        optimizations.add(Security("DHCP服务", 1, "DHCP服务正常"))
        optimizations.add(Security("DNS服务", 1, "DNS服务正常"))
        optimizations.add(Security("HOSTS文件", 1, "HOSTS文件配置正常"))
        optimizations.add(Security("LSP协议", 1, "LSP配置正常"))
        optimizations.add(Security("环境变量", 1, "系统环境变量正常"))
    }
}
