/*
 * Builds the cleaning screen: a three-column grid whose entries come from the activity-scoped
 * MainViewModel, plus wx and qq buttons that open WxQqClearActivity. Every action first needs
 * WRITE_EXTERNAL_STORAGE. Grid position 5 also needs usage-stats access and then opens
 * UninstallActivity. Any other grid item navigates to toFileClearActivity with its type. The
 * settings launcher used for usage access must be registered in onCreate before initData wires up
 * the clicks, and its callback finishes the launch after the user returns.
 */
package com.dalvora.wifi3.ui.clear

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dalvora.wifi3.BR
import com.dalvora.wifi3.R
import com.dalvora.wifi3.base.CommonAdapter
import com.dalvora.wifi3.data.local.GridBean
import com.dalvora.wifi3.databinding.FragmentClearBinding
import com.dalvora.wifi3.ext.checkSelfPermissionCompat
import com.dalvora.wifi3.ext.requestPermissionsCompat
import com.dalvora.wifi3.ext.showToast
import com.dalvora.wifi3.ui.clear.wxqq.WxQqClearActivity
import com.dalvora.wifi3.ui.main.MainViewModel
import com.dalvora.wifi3.util.GlobalUtil
import dagger.hilt.android.AndroidEntryPoint

/**
Description:文件清理
 */
@AndroidEntryPoint
class ClearFragment : Hilt_ClearFragment<FragmentClearBinding>() {

    /**
     * Lazy, so requireContext runs only when initData first touches the adapter, after the
     * fragment is attached.
     */
    private val clearAdapter by lazy { CommonAdapter<GridBean>(requireContext(), R.layout.item_clear, BR.data) }
    /**
     * Assigned in onCreate. If checkUsagePermission ran before that, it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var acResultLauncher: ActivityResultLauncher<Intent>
    private val vm: MainViewModel by activityViewModels()
    /**
     * Kept as a field so the settings-result callback, which runs later, sends UninstallActivity
     * the same value the click set. In this class it is only ever set to false.
     */
    private var isCache = false

    override fun initData() {
        // toMutableList hands the adapter its own copy, so the adapter never edits the view
        // model's list.
        clearAdapter.setNewData(vm.girds().toMutableList())
        binding.rv.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = clearAdapter
        }
        // If permission is missing, checkPermission only shows the request and this tap does
        // nothing, so the user must tap again after granting.
        clearAdapter.onItemClick = { view: View, i ->
            if (checkPermission()) {
                if (i == 5) {
                    isCache = false
                    // When access is missing, this returns false and the launcher callback in
                    // onCreate opens UninstallActivity instead.
                    if (checkUsagePermission()) {
                        UninstallActivity.launch(requireContext(), isCache)
                    }
                } else {
                    // The "type" key is the one ClearFragmentArgs.fromBundle reads, so the
                    // destination falls back to 1 if no key is sent.
                    val data = bundleOf("type" to clearAdapter.getItem(i).type.value)
                    findNavController().navigate(R.id.toFileClearActivity, data)
                }
            }
        }
        binding.wx.run {
            setOnClickListener {
                // The button is disabled for 600 ms so a quick double tap cannot start the
                // activity twice. It is re-enabled even when permission is denied.
                isClickable = false
                if (checkPermission()) {
                    val intent = Intent(requireContext(), WxQqClearActivity::class.java)
                    intent.putExtra("isqq", false)
                    intent.putExtra("xxx", 222)
                    startActivity(intent)
                }
                postDelayed({ isClickable = true }, 600)
            }
        }
        binding.qq.run {
            setOnClickListener {
                isClickable = false
                if (checkPermission()) {
                    val intent = Intent(requireContext(), WxQqClearActivity::class.java)
                    intent.putExtra("isqq", true)
                    intent.putExtra("xxx", 333)
                    startActivity(intent)
                }
                postDelayed({ isClickable = true }, 600)
            }

        }
    }

    /**
     * Returns true only for MODE_ALLOWED. Any other mode, such as ignored or default, opens the
     * usage access settings page and returns false.
     */
    private fun checkUsagePermission(): Boolean {
        val appOps = requireActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            GlobalUtil.appPackage
        )
        if (mode != AppOpsManager.MODE_ALLOWED) {
            //跳转到开启页面
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            acResultLauncher.launch(intent)
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen here, because registering after the fragment reaches STARTED
        // throws IllegalStateException.
        acResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val appOps =
                    requireActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // The op is checked again on return, whatever result code the settings page gives
                // back, because only the op mode shows whether access was granted.
                val modeafter = appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(),
                    GlobalUtil.appPackage
                )
                if (modeafter == AppOpsManager.MODE_ALLOWED) {
                    UninstallActivity.launch(requireContext(), isCache)
                } else {
                    "需要权限,才能正常使用".showToast()
                }
            }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, despite the name read. It returns false right after
     * asking, using request code 0, so the caller skips its action for that tap.
     */
    internal fun checkPermission(): Boolean {

        val read =
            requireActivity().checkSelfPermissionCompat(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (read == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            this.requireActivity()
                .requestPermissionsCompat(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ), 0
                )
        }
        return false
    }

}
