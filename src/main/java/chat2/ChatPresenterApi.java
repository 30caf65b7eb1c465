/*
 * Contract for the chat presenter bound to a ChatView: session setup, paged message loading and
 * clearing unread counts.
 */
package chat2;

import app.mvp.PresenterView;

public interface ChatPresenterApi extends PresenterView<ChatView> {

    void setSessionConfig(int expectType, int unReadSequenceId);

    void loadSessionMessages(String sessionId, long sequenceId, String msgId);

    void clearSessionUnreadCount(String sessionId);
    void clearSessionUnread(String sessionId);
}
