/*
 * Draws a line after each item except the first headerCount and last footerCount items.
 * getItemOffsets reserves dividerSize below each such item, or to its right when horizontal.
 * onDraw paints into that gap, using the drawable when one is set and otherwise a rectangle in the
 * paint's color. setParam clears the drawable, so whichever setter runs last decides the style.
 */
package com.dalvora.wifi3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvora.wifi3.ext.dp2px

/**
 *  描述: 列表项之间的分割线
 *  orientation: RecyclerView.VERTICAL(1) 或 RecyclerView.HORIZONTAL(0)
 *  headerCount / footerCount: 开头/结尾不画分割线的项数
 */
class SpacesItemDecoration(
    private val context: Context,
    private val orientation: Int,
    private val headerCount: Int,
    private val footerCount: Int
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dividerSize = 0
    /**
     * When horizontal, these margins inset the line from the top and bottom instead.
     */
    private var leftMargin = 0
    private var rightMargin = 0
    private val bounds = Rect()

    /**
     * 颜色分割线：color颜色，height粗细(px)，leftMargin/rightMargin两端留白(dp)
     */
    fun setParam(@ColorRes color: Int, height: Int, leftMargin: Float, rightMargin: Float): SpacesItemDecoration {
        paint.color = ContextCompat.getColor(context, color)
        dividerSize = height
        // Margins are converted with dp2px, while height is used as pixels unchanged.
        this.leftMargin = dp2px(leftMargin)
        this.rightMargin = dp2px(rightMargin)
        divider = null
        return this
    }

    /**
     * 图片分割线，粗细取图片本身的高(宽)
     */
    fun setDrawable(@DrawableRes res: Int): SpacesItemDecoration {
        // If no drawable comes back, divider becomes null and the earlier size and paint stay in
        // use; a negative intrinsic size is clamped to 0.
        divider = ContextCompat.getDrawable(context, res)?.also {
            dividerSize = (if (orientation == RecyclerView.VERTICAL) it.intrinsicHeight else it.intrinsicWidth).coerceAtLeast(0)
        }
        return this
    }

    /**
     * Holds for positions in [headerCount, itemCount - footerCount): with 1 header, 1 footer and 5
     * items, positions 1 to 3 get a line.
     */
    private fun hasDivider(position: Int, itemCount: Int): Boolean =
        position != RecyclerView.NO_POSITION && position >= headerCount && position < itemCount - footerCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(parent.getChildAdapterPosition(view), state.itemCount)) return
        // Only the trailing side is reserved, so nothing precedes the first item.
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = dividerSize else outRect.right = dividerSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent.getChildAdapterPosition(child), state.itemCount)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.VERTICAL) {
                // Starts just past the child's margin, where the reserved gap begins, and spans
                // the parent's width minus padding and margins.
                val top = child.bottom + params.bottomMargin
                bounds.set(parent.paddingLeft + leftMargin, top, parent.width - parent.paddingRight - rightMargin, top + dividerSize)
            } else {
                val left = child.right + params.rightMargin
                bounds.set(left, parent.paddingTop + leftMargin, left + dividerSize, parent.height - parent.paddingBottom - rightMargin)
            }
            divider?.let {
                it.bounds = bounds
                it.draw(c)
            } ?: c.drawRect(bounds, paint)
        }
    }
}
