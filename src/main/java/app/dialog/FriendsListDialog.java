/*
 * Dialog listing friends with an invite button on each row. On inflation it first shows any list
 * cached under "friends_data_list", then asks the room callback for a fresh list. Both paths go
 * through filterFriends, which drops rows the optional filter matches. It then builds the
 * RecyclerView and adapter on first use, or refreshes them in updateFriends. A FriendData tag of
 * true marks a friend already invited: that row's button is grayed and disabled, and the mark is
 * carried across refreshes by idx. Only the user whose idx equals ownerIdx can invite, and each
 * invite goes to the optional select listener.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.service.entity.FriendData;

import java.util.ArrayList;
import java.util.List;

import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;
import tracking.SoundManager;
import app.frame.FrameConfig;
import app.game.ServiceRegistry;
import app.room.callback.RoomCallback;
import app.state.DataCache;
import app.session.UserManager;
import app.util2.DialogHelper;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

/**
 * 好友列表
 */
public class FriendsListDialog extends BaseDetailDialog {

    /**
     * Backing list shared with the adapter. updateFriends clears and refills this same instance,
     * so notifyDataSetChanged sees the new rows.
     */
    public List<FriendData> friends;
    public BaseQuickAdapter<FriendData, BaseViewHolder> adapter;
    public LinearLayout emptyView;
    public RecyclerView friendsList;
    /**
     * Idx of the one user allowed to invite; clicks from anyone else are ignored.
     */
    public int ownerIdx;

    /**
     * Filled from UserManager when the content is inflated.
     */
    public int loginId;
    public String headImage;
    public String nickName;

    public SelectListener selectListener;
    /**
     * Read on each filterFriends call, so setting it after a list is shown affects only later
     * loads.
     */
    public FriendFilter filter;
    /**
     * When not empty, shown under a non-empty list, with extra bottom padding added to the list.
     */
    public String tipsText;

    /**
     * Invite button background for a friend not yet invited; SELECTED_BACKGROUND replaces it once
     * the friend is tagged.
     */
    private static final int NO_SELECT_BACKGROUND = R.drawable.bn_y1;
    //已选择
    private static final int SELECTED_BACKGROUND = R.drawable.btn_gray_short;

    public FriendsListDialog(Context context, int ownerIdx) {
        super(context);
        this.ownerIdx = ownerIdx;
        // The context must be an Activity, or this cast throws ClassCastException. mActivity
        // supplies the colors for the invite buttons.
        mActivity = ((Activity) context);
    }

    public FriendsListDialog(Context context, int ownerIdx, String tipsText) {
        super(context);
        this.ownerIdx = ownerIdx;
        mActivity = ((Activity) context);
        this.tipsText = tipsText;
    }

    public final void requestFriends() {
        // The result arrives through the callback and reaches filterFriends via applyFriends, the
        // same way as the cached list.
        ServiceRegistry.getInstance().getRoomCallback().loadFriendList(new RoomCallback.FriendsCallback() {
            @Override
            public void onFriendsLoaded(List<FriendData> friends) {
                applyFriends(FriendsListDialog.this,friends);
            }
        });
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_friends_list;
    }

    /**
     * Builds the list UI from scratch: it looks up the views and copies the list. An empty list
     * only shows the empty view and creates no adapter, so the next load takes this path again.
     */
    public final void showFriendList(List<FriendData> list) {

        emptyView = findViewById(R.id.ll_no_friends);
        friendsList = findViewById(R.id.friends_listview);

        friends = new ArrayList<>();
        friends.addAll(list);

        if (friends.isEmpty()) {
            friendsList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            friendsList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            adapter = new BaseQuickAdapter<FriendData, BaseViewHolder>(R.layout.friends_list_item, friends) {
                @Override
                public void convert(BaseViewHolder helper, FriendData item) {
                    HeadView headImg = helper.getView(R.id.head_imag);
                    headImg.setHead(item.getFaceUrl());
                    headImg.setFrame(FrameConfig.getFrame(item.getFaceId()));
                    LevelFlagView levelText = helper.getView(R.id.tv_level);
                    levelText.setLevel(item.getLevel());
                    helper.setText(R.id.tv_name, item.getAliasOrName() + "");

                    RoyalEntranceManager.applyRoyalTextStyle(item.getIdx(),item.isRoyalLevelNameAnimation(),helper.getView(R.id.tv_name),item.getRealRoyLevel());
                    StrokeTextView invite = helper.getView(R.id.invite_btn);
                    PrivilegeFlagView vipText = helper.getView(R.id.iv_vip);
                    vipText.setVipInfo(item.isOfficial(), item.getVipLevel(), item.isHideVip(),item.getIdx(),item.isRoyVisibility(),item.getRealRoyLevel(),item.getUniqueIdLevel());
                    // Place id 0 means lobby, -1 means offline, and any other value means in game;
                    // for example, 5 shows the in-game icon and text.
                    if (item.getPlaceId() == 0) {
                        helper.setText(R.id.tv_sate, ResourceUtils.getString(R.string.lobby));
                        helper.setImageResource(R.id.iv_state, R.drawable.icon_lobby);
                    } else if (item.getPlaceId() != -1) {
                        helper.setImageResource(R.id.iv_state, R.drawable.icon_in_game);
                        helper.setText(R.id.tv_sate, ResourceUtils.getString(R.string.in_game));
                    } else {
                        helper.setText(R.id.tv_sate, ResourceUtils.getString(R.string.offline));

                        helper.setImageResource(R.id.iv_state, R.drawable.icon_offline);
                    }

                    // The tag holds a Boolean; null or false means the friend has not been invited
                    // yet.
                    if (item.getTag() != null && (boolean) item.getTag()) {
                        invite.setBackgroundResource(SELECTED_BACKGROUND);
                        invite.setEnabled(false);
                        invite.setStrokeColor(FriendsListDialog.this.mActivity.getResources().getColor(R.color.gray_stroke_color));
                        invite.setTextColor(FriendsListDialog.this.mActivity.getResources().getColor(R.color.gray_solid_color));
                    } else {
                        invite.setBackgroundResource(NO_SELECT_BACKGROUND);
                        invite.setEnabled(true);
                        invite.setStrokeColor(FriendsListDialog.this.mActivity.getResources().getColor(R.color.yes_stroke_color));
                        invite.setTextColor(FriendsListDialog.this.mActivity.getResources().getColor(R.color.yes_solid_color));


                    }
                    // The row's FriendData is stored on the button so the child click handler can
                    // find which friend was tapped.
                    invite.setTag(item);
                    helper.addOnClickListener(R.id.invite_btn);

                }
            };

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the owner may invite; a click from any other user does nothing, not
                    // even the click sound.
                    if (UserManager.getInstance().getBasicInfo().getIdx() != ownerIdx) {
                        return;
                    }
                    if (view instanceof StrokeTextView && view.getTag() != null && view.getTag() instanceof FriendData) {
                        final FriendData data = (FriendData) view.getTag();
                        SoundManager.playClick();
                        if (selectListener != null) {
                            selectListener.onSelect(data);
                        }

                        StrokeTextView invite = (StrokeTextView) view;
                        // The data and the view are marked together, so the row stays gray when
                        // rebound on scroll and after updateFriends carries the tag over.
                        data.setTag(true);
                        invite.setBackgroundResource(SELECTED_BACKGROUND);
                        invite.setEnabled(false);
                        invite.setStrokeColor(FriendsListDialog.this.mActivity.getResources().getColor(R.color.gray_stroke_color));
                        invite.setTextColor(FriendsListDialog.this.mActivity.getResources().getColor(R.color.gray_solid_color));


                    }

                }
            });


            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            friendsList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Adds 10 dp below every row, the last one included.
                    outRect.bottom = ScreenUtils.dpToPxApp(10.0F);
                }
            });
            friendsList.setLayoutManager(layoutManager);
            friendsList.setAdapter(adapter);

            if (!TextUtils.isEmpty(tipsText)) {
                CustomTextView ctvTips = findViewById(R.id.ctv_bottom_tips);
                if (ctvTips != null) {
                    ctvTips.setText(tipsText);
                    ctvTips.setVisibility(View.VISIBLE);
                    // Adds 38 dp of padding below the list content to leave room for the tip.
                    ViewUtils.setBottomPadding(friendsList, ScreenUtils.dpToPxApp(38.0F));
                }
            }
        }
    }

    /**
     * Refreshes a list that is already built. Precondition: showFriendList has created the adapter
     * and views, which holds because filterFriends calls this only when adapter is set.
     */
    public final void updateFriends(List<FriendData> d) {
        if (friends == null) {
            friends = new ArrayList<>();
        } else {
            // Invites survive a refresh. Idx values tagged true in the old list are collected, and
            // new items with a matching idx are tagged true. For example, if friend 7 was invited,
            // friend 7 in the new list stays gray. This sets tags on the caller's objects.
            List<Integer> selectFriends = new ArrayList<>();
            for (FriendData data : friends) {
                if (data.getTag() != null && (Boolean) data.getTag()) {
                    selectFriends.add(data.getIdx());
                }
            }
            if (CollectionUtils2.isNotEmpty(selectFriends)) {
                for (FriendData data : d) {
                    if (selectFriends.contains(data.getIdx())) {
                        data.setTag(true);
                    }
                }
            }
            // Cleared only after the old tags have been read, since the old items are lost here.
            friends.clear();
        }
        friends.addAll(d);
        if (friends.isEmpty()) {
            friendsList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            friendsList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetailContentInflated() {
        loginId = UserManager.getInstance().getLoginInfo().getId();
        headImage = UserManager.getInstance().getBasicInfo().getHeadImage();
        nickName = UserManager.getInstance().getBasicInfo().getNickName();
        DialogHelper.applyStyle(this);
        // The cached list, if any, is shown before the fresh request is made; an empty or missing
        // cache skips straight to the request.
        List<FriendData> friends = (List<FriendData>) DataCache.getInstance().get("friends_data_list");
        if (CollectionUtils2.isNotEmpty(friends)) {
            filterFriends(friends);
        }
        requestFriends();
    }


    /**
     * A filter returning true means the friend is removed, not kept. Matches are removed from a
     * copy, so the caller's list is left as it is. When a filter is set, tags are cleared first, so invite marks come
     * only from the carry-over in updateFriends.
     */
    private void filterFriends(List<FriendData> data) {
        try {
            if (data != null && (!data.isEmpty())) {
                // The copy still holds the caller's FriendData objects, so the tag clearing below
                // does change them.
                data = new ArrayList<>(data);
                List<FriendData> uselessData = new ArrayList<>();
                if (filter != null) {
                    for (FriendData d : data) {
                        d.setTag(null);
                        if (filter.accept(d)) {
                            uselessData.add(d);
                        }
                    }
                    data.removeAll(uselessData);
                }


                // adapter stays null until a non-empty list has been shown, so that case builds
                // the UI and later ones refresh it.
                if (adapter == null) {
                    showFriendList(data);
                } else {
                    updateFriends(data);
                }
            } else {
                // A null or empty input shows the empty view through showFriendList, even if an
                // adapter already exists.
                List<FriendData> ff = new ArrayList<>();
                showFriendList(ff);
            }
        } catch (Exception ignored) {
            // Any exception during filtering or display is printed and swallowed, leaving whatever
            // was shown before.
            ignored.printStackTrace();
        }
    }

    public void setFilter(FriendFilter filter) {
        this.filter = filter;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.friends);
    }

    public interface FriendFilter {
        boolean accept(FriendData data);
    }

    public interface SelectListener {
        void onSelect(FriendData data);
    }

    public void setSelectListener(SelectListener l) {
        this.selectListener = l;
    }


    /**
     * Static entry points into the dialog's state. applyFriends is how the friend-list callback
     * reaches filterFriends, and the six getActivityFor methods all return the same mActivity.
     */
    public static void applyFriends(FriendsListDialog dialog, List<FriendData> friends) {
        dialog.filterFriends(friends);
    }
    public static int getOwnerIdx(FriendsListDialog dialog){
        return dialog.ownerIdx;
    }
    public static SelectListener getSelectListener(FriendsListDialog dialog) {
        return dialog.selectListener;
    }
    public static Activity getActivityForGrayStroke(FriendsListDialog dialog) { return dialog.mActivity;}
    public static Activity getActivityForGrayText(FriendsListDialog dialog) { return dialog.mActivity;}
    public static Activity getActivityForYesStroke(FriendsListDialog dialog) { return dialog.mActivity;}
    public static Activity getActivityForYesText(FriendsListDialog dialog) { return dialog.mActivity;}
    public static Activity getActivityForClickGrayText(FriendsListDialog dialog) { return dialog.mActivity;}
    public static Activity getActivityForClickGrayStroke(FriendsListDialog dialog) { return dialog.mActivity;}
}
