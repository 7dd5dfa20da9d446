/*
 * Small helpers for showing toasts through the global context and opening a file by its MIME type,
 * with a manual type picker as the fallback. Also hex-encodes bytes and reads a path's file name,
 * size and media duration.
 */
package com.dalvora.wifi3.ext

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.widget.Toast

import com.dalvora.wifi3.R
import com.dalvora.wifi3.util.FileUtil
import com.dalvora.wifi3.util.GlobalUtil

import java.io.File

fun CharSequence.showToast(duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(GlobalUtil.context, this, duration).show()
}

/**
 * 打开本地文件；无法识别文件类型时弹框让用户选择打开方式
 */
@SuppressLint("SdCardPath")
fun String.openFile(context: Context) {
    FileUtil.getMimeType(this).run {
        // An empty or wildcard MIME type counts as unknown, so the user picks one of four fixed
        // types instead.
        if (TextUtils.isEmpty(this) || TextUtils.equals(this, "*/*")
        ) {
            with(AlertDialog.Builder(context)) {
                setTitle(R.string.dialog_select_type)
                setItems(
                    arrayOf(
                        context.getString(R.string.dialog_type_text),
                        context.getString(R.string.dialog_type_audio),
                        context.getString(R.string.dialog_type_video),
                        context.getString(R.string.dialog_type_image)
                    )
                ) { _, which ->
                    FileUtil.openResourceForIntent(
                        context, this@openFile, when (which) {
                            // The indices follow the order of the item array above: 0 text, 1
                            // audio, 2 video, 3 image.
                            0 -> "text/plain"
                            1 -> "audio/*"
                            2 -> "video/*"
                            3 -> "image/*"
                            else -> "*/*"
                        }
                    )
                }
            }.show()
            // Return here so the known-type open below does not also run once the dialog is shown.
            return
        }
        FileUtil.openResourceForIntent(context, this@openFile, FileUtil.getMimeType(this@openFile))
    }
}

fun ByteArray.hex(): String {
    return joinToString("") {
        // Each byte becomes two uppercase digits, and negative bytes print as unsigned, so -1
        // gives FF.
        String.format("%02X", it)
    }
}

/**
 * Returns the text after the last slash, or empty when there is no slash; "a/b.txt" gives "b.txt".
 */
fun String.getNameFromFilepath(): String =
    lastIndexOf('/').run { if (this == -1) "" else this@getNameFromFilepath.substring(this + 1) }

/**
 * A missing file reports 0 instead of failing.
 */
fun String.getFileSize(): Long = File(this).takeIf { it.exists() }?.length() ?: 0L

/**
 * Any failure, including a non-numeric duration, is logged and yields 0, and the retriever is
 * released either way.
 */
fun String.localVideoDuration(): Long = kotlin.runCatching {
    MediaMetadataRetriever().run {
        try {
            setDataSource(this@localVideoDuration)
            extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } finally {
            release()
        }
    }
}.onFailure {
    it.printStackTrace()
}.getOrElse { 0L }
