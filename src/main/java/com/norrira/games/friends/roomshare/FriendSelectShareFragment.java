/*
 * Lets the user pick friends from a list and send them a share through ShareDialogLauncher.
 * initViews binds the views and builds the list, reads the share type and parcelable share info
 * from the arguments, titles the screen by type, and asks the presenter for friends of that type.
 * showFriends wraps each FriendData in an unselected RoomShareItem in shareItems, a list
 * shared with the adapter. selectedItems is a derived subset that updateSelection rebuilds
 * whenever the adapter reports a change. The send button opens the share dialog only when share
 * info exists and at least one friend is selected.
 */
package com.norrira.games.friends.roomshare;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.example.friends.databinding.FragmentRoomFbShareBinding;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.friends.entity.ShareWrapper;
import com.norrira.games.service.entity.FriendData;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import tracking.ButtonStateHelper;

import friends.adapter.ShareFriendAdapter;

import app.friends.dialog.ShareDispatcher;

import friend.presenter.FriendListView;
import friend.presenter.FriendFilterPresenterImpl;
import friend.presenter.FriendFilterPresenter;

public class FriendSelectShareFragment extends BaseMvpFragment<FriendFilterPresenter> implements FriendListView, View.OnClickListener {

    public List<RoomShareItem> shareItems = new ArrayList<>();
    /**
     * Rebuilt from scratch by updateSelection, so it only holds item objects that are also in
     * shareItems with their select flag set.
     */
    public List<RoomShareItem> selectedItems = new ArrayList<>();

    public ShareFriendAdapter adapter;
    public FragmentRoomFbShareBinding binding;
    public RecyclerView recyclerView;
    public TextView selectText;
    public StrokeButton sendButton;

    /**
     * Only compared against 1: that value picks the friend_fb title and share source 1, and any
     * other value gives game_buddies and source 0. It is also passed unchanged to the presenter.
     */
    public int shareType;
    public ShareWrapper shareInfo;

    public LinearLayout noFriendsLayout;
    public RelativeLayout mainLayout;
    public RelativeLayout bottomLayout;

    public TextView titleText;

    @Override
    public int setView() {
        return R.layout.fragment_room_fb_share;
    }

    @Override
    public boolean needReceiveNotice() {
        return true;
    }

    @Override
    public void adjustNotch() {
        // Depends on mainLayout having been bound; pads the root by the status bar height.
        mainLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        // Runs before the arguments are read, so the send listener reads shareType and shareInfo
        // from the fields at click time, not at setup.
        setupRecycler();
        Bundle bundle = getArguments();
        shareType = bundle.getInt("type");
        if (shareType == 1) {
            // Any newline in the string is turned into a space so the title reads on one line.
            titleText.setText(ResourceUtils.getString(R.string.friend_fb).replace("\n", " "));
        } else {
            titleText.setText(ResourceUtils.getString(R.string.game_buddies).replace("\n", " "));
        }
        shareInfo = bundle.getParcelable("info");
        requestFriends();
        // Called once up front so the counter shows 0 and the send button starts disabled before
        // any friends arrive.
        updateSelection();
    }

    @Override
    public FriendFilterPresenter createPresenter() {
        return new FriendFilterPresenterImpl();
    }

    private void bindViews() {
        binding = FragmentRoomFbShareBinding.bind(mRootView);
        recyclerView = binding.rcyFriend;
        selectText = binding.tvSelect;
        sendButton = binding.btnSend;
        mainLayout = binding.rlMain;
        noFriendsLayout = binding.llNoFriends;
        titleText = binding.tvTitle;
        bottomLayout = binding.rlBottom;
        binding.ivBack.setOnClickListener(this);
    }

    private void requestFriends() {
        getPresenter().filterByType(shareType);
    }

    @Override
    public void showFriends(List<FriendData> friendDataList) {
        // Each load replaces the whole list with new unselected items, so choices made before a
        // reload do not carry over.
        shareItems.clear();
        if (friendDataList != null && !friendDataList.isEmpty()) {
            bottomLayout.setVisibility(View.VISIBLE);
            noFriendsLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            for (FriendData data : friendDataList) {
                RoomShareItem item = new RoomShareItem();
                item.setSelect(false);
                item.setFriendData(data);
                shareItems.add(item);
            }
        } else {
            // With a null or empty result, the list and bottom bar are hidden and only the
            // empty-state layout shows.
            noFriendsLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        updateSelection();
    }

    public void handleClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    public final void setupRecycler() {

        adapter = new ShareFriendAdapter(R.layout.item_room_share, shareItems);
        // The adapter only signals that a selection changed; the fragment recounts the subset
        // itself from the item flags.
        adapter.setListener(new ShareFriendAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                updateSelection();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivityContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareInfo != null) {
                    if (selectedItems != null && !selectedItems.isEmpty()) {
                        ShareDispatcher shareDialogLauncher = new ShareDispatcher(getActivityContext());
                        shareDialogLauncher.setShareWrapper(shareInfo);
                        // Maps the type onto a share source: 1 stays 1 and every other type
                        // becomes 0.
                        shareDialogLauncher.setSource(shareType == 1 ? 1 : 0);
                        shareDialogLauncher.setShareItems(selectedItems);
                        shareDialogLauncher.dispatch();
                    }
                }
            }
        });

    }


    private void updateSelection() {
        selectedItems.clear();
        if (!shareItems.isEmpty()) {
            for (RoomShareItem item : shareItems) {
                if (item.isSelect()) {
                    selectedItems.add(item);
                }
            }
        }
        int size = selectedItems.size();
        // Every X in select_x is replaced by the count, so with two selected friends it shows 2
        // and the button is enabled; with zero it is disabled.
        selectText.setText(ResourceUtils.getString(R.string.select_x).replace("X", size + ""));
        ButtonStateHelper.setButtonEnabled(sendButton, size > 0);
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }
}
