/*
 * Shows a vertical list of gift records, one row per record, with the gift picture, count, sender
 * avatar and name, send time and total diamond cost. Every constructor builds the adapter once
 * over the records list, so setData refreshes by replacing that list's contents and notifying the
 * adapter. The canLoadMore flag, set from outside through setCanLoadMore, decides whether the last
 * row shows the end-of-list tip. Both setters trigger a full rebind.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.ludochat.utils.NameTagHelper;
import com.norrira.proto.GiftCollectionRecordData;
import com.norrira.yallagames.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.game.ServiceRegistry;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;
import tracking.SoundManager;

public class GiftRecordView extends RecyclerView {

    public BaseQuickAdapter<GiftCollectionRecordData, BaseViewHolder> adapter;
    /**
     * The same list object is handed to the adapter, so it must be changed in place rather than
     * reassigned.
     */
    public List<GiftCollectionRecordData> records = new ArrayList<>();
    /**
     * Starts true, so no end tip appears until a caller reports that the last page is loaded.
     */
    public boolean canLoadMore = true;

    public Context context;

    public GiftRecordView(@NonNull Context context) {
        super(context);
        setUpAdapter(context);
    }

    public GiftRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUpAdapter(context);
    }

    public GiftRecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUpAdapter(context);
    }

    /**
     * Called from each constructor after super. Keeps the context, then wires the adapter and a
     * vertical LinearLayoutManager to this RecyclerView.
     */
    private void setUpAdapter(Context context) {
        this.context = context;
        adapter = new BaseQuickAdapter<GiftCollectionRecordData, BaseViewHolder>(R.layout.item_gift_record, records) {
            @Override
            public void convert(BaseViewHolder helper, GiftCollectionRecordData record) {

                ImageView iv_gift = helper.itemView.findViewById(R.id.iv_gift);
                TextView tv_num = helper.itemView.findViewById(R.id.tv_num);
                ImageView iv_head = helper.itemView.findViewById(R.id.iv_head);
                LoopGradientTextView tv_name = helper.itemView.findViewById(R.id.tv_name);
                // Arabic layouts align the name and count to the right, others to the left.
                // Gravity is set on every bind because rows are recycled.
                if (LocaleUtils.isArabic()) {
                    tv_name.setGravity(Gravity.RIGHT);
                    tv_num.setGravity(Gravity.RIGHT);
                } else {
                    tv_name.setGravity(Gravity.LEFT);
                    tv_num.setGravity(Gravity.LEFT);
                }
                // Listeners are reassigned on each bind so a recycled row opens the profile of the
                // record it now shows, not the one it held before.
                iv_head.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundManager.playClick();
                        ServiceRegistry.getInstance().getPreferences().openUserInfo((int)record.getAccountId(), new Bundle());
                    }
                });
                tv_name.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundManager.playClick();
                        ServiceRegistry.getInstance().getPreferences().openUserInfo((int)record.getAccountId(), new Bundle());
                    }
                });
                TextView tv_date = helper.itemView.findViewById(R.id.tv_date);
                TextView tv_tips = helper.itemView.findViewById(R.id.tv_tips);
                TextView tv_diamond_num = helper.itemView.findViewById(R.id.tv_diamond_num);
                if (LocaleUtils.isArabic()) {
                    tv_diamond_num.setGravity(Gravity.RIGHT);
                } else {
                    tv_diamond_num.setGravity(Gravity.LEFT);
                }
                // The end-of-list tip is shown on the last item once nothing more can be loaded.
                int pos = helper.getLayoutPosition();
                // Example: with 8 records and canLoadMore false, only layout position 7 shows the
                // tip. With canLoadMore true, no row shows it.
                if (pos == records.size() - 1 && !canLoadMore) {
                    tv_tips.setVisibility(VISIBLE);
                } else {
                    tv_tips.setVisibility(GONE);
                }

                // An empty URL sets the default picture directly, so a recycled row does not keep
                // the previous record's image. Otherwise the default serves as the placeholder
                // while the image loads.
                if (!TextUtils.isEmpty(record.getGiftUrl())) {
                    ((RequestBuilder) ImageLoader.loadViewDrawable(iv_gift, record.getGiftUrl()).placeholder(R.drawable.gift_default)).into(iv_gift);
                } else {
                    iv_gift.setImageResource(R.drawable.gift_default);
                }
                if (!TextUtils.isEmpty(record.getUserHeadUrl())) {
                    ((RequestBuilder) ImageLoader.loadViewDrawable(iv_head, record.getUserHeadUrl()).placeholder(R.drawable.default_photo)).into(iv_head);
                } else {
                    iv_head.setImageResource(R.drawable.default_photo);
                }
                // A count of 3 shows as X3.
                tv_num.setText("X" + record.getGiftNum());

                // sendTime is in seconds. Multiplying by 1000L gives the milliseconds Date
                // expects, in long arithmetic; for example, 90 becomes 90000.
                tv_date.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(record.getSendTime() * 1000L)));
                // The diamond total is unit price times count; a price of 10 and a count of 3 give
                // 30 before formatting.
                tv_diamond_num.setText(FormatUtils.formatCount(record.getGiftPrice() * record.getGiftNum()));
                NameTagHelper.bindNameToView(tv_name,record.getAccountId(),record.getUserName());
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(manager);
        setAdapter(adapter);
    }


    /**
     * Full rebind, so the last row's tip follows the new flag.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        adapter.notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the current rows stay. An empty list clears them.
     */
    public void setData(List<GiftCollectionRecordData> records) {
        if (records == null) {
            return;
        }
        this.records.clear();
        this.records.addAll(records);
        adapter.notifyDataSetChanged();
    }
}
