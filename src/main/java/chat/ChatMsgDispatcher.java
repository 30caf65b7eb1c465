/*
 * Holds a static dispatch entry taking a send callback, the chat message, a result code and an
 * error text.
 */
package chat;

import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ChatMsg;

public final class ChatMsgDispatcher {

    public static void dispatch(final ChatManager.SendCallback callback, final ChatMsg chatMsg,
                                final int result, final String error) {
    }

}
