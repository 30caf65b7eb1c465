/*
 * Shows friend search results as a checkable list for sharing, with an empty-state view when there
 * are no results. Each row draws one FriendSearchData and keeps its check state in the item's
 * FriendData, so selection survives rebinding. setDataList refills the one list the adapter was
 * built on, switches between the list and the empty view, and reports which case happened through
 * OnFriendSelectListener. A row click toggles the check flag, refreshes the adapter and fires
 * onSelectionChanged. New selections are refused once the caller-supplied currentSelectSize
 * reaches 100.
 */
package com.norrira.games.friends.view;

import android.content.Context;
import android.text.TextUtils;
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
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.friends.entity.FriendSearchData;
import com.norrira.games.service.entity.FriendData;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceUtils;

import tracking.RoyalLevelResources;
import tracking.ToastUtil;
import tracking.RoyalEntranceManager;

import app.session.UserManager;

public class ViewShareFriendsSearchView extends FrameLayout {

    public Context mContext;
    public RecyclerView recyclerView;
    public View emptyView;

    /**
     * Backing list handed to the adapter in init; it is refilled in place by setDataList, because
     * assigning a new list would leave the adapter reading the old one.
     */
    public List<FriendSearchData> dataList = new ArrayList<>();

    public BaseQuickAdapter adapter;

    public OnFriendSelectListener selectListener;

    /**
     * Selected count supplied by the owner; this view only changes it through setCurrentSelectSize
     * and reads it to cap new selections.
     */
    public int currentSelectSize;


    public ViewShareFriendsSearchView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ViewShareFriendsSearchView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewShareFriendsSearchView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        mContext = context;
        View.inflate(context, R.layout.view_share_friend_search_list, this);
        recyclerView = findViewById(R.id.rcy_list);
        emptyView = findViewById(R.id.ll_no_friends);
        // Both are hidden until setDataList decides which one to show.
        recyclerView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        adapter = new BaseQuickAdapter<FriendSearchData, BaseViewHolder>(R.layout.item_share_friends_search, dataList) {
            @Override
            public void convert(BaseViewHolder helper, FriendSearchData item) {
                FriendData friendData = item.getFriendData();
                String title = item.getTitle();
                ImageView checkImg = helper.itemView.findViewById(R.id.iv_check);
                ImageView sexImg = helper.itemView.findViewById(R.id.iv_sex);
                HeadView head = helper.itemView.findViewById(R.id.iv_head);
                LoopGradientTextView nameText = helper.itemView.findViewById(R.id.tv_name);
                TextView titleText = helper.itemView.findViewById(R.id.tv_title);
                TextView onlineText = helper.itemView.findViewById(R.id.tv_online);
                View titleLine = helper.itemView.findViewById(R.id.view_divider);
                LudoSVGAView ivRoyFlag=helper.itemView.findViewById(R.id.royal_flag);
                LudoSVGAView ivVip=helper.itemView.findViewById(R.id.vip_flag);

                RoyalEntranceManager.applyRoyalTextStyle(friendData.getIdx(), friendData.isRoyalLevelNameAnimation(), nameText, friendData.getRealRoyLevel());

                ivRoyFlag.setResumeOnAttach(true);
                ivVip.setResumeOnAttach(true);
                // The royal badge plays only when the real royal level is above zero and
                // isRoyVisibility is false; otherwise it is hidden so a recycled row keeps no
                // badge from another friend.
                if (friendData.getRealRoyLevel() > 0 && !friendData.isRoyVisibility()) {
                    ivRoyFlag.setVisibility(View.VISIBLE);
                    ivRoyFlag.play(RoyalLevelResources.getRoyalBigSvgaPath(friendData.getRealRoyLevel()));
                } else {
                    ivRoyFlag.setVisibility(View.GONE);
                }

                // The own VIP tag is shown even when hidden
                if (friendData.getVipLevel()!=0&&(!friendData.isHideVip() ||friendData.getIdx() == UserManager.getInstance().getBasicInfo().getIdx())){
                    // Only VIP levels 1 and 2 have a tag animation; any other non-zero level hides
                    // the tag.
                    if (friendData.getVipLevel()==1){
                        ivVip.setVisibility(View.VISIBLE);
                        ivVip.play("vip_knight_tag.svga");
                    }else if (friendData.getVipLevel()==2){
                        ivVip.setVisibility(View.VISIBLE);
                        ivVip.play("vip_baron_tag.svga");
                    }else {
                        ivVip.setVisibility(View.GONE);
                    }
                }else {
                    ivVip.setVisibility(View.GONE);
                }

                head.setHead(friendData.getFaceUrl());
                // The else branch clears the frame so a reused holder does not show the previous
                // friend's frame.
                if (friendData.getFaceId() > 0) {
                    head.setFrame(friendData.getFaceId());
                } else {
                    head.setFrameEmpty();
                }
                if (!TextUtils.isEmpty(title)) {
                    titleText.setText(title);
                    titleText.setVisibility(VISIBLE);
                    titleLine.setVisibility(GONE);
                }else {
                    titleText.setVisibility(GONE);
                    titleLine.setVisibility(VISIBLE);
                }
                // A placeId of 0 or more counts as online; negative values show the offline text.
                onlineText.setText(ResourceUtils.getString(friendData.getPlaceId() >= 0 ? R.string.online : R.string.offline));
                // Sex 1 gives the male icon and 2 the female icon; any other value sets resource
                // 0, which leaves the icon empty.
                sexImg.setImageResource(friendData.getSex() == 1 ? R.drawable.male : (friendData.getSex() == 2 ? R.drawable.female : 0));
                nameText.setText(friendData.getAliasOrName());
                checkImg.setImageResource(friendData.isCheck() ? R.drawable.friend_share_select : R.drawable.friend_share_uncheck);
                helper.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unchecking is always allowed; only checking is limited.
                        if (friendData.isCheck()) {
                            friendData.setCheck(false);
                            checkImg.setImageResource(friendData.isCheck() ? R.drawable.friend_share_select : R.drawable.friend_share_uncheck);
                        } else {
                            // With currentSelectSize at 100, the click shows a toast and returns
                            // before the adapter refresh and the listener call, so the selection
                            // state is unchanged.
                            if (currentSelectSize >= 100) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_210));
                                return;
                            }
                            friendData.setCheck(true);
                            checkImg.setImageResource(friendData.isCheck() ? R.drawable.friend_share_select : R.drawable.friend_share_uncheck);

                        }
                        // The icon was already set above for immediate feedback; this rebinds
                        // every row from the updated flags before the owner is told.
                        adapter.notifyDataSetChanged();
                        if (selectListener != null){
                            selectListener.onSelectionChanged();
                        }
                    }
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The owner must keep this in step with its own selections, since row clicks here do not
     * update it.
     */
    public void setCurrentSelectSize(int currentSelectSize) {
       this.currentSelectSize = currentSelectSize;
    }

    public void setDataList(List<FriendSearchData> dataList) {
        // A null argument is treated like an empty list.
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        // Empty input hides the list, shows the empty view and calls onListEmpty; otherwise the
        // adapter is refreshed and onListNotEmpty is called.
        if (this.dataList.isEmpty()){
            recyclerView.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
            if (selectListener != null){
                selectListener.onListEmpty();
            }
        }else {
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            if (selectListener != null){
                selectListener.onListNotEmpty();
            }
        }
    }

    /**
     * Hides both the list and the empty view, unlike an empty setDataList, which shows the empty
     * view.
     */
    public void setEmpty(){
        recyclerView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
    }

    public void setOnFriendSelectListener(OnFriendSelectListener listener){
        selectListener = listener;
    }

    /**
     * Callbacks to the owner: a row's check state changed, or setDataList produced an empty or a
     * non-empty list.
     */
    public interface OnFriendSelectListener{
        void onSelectionChanged();
        void onListEmpty();

        void onListNotEmpty();
    }
}
