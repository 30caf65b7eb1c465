package event;

import app.event2.Event;

/**
 * The outcome of an activity purchase, handed on to the activity's web page.
 */
public class ActivityPayEvent extends Event {
    public final String thirdPartyId;
    public final boolean success;

    public ActivityPayEvent(String thirdPartyId, boolean success) {
        this.thirdPartyId = thirdPartyId;
        this.success = success;
    }
}
