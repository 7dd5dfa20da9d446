package com.dalvora.wifi3.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

object FileUtil {
    private const val AUTHORITY = "com.dalvora.wifi3.fileprovider"

    /**
     * 应用私有的下载目录
     */
    fun getDownloadDir(): String = GlobalUtil.context.run {
        // Falls back to internal storage when getExternalFilesDir returns null because external
        // storage is unavailable.
        File(getExternalFilesDir(null) ?: filesDir, "download").absolutePath
    }

    /**
     * 删除文件或目录（递归）
     */
    fun delete(file: File): Boolean = file.deleteRecursively()

    fun delete(path: String): Boolean = delete(File(path))

    /**
     * 根据扩展名获取文件类型，无法识别时返回 * / *
     */
    fun getMimeType(path: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension.lowercase()) ?: "*/*"

    /**
     * 以指定类型打开文件（通过FileProvider的content uri，兼容Android 7+）
     */
    fun openResourceForIntent(context: Context, path: String, mimeType: String) {
        // Throws if path lies outside the folders the provider for AUTHORITY is configured to
        // share.
        val uri = FileProvider.getUriForFile(context, AUTHORITY, File(path))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Starting an activity from a non-activity context needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
