/*
 * Receiver contract for EventMessage posts, marked for delivery on the main thread.
 */
package app.stats;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public interface MainThreadSubscriber {
    @Subscribe(threadMode = ThreadMode.MAIN)
    void onEventMainThread(EventMessage ObjectWhat);

}
