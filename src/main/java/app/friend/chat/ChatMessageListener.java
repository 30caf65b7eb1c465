/*
 * Declares a presenter bound to a ChatView that also takes chat events: team and game invites for
 * several game kinds, online and mute changes, message send, read, delete and gift events, record
 * and session removal, unread counts, room closure and name changes.
 */
package app.friend.chat;

import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.CarromTeamInviteMsg;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.GameInviteMsg;
import com.norrira.games.common.chat.entity.GiftChatMsg;
import com.norrira.games.common.chat.entity.JackarooTeamInviteMsg;
import com.norrira.games.common.chat.entity.TeamBlackNightInviteMsg;
import com.norrira.games.common.chat.entity.TeamInviteMsg;
import com.norrira.games.service.entity.Player;

import app.mvp.PresenterView;

public interface ChatMessageListener extends PresenterView<ChatView> {
    void showError(String message);

    void onTeamInvite(TeamInviteMsg msg, int err, String name, int i);

    /**
     * Same shape as the other team invite callbacks, with an extra enterType.
     */
    void onJackarooInvite(JackarooTeamInviteMsg msg, int err, int enterType, String name, int i);

    void onCarromInvite(CarromTeamInviteMsg msg, int err, String name, int i);

    void onBlackNightInvite(TeamBlackNightInviteMsg msg, int err, String name, int i);

    void onGameInvite(int err, int max, int msgType, GameInviteMsg msg);
    void onOnlineChanged(int idx, boolean isOnline);
    void onMuteChanged(int idx, boolean muted);
    void onMessageSent(ChatMsg msg, boolean isMine);
    /**
     * Unlike onMessageSent, this also carries the ChatManager.SendCallback of the send.
     */
    void onMessageSendResult(ChatMsg msg, boolean isMine, ChatManager.SendCallback result);
    void onPlayerMessage(int type, Player player, long time, ChatMsg msg);
    void onMessageRead(ChatMsg msg);
    void onMessageDeleted(ChatMsg msg);
    void onRecordRemoved(String key, long result, boolean isMine);
    void onSessionRemoved(String key, long startTime);
    void onUnreadCount(int filterType);
    void onGiftReceived(GiftChatMsg msg);
    void onRoomClosed(long roomId);
    void onNameChanged(int sessionId, String userName);
}
