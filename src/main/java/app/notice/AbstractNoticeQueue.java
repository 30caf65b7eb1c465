/*
 * Feeds a list of pending items one at a time to the registered notice hosts. showNextotice takes
 * the head item, sends it either to the host under getCurrentKey or to every host, and then
 * removes it from the list. Each host reports skips of target-class dialogs back. Once the skip
 * count reaches the number of hosts addressed, running is cleared and the next item is shown one
 * second later. setPending must be called before showNext.
 */
package app.notice;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.dialog.Dialog2;
import app.ui.target.TargetHolder;
import util.MainHandler;
public abstract class AbstractNoticeQueue<S, O extends TargetHolder> {

    /**
     * Handler used to post the one-second delayed advance to the next item.
     */
    public MainHandler handler;
    public List<S> pending;
    public boolean running;
    /**
     * Counts onSkipped calls for target-class dialogs in the current round; showNext resets it to
     * zero and onSkipped compares it with the host total.
     */
    public int visibleCount;

    public AbstractNoticeQueue() {
        handler = new MainHandler();
        running = false;
    }

    public void setPending(List<S> pending) {
        this.pending = pending;
    }

    /**
     * Default hook returning true, which makes showNext return early while a round is running;
     * subclasses may override it.
     */
    public boolean canShowNext() {
        return true;
    }

    public void showNext() {
        // An empty list does nothing; with the default canShowNext, a running round also blocks a
        // new one.
        if (pending.isEmpty() || (running && canShowNext())) {
            return;
        }

        running = true;
        visibleCount = 0;

        Map<Object, NoticeHost> hosts = NoticeManager.getInstance().getHosts().getHosts();
        if (getCurrentKey() != null) {
            // 只分发给指定的Host
            NoticeHost host = hosts.get(getCurrentKey());
            // A key with no registered host drops the head item and ends the round without
            // scheduling another showNext.
            if (host == null) {
                pending.remove(0);
                running = false;
                return;
            }
            // Only one host is addressed, so a single counted skip completes the round.
            dispatchNotice(getCurrentKey(), host, 1);
        } else {
            // 分发给所有Host
            Iterator<Map.Entry<Object, NoticeHost>> it = hosts.entrySet().iterator();
            // Each non-null host counts once, so the queue advances only after all current hosts skip.
            int total = 0;
            // Null hosts are not counted, and dispatchNotice ignores them. Example: three entries
            // with one null value give total 2.
            for (NoticeHost h : hosts.values()) {
                if (h != null) {
                    total++;
                }
            }
            if (total == 0) {
                pending.remove(0);
                running = false;
                return;
            }
            while (it.hasNext()) {
                Map.Entry<Object, NoticeHost> e = it.next();
                dispatchNotice(e.getKey(), e.getValue(), total);
            }
        }

        // The head item is removed once dispatch is done; dispatchNotice has already read it.
        pending.remove(0);
    }

    public Object getCurrentKey() {
        return null;
    }

    public final void dispatchNotice(Object key, NoticeHost host, int total) {
        if (host == null) {
            return;
        }

        S param = pending.get(0);
        host.setListener(new NoticeHost.NoticeListener() {
            @Override
            public void onDismissed(Dialog2 dialog) {

            }

            @Override
            public void onSkipped(Dialog2 dialog) {
                Class cls = dialog.getClass();
                // Only skips of dialogs whose class equals the target class count toward the
                // round.
                if (cls == getTargetClass()) {
                    visibleCount += 1;
                }
                // 本次事务最后一个弹窗consume后, 过1000毫秒再显示一下一个弹窗
                if (visibleCount == total) {
                    // Any earlier delayed advance on this handler is dropped before the new one is
                    // posted.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            running = false;
                            showNext();
                        }
                    }, 1000);
                }
            }
        });

        // A null holder makes showNotices return without showing anything, although the listener
        // has already been replaced.
        O target = createNotice(param);
        if (target != null) {
            target.setTarget(getTargetClass());
            // The class of the host key is recorded, so with an Activity key this is the
            // Activity's class.
            target.setTargetFragment(key.getClass());
        }

        host.showNotices(target);
    }

    /**
     * Dialog class that host dialogs are matched against and whose skips are counted.
     */
    public abstract Class getTargetClass();

    /**
     * Builds the holder for one pending item; returning null shows nothing for that host.
     */
    public abstract O createNotice(S params);
}
