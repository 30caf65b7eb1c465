/*
 * Holds one ActivityDetailInfo as a public field so it can travel as an Event.
 */
package app.event.model;

import com.norrira.games.events.entity.ActivityDetailInfo;

import app.event2.Event;

public class ActivityDetailHolder extends Event {
    public ActivityDetailInfo activityDetail;

    public ActivityDetailHolder(ActivityDetailInfo activityDetail) {
        this.activityDetail = activityDetail;
    }
}
