/*
 * Lists installed apps and lets the user either open each app's system settings page (cache mode)
 * or tick several apps and uninstall them one after another. initData reads the mode from the
 * launch intent, loads apps through the nested view model into the adapter, and registers a
 * package-removed receiver. The delete button starts only the first ticked app; the receiver then
 * removes that row and starts the next ticked app. The activity, adapter and receiver share the
 * adapter's list and unInstallIndex, so the row order and that index must stay in step.
 */
package com.dalvora.wifi3.ui.clear

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvora.wifi3.BR
import com.dalvora.wifi3.R
import com.dalvora.wifi3.base.CommonAdapter
import com.dalvora.wifi3.data.local.AppEntity
import com.dalvora.wifi3.databinding.ActivityUninstallBinding
import com.dalvora.wifi3.databinding.ItemUninstallBinding
import com.dalvora.wifi3.ext.gone
import com.dalvora.wifi3.ext.invisible
import com.dalvora.wifi3.ext.visible
import com.dalvora.wifi3.util.AppUtil
import com.dalvora.wifi3.util.GlobalUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UninstallActivity : Hilt_UninstallActivity<ActivityUninstallBinding>() {
    companion object {
        /**
         * Extra key written by launch and read back in initData; a missing extra means uninstall
         * mode.
         */
        const val cacheTag = "cacheTag"

        fun launch(context: Context, isCache: Boolean) {
            val intent = Intent(context, UninstallActivity::class.java)
            intent.putExtra(cacheTag, isCache)
            context.startActivity(intent)
        }
    }


    lateinit var unadapter: UninstallAdapter
    private val vm: UninstallViewModel by lazy {
        ViewModelProvider(this).get(UninstallViewModel::class.java)
    }
    private var isCache = false
    /**
     * Holds a reference to this activity; registered at the end of initData and unregistered in
     * onDestroy.
     */
    private val mUninstallReceiver = UnInstallReceiver(this)
    /**
     * Position in unadapter.list of the app whose uninstall was last started, or -1 when none is
     * pending.
     */
    var unInstallIndex = -1

    /**
     * Called after a row is removed, because the checked-count label set on item clicks no longer
     * matches the list.
     */
    private fun clearText() {
        binding.del.text = "卸载软件"
    }

    class UninstallViewModel : ViewModel() {
        var apps: MutableLiveData<List<AppEntity>> = MutableLiveData()

        /**
         * Loads on the IO dispatcher and uses postValue, so the observer in initData receives the
         * list on the main thread.
         */
        fun loadApp() {
            viewModelScope.launch(Dispatchers.IO) {
                apps.postValue(AppUtil.allApp(GlobalUtil.context, false))
            }
        }
    }

    override fun initData() {
        isCache = intent.getBooleanExtra(cacheTag, false)
        if (isCache) {
            setHead("缓存")
            binding.del.gone()
        } else setHead("卸载")
        val context = this
        unadapter = UninstallAdapter(isCache, context, R.layout.item_uninstall, BR.data)
        showLoading()
        vm.loadApp()
        // Each emission replaces the adapter data with a mutable copy, which the receiver later
        // shrinks with removeAt.
        vm.apps.observe(this) {
            unadapter.setNewData(it.toMutableList())
            dismissLoading()
        }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = unadapter
        }
        binding.del.text = "卸载软件"
        binding.del.setOnClickListener {
            // Blocks further taps for 600 ms so quick repeated taps do not start several
            // uninstalls at once.
            it.isClickable = false
            // Only the first ticked app is uninstalled here. With ticks at 1 and 4, index 1
            // starts; once the receiver removes it, the other app sits at 3 and is started from
            // there.
            run breaking@{
                unadapter.list.forEachIndexed { index, appEntity ->
                    if (appEntity.check) {
                        unInstallIndex = index
                        AppUtil.uninstallApp(appEntity.packagerName)
                        return@breaking
                    }
                }
            }
            it.postDelayed({
                it.isClickable = true
            }, 600L)
        }
        // The adapter toggles check before calling this, so in uninstall mode the label counts the
        // new state.
        unadapter.onItemClick = { view, position ->
            if (isCache)
            //跳到设置中清除缓存
                reset(unadapter.getItem(position).packagerName)
            else
                binding.del.text =
                    "卸载应用（" + unadapter.list.filter { it.check }.size + ("）个")
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: URI, so without this scheme the filter would not
        // match them.
        filter.addDataScheme("package")
        registerReceiver(mUninstallReceiver, filter)
    }


    /**
     * Opens the system details page for the package, where the user clears its cache.
     */
    fun reset(packageName: String) {
        val packageURI: Uri = Uri.parse("package:$packageName")
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mUninstallReceiver)
    }


    class UnInstallReceiver(private val uninstallActivity: UninstallActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) return
            if (Intent.ACTION_PACKAGE_REMOVED == action) {
                // Takes the name from the URI's scheme-specific part and, if that is empty, strips
                // the prefix from the raw data string instead.
                var packageName =
                    if (intent.data != null) intent.data!!.schemeSpecificPart else null
                var replacing = false
                if (TextUtils.isEmpty(packageName)) {
                    val data = intent.dataString
                    packageName = data
                    if (!TextUtils.isEmpty(data) && data!!.contains("package:")) {
                        packageName = data.replace("package:", "")
                    }
                }
                // A replacing removal is part of an update, so the row stays.
                replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                if ((TextUtils.isEmpty(packageName) || replacing)) return
                val removedIndex = uninstallActivity.unadapter.list.indexOfFirst { it.packagerName == packageName }
                // Packages removed outside this list are ignored.
                if (removedIndex == -1) return
                uninstallActivity.clearText()
                uninstallActivity.unadapter.notifyItemRemoved(removedIndex)
                uninstallActivity.unadapter.list.removeAt(removedIndex)
                // 移除的不是正在卸载的应用：只去掉它那一行，在它下方的正在卸载的应用行号减一
                if (removedIndex != uninstallActivity.unInstallIndex) {
                    if (removedIndex < uninstallActivity.unInstallIndex) uninstallActivity.unInstallIndex--
                    return
                }
                // The pending app is gone and its row removed, so a scan from the start finds the
                // next ticked app at its new position.
                uninstallActivity.unadapter.list.forEachIndexed { index, appEntity ->
                    if (appEntity.check) {
                        uninstallActivity.unInstallIndex = index
                        AppUtil.uninstallApp(appEntity.packagerName)
                        return
                    }
                }
                // No ticked app remains, so nothing is pending.
                uninstallActivity.unInstallIndex = -1
            }
        }
    }

    class UninstallAdapter(
        var isCache: Boolean,
        override var context: Context,
        override val layoutId: Int,
        override val brId: Int,
        override var onItemClick: ((View, Int) -> Unit)? = null
    ) : CommonAdapter<AppEntity>(context, layoutId, brId, onItemClick) {
        private val select: Drawable? = context.getDrawable(R.mipmap.select)
        private val normal: Drawable? = context.getDrawable(R.mipmap.normal)

        /**
         * Gives each drawable bounds of its minimum size, needed when a drawable is drawn without
         * a view setting its bounds.
         */
        init {
            select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight)
            normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight)
        }

        override fun onBindViewHolder(
            holder: ViewHolder, position: Int
        ) {
            super.onBindViewHolder(holder, position)
            val binding = holder.binding as ItemUninstallBinding
            // In cache mode the tick control is hidden and gets no click listener.
            if (isCache)
                binding.select.invisible()
            else {
                binding.select.visible()
                binding.select.setOnClickListener {
                    // Reads the live position rather than the bound one, since rows shift after
                    // removals; NO_POSITION means the row is leaving.
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    list[position].check = !list[position].check
                    notifyItemChanged(position)
                    onItemClick?.invoke(it, position)
                }
            }
        }

    }
}
