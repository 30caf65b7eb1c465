/*
 * Builds a vertical list of tag description rows, each an icon and a stroked text inflated from
 * view_tag_des. setData hides the whole view when there is nothing to show. Otherwise it sizes its
 * height by row count and appends one row per entry.
 */
package com.norrira.games.shop.uniqueid.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.shop.bean.UniqueIdTag;

import java.util.List;

import app.util2.ScreenUtils;

import tracking.ImageLoader;
public class UniqueTagDesView extends LinearLayout {

    public Context context;

    public UniqueTagDesView(Context context) {
        super(context);
        init(context);
    }

    public UniqueTagDesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UniqueTagDesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context){
        this.context = context;
        setOrientation(VERTICAL);

    }

    /**
     * getLayoutParams must already return params, so the view needs a parent before setData is
     * called. Heights are 40, 60 and 70 dp for one, two and three rows; four or more rows keep the
     * current height.
     */
    public void setData(int type, List<UniqueIdTag.TagDes> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        int size = dataList.size();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (size == 1) layoutParams.height = ScreenUtils.dpToPxApp(40);
        if (size == 2) layoutParams.height = ScreenUtils.dpToPxApp(60);
        if (size == 3) layoutParams.height = ScreenUtils.dpToPxApp(70);
        setLayoutParams(layoutParams);

        for (int i = 0; i < size; i++) {
            UniqueIdTag.TagDes data = dataList.get(i);
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.view_tag_des, null);
            if (i > 0) {
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.topMargin = ScreenUtils.dpToPxApp(7);
                itemView.setLayoutParams(params);
            }
            ImageView iconImg = itemView.findViewById(R.id.iv_icon);
            StrokeTextView desTv = itemView.findViewById(R.id.tv_des);
            // Rows without an image URL leave the icon view as inflated.
            if (!TextUtils.isEmpty(data.getImg())) {
                ImageLoader.loadContextDrawable(context, data.getImg())
                        .into(iconImg);
            }
            desTv.setText(data.getDesc() + "");
            // Every row gets the same stroke colour, regardless of the type argument.
            desTv.setStrokeColor(Color.parseColor("#C5480A"));
            this.addView(itemView);
        }

    }


}
