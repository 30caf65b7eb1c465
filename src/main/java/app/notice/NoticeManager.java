/*
 * Process-wide singleton that holds the host registry, the dialog factory registry and the dialog
 * currently shown. Activities and fragments attach and detach through it. Attaching a fragment
 * wraps its view in a new FrameLayout, which becomes that fragment's notice container. NoticeHost
 * sets and clears the current dialog.
 */
package app.notice;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ui.dialog.Dialog2;
import app.ui.dialog.DialogFactory;

public class NoticeManager {

    public static class SingletonHolder {
        /**
         * Created when the holder class is first loaded, which happens on the first getInstance
         * call.
         */
        public static NoticeManager INSTANCE = new NoticeManager();
    }

    public static NoticeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public HostRegistry hosts;
    public ListenerRegistry listeners;

    // 当前展示中的弹窗
    public Dialog2 current;

    public NoticeManager() {
        hosts = new HostRegistry();
        listeners = new ListenerRegistry();
    }

    public HostRegistry getHosts() {
        return hosts;
    }

    public void attachActivity(Activity who) {
        hosts.attachActivity(who);
    }

    public void detachActivity(Activity who) {
        hosts.detachActivity(who);
    }

    public FrameLayout attachFragment(Fragment who, View view) {
        // A fragment attached before is detached first, which dismisses its old dialogs, so each
        // fragment keeps one host.
        if (hosts.hasFragment(who)) {
            hosts.detachFragment(who);
        }

        FrameLayout wrapper = new FrameLayout(view.getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The fragment view is made to fill the wrapper; notices for this fragment are added to
        // the returned wrapper.
        view.setLayoutParams(lp);
        wrapper.addView(view);

        hosts.attachFragment(who, wrapper);

        return wrapper;
    }

    /**
     * Registers an existing wrapper again with freshly created dialogs, replacing any earlier host
     * for the fragment.
     */
    public void reattachFragment(Fragment who, FrameLayout wrapper) {
        if (hosts.hasFragment(who)) {
            hosts.detachFragment(who);
        }

        hosts.attachFragment(who, wrapper);
    }

    public void detachFragment(Fragment who) {
        hosts.detachFragment(who);
    }

    /**
     * A factory added here reaches only hosts attached afterwards, since dialogs are created at
     * attach time.
     */
    public void addListener(DialogFactory listener) {
        listeners.addListener(listener);
    }

    public ListenerRegistry getListeners() {
        return listeners;
    }

    public Dialog2 getCurrent() {
        return current;
    }

    public void setCurrent(Dialog2 current) {
        this.current = current;
    }
}
