/*
 * Reserves gaps around grid cells and paints dividers into them. It works with a
 * GridLayoutManager, or as a single column under any other layout manager. getItemOffsets sizes
 * each item's insets from the dividers' intrinsic sizes and the item's column. onDraw then paints
 * into those insets: the horizontal divider above and below each child, the vertical one beside
 * it.
 */
package com.dalvora.wifi3.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述: 网格/列表的分割线，horizontalDivider画在行之间，verticalDivider画在列之间
 * includeEdge: 是否在最外圈也留出分割线
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final boolean includeEdge;
    private Drawable horizontalDivider;
    private Drawable verticalDivider;
    /**
     * Reused for every child in onDraw, so drawing needs no new Rect per child.
     */
    private final Rect rect = new Rect();

    public GridItemDecoration(Context context, boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    @Nullable
    public Drawable getHorizontalDivider() {
        return horizontalDivider;
    }

    public void setHorizontalDivider(@Nullable Drawable horizontalDivider) {
        this.horizontalDivider = horizontalDivider;
    }

    @Nullable
    public Drawable getVerticalDivider() {
        return verticalDivider;
    }

    public void setVerticalDivider(@Nullable Drawable verticalDivider) {
        this.verticalDivider = verticalDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        // The column comes from the position alone: with 3 spans, position 7 gives column 1.
        int column = position % spanCount;
        // A drawable without an intrinsic size reports a negative value, which is clamped here to
        // no gap.
        int horizontal = horizontalDivider == null ? 0 : Math.max(horizontalDivider.getIntrinsicHeight(), 0);
        int vertical = verticalDivider == null ? 0 : Math.max(verticalDivider.getIntrinsicWidth(), 0);
        if (includeEdge) {
            // Each item gets vertical + vertical/spanCount in total, so columns keep equal width.
            // With vertical 12 and 3 spans, left/right are 12/4, 8/8 and 4/12. Neighbours add up
            // to 12 and both outer edges get 12.
            outRect.left = vertical - column * vertical / spanCount;
            outRect.right = (column + 1) * vertical / spanCount;
            // Only the first row gets a top gap; every item's bottom gap covers the rest,
            // including below the last row.
            if (position < spanCount) outRect.top = horizontal;
            outRect.bottom = horizontal;
        } else {
            // The outer edges stay empty here: with vertical 12 and 3 spans, left/right are 0/8,
            // 4/4 and 8/0, so inner gaps still total 12.
            outRect.left = column * vertical / spanCount;
            outRect.right = vertical - (column + 1) * vertical / spanCount;
            // Rows after the first get a top gap, leaving nothing above the first row or below the
            // last.
            if (position >= spanCount) outRect.top = horizontal;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Fills rect with the child's bounds grown by its margins and decoration insets, so
            // the space outside the child is the reserved gap.
            parent.getDecoratedBoundsWithMargins(child, rect);
            if (horizontalDivider != null) {
                // Horizontal strips span the full decorated width, while the vertical strips below
                // span only the child's height.
                horizontalDivider.setBounds(rect.left, rect.top, rect.right, child.getTop());
                horizontalDivider.draw(c);
                horizontalDivider.setBounds(rect.left, child.getBottom(), rect.right, rect.bottom);
                horizontalDivider.draw(c);
            }
            if (verticalDivider != null) {
                verticalDivider.setBounds(rect.left, child.getTop(), child.getLeft(), child.getBottom());
                verticalDivider.draw(c);
                verticalDivider.setBounds(child.getRight(), child.getTop(), rect.right, child.getBottom());
                verticalDivider.draw(c);
            }
        }
    }
}
