/*
 * Deletes a file's record from the external media store by matching its data path, then asks the
 * system to rescan that path.
 */
package com.dalvora.wifi3.util

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import java.io.File

/**
 * 从媒体库中删除文件记录，并通知系统重新扫描该文件
 */
object UpdateDataBaseUtil {
    fun deleteVideoDataBase(path:String){
        // 通过路径匹配媒体库中的 _data 字段删除记录
        GlobalUtil.context.contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            "${MediaStore.Images.Media.DATA} =? ",
            arrayOf(path)
        )
        // The scan broadcast follows the delete so the system rechecks the same path.
        GlobalUtil.context.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path)))
        )
    }
}
