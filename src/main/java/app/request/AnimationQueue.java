/*
 * Keeps one shared list of request tasks. enqueue adds a task and starts it at once while the
 * static autoStart flag is true. removeByHashCode finds a task by its hash code, releases it and
 * drops it from the list.
 */
package app.request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用于请求的队列
 */
public class AnimationQueue {

    /**
     * Holder class, so the shared queue is created only when getInstance first touches it.
     */
    public static class InstanceHolder {
        public final static AnimationQueue instance = new AnimationQueue();
    }

    public static AnimationQueue getInstance() {
        return InstanceHolder.instance;
    }

    public AnimationQueue() {
    }

    public List<RequestTask> animations = new ArrayList<>();
    public static boolean autoStart = true;

    public void enqueue(RequestTask animation) {
        animations.add(animation);
        if (autoStart) {
            animation.start();
        }
    }

    /**
     * Request ids handed out by RequestBuilder.send are task hash codes. Only the first matching
     * task is released and removed, and an empty list or no match does nothing.
     */
    public void removeByHashCode(int code) {
        if (animations == null || animations.isEmpty()) {
            return;
        }
        RequestTask findAnimation = null;
        Iterator<RequestTask> it = animations.iterator();
        while (it.hasNext()) {
            RequestTask onQueAnimation = it.next();
            if (onQueAnimation.hashCode() == code) {
                findAnimation = onQueAnimation;
                break;
            }
        }

        if (findAnimation != null) {
            findAnimation.release();
            animations.remove(findAnimation);
        }
    }
}
