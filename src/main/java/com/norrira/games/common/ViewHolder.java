/*
 * Holds one inflated row view for a list adapter, together with its context and current position.
 * The constructor inflates the layout and tags the view with the holder, so obtain can reuse both
 * when a list passes back a recycled view. On reuse only the position is updated, and the view
 * keeps the layout it was first inflated with.
 */
package com.norrira.games.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {

    public int position;
    public final SparseArray<View> views;

    public Context context;
    public View convertView;

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.views = new SparseArray<View>();
        // attachToRoot is false so the parent's layout params apply while the list itself adds the
        // row.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    public static ViewHolder obtain(Context context, View convertView,
                                    ViewGroup parent, int layoutId, int position) {
        // A non-null convertView must have been built by this class, since its tag is cast to
        // ViewHolder.
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.position = position;
            return holder;
        }
    }

    public View getConvertView() {
        return convertView;
    }

}
