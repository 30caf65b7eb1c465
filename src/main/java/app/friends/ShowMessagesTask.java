/*
 * Main-thread half of a page load: hands the queried list, isLast and reserve to the view, and
 * does nothing when no view is attached.
 */
package app.friends;

import java.util.List;

public class ShowMessagesTask implements Runnable {
    public final LoadSessionTask task;
    public final List msgs;

    public ShowMessagesTask(LoadSessionTask task, List msgs) {
        this.task = task;
        this.msgs = msgs;
    }

    @Override
    public void run() {
        if (task.presenter.getView() != null) {
            task.presenter.getView().showMessages(msgs, task.isLast, task.reserve);
        }
    }
}
