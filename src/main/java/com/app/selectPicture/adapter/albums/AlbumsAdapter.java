/*
 * Feeds a list of picture folders, one row per FileModel showing a thumbnail and a "name (count)"
 * label. Data enters through the constructor or setData, which always leaves listData non-null and
 * then refreshes the list. getView inflates a new row or reuses one, keeps its two child views in
 * an AlbumViewHolder stored as the row's tag, and passes the holder to setView. setView colors the
 * count part of the label and asks the picker's image displayer to load the thumbnail into the row.
 */
package com.app.selectPicture.adapter.albums;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.selectPicture.model.FileModel;
import com.hihonor.iap.sdk.AlbumViewHolder;
import com.lib.support.selectPicture.R;

import java.util.ArrayList;
import java.util.List;

import picker.lib.image.MentionTextWatcher;
import picker.lib.image.widget.ToolbarView;

/**
 * 图片目录列表adapter
 *
 */
public class AlbumsAdapter extends BaseAdapter {

    private Activity context;
    private List<FileModel> listData = null;

    /**
     * Style source: applyTextStyle styles each newly inflated label, and albumConfig supplies the
     * color of the count.
     */
    private ToolbarView title;

    public AlbumsAdapter(Activity context, ToolbarView title) {
        this(context, null, title);

    }

    public AlbumsAdapter(Activity context, List<FileModel> list, ToolbarView title) {
        this.title = title;
        this.context = context;
        this.setData(list);
    }

    /**
     * Colors the range [start, end) of source with one color; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * inserted at either edge of that range uncolored.
     */
    public static void setSpan(TextView textView, String source, int color, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);

    }

    private void setView(AlbumViewHolder holder, FileModel model, int position) {
        if (model == null)
            return;
        if (model.getFolderName() == null)
            return;
        if (model.getUri() == null)
            return;
        // Example: the name "Camera" with count 12 gives "Camera (12)", so the span runs from 6 to
        // 11 and colors only " (12)"; the name keeps the view's own color.
        String newText = model.getFolderName() + " (" + model.getCount() + ")";
        int colorDef = ContextCompat.getColor(context, R.color.select_picture_color_85000000);
        // A configured value of -1 means no color was set, so the resource default is used
        // instead.
        int color = title.albumConfig.getAlbumTextColor() != -1
                ? title.albumConfig.getAlbumTextColor()
                : colorDef;

        setSpan(holder.nameView, newText, color, model.getFolderName().length(), newText.length());
        MentionTextWatcher.getImageDisplayer()
                .display(getContext(), model.getUri(), holder.imageView);
    }

    @Override
    public int getCount() {
        // This cannot throw on a null list, because setData replaces null with an empty list.
        return this.listData.size();
    }

    @Override
    public Object getItem(int position) {
        if (listData != null && position < listData.size()) {
            return listData.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder = null;
        if (convertView == null) {
            holder = new AlbumViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_image_file, null);
            holder.imageView = convertView.findViewById(R.id.layout_image_file_iv);
            holder.nameView = convertView.findViewById(R.id.layout_image_file_name_tv);
            // The style is applied only when a row is inflated; a reused row keeps the style from
            // its first use.
            title.applyTextStyle(holder.nameView);
            convertView.setTag(holder);
        } else {
            holder = (AlbumViewHolder) convertView.getTag();
        }

        // The guard stops a position left over from a larger data set from reading past the end of
        // the list.
        if (listData != null && position < listData.size()) {
            setView(holder, listData.get(position), position);
        }

        return convertView;
    }

    public void setData(List<FileModel> list) {
        this.listData = list;
        if (listData == null)
            listData = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    /**
     * @return the context
     */
    public Activity getContext() {
        return context;
    }


}
