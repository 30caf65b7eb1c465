/*
 * Shows queued items one at a time as notice requests across the registered containers. showNext
 * turns the head of pending into a request through createRequest and hands it to the container
 * under getTargetKey or to every container, then drops the head. Dismiss callbacks count
 * getNoticeClass dismissals, and once every asked container has reported, the queue waits one
 * second, clears running and shows the next item. setPending must be called before showNext, since
 * pending starts as null.
 */
package notice;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.MainHandler;

import noticecore.Notice;

import request.NoticeRequest;

/**
 * 公告展示队列基类
 *
 */
public abstract class NoticeQueue<S,O extends NoticeRequest> {
    public MainHandler handler = new MainHandler();
    public List<S> pending;
    public boolean running = false;
    public int shownCount;

    public NoticeQueue() {
    }

    public Object getTargetKey(){
        return null;
    }

    public boolean canShowAgain(){
        return true;
    }

    public void showNext() {
        // A running round blocks a new one only when canShowAgain is true; a subclass returning
        // false lets a new round start over a running one.
        if (pending.isEmpty() || (running && canShowAgain())) {
            return;
        }
        running = true;
        shownCount = 0;
        Map<Object, NoticeContainer> containers = NoticeManager.getInstance().getContainers().getContainers();
        if (getTargetKey() != null){
            NoticeContainer container = containers.get(getTargetKey());
            if (container == null) {
                running = false;
                return;
            }
            // With a target key only that container is asked, so total is 1 and one matching
            // dismissal ends the round.
            showNotice(getTargetKey(),container,1);
        } else {
            if (containers.isEmpty()) {
                running = false;
                return;
            }
            Iterator<Map.Entry<Object, NoticeContainer>> iterator = containers.entrySet().iterator();
            int total = containers.size();
            while (iterator.hasNext()){
                Map.Entry<Object, NoticeContainer> next = iterator.next();
                showNotice(next.getKey(),next.getValue(),total);
            }
        }
        // The head is removed only after every container has been given it, because showNotice
        // reads pending.get(0).
        pending.remove(0);
    }

    public final void showNotice(Object key, NoticeContainer container,int total) {
        if (container == null) {
            return;
        }
        S toRequest = pending.get(0);
        container.setCallback(new NoticeContainer.Callback2() {
            @Override
            public void onNoticeShow(Notice notice) {

            }

            @Override
            public void onNoticeDismiss(Notice notice) {
                if (notice.getClass() == getNoticeClass()) {
                    shownCount ++;
                }
                // shownCount is shared by every callback of the round; with 3 containers, the
                // third matching dismissal reaches total 3 and schedules the next item.
                if (shownCount == total) {
                    // Clearing the handler first leaves at most one delayed showNext queued.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            running = false;
                            showNext();
                        }
                    },1000);
                }
            }
        });

        O request = createRequest(toRequest);
        if (request != null) {
            request.setTarget(getNoticeClass());
            request.setTargetFragment(key.getClass());
        }
        container.showRequest(request);
    }

    public abstract Class getNoticeClass();

    public abstract O createRequest(S toRequest);

    public void setPending(List<S> pending) {
        this.pending = pending;
    }
}
