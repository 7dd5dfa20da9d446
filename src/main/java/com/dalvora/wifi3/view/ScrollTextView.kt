/*
 * Single-line text view that scrolls its text as a marquee. Both constructors apply the marquee
 * settings, and isFocused always returns true so the text keeps scrolling without real focus.
 */
package com.dalvora.wifi3.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 *  描述: 仿跑马灯的文字滚动
 */
class ScrollTextView : AppCompatTextView {

    /**
     * A null context fails here at the !! before super runs.
     */
    constructor(context: Context?) : super(context!!, null){
        formatText()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs){
        formatText()
    }

    /**
     * 设置效果
     */
    private fun formatText() {
        // Single-line mode lets long text overflow sideways, which the marquee needs in order to
        // scroll.
        isSingleLine = true
        setLines(1)
        // 获得焦点，在跑马灯使用过程中非常重要，
        // 只有其获取到焦点，才能获取跑马灯效果
        isFocusable = true
        isFocusableInTouchMode = true
        // 设置文本被选中
        isSelected = true
        // 选择全部文本，也就是全部文本被选中
        setSelectAllOnFocus(true)
        // 设置滚动循环
        marqueeRepeatLimit = -1
        // 设置省略方式，必须是MARQUEE，否则没有跑马灯效果
        ellipsize = TextUtils.TruncateAt.MARQUEE
    }

    override fun isFocused(): Boolean {
        // 始终返回true，让控件即使失去焦点也以为自身获得了焦点
        return true
    }

}
