package model;

import app.event2.Event;

/**
 * Asks the sign-in presenter to close its dialog.
 */
public class DismissSignInEvent extends Event {
}
