/*
 * Backs a wheel RecyclerView with blank item views and exposes each item's text from the data
 * source that WheelView attaches. The item count is the data item count plus a doubled padding
 * count.
 */
package com.norrira.games.common.view.wheel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class WheelAdapter extends RecyclerView.Adapter<WheelViewHolder> {
    public final int orientation;
    public final int itemSize;
    public final int paddingItemCount;
    public WheelView.WheelDataSource dataSource;

    public WheelAdapter(int orientation, int itemSize, int paddingItemCount) {
        this.orientation = orientation;
        this.itemSize = itemSize;
        // Doubled on storage: a paddingItemCount argument of 2 adds 4 positions in getItemCount.
        this.paddingItemCount = paddingItemCount * 2;
    }

    @NonNull
    @Override
    public WheelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        // Each view is an empty View whose layout params come from orientation and itemSize;
        // onBindViewHolder sets nothing.
        view.setLayoutParams(WheelLayoutUtils.createLayoutParams(orientation, itemSize));
        return new WheelViewHolder(view);
    }

    public String getItem(int position) {
        // Yields an empty string while no source is attached; position is passed through with no
        // padding offset removed.
        return dataSource == null ? "" : dataSource.getItem(position);
    }

    @Override
    public void onBindViewHolder(@NonNull WheelViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With no data source only the padding positions remain, e.g. 4 for an argument of 2.
        return paddingItemCount + (dataSource == null ? 0 : dataSource.getItemCount());
    }
}
