/*
 * Starts the main screen: initData initializes the view model, binds the bottom navigation to the
 * nav host, then requests phone-state and location permissions inside a GlobalUtil.isPrivacyPolicy
 * callback. That request and questLocationPermission share PERMISSION_REQUEST, and each result
 * reaches onRequestPermissionsResult, which calls initSsid when coarse location is granted.
 */
package com.dalvora.wifi3.ui.main

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.dalvora.wifi3.R
import com.dalvora.wifi3.databinding.ActivityMainBinding
import com.dalvora.wifi3.ext.checkSelfPermissionCompat
import com.dalvora.wifi3.ext.requestPermissionsCompat
import com.dalvora.wifi3.util.GlobalUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

const val PERMISSION_REQUEST = 0

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Created lazily on first access, which happens in init, using MainViewModelFactory with the
     * application.
     */
    val vm: MainViewModel by viewModels { MainViewModelFactory(application) }

    private lateinit var navController: NavController

    override fun initData() {
        lifecycleScope.launch {
            // init runs inside the coroutine before the privacy check, so navigation is wired
            // before any permission dialog is requested.
            init()
            GlobalUtil.isPrivacyPolicy(this@MainActivity) {
                requestPermissionsCompat(
                    permissionsArray = arrayOf(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    ),
                    requestCode = PERMISSION_REQUEST
                )
            }
        }
    }

    private fun init() {
        vm.init()

        // Throws if the navHostFragment id is missing or is not a NavHostFragment.
        navController =
            (this.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        binding.bottomNavigationView.setupWithNavController(navController)
        // A null tint leaves the menu icons in their own colors.
        binding.bottomNavigationView.itemIconTintList = null
    }


    fun questLocationPermission() {
        requestPermissionsCompat(
            permissionsArray = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ),
            requestCode = PERMISSION_REQUEST
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reads the current permission state rather than grantResults or requestCode, so any
        // result callback triggers initSsid once coarse location is held.
        if (checkSelfPermissionCompat(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            vm.initSsid()
        }

    }
}
