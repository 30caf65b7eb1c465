package busevent;

import app.event2.Event;

/**
 * Asks the events page to load its whole event list again.
 */
public class ActivityRefreshEvent extends Event {
}
