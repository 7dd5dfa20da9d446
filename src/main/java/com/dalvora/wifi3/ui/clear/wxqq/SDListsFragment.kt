/*
 * Shows one group of scanned files, chosen by the "type" argument, and deletes the checked ones on
 * request. Each vm.wxQq emission is indexed by type and replaces the adapter's data. Types 2, 3
 * and 4 use a three-column grid, and the other types use a single column. A tap on a row's select
 * view toggles its check flag, while other taps open the file.
 */
package com.dalvora.wifi3.ui.clear.wxqq

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvora.wifi3.R
import com.dalvora.wifi3.databinding.FragmentSdFileClearBinding
import com.dalvora.wifi3.ext.openFile
import com.dalvora.wifi3.util.FileUtil
import com.dalvora.wifi3.util.UpdateDataBaseUtil
import com.dalvora.wifi3.view.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SDListsFragment :
    Hilt_SDListsFragment<FragmentSdFileClearBinding>() {

    val vm: ScanSDViewModel by activityViewModels()
    internal val sdAdapter: SDListAdapter by lazy { SDListAdapter() }
    override fun initData() {
        // Defaults to 0 when the argument is missing. The value must be a valid index into each
        // wxQq emission, or it[type] throws.
        val type = arguments?.getInt("type") ?: 0
        vm.wxQq.observe(this) {
            setHead(it[type].name)
            sdAdapter.setNewData(it[type].lists.toMutableList())
        }
        val itemDecoration = GridItemDecoration(requireContext(), true)
        itemDecoration.setHorizontalDivider(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.img_decoration
            )
        )
        itemDecoration.setVerticalDivider(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.img_decoration
            )
        )
        val layoutManager = when (type) {
            2, 3, 4 -> GridLayoutManager(requireContext(), 3)
            else -> LinearLayoutManager(requireContext())
        }
        binding.rv.apply {
            this.layoutManager = layoutManager
            adapter = sdAdapter
            addItemDecoration(itemDecoration)
        }
        sdAdapter.onItemClick = { view, _, fileBean ->
            if (view.id == R.id.select) {
                fileBean.check = !fileBean.check
            } else {
                fileBean.path.openFile(requireContext())
            }
        }
        val del = binding.del
        del.setOnClickListener {
            // The button stays disabled for 600 ms to drop repeat taps. It is re-enabled even when
            // nothing was selected.
            del.isClickable = false
            val selectList = sdAdapter.list.filter { it.check }
            if (selectList.isNotEmpty()) {
                selectList.forEach {
                    //删除媒体数据库
                    UpdateDataBaseUtil.deleteVideoDataBase(it.path)
                    //删除文件
                    FileUtil.delete(it.path)
                }
                //刷新
                vm.refresh(type, vm.isqq.get() == true)
            }
            del.postDelayed({ del.isClickable = true }, 600)
        }
    }
}
