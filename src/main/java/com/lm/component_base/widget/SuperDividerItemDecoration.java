/*
 * Reserves a one-pixel gap after each qualifying child in getItemOffsets and paints that gap in
 * onDraw. Both decide through hasDivider, so the reserved space and the painted strips match. The
 * constructor reads colour, orientation and the last-item flag from the builder once. Any
 * orientation other than HORIZONTAL is treated as vertical.
 */
package com.lm.component_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 1px dividers between the items of a list (below each item when vertical, right of each when
 * horizontal); after the last item only when setIsShowLastDivide(true).
 */
public class SuperDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The thickness in pixels, used for both the reserved offset and the drawn rectangle.
     */
    private static final int DIVIDER = 1;
    private final Paint paint = new Paint();
    private final int orientation;
    private final boolean showLast;

    public SuperDividerItemDecoration(Builder builder) {
        // A colour resource of 0 means none was set, so the fixed grey is used instead.
        paint.setColor(builder.colorRes != 0
                ? ContextCompat.getColor(builder.context, builder.colorRes) : 0xFFE5E5E5);
        paint.setStyle(Paint.Style.FILL);
        orientation = builder.orientation;
        showLast = builder.showLast;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        // Views without an adapter position report NO_POSITION and get no divider.
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 5 items and showLast false, positions 0 to 3 get a divider and position 4 does not.
        // With no adapter, every positioned child gets one.
        return position != RecyclerView.NO_POSITION
                && (showLast || adapter == null || position < adapter.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            // Zeroed so this child takes no extra space.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, DIVIDER, 0);
        } else {
            outRect.set(0, 0, 0, DIVIDER);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Fills the gap reserved to the child's right, over the child's full height.
                int left = child.getRight();
                c.drawRect(left, child.getTop(), left + DIVIDER, child.getBottom(), paint);
            } else {
                // Fills the gap reserved below the child's bottom, across the child's width.
                int top = child.getBottom();
                c.drawRect(child.getLeft(), top, child.getRight(), top + DIVIDER, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Left at 0 unless setDividerColor is called, and 0 selects the grey fallback.
         */
        private int colorRes;
        private int orientation = LinearLayoutManager.VERTICAL;
        private boolean showLast;

        public Builder(Context context) {
            this.context = context;
        }

        /** colorRes: a colour resource id. */
        public Builder setDividerColor(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setIsShowLastDivide(boolean showLast) {
            this.showLast = showLast;
            return this;
        }
    }
}
