package events;

import app.event2.Event;

/**
 * Posted by the sign-in dialog when its state has changed, so that views showing it can update.
 */
public class ViewRefreshEvent extends Event {
}
