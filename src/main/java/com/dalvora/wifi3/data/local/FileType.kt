/*
 * Enumerates file categories, each pairing an int value with a display string; the values run 0 to
 * 16 with no repeats, and the companion maps an int back to its entry.
 */
package com.dalvora.wifi3.data.local

import java.io.Serializable

enum class FileType(val value: Int, val str: String) : Serializable {

    IMAGES(0, "图片"),
    VIDEO(1, "视频"),
    AUDIO(2, "音频"),
    DOC(3, "文档"),
    APK(4, "安装包"),
    DOWNLOAD(5, "下载"),
    ZIP(6, "ZIP"),
    SMALL_FILE(7, "小文件"),
    BIG_FILE(8, "大文件"),
    REPETITION(9, "重复"),
    RESET(10, "重置"),
    UnInstall(11, "卸载"),
    FILE(12, "文件"),
    APP_CACHE(13, "缓存"),
    CACHE(14, "缓存"),
    DUSTBIN(15, "垃圾"),
    EMOJI(16, "表情");

    companion object {
        // Returns the single entry with the given value, or null if none or more than one match
        fun transformToValue(type: Int): FileType? {
            var match: FileType? = null
            var found = false
            // Scans every entry linearly; for example 4 yields APK, while 20 leaves found false
            // and ends in null.
            for (entry in values()) {
                if (entry.value == type) {
                    if (found) {
                        return null
                    } else {
                        found = true
                        match = entry
                    }
                }
            }
            // match is set only together with found, so null comes back exactly when no entry
            // matched.
            return if (found) {
                match
            } else {
                null
            }
        }
    }

}
