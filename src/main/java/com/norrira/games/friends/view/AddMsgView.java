/*
 * A FriendView turned into a list of recent friend chats: the constructor hides the parent's
 * online count, options, search and button areas, binds a RecentChatAdapter over recentChats and
 * starts in the empty state. updateRecentChats refills that same list in place, so the adapter,
 * which holds the list object, shows the new rows after notifyDataSetChanged. It then toggles the
 * empty state and reports the sum of unread counts to the listener set by
 * setOnReadHasNewMsgListener. Friend requests are only copied into addFriendMsgs.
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
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.entity.AddFriendMsg;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.friends.ChatUIStyle;

import java.util.ArrayList;
import java.util.List;

import app.game.ServiceRegistry;
import app.util2.ResourceUtils;
import friends.adapter.RecentChatAdapter;
import tracking.SoundManager;

/**
 * The recent-chat list of the panel shown over a game: the friends chatted with lately, in the
 * game's chat style. A tap opens the chat with that friend; the unread total goes to the panel.
 */
public class AddMsgView extends FriendView {

    /**
     * Receives the unread total after each updateRecentChats call, including 0 when the list is
     * empty.
     */
    public interface OnUnreadCountListener {
        void onUnreadCountChanged(int unreadCount);
    }

    public final ChatUIStyle chatStyle;
    /**
     * Final and only cleared and refilled, because the adapter was handed this same list;
     * assigning a new list would leave the adapter showing the old rows.
     */
    public final List<RecentPeopleChatRecord> recentChats = new ArrayList<>();
    /**
     * Replaced by a copy on each update, so later changes to the caller's list don't reach it.
     */
    public List<AddFriendMsg> addFriendMsgs = new ArrayList<>();
    public RecentChatAdapter adapter;
    /**
     * May be null; updateRecentChats then skips the report.
     */
    public OnUnreadCountListener unreadListener;

    public AddMsgView(@NonNull Context context, ChatUIStyle chatStyle) {
        super(context);
        this.chatStyle = chatStyle;
        onlineNumView.setVisibility(GONE);
        friendOptions.setVisibility(GONE);
        searchLayout.setVisibility(GONE);
        friendButtons.setVisibility(GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        friendRecycler.setLayoutManager(layoutManager);
        // The cast needs the view to be created with an Activity; any other Context throws
        // ClassCastException here.
        adapter = new RecentChatAdapter(R.layout.friend_recent_chat_msg, recentChats, (Activity) context);
        adapter.setChatUIStyle(chatStyle);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                SoundManager.playClick();
                RecentPeopleChatRecord record = recentChats.get(position);
                // A record without a player opens nothing, though the click sound has already
                // played.
                if (record.getPlayer() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("friend", record.getPlayer());
                    // The chat page gets the friend under the key "friend".
                    ServiceRegistry.getInstance().getPreferences().startPage(ChatFragment.class, bundle);
                }
            }
        });
        adapter.bindToRecyclerView(friendRecycler);
        // recentChats starts empty, so the view opens in the empty state until the first update.
        showEmptyState(ResourceUtils.getDrawable(R.drawable.fb_nofriend), ResourceUtils.getString(R.string.no_record));
    }

    public void setOnReadHasNewMsgListener(OnUnreadCountListener listener) {
        unreadListener = listener;
    }

    /**
     * A null list is handled like an empty one.
     */
    public void updateRecentChats(List<RecentPeopleChatRecord> chats) {
        recentChats.clear();
        if (chats != null) {
            recentChats.addAll(chats);
        }
        adapter.notifyDataSetChanged();
        if (recentChats.isEmpty()) {
            showEmptyState(ResourceUtils.getDrawable(R.drawable.fb_nofriend), ResourceUtils.getString(R.string.no_record));
        } else {
            hideEmptyState();
        }
        // Example: three chats with 2, 0 and 5 unread messages give a total of 7.
        int count = 0;
        for (RecentPeopleChatRecord chat : recentChats) {
            count += chat.getUnReadMsgNum();
        }
        if (unreadListener != null) {
            unreadListener.onUnreadCountChanged(count);
        }
    }

    /**
     * Keeps the latest friend requests for this panel.
     */
    public void updateAddFriendMsgs(List<AddFriendMsg> msgs) {
        addFriendMsgs = msgs == null ? new ArrayList<AddFriendMsg>() : new ArrayList<>(msgs);
    }
}
