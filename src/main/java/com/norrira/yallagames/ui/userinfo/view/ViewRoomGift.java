/*
 * Shows one gift icon loaded from a URL over its count, in a vertical layout inflated from
 * view_room_gift.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrira.yallagames.R;

import app.util2.FormatUtils;

import tracking.ImageLoader;
public class ViewRoomGift extends LinearLayout {
    public ImageView giftImageView;
    public TextView giftNumText;

    public ViewRoomGift(Context context) {
        super(context);
        initViews(context);
    }

    public ViewRoomGift(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ViewRoomGift(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(context, R.layout.view_room_gift, this);
        giftImageView = findViewById(R.id.iv_gift);
        giftNumText = findViewById(R.id.tv_gift_num);
    }

    /**
     * An empty URL starts no load, so the image view keeps what it already had. Counts below
     * 10,000,000 show as plain digits, so 9999999 shows as "9999999", and 10000000 or more is
     * passed to FormatUtils.formatCount.
     */
    public void setGift(String url, int num) {

        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadViewDrawable(this, url).into(giftImageView);
        }
        giftNumText.setVisibility(VISIBLE);
        if(num < 10000000){
            giftNumText.setText(""+num);
        }else {
            giftNumText.setText(FormatUtils.formatCount(num));
        }
    }
}
