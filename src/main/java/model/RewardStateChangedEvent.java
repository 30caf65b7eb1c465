package model;

import app.event2.Event;

/**
 * Posted when a sign-in reward has been received, so that views showing it can update.
 */
public class RewardStateChangedEvent extends Event {
}
