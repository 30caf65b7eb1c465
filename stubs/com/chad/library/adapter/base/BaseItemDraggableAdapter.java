// Replacement of BaseRecyclerViewAdapterHelper 2.9 (BaseItemDraggableAdapter), written from the project's calls: the project
// uses it as a plain BaseQuickAdapter over a data list (no drag or swipe is switched on).
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
