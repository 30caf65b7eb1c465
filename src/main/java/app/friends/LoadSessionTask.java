/*
 * Runs on the single-thread pool: queries one page of a session through the presenter, then posts
 * the result, possibly null, to the main thread as a ShowMessagesTask. reserve drives the query
 * and is passed to the view, while isLast goes only to the view.
 */
package app.friends;

import com.norrira.games.common.chat.entity.ChatMsg;

import java.util.List;

import app.util2.ThreadUtils;

public class LoadSessionTask implements Runnable {
    public final String sessionId;
    public final long increaseId;
    public final boolean reserve;
    public final boolean isLast;

    public final ChatPresenter2 presenter;

    public LoadSessionTask(ChatPresenter2 presenter, String sessionId, long increaseId, boolean reserve, boolean isLast) {
        this.presenter = presenter;
        this.sessionId = sessionId;
        this.increaseId = increaseId;
        this.reserve = reserve;
        this.isLast = isLast;
    }

    @Override
    public void run() {
        List<ChatMsg> msgs = ChatPresenter2.queryMessagesOf(presenter, sessionId, increaseId, reserve);
        ThreadUtils.postToMain(new ShowMessagesTask(this, msgs));
    }

}
