/*
 * Declares what a chat presenter calls on its screen: showing or inserting history, adding and
 * removing single messages, status updates, and lookups for blocked ids and the last message.
 */
package app.friend.chat;

import com.norrira.games.common.chat.entity.ChatMsg;

import java.util.List;

import app.mvp.ContextProvider;

public interface ChatView extends ContextProvider {
    void showHistory(List<ChatMsg> messages, boolean reset, boolean isShow);
    void insertMessages(List<ChatMsg> insertList, ChatMsg newMessage);
    void addMessage(ChatMsg message);
    void removeMessage(ChatMsg message);
    void clearList();
    void showMessage(ChatMsg message,boolean isShow);
    void updateStatus(int status, boolean isEnabled);
    boolean isBlocked(String idx);
    ChatMsg getLastMessage();
}
