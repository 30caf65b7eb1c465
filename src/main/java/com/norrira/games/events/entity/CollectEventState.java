/*
 * Three flags for an event's collect UI: the event red dot, the banner collect button and the
 * banner glow.
 */
package com.norrira.games.events.entity;

public class CollectEventState {
    public boolean bannerCollectButton;
    public boolean bannerGlow;
    public boolean eventRedDot;

    /**
     * The parameter order (red dot, button, glow) differs from the field declaration order, so
     * arguments must follow the parameters.
     */
    public CollectEventState(boolean eventRedDot, boolean bannerCollectButton, boolean bannerGlow) {
        this.eventRedDot = eventRedDot;
        this.bannerCollectButton = bannerCollectButton;
        this.bannerGlow = bannerGlow;
    }
}
