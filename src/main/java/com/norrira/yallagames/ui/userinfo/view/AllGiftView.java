/*
 * Lists a user's received gifts as a four-column grid, each cell showing the gift image and its
 * count. initView inflates the layout and wires the RecyclerView to an adapter built over the
 * gifts list. setData later refills that same list and tells the adapter to redraw every cell.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.proto.UserPropHonorReplyData;
import com.norrira.yallagames.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.FormatUtils;

import tracking.ImageLoader;

/**
 * 个人信息礼物所有界面
 */
public class AllGiftView extends LinearLayout {

    public RecyclerView giftList;
    /**
     * Backing list handed to the adapter at construction, so setData refills it in place instead
     * of assigning a new list.
     */
    public List<UserPropHonorReplyData> gifts = new ArrayList<>();
    public BaseQuickAdapter adapter;
    public Context context;

    public AllGiftView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AllGiftView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AllGiftView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        inflate(this.context, R.layout.view_all_received_gift, this);
        giftList = findViewById(R.id.rcy_list);
        adapter = new BaseQuickAdapter<UserPropHonorReplyData, BaseViewHolder>(R.layout.item_gift_received, gifts) {
            @Override
            public void convert(BaseViewHolder holder, UserPropHonorReplyData item) {
                ImageView iv = holder.itemView.findViewById(R.id.iv_gift);
                TextView tv = holder.itemView.findViewById(R.id.tv_num);
                // An empty URL still goes through the loader on this view, so any earlier load is
                // replaced and the default image is shown.
                ImageLoader.loadViewDrawable(AllGiftView.this, item.getImageUrl())
                        .placeholder(R.drawable.user_info_gift_default)
                        .into(iv);

                // Counts below 10000000 are shown as plain digits, so 9999999 reads "9999999".
                // From 10000000 upward the text comes from FormatUtils.formatCount.
                if (item.getPropNum() < 10000000) {
                    tv.setText("" + item.getPropNum());
                } else {
                    tv.setText(FormatUtils.formatCount(item.getPropNum()));
                }
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AllGiftView.this.context, 4);
        // Every position takes one span, so each gift fills exactly one of the four columns.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        giftList.setLayoutManager(gridLayoutManager);
        giftList.setAdapter(adapter);
    }

    /**
     * A null list is ignored and keeps the current cells, while an empty list clears the grid.
     * Copying into the existing list keeps the adapter pointed at the data it was built with.
     */
    public void setData(List<UserPropHonorReplyData> gifts) {
        if (gifts != null) {
            this.gifts.clear();
            this.gifts.addAll(gifts);
            this.adapter.notifyDataSetChanged();
        }
    }

}
