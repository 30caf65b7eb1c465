/*
 * Holds the cover image view and the name text view of one row in an album folder list.
 */
package com.hihonor.iap.sdk;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 相册目录列表一行的视图：封面和“名称 (数量)”
 */
public class AlbumViewHolder {
    public ImageView imageView;
    public TextView nameView;
}
