package event;

import app.event2.Event;

/**
 * Asks the VIP views to fetch the VIP info again, as after a VIP purchase.
 */
public class VipRefreshEvent extends Event {
}
