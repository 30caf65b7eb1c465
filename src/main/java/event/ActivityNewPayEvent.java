package event;

import app.event2.Event;

/**
 * The outcome of buying an activity item, handed on to the activity's web page.
 */
public class ActivityNewPayEvent extends Event {
    public final long activityId;
    public final long itemId;
    public final boolean paySuccess;

    public ActivityNewPayEvent(long activityId, long itemId, boolean paySuccess) {
        this.activityId = activityId;
        this.itemId = itemId;
        this.paySuccess = paySuccess;
    }
}
