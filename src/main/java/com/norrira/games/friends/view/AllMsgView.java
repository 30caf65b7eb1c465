/*
 * Builds the message tab on FriendView: one RecentChatAdapter2 over records, with the notice
 * header from FriendInviteTitleBinding added as the adapter's header view. Friend chats and group
 * sessions arrive separately through updatePeopleChats and updateGroupChats; each stores a copy
 * and calls refreshView, which rebuilds records from both lists, sorts it and refreshes the
 * adapter. The system and event notices and the friend requests live only in fields and the
 * header. Every change that can move the unread total ends in notifyUnread, and onReset returns
 * everything to the state of a new view.
 */
package com.norrira.games.friends.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.friends.R;
import com.example.friends.databinding.FriendInviteTitleBinding;
import com.nortavo.client.share.LudoShareUnit;
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatSession;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.RecentChatRecord;
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.chat.entity.SysEventMsgRecord;
import com.norrira.games.common.chat.entity.SysMsgRecord;
import com.norrira.games.common.entity.AddFriendMsg;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.friends.ChatUIStyle;
import com.norrira.games.friends.SocialFragment;
import com.norrira.games.service.entity.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.friends.dialog.FriendAddRequestDialog;
import app.game.ServiceRegistry;
import app.util2.FormatUtils;
import app.util2.ResourceUtils;
import friends.adapter.RecentChatAdapter2;
import tracking.SoundManager;

/**
 * The social page's message tab: the system and event notices (friend_invite_title, above the rows; a
 * tap opens their page), the friend request row while requests are pending (a tap opens them), then the friend chats and the group chats, newest first. The unread total (chats not set to do-not-disturb, plus the system and event notices) goes to the page.
 */
public class AllMsgView extends FriendView {

    public interface UnreadListener {
        void onUnreadCountChanged(int count);
    }

    public final ChatUIStyle chatStyle;
    /**
     * Final because the adapter holds this very list; refreshView clears and refills it in place.
     */
    public final List<RecentChatRecord> records = new ArrayList<>();
    /**
     * Together with groupChats the source that refreshView rebuilds records from, so either side
     * can change without losing the other.
     */
    public List<RecentPeopleChatRecord> peopleChats = new ArrayList<>();
    public List<GroupChatSession> groupChats = new ArrayList<>();
    public List<AddFriendMsg> friendMsgs = new ArrayList<>();
    /**
     * May be null; the header click then passes an empty id and notifyUnread adds nothing for it.
     */
    public SysMsgRecord systemMsg;
    public SysEventMsgRecord eventMsg;
    public RecentChatAdapter2 adapter;
    public UnreadListener unreadListener;
    /**
     * Its root becomes the adapter's header; it is inflated with friendRecycler for layout params
     * but not attached, since addHeaderView attaches it.
     */
    public FriendInviteTitleBinding titleBinding;

    public AllMsgView(@NonNull Context context, ChatUIStyle chatStyle) {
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
        adapter = new RecentChatAdapter2(R.layout.friend_recent_all_chat_msg, records, (Activity) context);
        adapter.setChatStyle(chatStyle);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                SoundManager.playClick();
                openChat(records.get(position));
            }
        });
        adapter.bindToRecyclerView(friendRecycler);
        titleBinding = FriendInviteTitleBinding.inflate(LayoutInflater.from(context), friendRecycler, false);
        // Hidden until saveFriendMsgsAsync gets at least one request.
        titleBinding.rlFriendInvite.setVisibility(GONE);
        // Hidden here, and nothing in this class shows it again.
        titleBinding.rlSystemPushTip.setVisibility(GONE);
        titleBinding.rlSysMsg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // systemMsg is read at click time, so the page opens at the notice last stored by
                // updateSystemMsg.
                ServiceRegistry.getInstance().getPreferences().openSysMsgWeb(lastMsgId(systemMsg == null ? null : systemMsg.getChatMsg()));
            }
        });
        titleBinding.rlEventMsg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                ServiceRegistry.getInstance().getPreferences().openSysMsgWebEvent(lastMsgId(eventMsg == null ? null : eventMsg.getChatMsg()));
            }
        });
        titleBinding.rlFriendInvite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                FriendAddRequestDialog dialog = new FriendAddRequestDialog(getContext());
                // The dialog gets the current list object; saveFriendMsgsAsync swaps in a new list
                // rather than changing this one.
                dialog.setAddFriendMsgs(friendMsgs);
                dialog.setCallback(presenter);
                dialog.show();
            }
        });
        adapter.addHeaderView(titleBinding.getRoot());
        // Both notice rows start as if empty: badge invisible, last message gone, time invisible.
        showNotice(null, 0, titleBinding.tvLastMsg, titleBinding.tvSystemMsgNum, titleBinding.tvLastSysMsgTime);
        showNotice(null, 0, titleBinding.tvEventLastMsg, titleBinding.tvEventMsgNum, titleBinding.tvLastEventMsgTime);
        showEmptyState(ResourceUtils.getDrawable(R.drawable.fb_nofriend), ResourceUtils.getString(R.string.no_record));
    }

    public void setOnReadHasNewMsgListener(UnreadListener listener) {
        unreadListener = listener;
    }

    @Override
    public void setSocialFragment(SocialFragment fragment) {
        super.setSocialFragment(fragment);
        // The adapter needs the same fragment as the view, so the override passes it on after the
        // parent stores it.
        adapter.setSocialFragment(fragment);
    }

    /**
     * A group chat opens the group chat page, a friend chat the chat page with that friend.
     */
    public final void openChat(RecentChatRecord record) {
        // Group records are checked first, so a group record never opens the friend chat page.
        if (record.isGroupChatType) {
            LudoShareUnit.Companion.getGroupChatModule().showGroupChatPage(
                    ServiceRegistry.getInstance().getPreferences().getActivity(), record.getGroupId(), 0, 0L);
        } else if (record.peopleChatRecord != null && record.peopleChatRecord.getPlayer() != null) {
            // A friend record opens the chat only when it has both a people record and a player;
            // otherwise the tap does nothing.
            Bundle bundle = new Bundle();
            bundle.putParcelable("friend", record.peopleChatRecord.getPlayer());
            ServiceRegistry.getInstance().getPreferences().startPage(ChatFragment.class, bundle);
        }
    }

    /**
     * The id of the notice row's last message, "" when it has none; the page opens there.
     */
    public static String lastMsgId(ChatMsg msg) {
        return msg == null ? "" : msg.getMsgId();
    }

    /**
     * A notice row: the unread badge above zero only, the last message and its time when there is one.
     */
    public static void showNotice(ChatMsg msg, int unread, TextView lastMsg, TextView num, TextView time) {
        // INVISIBLE keeps the badge's space in the layout, unlike GONE used for the missing last
        // message.
        num.setVisibility(unread > 0 ? VISIBLE : INVISIBLE);
        // The count text is set even while hidden; 3 unread gives "3".
        num.setText("" + unread);
        if (msg == null) {
            lastMsg.setVisibility(GONE);
            time.setVisibility(INVISIBLE);
        } else {
            lastMsg.setVisibility(VISIBLE);
            lastMsg.setText(msg.getDetail());
            time.setVisibility(VISIBLE);
            time.setText(FormatUtils.formatRelativeTime(msg.getTime()));
        }
    }

    public void updateEventMsg(SysEventMsgRecord record) {
        eventMsg = record;
        // A null record clears the row: no message, no time and a badge of 0.
        showNotice(record == null ? null : record.getChatMsg(), record == null ? 0 : record.getUnReadMsgNum(),
                titleBinding.tvEventLastMsg, titleBinding.tvEventMsgNum, titleBinding.tvLastEventMsgTime);
        notifyUnread();
    }

    public void updateSystemMsg(SysMsgRecord record) {
        systemMsg = record;
        showNotice(record == null ? null : record.getChatMsg(), record == null ? 0 : record.getUnReadMsgNum(),
                titleBinding.tvLastMsg, titleBinding.tvSystemMsgNum, titleBinding.tvLastSysMsgTime);
        notifyUnread();
    }

    public void updateGroupChats(List<GroupChatSession> sessions) {
        // A null list is handled like an empty one; the copy keeps later changes to the caller's
        // list out of the rows until the next update.
        groupChats = sessions == null ? new ArrayList<GroupChatSession>() : new ArrayList<>(sessions);
        refreshView();
    }

    public void updatePeopleChats(List<RecentPeopleChatRecord> chats) {
        peopleChats = chats == null ? new ArrayList<RecentPeopleChatRecord>() : new ArrayList<>(chats);
        refreshView();
    }

    /**
     * Keeps the latest friend requests for the request row, shown while there are any; the requests
     * themselves are stored by the presenter as they arrive.
     */
    public void saveFriendMsgsAsync(List<AddFriendMsg> msgs) {
        friendMsgs = msgs == null ? new ArrayList<AddFriendMsg>() : new ArrayList<>(msgs);
        // Requests only toggle the row; notifyUnread is not called, so they never enter the unread
        // total.
        titleBinding.rlFriendInvite.setVisibility(friendMsgs.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Rebuilds the rows from the friend and group chats, newest message first.
     */
    public void refreshView() {
        // Rebuilt from scratch each time, so a chat missing from the latest list drops out of the
        // rows.
        records.clear();
        for (RecentPeopleChatRecord chat : peopleChats) {
            records.add(new RecentChatRecord(chat));
        }
        for (GroupChatSession session : groupChats) {
            records.add(new RecentChatRecord(session));
        }
        // Descending by last message time: records at 100 and 200 compare so the 200 one comes
        // first. Collections.sort is stable, so equal times keep friend chats ahead of group chats
        // in their input order.
        Collections.sort(records, new Comparator<RecentChatRecord>() {
            @Override
            public int compare(RecentChatRecord o1, RecentChatRecord o2) {
                return Long.compare(o2.getLastMsgTime(), o1.getLastMsgTime());
            }
        });
        adapter.notifyDataSetChanged();
        if (records.isEmpty()) {
            showEmptyState(ResourceUtils.getDrawable(R.drawable.fb_nofriend), ResourceUtils.getString(R.string.no_record));
        } else {
            hideEmptyState();
        }
        // The rows changed, so the total is recomputed from the new records.
        notifyUnread();
    }

    public final void notifyUnread() {
        int count = 0;
        // Example: a muted chat with 4 unread and another with 2, plus system 1 and event 3, give
        // 2 + 1 + 3 = 6.
        for (RecentChatRecord record : records) {
            if (!record.isNotDisturb()) {
                count += record.getUnReadMsgNum();
            }
        }
        if (systemMsg != null) {
            count += systemMsg.getUnReadMsgNum();
        }
        if (eventMsg != null) {
            count += eventMsg.getUnReadMsgNum();
        }
        if (unreadListener != null) {
            unreadListener.onUnreadCountChanged(count);
        }
    }

    /**
     * The screen changed size (a fold screen opened or closed): the rows are laid out again.
     */
    public void refreshLayout() {
        refreshAdapter();
    }

    @Override
    public void onReset() {
        // The parent resets first, then this view's own data.
        super.onReset();
        // The lists are assigned directly rather than through the update methods, so refreshView
        // runs once at the end instead of after each list.
        peopleChats = new ArrayList<>();
        groupChats = new ArrayList<>();
        // Each of these calls also redraws its part of the header; the two notice updates also
        // call notifyUnread.
        saveFriendMsgsAsync(null);
        updateSystemMsg(null);
        updateEventMsg(null);
        refreshView();
    }
}
