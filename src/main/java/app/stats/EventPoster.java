/*
 * Builds EventMessage objects from a code, an optional int argument and a payload, and posts them
 * on the process-wide greenrobot bus (EventBus2.getDefault), either sticky or plain. Every post method ends in
 * postMessageSticky or postWhatWithObjSticky, and both hand off to postEvent, which logs and then
 * does the post. registerSubscriber and unregisterSubscriber add and remove receivers on that same
 * bus.
 */
package app.stats;

import util.Logger;

import util.MainThreadHelper;

import app.eventbus.EventBus2;
import org.greenrobot.eventbus.EventBus;

/**
 * @description: 发送EventBus消息
 */
public abstract class EventPoster {

    public static EventBus getBus() {
        return EventBus2.getDefault();
    }

    public static void postWhat(int what) {
        postWhatWithObjSticky(what, null, false);
    }

    public static void postMessage(int what, int arg1, Object obj) {
        postMessageSticky(what, arg1, obj, false);
    }

    public static void postMessageSticky(int what, int arg1, Object obj, boolean isSticky) {
        // The raw EventMessage type is used, so obj accepts any Object.
        EventMessage messageWhat = new EventMessage();
        messageWhat.what = what;
        messageWhat.arg1 = arg1;
        messageWhat.obj = obj;
        postEvent(messageWhat, isSticky);

    }

    /**
     * arg1 is never set here and stays 0, which looks the same to receivers as postMessage called
     * with arg1 0.
     */
    public static void postWhatWithObjSticky(int what, Object obj, boolean isSticky) {
        EventMessage messageWhat = new EventMessage();
        messageWhat.what = what;
        messageWhat.obj = obj;
        postEvent(messageWhat, isSticky);
    }


    /**
     * The post is deferred through MainThreadHelper.postDelayed and is always non-sticky; what is
     * final so the Runnable can capture it.
     */
    public static void postWhatDelayed(final int what, long delayMillis) {
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                postWhat(what);
            }
        }, delayMillis);

    }

    public static void postWhatWithObj(int what, Object obj) {
        postWhatWithObjSticky(what, obj, false);
    }

    public static void postWhatSticky(int what, boolean isSticky) {
        postWhatWithObjSticky(what, null, isSticky);
    }

    /**
     * isSticky picks postSticky over post; the log line uses the message's toString.
     */
    public static void postEvent(EventMessage messageWhat, boolean isSticky) {
        Logger.log("post " + " " + "messageWhat = " + messageWhat);
        if (isSticky) {
            getBus().postSticky(messageWhat);
        } else {
            getBus().post(messageWhat);
        }
    }

    public static void registerSubscriber(Object object) {
        getBus().register(object);
    }

    public static void unregisterSubscriber(Object object) {
        getBus().unregister(object);
    }
}
