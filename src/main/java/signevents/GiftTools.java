package signevents;

import app.event2.Event;

/**
 * Posted when the weekly sign-in rewards have been handled, so that views showing them can update.
 */
public class GiftTools extends Event {
}
