package event;

import app.event2.Event;

/**
 * Tells the VIP views whether today's VIP reward can be received.
 */
public class VipStateEvent extends Event {
    public final boolean enabled;

    public VipStateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
