/*
 * Pages the files of one FileType out of the MediaStore. loadFiles builds a Pager whose factory
 * makes a new FileClearPagingSource for each refresh. Each load turns its page key into a row
 * offset, queries the content resolver on the IO dispatcher with a selection for that type and a
 * limit/offset clause, and maps the rows to FileBean. selectMap is shared by all pages and keyed
 * by absolute row position, so a row that is loaded again comes back with its checked flag as long
 * as the row order has not shifted.
 */
package com.dalvora.wifi3.ui.clear.file

import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.dalvora.wifi3.R
import com.dalvora.wifi3.data.local.FileBean
import com.dalvora.wifi3.data.local.FileType
import com.dalvora.wifi3.ext.getNameFromFilepath
import com.dalvora.wifi3.util.AppUtil
import com.dalvora.wifi3.util.GlobalUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.io.IOException

class FileClearViewModel : ViewModel() {
    companion object {
        /**
         * Column order matters: getFileBean reads DATA, SIZE and DISPLAY_NAME by their indexes 1,
         * 2 and 4 in this array.
         */
        private val PROJECTION = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.DISPLAY_NAME
        )

        private const val volumeName = "external"
        const val LOAD_PAGE_SIZE = 40
        const val LOAD_DEFAULT_INDEX = 0
        /**
         * APK, BIG_FILE and DOC all query the same Files URI and are told apart only by the
         * selection from getBuildSelection.
         */
        private val map = mapOf(
            FileType.IMAGES to MediaStore.Images.Media.getContentUri(volumeName), //图片
            FileType.VIDEO to MediaStore.Video.Media.getContentUri(volumeName),   //视频
            FileType.AUDIO to MediaStore.Audio.Media.getContentUri(volumeName), //音频
            FileType.APK to MediaStore.Files.getContentUri(volumeName),//apk安装包
            FileType.BIG_FILE to MediaStore.Files.getContentUri(volumeName),//大文件
            FileType.DOC to MediaStore.Files.getContentUri(volumeName),//文档
        )
    }

    /**
     * Selected beans, keyed by their absolute position in the result sorted by _ID descending; for
     * example, the third row of page 2 is 82. getFileBean reads this map to set each bean's
     * checked flag.
     */
    val selectMap: MutableMap<Int, FileBean> = mutableMapOf()

    inner class FileClearPagingSource(val type: FileType) : PagingSource<Int, FileBean>() {
        // Returns the key of the page nearest the anchor: a page with prevKey 2 or with nextKey 4
        // both give 3, so a refresh resumes near the visible rows rather than at page 0.
        override fun getRefreshKey(state: PagingState<Int, FileBean>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                    anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
                }
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FileBean> {
            val pageSize = params.loadSize
            // A null key means the first load, which starts at page 0.
            val startPage = params.key ?: LOAD_DEFAULT_INDEX
            val bean: List<FileBean> = withContext(Dispatchers.IO) {
                // The offset is key × 40 whatever loadSize is; for example, key 3 reads from row
                // 120 onward.
                getFileBean(pageSize, startPage * LOAD_PAGE_SIZE)
            }
            // An empty page stops forward loading; otherwise, with loadSize 40, the next key is 40
            // / 40 + startPage, which is startPage + 1.
            val nextKey = if (bean.isEmpty()) {
                null
            } else {
                pageSize / LOAD_PAGE_SIZE + startPage
            }
            return try {
                // Page 0 has no previous key, so paging never goes before the first row.
                LoadResult.Page(
                    data = bean,
                    prevKey = if (startPage == LOAD_DEFAULT_INDEX) null else startPage - 1,
                    nextKey = nextKey
                )
            } catch (exception: IOException) {
                LoadResult.Error(exception)
            }
        }


        private fun getFileBean(pageSize: Int, offset: Int): List<FileBean> {
            // position starts at the page's offset, so it counts rows across the whole result and
            // matches the keys of selectMap.
            var position = offset
            val resolver = GlobalUtil.context.contentResolver
            val uri = map[type]!!
            // Paging is written into the sort-order argument: rows come newest _ID first, with
            // LIMIT and OFFSET appended, so each call reads only one page. A null cursor gives an
            // empty list, which ends paging in load.
            val cursor = resolver.query(
                uri, PROJECTION,
                getBuildSelection(type),
                null,
                "${MediaStore.Files.FileColumns._ID} desc " +
                        "limit $pageSize " +
                        "offset $offset"
            )
            Log.i(
                "FileClearLog", " desc limit $pageSize " +
                        "offset $offset"
            )
            val list = mutableListOf<FileBean>()
            cursor?.let {
                it.moveToFirst()
                while (!it.isAfterLast) {
                    // When DISPLAY_NAME is empty, the title falls back to the file name taken from
                    // the DATA path.
                    var title = it.getString(it.getColumnIndex(PROJECTION[4]))
                    if (TextUtils.isEmpty(title)) {
                        title= it.getString(it.getColumnIndex(PROJECTION[1])).getNameFromFilepath()
                    }
                    val path = it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                    var apkIcon: Drawable? = null
                    var otherIcon = R.mipmap.ic_launcher
                    // APK rows get an icon loaded from the package file and otherIcon 0; the
                    // listed media extensions also get 0; all other paths, including the listed
                    // document extensions, keep ic_launcher.
                    if (path.endsWith(".apk")) {
                        apkIcon = AppUtil.getApkIcon(GlobalUtil.context, path)
                        otherIcon = 0
                    } else if (path.endsWith(".doc") ||
                        path.endsWith(".txt") ||
                        path.endsWith(".ppt") ||
                        path.endsWith(".xml")
                    ) {
                        otherIcon = R.mipmap.ic_launcher
                    } else if (path.endsWith(".mp4") ||
                        path.endsWith(".avi") ||
                        path.endsWith(".png") ||
                        path.endsWith(".jpeg")
                    ) {
                        otherIcon = 0
                    }


                    // The checked flag comes from selectMap, so selections survive page reloads.
                    val check = selectMap.containsKey(position)
                    if (check) {
                        list.add(FileBean(
                            path,
                            it.getLong(it.getColumnIndex(PROJECTION[2])),
                            type,
                            title,
                            otherIcon,
                            apkIcon,true)
                        )
                    } else {
                        list.add(FileBean(
                            path,
                            it.getLong(it.getColumnIndex(PROJECTION[2])),
                            type,
                            title,
                            otherIcon,
                            apkIcon,false)
                        )
                    }
                    it.moveToNext()
                    // Moving position forward with the cursor keeps each bean's index equal to the
                    // offset plus its row number.
                    position++
                }

                it.close()
            }

            return list
        }

        // Returns the WHERE clause for the type; null, as for IMAGES, VIDEO and AUDIO, means every
        // row of that type's own URI is returned. The size limits are in bytes: 10485760 is 10 ×
        // 1024 × 1024 and 51200 is 50 × 1024.
        fun getBuildSelection(type: FileType): String? {
            return when (type) {
                FileType.DOC -> buildDocSelection()
                FileType.APK -> MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'"
                FileType.ZIP -> "(${MediaStore.Files.FileColumns.MIME_TYPE} == 'application/zip')"
                // 大于 10MB
                FileType.BIG_FILE -> MediaStore.Files.FileColumns.SIZE + " > 10485760"
                // 小于 50KB
                FileType.SMALL_FILE -> MediaStore.Files.FileColumns.SIZE + " < 51200"
                else -> null
            }
        }

        private fun getDocMimeType(): List<String> {
            val types: MutableList<String> = ArrayList()

            // Plain Type
            types.add("text/plain")
            types.add("text/html")
            types.add("application/pdf")
            types.add("application/epub")

            // Office Type
            types.add("application/msword")
            types.add("application/vnd.ms-excel")
            types.add("application/vnd.ms-powerpoint")
            return types
        }

        // Joins one equality test per document MIME type with OR; for example, two types give
        // "(mime_type=='a') OR (mime_type=='b')".
        private fun buildDocSelection(): String {
            val strBuilder = StringBuilder()
            val list = getDocMimeType()
            for (mimeType in list) {
                strBuilder.append("(mime_type=='$mimeType') OR ")
            }
            // Cutting just after the last closing parenthesis drops the trailing " OR " that the
            // loop leaves.
            return strBuilder.substring(0, strBuilder.lastIndexOf(")") + 1)
        }


    }


    /**
     * Each call makes a new Pager; the Flow is cached in viewModelScope, so collectors that return
     * after a configuration change reuse the loaded pages instead of querying again.
     */
    fun loadFiles(type: FileType):  Flow<PagingData<FileBean>> {
       // With placeholders on and maxSize 200, at most 200 items, or five 40-row pages, stay in
       // memory; pages further away are dropped and loaded again when the user scrolls back.
       val config =PagingConfig(
           pageSize = LOAD_PAGE_SIZE, enablePlaceholders = true, initialLoadSize =  LOAD_PAGE_SIZE, maxSize = 200) //最大值设置为200
       return Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            config, //基础分页配置
           pagingSourceFactory = { FileClearPagingSource(type) }
        ).flow.cachedIn(
           viewModelScope
       )
    }
}
