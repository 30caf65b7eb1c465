/*
 * A plain RecyclerView view holder that only wraps an item view, with no extra fields or binding.
 */
package com.norrira.games.common.view.wheel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class WheelViewHolder extends RecyclerView.ViewHolder
{
    public WheelViewHolder(View itemView)
    {
        super(itemView);
    }
}
