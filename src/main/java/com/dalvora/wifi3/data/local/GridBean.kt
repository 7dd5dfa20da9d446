/*
 * Pairs an int icon and label text with the FileType it stands for.
 */
package com.dalvora.wifi3.data.local

data class GridBean(val icon: Int, val text: String, val type: FileType)
