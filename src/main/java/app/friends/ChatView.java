/*
 * Declares the chat screen's view contract: showing one message or a list (refresh, append after a
 * given message, clear), unread and recalled states, and queries for the last message and blocked
 * players.
 */
package app.friends;

import com.norrira.games.common.chat.entity.ChatMsg;

import java.util.List;

import app.mvp.ContextProvider;

/**
 * 聊天界面 View 接口
 */
public interface ChatView extends ContextProvider {

    /** 显示新消息/单条消息 */
    void showNewMessage(ChatMsg msg);

    void showMessage(ChatMsg message, boolean refreshRecycler);

    ChatMsg getLastMessage();

    void showMessages(List<ChatMsg> list, boolean isRefresh, boolean softRefresh);

    void showMessagesAfter(List<ChatMsg> list, ChatMsg chatMsg);

    void clearMessages();

    void showUnread(int senderId, boolean read);

    /** 显示撤回消息 */
    void showRecalled(ChatMsg msg);

    /** 检查用户是否被拉黑 */
    boolean isBlocked(String playerId);
}
