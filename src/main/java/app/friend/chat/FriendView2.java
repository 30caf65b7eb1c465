/*
 * Declares everything a friends screen must render: friend, request, blocked, online, search,
 * suggestion and nearby lists, group chat sessions and recent chats, single system event and
 * system message records, an unread count, and hall protocol add-friend responses. It also covers
 * loading, toast, invite result and status code feedback, so one presenter can drive the whole
 * screen through this single view interface.
 */
package app.friend.chat;

import com.nortavo.client.share.module.groupchat.datacenter.GroupChatSession;
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.chat.entity.SysEventMsgRecord;
import com.norrira.games.common.chat.entity.SysMsgRecord;
import com.norrira.games.common.entity.AddFriendMsg;
import com.norrira.games.service.entity.FriendData;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;

public interface FriendView2 extends ContextProvider {
    void showFriends(List<FriendData> list);
    void showFriendRequests(List<AddFriendMsg> list);
    void showBlockedFriends(List<FriendData> list);
    void removeFriend(int idx);
    void onAddFriendResult(HallProtobuf.AddFriendResponse response);
    void showOnlineFriends(List<FriendData> list);
    void showSearchResults(List<FriendData> list);
    void showSuggestions(List<FriendData> list);
    void showNearbyFriends(List<FriendData> list);
    void showGroupSessions(List<GroupChatSession> list);
    void showRecentChats(List<RecentPeopleChatRecord> list);
    void showSysEvent(SysEventMsgRecord record);
    void showSysMessage(SysMsgRecord record);
    void showUnreadCount(int count);
    void showLoading();
    void hideLoading();
    void showToast(String message);
    void showInviteResult(String message, String playerName);
    void showStatus(int code, String message);
}
