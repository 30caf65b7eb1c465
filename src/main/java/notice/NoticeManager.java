/*
 * Single process-wide entry point that ties notice providers to the containers kept for each
 * Activity and Fragment, and remembers the notice shown last. Providers should be added before
 * containers are registered, because each container builds its notices from the provider list when
 * it is registered and never rereads that list.
 */
package notice;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import noticecore.Notice;
import noticecore.NoticeProvider;

/**
 * NoticeManager to manage notices
 *
 */
public class NoticeManager {
    public Notice currentNotice;

    /**
     * Holder class idiom: instance is created when getInstance first touches SingletonHolder.
     */
    public static class SingletonHolder {
        public static NoticeManager instance = new NoticeManager();
    }

    public static NoticeManager getInstance(){
        return NoticeManager.SingletonHolder.instance;
    }

    public ContainerRegistry containers = new ContainerRegistry();
    public NoticeCollection queue = new NoticeCollection();

    public NoticeManager() {}

    public void addProvider(NoticeProvider provider) {
        queue.add(provider);
    }


    public void addActivity(Activity activity) {
        containers.addActivity(activity);
    }

    public void removeActivity(Activity activity) {
        containers.removeActivity(activity);
    }

    /**
     * Re-attaching destroys the old container, which reports its showing notices as dismissed,
     * before a new container is built for layout.
     */
    public void attachFragment(Fragment fragment, FrameLayout layout) {
        if (containers.hasFragment(fragment)) {
            containers.removeFragment(fragment);
        }
        containers.addFragment(fragment, layout);
    }

    public void removeFragment(Fragment fragment) {
        containers.removeFragment(fragment);
    }

    public NoticeCollection getQueue() {
        return queue;
    }


    public void setCurrentNotice(Notice currentNotice) {
        this.currentNotice = currentNotice;
    }

    public Notice getCurrentNotice() {
        return currentNotice;
    }

    /**
     * Wraps the fragment's view in a new FrameLayout that it fills, registers that layout as the
     * fragment's container and returns the wrapper instead of inView.
     */
    public FrameLayout wrapFragmentView(Fragment fragment, View inView) {
        if (containers.hasFragment(fragment)) {
            containers.removeFragment(fragment);
        }
        FrameLayout out = new FrameLayout(inView.getContext());
        inView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        out.addView(inView);
        containers.addFragment(fragment, out);
        return out;
    }

    public ContainerRegistry getContainers() {
        return containers;
    }
}
