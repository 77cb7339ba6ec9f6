/*
 * Item decoration that gives every item the same pixel spacing on all four sides, so neighbouring
 * items end up twice the spacing apart, while the outer edges get the spacing once.
 */
package com.obdator.core.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格条目四周留出相同间距。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpacing;

    public GridItemDecoration(int spacing) {
        mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mSpacing, mSpacing, mSpacing, mSpacing);
    }
}
