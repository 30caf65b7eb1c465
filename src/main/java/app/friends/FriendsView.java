package app.friends;

import com.nortavo.client.share.module.groupchat.datacenter.GroupChatSession;
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.chat.entity.SysEventMsgRecord;
import com.norrira.games.common.chat.entity.SysMsgRecord;
import com.norrira.games.common.entity.AddFriendMsg;
import com.norrira.games.service.entity.FriendData;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;

/**
 * 好友页面 View 接口
 *
 * <p>定义好友、群聊、最近消息页面的 UI 操作方法</p>
 */
public interface FriendsView extends ContextProvider {

    // ==================== 好友列表 ====================

    /**
     * 显示好友列表
     *
     * @param friendList 好友列表
     */
    void showFriends(List<FriendData> friendList);

    /**
     * 显示好友添加请求列表
     *
     * @param friendAddList 好友添加请求列表
     */
    void showAddRequests(List<AddFriendMsg> friendAddList);

    /**
     * 显示最近消息列表
     *
     * @param recentMsgList 最近消息列表
     */
    void showRecentPeople(List<RecentPeopleChatRecord> recentMsgList);

    /**
     * 显示群聊会话列表
     */
    void showGroupSessions(List<GroupChatSession> groupFriendsList);

    /**
     * 显示在线好友列表
     * @param onLineFriendList 在线好友列表
     */
    void showOnlineFriends(List<FriendData> onLineFriendList);

    /**
     * 显示搜索结果
     * @param list 搜索到的好友列表
     */
    void showSearchResult(List<FriendData> list);

    /**
     * 显示黑名单好友列表
     * @param blockFriendList 黑名单好友列表
     */
    void showBlockedFriends(List<FriendData> blockFriendList);

    // ==================== 系统消息 ====================

    /**
     * 显示系统消息
     *
     * @param sysMsgRecord 系统消息
     */
    void showSysMsg(SysMsgRecord sysMsgRecord);

    /**
     * 显示系统事件
     */
    void showSysEvent(SysEventMsgRecord sysEventMsg);

    // ==================== 响应结果 ====================

    /**
     * 添加好友响应结果
     *
     * @param result 响应结果
     */
    void onAddFriendResponse(HallProtobuf.AddFriendResponse result);


    // ==================== 状态更新 ====================

    /**
     * 显示 Toast 消息
     */
    void showToast(String message);

    /**
     * Both the error code and the message are passed as strings.
     */
    void showError(String code, String message);

    /**
     * 隐藏加载状态
     */
    void hideLoading();

    /**
     * 显示空状态
     */
    void showEmpty();


    /**
     * 显示未读消息数量
     * @param unreadCount 未读消息数量
     */
    void setUnreadCount(int unreadCount);

    /**
     * 显示好友数量
     * @param count 好友数量
     */
    void setFriendCount(int count);

    /**
     * action is an int code sent together with the id of the player it applies to.
     */
    void showRequestResult(int action, String playerId);

    /**
     * Same signature as FriendDataListener.onFriendsUpdated, so a listener can forward straight to
     * the view.
     */
    void onFriendsUpdated(List<FriendData> friendDataList);

    /**
     * Same signature as FriendDataListener.onFriendsLoaded, so a listener can forward straight to
     * the view.
     */
    void onFriendsLoaded(List<FriendData> friendDataList);
}
