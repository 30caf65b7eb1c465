// Replacement of BaseRecyclerViewAdapterHelper 2.9 (listener.OnItemSwipeListener), written from the project's calls:
// told when a row of a draggable adapter is swiped away.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);
}
