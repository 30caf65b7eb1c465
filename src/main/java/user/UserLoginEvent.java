package user;

import app.event2.Event;

/**
 * Posted when a user has logged in.
 */
public class UserLoginEvent extends Event {
}
