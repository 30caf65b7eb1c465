/*
 * Keeps one NoticeContainer per Activity or Fragment in a HashMap, keyed by the object itself. A
 * new container gets one fresh Notice per provider, in provider order, and removing a key destroys
 * its container before dropping it.
 */
package notice;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import noticecore.Notice;
import noticecore.NoticeProvider;

/**
 * class for keeping track of NoticeContainers
 *
 */
public class ContainerRegistry {
    public Map<Object, NoticeContainer> containers = new HashMap<>();

    public ContainerRegistry() {}

    public void addActivity(Activity activity) {
        // The activity's decor view is cast to FrameLayout and used as the notice layout.
        NoticeContainer container = new NoticeContainer((FrameLayout) activity.getWindow().getDecorView());
        container.setNotices(createNotices(activity));

        containers.put(activity, container);
    }

    public final List<Notice> createNotices(Context context) {
        List<Notice> out = new ArrayList<>();
        for (NoticeProvider provider : NoticeManager.getInstance().getQueue().getProviders()) {
            out.add(provider.create(context));
        }
        return out;
    }


    public void removeActivity(Activity activity) {
        if (containers.containsKey(activity)) {
            containers.get(activity).destroy();
            containers.remove(activity);
        }
    }

    public void addFragment(Fragment fragment, FrameLayout layout) {
        NoticeContainer container = new NoticeContainer(layout);
        // Unlike activities, fragments get their layout from the caller.
        container.setNotices(createNotices(fragment.getContext()));

        containers.put(fragment, container);
    }

    /**
     * A key mapped to null counts as absent here, unlike the containsKey test in removeFragment.
     */
    public boolean hasFragment(Fragment fragment) {
        return containers.get(fragment) != null;
    }

    public void removeFragment(Fragment fragment) {
        if (containers.containsKey(fragment)) {
            containers.get(fragment).destroy();
            containers.remove(fragment);
        }
    }

    /**
     * Returns the live map, which NoticeQueue iterates directly.
     */
    public Map<Object, NoticeContainer> getContainers() {
        return containers;
    }
}
