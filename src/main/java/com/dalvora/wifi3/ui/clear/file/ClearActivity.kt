/*
 * Shows the files of one FileType in a paged list and lets the user tick files and delete them.
 * initData resolves the type from the intent and collects the view model's paging flow into
 * FileClearAdapter. It uses a three-column grid for images and video and a plain list for
 * everything else. Ticks are kept in vm.selectMap, keyed by adapter position. The delete button
 * reads that map, removes the checked files, clears the map and refreshes the adapter so paging
 * reloads from its source.
 */
package com.dalvora.wifi3.ui.clear.file

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvora.wifi3.BR
import com.dalvora.wifi3.R
import com.dalvora.wifi3.data.local.FileType
import com.dalvora.wifi3.databinding.ActivityFileClearBinding
import com.dalvora.wifi3.ext.openFile
import com.dalvora.wifi3.util.FileUtil
import com.dalvora.wifi3.util.UpdateDataBaseUtil
import com.dalvora.wifi3.view.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClearActivity : Hilt_ClearActivity<ActivityFileClearBinding>() {

    private val vm: FileClearViewModel by viewModels()

    private val fileClearAdapter by lazy {
        FileClearAdapter(BR.data)
    }

    override fun initData() {

        // An absent extra falls back to 100. If transformToValue returns null, the header and the
        // load are skipped and the list layout is used.
        val type = FileType.transformToValue(intent.getIntExtra("type", 100))

        type?.str?.let { setHead("${it}清理") }

        lifecycleScope.launch {
            type?.let {
                // collectLatest cancels a submitData that is still running once a newer PagingData
                // is emitted.
                vm.loadFiles(it).collectLatest {
                    fileClearAdapter.submitData(it)
                }
            }
        }
        val decoration = GridItemDecoration(this, true).apply {
            horizontalDivider = getDrawable(R.drawable.img_decoration)
            verticalDivider = getDrawable(R.drawable.img_decoration)
        }

        val lm = if (type == FileType.IMAGES || type == FileType.VIDEO)
            GridLayoutManager(this, 3)
        else
            LinearLayoutManager(this)

        binding.rv.run {
            layoutManager = lm
            adapter = fileClearAdapter
            addItemDecoration(decoration)
        }

        fileClearAdapter.onItemClick = { view, position, fileBean ->
            if (view.id == R.id.select) {
                fileBean.check = !fileBean.check
                // Both ticking and unticking store the bean, so the delete step has to filter on
                // check rather than on the key being present.
                vm.selectMap[position] = fileBean
            } else {
                fileBean.path.openFile(this)
            }
        }

        binding.del.setOnClickListener {
            // Blocks repeated taps while deleting; the button is made clickable again 600 ms
            // later.
            binding.del.isClickable = false
            // delete every checked file from the media database and from disk
            vm.selectMap.filter { it.value.check }.also {
                it.forEach {
                    UpdateDataBaseUtil.deleteVideoDataBase(it.value.path)
                    FileUtil.delete(it.value.path)
                }
            }
            vm.selectMap.clear()
            // refresh makes the paging source reload, so the deleted files drop out of the list.
            fileClearAdapter.refresh()

            it.postDelayed({ it.isClickable = true }, 600)
        }

    }

}
