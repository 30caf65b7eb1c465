/*
 * Pages through image paths, building one ShowImageLoadHolderView per page with the current click
 * listener.
 */
package com.app.selectPicture.adapter.showImageLoad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import picker.lib.image.listener.OnItemClickListener;

/**
 * 图片浏览的分页 adapter：每页一个 ShowImageLoadHolderView，点击图片时回调其路径和位置
 */
public class ImageLoadAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<String> paths;
    private OnItemClickListener<String, Integer> listener;

    public ImageLoadAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        // A null list becomes empty, so getCount gives 0 instead of failing.
        this.paths = paths == null ? new ArrayList<>() : paths;
    }

    public void setOnItemClickListener(OnItemClickListener<String, Integer> listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ShowImageLoadHolderView holder = new ShowImageLoadHolderView(activity);
        // The listener is copied into each holder when its page is built, so a listener set later
        // reaches only pages built afterwards.
        holder.setListener(listener);
        holder.setData(paths.get(position), position);
        View page = holder.getConvertView();
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
