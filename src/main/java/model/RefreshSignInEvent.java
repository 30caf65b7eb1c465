package model;

import app.event2.Event;

/**
 * Asks the sign-in presenter to load the sign-in data again.
 */
public class RefreshSignInEvent extends Event {
}
