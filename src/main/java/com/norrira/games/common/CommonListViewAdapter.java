/*
 * A generic BaseAdapter base class that keeps a list of items and renders each row through a
 * recycled ViewHolder. getView obtains a holder for the row and hands it, with the item, to the
 * subclass's convert method to fill. The subclass implements only convert. The add and set methods
 * change or replace the list but do not call notifyDataSetChanged, so the caller must refresh the
 * view.
 */
package com.norrira.games.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonListViewAdapter<T> extends BaseAdapter {

    protected Context mContext;

    protected List<T> listData;

    protected final int mItemLayoutId;

    public CommonListViewAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        mContext = context;
        this.listData = mDatas;
        mItemLayoutId = itemLayoutId;
    }

    /**
     * Appends in place. Nothing happens when listData is null.
     */
    public void addDataAfter(List<T> data) {
        if (data != null && !data.isEmpty()) {
            if (listData != null) {
                listData.addAll(data);
            }
        }
    }

    /**
     * Prepends by appending the current items onto the passed list, then copying that list back
     * into listData. For example, listData [c, d] with data [a, b] makes both lists [a, b, c, d].
     * The caller's list is changed, so it must be modifiable.
     */
    public void addDataBefore(List<T> data) {
        if (data != null && !data.isEmpty()) {
            data.addAll(listData);
            listData.clear();
            listData.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    /**
     * An out-of-range position is clamped to the last item, so with 3 items, position 5 returns
     * the item at index 2.
     */
    @Override
    public T getItem(int position) {
        int count = listData.size();
        if (position >= listData.size()) {
            int newPosition = (position == 0) ? 0 : count -1;
            return listData.get(newPosition);
        }
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder = getViewHolder(position, convertView, parent);
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();

    }

    private ViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.obtain(mContext, convertView, parent, mItemLayoutId, position);
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    /**
     * Stores the given list reference itself, so later changes to that list show up in the
     * adapter.
     */
    public void setData(List<T> arrayList) {
        this.listData = arrayList;
    }
}
