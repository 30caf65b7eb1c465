package signevents;

import app.event2.Event;

/**
 * Posted when the weekly sign-in view has changed its receive button.
 */
public class SignUiUpdateEvent extends Event {
}
