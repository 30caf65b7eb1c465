/*
 * Gives each list item equal horizontal spacing.
 */
package com.app.selectPicture.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 预览列表的图片间距：每项左右各留 4dp
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ItemSpaceDecoration(Context context) {
        // Converted once to pixels: at density 2.75, 4dp rounds to 11 px.
        space = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both sides get the space, so neighbouring items end up 8dp apart.
        outRect.set(space, 0, space, 0);
    }
}
