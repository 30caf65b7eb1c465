/*
 * Lists players recently played with inside the shared FriendView frame, with the search bar,
 * header buttons, options and online count all hidden. showRecentPeople replaces recentList and
 * switches the no-record empty state on or off. A row's add button sends a friend request through
 * friendsPresenter and marks that row with a true tag. setFriendAgreeAdState turns on the carrying
 * of those marks across a refresh, until showPage or exitSearch turns it off again.
 */
package com.norrira.games.friends.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.friends.R;
import com.norrira.games.service.entity.FriendData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import friends.adapter.FriendListAdapter2;
import app.friends.FriendsPresenter;
import app.game.ServiceRegistry;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.SoundManager;
import app.util2.ClickGuard;
import app.util2.ResourceUtils;

/**
 * Recent People View - recent players list
 * 最近玩的人列表界面
 */
public class RecentPeopleView extends FriendView {
    public List<FriendData> recentList = new ArrayList<>();
    public FriendListAdapter2 recentAdapter;
    public Activity mActivity;
    
    // 由setFriendAgreeAdState置为true，显示或隐藏时重置
    public boolean adStateFlag = false;
    
    /**
     * Set by setPresenter and used by btn_add clicks, so setPresenter must run before a request is
     * sent; the superclass setPresenter is not called here.
     */
    public FriendsPresenter friendsPresenter;

    public RecentPeopleView(@NonNull Context context) {
        super(context);
        // The context must be an Activity; any other Context fails this cast.
        mActivity = (Activity) context;
        initRecyclerView();
        getBinding(this).iv1.setVisibility(GONE);
        getBinding(this).iv3.setVisibility(GONE);
        onlineNumView.setVisibility(GONE);
        friendOptions.setVisibility(GONE);
        searchLayout.setVisibility(GONE);
        friendButtons.setVisibility(GONE);
    }

    private void initRecyclerView() {
        // The view starts on the no-record state until the first data arrives.
        showEmptyState(ResourceUtils.getDrawable(R.drawable.fb_nofriend), ResourceUtils.getString(R.string.no_record));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        friendRecycler.setLayoutManager(layoutManager);

        recentAdapter = new FriendListAdapter2(R.layout.recent_item_game_people, recentList, mActivity);
        recentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Sound plays on every child tap; only the profile tap is filtered for rapid
                // clicks.
                SoundManager.playClick();
                if (id == R.id.head_imag) {
                    if (!ClickGuard.isRapidClick()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromFriendList", true);
                        EventReporter.trackEventType1(10281, recentList.get(position).getIdx() + "");
                        ServiceRegistry.getInstance().getPreferences().openUserInfo(recentList.get(position).getIdx(), bundle);
                    }
                } else if (id == R.id.btn_add) {
                    //好友申请
                    recentList.get(position).setTag(true);
                    // The true tag marks this row's request as sent. The false argument is passed
                    // to the presenter as given, and only this row is redrawn.
                    friendsPresenter.addFriendMsg(recentList.get(position).getIdx(), false);
                    recentAdapter.notifyItemChanged(position);
                }
            }
        });
        recentAdapter.bindToRecyclerView(friendRecycler);
    }

    private void setAddButton(List<FriendData> list) {
        // Copies sent marks from the current recentList to entries in the new list with the same
        // prettyId. For example, an old entry 1001 tagged true makes the new entry 1001 tagged
        // true; only a Boolean true tag counts. This must run before recentList is replaced.
        if (CollectionUtils2.isNotEmpty(recentList) && CollectionUtils2.isNotEmpty(list)) {
            HashSet<Object> set = new HashSet<>();
            for (FriendData fd : recentList) {
                if (fd.getTag() != null && fd.getTag() instanceof Boolean && (Boolean) fd.getTag()) {
                    set.add(fd.getPrettyId());
                }
            }

            for (FriendData fd : list) {
                if (set.contains(fd.getPrettyId())) {
                    fd.setTag(true);
                }
            }
        }
    }

    @Override
    public void showPage() {
        super.showPage();
        adStateFlag = false;
    }

    @Override
    public void exitSearch() {
        super.exitSearch();
        adStateFlag = false;
    }

    public boolean hasRecentPeople() {
        return !recentList.isEmpty();
    }

    public void showRecentPeople(List<FriendData> people) {
        // Marks are carried over only while adStateFlag is set.
        if (adStateFlag) {
            setAddButton(people);
        }
        recentList.clear();
        recentList.addAll(people);
        recentAdapter.notifyDataSetChanged();
        
        if (recentList.isEmpty()) {
            showEmptyState(ResourceUtils.getDrawable(R.drawable.fb_nofriend), ResourceUtils.getString(R.string.no_record));
        } else {
            hideEmptyState();
        }
    }
    
    /**
     * 设置Agree Ad状态
     */
    public void setFriendAgreeAdState() {
        adStateFlag = true;
    }
    
    @Override
    public void setPresenter(FriendsPresenter presenter) {
        this.friendsPresenter = presenter;
    }
}
