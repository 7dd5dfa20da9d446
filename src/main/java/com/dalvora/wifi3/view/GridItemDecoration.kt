package com.dalvora.wifi3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *  描述: 网格/列表的分割线，horizontalDivider画在行之间，verticalDivider画在列之间
 *  includeEdge: 是否在最外圈也留出分割线
 */
class GridItemDecoration(context: Context, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    var horizontalDivider: Drawable? = null
    var verticalDivider: Drawable? = null

    private val rect = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        val horizontal = horizontalDivider?.intrinsicHeight?.coerceAtLeast(0) ?: 0
        val vertical = verticalDivider?.intrinsicWidth?.coerceAtLeast(0) ?: 0
        if (includeEdge) {
            outRect.left = vertical - column * vertical / spanCount
            outRect.right = (column + 1) * vertical / spanCount
            if (position < spanCount) outRect.top = horizontal
            outRect.bottom = horizontal
        } else {
            outRect.left = column * vertical / spanCount
            outRect.right = vertical - (column + 1) * vertical / spanCount
            if (position >= spanCount) outRect.top = horizontal
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, rect)
            horizontalDivider?.let {
                it.setBounds(rect.left, rect.top, rect.right, child.top)
                it.draw(c)
                it.setBounds(rect.left, child.bottom, rect.right, rect.bottom)
                it.draw(c)
            }
            verticalDivider?.let {
                it.setBounds(rect.left, child.top, child.left, child.bottom)
                it.draw(c)
                it.setBounds(child.right, child.top, rect.right, child.bottom)
                it.draw(c)
            }
        }
    }
}
