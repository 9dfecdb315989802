/*
 * RecyclerView decoration that adds a fixed bottom inset, in the units the caller passes, below
 * the adapter's last item only. Every other item keeps the zero offsets RecyclerView supplies.
 */
package com.sx.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class BottomPaddingDecoration extends RecyclerView.ItemDecoration {
    private final int bottomPadding;

    public BottomPaddingDecoration(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getViewLayoutPosition();
        // 最后一项底部留白
        if (position == Objects.requireNonNull(parent.getAdapter()).getItemCount() - 1) {
            outRect.set(0, 0, 0, bottomPadding);
        }
    }
}
