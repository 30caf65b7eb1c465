/*
 * Keeps one NoticeHost per attached Activity or Fragment, keyed by that object. Each host is
 * filled with fresh dialogs from every registered DialogFactory. Detaching dismisses the host's
 * dialogs before removing it. The map itself is returned, so NoticeManager and the queue read the
 * same live entries.
 */
package app.notice;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.dialog.Dialog2;
import app.ui.dialog.DialogFactory;

public class HostRegistry {

    public Map<Object, NoticeHost> hosts;

    public HostRegistry() {
        hosts = new HashMap<>();
    }

    public void attachActivity(Activity who) {
        // The Activity's decor view is cast to FrameLayout and becomes the container that notice
        // views are added to.
        NoticeHost host = new NoticeHost((FrameLayout) who.getWindow().getDecorView());
        host.setNotices(createNotices(who));
        // Attaching the same Activity again replaces the earlier host without calling dismissAll
        // on it.
        hosts.put(who, host);
    }

    public void detachActivity(Activity who) {
        if (hosts.containsKey(who)) {
            hosts.get(who).dismissAll();
            hosts.remove(who);
        }
    }

    public void attachFragment(Fragment who, FrameLayout wrapper) {
        NoticeHost host = new NoticeHost(wrapper);
        host.setNotices(createNotices(who.getContext()));
        hosts.put(who, host);
    }

    public boolean hasFragment(Fragment who) {
        NoticeHost host = hosts.get(who);
        return host != null;
    }

    public void detachFragment(Fragment who) {
        if (hosts.containsKey(who)) {
           hosts.get(who).dismissAll();
           hosts.remove(who);
        }
    }

    public Map<Object, NoticeHost> getHosts() {
        return hosts;
    }

    /**
     * Creates one new dialog per factory in registration order, so each host owns its own
     * instances; factories added later do not reach hosts that already exist.
     */
    public final List<Dialog2> createNotices(Context context) {
        ListenerRegistry listenerRegistry = NoticeManager.getInstance().getListeners();
        List<Dialog2> notices = new ArrayList<>();

        for (DialogFactory listener : listenerRegistry.getListeners()) {
            // 由工厂创建弹窗
            notices.add(listener.create(context));
        }

        return notices;
    }
}
