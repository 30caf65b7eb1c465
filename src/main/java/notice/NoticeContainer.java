/*
 * Holds one Activity's or Fragment's layout together with the notices created for it, and shows a
 * request on the notices whose class equals the request target. The views of shown notices are
 * placed in the layout by priority and tracked in shown. Their show and dismiss events are relayed
 * to the single callback, which NoticeQueue replaces for each request.
 */
package notice;

import android.view.View;
import android.widget.FrameLayout;

import com.example.common.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import noticecore.Notice;

import request.NoticeRequest;

/**
 * container for notices
 *
 */
public class NoticeContainer {
    public Callback2 callback;
    public List<Notice> notices;
    public FrameLayout layout;
    /**
     * Copy-on-write list, so loops over shown work on a snapshot and removals made by onDismiss
     * during those loops do not throw.
     */
    public List<Notice> shown = new CopyOnWriteArrayList<>();

    public NoticeContainer(FrameLayout frameLayout) {
        this.layout = frameLayout;
    }

    public void destroy() {
        // isShowing is checked after onDestroy, and notices still showing are reported as
        // dismissed so a waiting queue still counts them.
        if (notices == null || notices.isEmpty()) return;

        for (Notice notice : notices) {
            notice.onDestroy();
            if (callback != null && notice.isShowing()) {
                callback.onNoticeDismiss(notice);
            }
        }
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setNotices(List<Notice> notices) {
        this.notices = notices;
    }

    public interface Callback2 {

        void onNoticeShow(Notice notice);

        void onNoticeDismiss(Notice notice);
    }

    /**
     * attempts to show a request on the notices whose class is its target
     */
    public void showRequest(NoticeRequest request) {
        if (request == null) return;
        if (null == layout) return;

        if (notices == null || notices.isEmpty()) {
            return;
        }

        for (final Notice notice : notices) {
            // Class identity test: a subclass of the target class does not match.
            if (request.getTarget() != notice.getClass()) {
                continue;
            }
            if (!shown.isEmpty()) {
                for (Notice notice1 : shown) {
                    notice1.onNewNoticeRequest();
                }
            }
            // When another notice is already shown, this one is shown only if it can overlay or
            // has the same class as the current notice; otherwise it is reported as dismissed at
            // once, so a queue counting dismissals still moves on.
            if (!shown.isEmpty()) {
                boolean isShownClass = false;
                Notice currentNotice = NoticeManager.getInstance().getCurrentNotice();
                if (currentNotice != null && currentNotice.getClass() == notice.getClass()) {
                    isShownClass = true;
                }
                if (notice.canOverlay() || isShownClass) {
                } else {
                    if (callback != null) {
                        callback.onNoticeDismiss(notice);
                    }
                    continue;
                }
            }
            final int priority = notice.priority();
            final View view = notice.getView();
            view.setTag(R.id.game_notice_view_tag, priority);
            // A view already in the layout keeps its place; only its tag is refreshed.
            if (layout.indexOfChild(view) < 0) {
                //根据优先级，进行排序
                int childCount = layout.getChildCount();
                if (childCount > 0) {
                    // Children stay in descending priority by index, because the view goes before
                    // the first tagged child whose priority is at or below its own. With tagged
                    // priorities 5 and 3, priority 4 lands at index 1; untagged children are
                    // skipped, and if none qualifies the view is appended.
                    int addPosition = childCount;
                    for (int i = 0; i < childCount; i++ ) {
                        View curView = layout.getChildAt(i);
                        if (curView.getTag(R.id.game_notice_view_tag) instanceof Integer
                                && (int)curView.getTag(R.id.game_notice_view_tag) <= priority) {
                            addPosition = i;
                            break;
                        }
                    }
                    layout.addView(view, addPosition);
                } else {
                    layout.addView(view);
                }
            }
            notice.setCallback(new Notice.InviteCallback() {
                @Override
                public void onShow() {
                    if (callback != null) {
                        callback.onNoticeShow(notice);
                    }
                }

                @Override
                public void onDismiss() {
                    // Dismissal clears the manager's current notice, detaches the view, reports to
                    // the callback and then forgets the notice.
                    NoticeManager.getInstance().setCurrentNotice(null);
                    if (layout != null) {
                        layout.removeView(view);
                    }
                    if (callback != null) {
                        callback.onNoticeDismiss(notice);
                    }
                    shown.remove(notice);
                }
            });
            NoticeManager.getInstance().setCurrentNotice(notice);
            if (!shown.contains(notice)) {
                shown.add(notice);
            }
            notice.setRequest(request);
            notice.show();
        }


    }
}
