/*
 * Wraps the default EventBus2 instance with helpers that pack a what code, an optional int and an
 * object into a Message2 and post it, optionally as sticky. Every post overload funnels into
 * sendMessage, which logs the message and picks post or postSticky. Subscribers register and
 * unregister on the same default bus, so a subscriber must be registered before a non-sticky post
 * to receive it.
 */
package event;

import app.util2.Logger2;
import app.util2.ThreadUtils;

import app.eventbus.EventBus2;
import org.greenrobot.eventbus.EventBus;
/** 事件消息总线 */
public abstract class MessageBus {

    public static EventBus getEventBus() {
        return EventBus2.getDefault();
    }

    public static void post(int messageWhat) {
        post(messageWhat, null, false);
    }

    /**
     * Schedules a plain non-sticky post of only the what code on the main thread after
     * delayMillis.
     */
    public static void postDelayed(final int messageWhat, long delayMillis) {
        ThreadUtils.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                post(messageWhat);
            }
        }, delayMillis);
    }

    public static void post(int messageWhat, boolean isSticky) {
        post(messageWhat, null, isSticky);
    }

    public static void post(int messageWhat, Object mes) {
        post(messageWhat, mes, false);
    }

    /**
     * arg1 stays at its default of 0 in messages built by this overload.
     */
    public static void post(int messageWhat, Object mes, boolean isSticky) {
        Message2 messageBus = new Message2();
        messageBus.what = messageWhat;
        messageBus.obj = mes;
        sendMessage(messageBus, isSticky);
    }

    public static void post(int messageWhat, int arg1, Object mes) {
        post(messageWhat, arg1, mes, false);
    }

    public static void post(int messageWhat, int arg1, Object mes, boolean isSticky) {
        Message2 messageBus = new Message2();
        messageBus.what = messageWhat;
        messageBus.arg1 = arg1;
        messageBus.obj = mes;
        sendMessage(messageBus, isSticky);
    }

    public static void sendMessage(Message2 messageBus, boolean isSticky) {
        Logger2.infoWithDefaultTag("post  messageWhat = " + messageBus);
        EventBus bus = getEventBus();
        // A sticky post is also kept by the bus as the last event of its type, so later
        // registrations whose handlers ask for sticky events still receive it.
        if (isSticky) {
            bus.postSticky(messageBus);
        } else {
            bus.post(messageBus);
        }
    }

    public static void register(Object subscriber) {
        EventBus bus = getEventBus();
        bus.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus bus = getEventBus();
        bus.unregister(subscriber);
    }
}
