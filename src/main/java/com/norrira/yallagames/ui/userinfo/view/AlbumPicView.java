/*
 * Shows one album cover slot on a profile: the cover image, loaded at a fixed square size, or an
 * add icon when there is no cover. Every constructor inflates the layout through initView. Callers
 * set the viewer flag with setMe before calling setAlbumPic, because only setAlbumPic reads that
 * flag.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import com.bumptech.glide.request.RequestOptions;

import app.util2.ScreenUtils;

import tracking.ImageLoader;
import tracking.ImageUrlUtils;

// 用户封面
public class AlbumPicView extends FrameLayout {
    public ImageView photoView;
    public ImageView addView;
    public Context context;
    /**
     * Square edge in pixels requested from the image URL resizer, set once in initView from 31dp.
     */
    public int photoSize;
    public boolean me;

    public AlbumPicView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AlbumPicView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AlbumPicView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.view_basic_info_album, this);
        photoView = findViewById(R.id.iv_photo);
        addView = findViewById(R.id.iv_add);
        photoSize = ScreenUtils.dpToPxApp(31.0F);
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    /**
     * 设置封面iuri
     */
    public void setAlbumPic(String albumPicUri) {
        setAlbumPic(albumPicUri, false);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. An empty URI shows the add icon and
     * hides the photo, and with hideEmpty the whole view is set GONE so it takes no layout space.
     * A non-empty URI does the reverse and loads the image.
     */
    public void setAlbumPic(String albumPicUri, boolean hideEmpty) {
        if (TextUtils.isEmpty(albumPicUri)) {
            addView.setVisibility(VISIBLE);
            photoView.setVisibility(INVISIBLE);
            if (hideEmpty) {
                // 如果为空不显示控件
                this.setVisibility(GONE);
            } else {
                this.setVisibility(VISIBLE);
                // The viewer's own profile gets the add icon and anyone else gets the plain
                // placeholder. Changing me later does nothing until this method runs again.
                if (me) {
                    addView.setImageResource(R.drawable.album_add_icon);
                } else {
                    addView.setImageResource(R.drawable.album_add_placeholder);
                }
            }
        } else {
            this.setVisibility(VISIBLE);
            addView.setVisibility(INVISIBLE);
            photoView.setVisibility(VISIBLE);
            // The URL is rewritten for a photoSize by photoSize image, and the placeholder shows
            // until the load finishes.
            ImageLoader.loadBitmap(context, ImageUrlUtils.getResizedImageUrl(albumPicUri, photoSize, photoSize))
                    .apply(new RequestOptions().placeholder(R.drawable.album_add_placeholder))
                    .into(photoView);
        }
    }

}
