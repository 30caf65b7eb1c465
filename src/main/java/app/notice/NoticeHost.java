/*
 * Shows notice dialogs inside one FrameLayout container. showNotices picks the dialogs whose class
 * matches the holder's target and dismisses those already shown. It skips non-cancelable ones when
 * others were shown, unless they match the manager's current dialog. It then inserts each view by
 * its priority tag and shows it. Confirming a dialog removes its view, clears the current dialog
 * and reports a skip, while cancel reports only a dismissal. The queue replaces the listener
 * before every dispatch.
 */
package app.notice;

import android.view.View;
import android.widget.FrameLayout;

import com.example.common.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.dialog.Dialog2;
import app.ui.target.TargetHolder;

public class NoticeHost {

    public interface NoticeListener {

        void onSkipped(Dialog2 dialog);

        void  onDismissed(Dialog2 dialog);
    }

    public FrameLayout container;
    public List<Dialog2> notices;
    /**
     * Dialogs shown and not yet confirmed; because the list is copy-on-write, the dismiss loop
     * iterates over a snapshot even if entries are removed meanwhile.
     */
    public List<Dialog2> shown = new CopyOnWriteArrayList<>();
    public NoticeListener listener;

    public NoticeHost(FrameLayout container) {
        this.container = container;
    }

    /**
     * Destroys every dialog and reports a skip for each one still visible, so a waiting queue
     * still counts it toward its total.
     */
    public void dismissAll() {
        if (notices != null && !notices.isEmpty()) {
            for (Dialog2 dialog : notices) {
                dialog.onDestroy();
                // 强制不展示
                if (listener != null && dialog.isVisible()) {
                    listener.onSkipped(dialog);
                }
            }
        }
    }

    public void setListener(NoticeListener listener) {
        this.listener = listener;
    }

    public void setNotices(List<Dialog2> notices) {
        this.notices = notices;
    }

    public void showNotices(TargetHolder target) {
        if (target == null || container == null) {
            return;
        }

        if (notices == null || notices.isEmpty()) {
            return;
        }

        for (Dialog2 n : notices) {
            // A dialog is shown only when its class is exactly the target class; a subclass does
            // not match.
            if (target.getTarget() != n.getClass()) {
                continue;
            }

            // Every dialog already shown is dismissed before this one is placed.
            if (!shown.isEmpty()) {
                for (Dialog2 ed : shown) {
                    ed.dismiss();
                }
            }

            // When any dialog was shown, a non-cancelable dialog is skipped unless its class
            // matches the manager's current dialog, and the skip is reported so the queue still
            // counts it.
            if (!shown.isEmpty()) {
                // already shown
                Dialog2 d = NoticeManager.getInstance().getCurrent();
                boolean self = d != null && d.getClass() == n.getClass();
                if (!n.isCancelable() && !self) {
                    if (listener != null) {
                        listener.onSkipped(n);
                    }
                    continue;
                }
            }

            int priority = n.priority();
            View nv = n.getView();
            // The priority is stored as a view tag so that later insertions can compare against
            // it.
            nv.setTag(R.id.game_notice_view_tag, priority);
            final Dialog2 final_n = n;
            final View final_nv = nv;
            // A view already in the container keeps its position.
            if (container.indexOfChild(nv) < 0) {
                int count = container.getChildCount();

                if (count > 0) {
                    // 插到第一个优先级不高于本弹窗的子View之前, 否则放到最后
                    int index = count;
                    // Children are scanned from index 0, and views without an Integer tag are
                    // passed over. Example: untagged content at 0 and a notice tagged 2 at 1;
                    // priority 5 is inserted at index 1, while priority 1 goes to the end at index
                    // 2.
                    for (int i = 0; i < count; i += 1) {
                        View cv = container.getChildAt(i);
                        if (cv.getTag(R.id.game_notice_view_tag) instanceof Integer
                                && (int) cv.getTag(R.id.game_notice_view_tag) <= priority) {
                            index = i;
                            break;
                        }
                    }

                    container.addView(nv, index);
                } else {
                    container.addView(nv);
                }
            }

            // Only confirmation reports a skip, and skips are what advance the queue; cancel
            // reports a dismissal, which AbstractNoticeQueue ignores.
            n.setListener(new Dialog2.Listener2() {
                @Override
                public void onCancel() {
                    if (listener != null) {
                        listener.onDismissed(final_n);
                    }
                }

                @Override
                public void onConfirm() {
                    NoticeManager.getInstance().setCurrent(null);
                    if (container != null) {
                        container.removeView(final_nv);
                    }
                    if (listener != null) {
                        listener.onSkipped(final_n);
                    }
                    shown.remove(final_n);
                }
            });

            // The last dialog shown in any host becomes the manager's current one, which lets a
            // non-cancelable dialog of the same class take its place.
            NoticeManager.getInstance().setCurrent(n);
            if (!shown.contains(n)) {
                shown.add(n);
            }
            n.setTarget(target);
            n.show();
        }
    }
}
