/*
 * Callbacks the chat presenter uses: live system messages arrive one at a time, and stored pages
 * arrive as lists.
 */
package chat2;

import com.norrira.games.common.chat.entity.ChatMsg;

import java.util.List;

import app.mvp.ContextProvider;

public interface ChatView extends ContextProvider {
    void onSysMsgReceived(ChatMsg chatMsg, boolean fromDatabase);
    void onMessagesLoaded(List<ChatMsg> msgList, boolean firstPage);
}
