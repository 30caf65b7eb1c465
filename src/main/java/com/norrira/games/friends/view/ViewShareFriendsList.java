/*
 * Shows one page of selectable friends in a RecyclerView, or an empty panel with tips text when
 * there are none. Tapping a row flips the FriendData's check flag in place, refreshes the list and
 * notifies the parent through OnFriendSelectListener. The parent recounts and pushes the total
 * back through setCurrentSelectSize. The row click checks that pushed total to cap selection.
 */
package com.norrira.games.friends.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.friends.R;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.Player;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceUtils;

import tracking.ToastUtil;
import tracking.RoyalEntranceManager;

public class ViewShareFriendsList extends FrameLayout {
    public Context context;
    public RecyclerView recyclerView;
    public View emptyView;
    public TextView tipsText;

    /**
     * The adapter is built over this same list object, so setDataList refills it in place rather
     * than replacing it.
     */
    public List<FriendData> dataList = new ArrayList<>();


    /**
     * Total selected across all pages, supplied by the parent and used only for the 100-item cap.
     */
    public int currentSelectSize;
    public String tipsContent;
    public BaseQuickAdapter<FriendData, BaseViewHolder> adapter;
    public OnFriendSelectListener selectListener;

    public interface OnFriendSelectListener {
        void onSelectionChanged();
    }

    public ViewShareFriendsList(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ViewShareFriendsList(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewShareFriendsList(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        inflate(this.context, R.layout.view_share_friend_list, this);
        recyclerView = findViewById(R.id.rcy_list);
        emptyView = findViewById(R.id.ll_no_friends);
        tipsText = findViewById(R.id.tv_tips);
        adapter = new BaseQuickAdapter<FriendData, BaseViewHolder>(R.layout.item_share_friends, dataList) {
            @Override
            public void convert(BaseViewHolder holder, FriendData data) {
                ImageView iv_check = holder.itemView.findViewById(R.id.iv_check);
                ImageView iv_sex = holder.itemView.findViewById(R.id.iv_sex);
                HeadView iv_head = holder.itemView.findViewById(R.id.iv_head);
                LoopGradientTextView tv_name = holder.itemView.findViewById(R.id.tv_name);
                TextView tv_online = holder.itemView.findViewById(R.id.tv_online);
                PrivilegeFlagView vip_flag_view = holder.itemView.findViewById(R.id.vip_flag_view);
                vip_flag_view.setPlayerVipIcon(Player.transform(data));
                RoyalEntranceManager.applyRoyalTextStyle(data.getIdx(), data.isRoyalLevelNameAnimation(), tv_name, data.getRealRoyLevel());
                iv_head.setHead(data.getFaceUrl());
                // Face ids above 0 select an avatar frame. Otherwise the frame is cleared, so a
                // recycled row does not keep the previous friend's frame.
                if (data.getFaceId() > 0) {
                    iv_head.setFrame(data.getFaceId());
                } else {
                    iv_head.setFrameEmpty();
                }
                // A placeId of 0 or more is shown as online in green, and a negative one as
                // offline in grey.
                if (data.getPlaceId() >= 0) {
                    tv_online.setTextColor(Color.parseColor("#69DC49"));
                } else {
                    tv_online.setTextColor(Color.parseColor("#707070"));
                }
                tv_online.setText(ResourceUtils.getString(data.getPlaceId() >= 0 ? R.string.G_1390_200 : R.string.G_1390_201));
                // Sex 1 shows the male icon and 2 the female icon; any other value sets resource
                // 0, which leaves the icon empty.
                iv_sex.setImageResource(data.getSex() == 1 ? R.drawable.male : data.getSex() == 2 ? R.drawable.female : 0);
                tv_name.setText(data.getAliasOrName());
                iv_check.setImageResource(data.isCheck() ? R.drawable.friend_share_select : R.drawable.friend_share_uncheck);
                // The listener captures this row's data and check icon and is replaced on every
                // bind, so a recycled row never acts on a former friend.
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data.isCheck()) {
                            data.setCheck(false);
                            iv_check.setImageResource(data.isCheck() ? R.drawable.friend_share_select : R.drawable.friend_share_uncheck);
                        } else {
                            // At most 100 friends can be selected at once
                            if (currentSelectSize >= 100) {
                                // Example: with 100 already selected across pages, tapping an
                                // unchecked friend only shows the toast and nothing changes.
                                // Unchecking is never blocked.
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_210));
                                return;
                            }
                            data.setCheck(true);
                            iv_check.setImageResource(data.isCheck() ? R.drawable.friend_share_select : R.drawable.friend_share_uncheck);
                        }
                        // The whole list is refreshed, then the parent recounts. currentSelectSize
                        // here changes only when the parent calls setCurrentSelectSize.
                        adapter.notifyDataSetChanged();
                        if (selectListener != null) {
                            selectListener.onSelectionChanged();
                        }
                    }
                });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void setCurrentSelectSize(int currentSize) {
        this.currentSelectSize = currentSize;
    }

    /**
     * Copies the given entries and treats null as empty. An empty result hides the RecyclerView
     * and shows the empty panel with the current tips text, so setTipsContent must come first. A
     * non-empty result refreshes the adapter and shows the list.
     */
    public void setDataList(List<FriendData> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        if (dataList.isEmpty()) {
            recyclerView.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
            tipsText.setText(tipsContent);
        } else {
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
        }
    }

    public void setOnFriendSelectListener(OnFriendSelectListener listener) {
        selectListener = listener;
    }

    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }
}
