/*
 * Shows a cleanable-file summary for the app selected by the shared isqq flag. The user can open a
 * detail list or delete everything from it. The flag picks the logo and title and is passed to
 * loadWxList. The model's wxQq LiveData then fills the adapter and the header size. Tapping a row
 * opens the list fragment, and deleting gathers paths from the model before refreshing.
 */
package com.dalvora.wifi3.ui.clear.wxqq

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dalvora.wifi3.BR
import com.dalvora.wifi3.R
import com.dalvora.wifi3.base.CommonAdapter
import com.dalvora.wifi3.data.local.WxQq
import com.dalvora.wifi3.databinding.FragmentWxQqBinding
import com.dalvora.wifi3.ext.loadIsQq
import com.dalvora.wifi3.ext.setOnSingleClickListener
import com.dalvora.wifi3.ext.transformUnit
import com.dalvora.wifi3.util.FileUtil
import com.dalvora.wifi3.view.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WxQqClearFragment : Hilt_WxQqClearFragment<FragmentWxQqBinding>() {
    internal val vm: ScanSDViewModel by activityViewModels()

    private val wxQqAdapter by lazy {
        CommonAdapter<WxQq>(requireContext(), R.layout.item_wxqq, BR.data)
    }

    override fun initData() {


        // If isqq is still null, the whole block is skipped, so no logo, title or list load
        // happens.
        vm.isqq.get()?.let {
            loadIsQq(binding.logo, it)

            vm.loadWxList(it)

            if (it) {
                setHead("QQ清理")
            } else {
                setHead("微信清理")
            }
        }

        initCustomBack {
            (requireActivity() as WxQqClearActivity).finish()
        }
        binding.rv.run {
            val itemDecoration = SpacesItemDecoration(requireContext(), RecyclerView.VERTICAL, 0, 1)
                .setDrawable(R.mipmap.clear_line)
            adapter = wxQqAdapter
            addItemDecoration(itemDecoration)
        }
        vm.wxQq.observe(this) {
            wxQqAdapter.setNewData(it.toMutableList())
            // The first row's size is what the header shows as the cleanable total.
            binding.size.text = "${it[0].size.transformUnit()} 可清理"
        }

        wxQqAdapter.onItemClick = { view, pos ->

            if (pos != 0) {
                val bundle = Bundle()
                bundle.putInt("type", pos)
                findNavController().navigate(R.id.toSdListFragment, bundle)
            }

        }

        binding.del.setOnSingleClickListener {
            vm.isqq.get()?.let {
                val cachePath = arrayListOf<String>()
                // Both calls append into the same list, so cache and junk paths are deleted in one
                // pass.
                vm.allCachePath(cachePath, it)
                vm.allLajiPath(cachePath, it)
                cachePath.forEach { path ->
                    FileUtil.delete(path)
                }
                // Reloads after deleting so the wxQq observer redraws the rows and the total.
                vm.refresh(0, it)
            }
        }

    }

}
