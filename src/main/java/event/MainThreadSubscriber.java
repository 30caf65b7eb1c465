/*
 * Contract for EventBus subscribers that receive every Message2 on the main thread.
 */
package event;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public interface MainThreadSubscriber {

    @Subscribe(threadMode = ThreadMode.MAIN)
    void onEventMainThread(Message2 event);
}
