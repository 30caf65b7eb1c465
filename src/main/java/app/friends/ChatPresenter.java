/*
 * Declares the chat screen's presenter contract, tied to a ChatView through PresenterView. It
 * covers sending text and typed messages, paged loading and acknowledgement, deleting, recalling
 * and resending, gift, game and team invites, and per-sender unread, read and mute state. Only
 * sendChatMessage takes a ChatManager.SendCallback, so it alone hands a send result back to its
 * caller.
 */
package app.friends;

import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.GameInviteMsg;
import com.norrira.games.common.chat.entity.GiftChatMsg;
import com.norrira.games.common.chat.entity.JackarooTeamInviteMsg;
import com.norrira.games.common.chat.entity.TeamBlackNightInviteMsg;
import com.norrira.games.common.chat.entity.TeamInviteMsg;
import com.norrira.games.service.entity.Player;

import app.mvp.PresenterView;

/**
 * 聊天界面 Presenter 接口
 */
public interface ChatPresenter extends PresenterView<ChatView> {

    /**
     * 发送消息
     * @param content 消息内容
     */
    void sendTextMessage(String content);

    /**
     * 发送消息
     * @param message 消息对象
     * @param isEmoAnim 是否是动画表情
     */
    void sendChatMessage(ChatMsg message, boolean isEmoAnim, ChatManager.SendCallback callback);

    /**
     * 加载消息
     * @param clearUnread 是否清除该会话未读消息
     */
    void loadMessages(String context, long beforeMsgId, boolean clearUnread);

    /**
     * ACK消息
     */
    void ackMessage(String senderId, long msgId);

    /**
     * Takes the whole message object, as recall and resend do, rather than an id.
     */
    void deleteMessage(ChatMsg msg);

    // ==================== 消息操作 ====================

    /**
     * 撤回消息
     */
    void recallMessage(ChatMsg msg);

    /**
     * 重新发送失败的消息
     */
    void resendMessage(ChatMsg msg, boolean isEmoAnim);

    // ==================== 特殊消息发送 ====================

    /**
     * 发送礼物消息
     */
    void sendGiftMessage(GiftChatMsg msg);

    /**
     * 发送游戏邀请
     */
    void sendGameInvite(int gameId, int gameChildId, int resultNum, GameInviteMsg msg);

    void sendTeamInvite(TeamInviteMsg msg, int roomIdx, String roomName, int gameId);

    void sendJackarooInvite(JackarooTeamInviteMsg msg, int roomIdx, int gameId, String roomName, int mode);

    void sendBlackNightInvite(TeamBlackNightInviteMsg msg, int roomIdx, String roomName, int picndex);

    /**
     * Identifies the message by an int id, whereas ackMessage and loadMessages use long ids.
     */
    void updateRoomStatus(int messageId, String uri);

    // ==================== 状态操作 ====================

    void clearUnread(int senderId);

    /**
     * Sender ids here are ints, while ackMessage takes the sender as a String.
     */
    void setRead(int senderId, boolean read);

    void setMuted(int senderId, boolean isMuted);

    /**
     * Carries the sender type, the sending player and the message id alongside the message itself.
     */
    void onPlayerMessage(int senderType, Player player, long msgId, ChatMsg msg);

    void loadHistoryBefore(long before);
}
