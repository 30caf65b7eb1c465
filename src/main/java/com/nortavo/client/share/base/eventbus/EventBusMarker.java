package com.nortavo.client.share.base.eventbus;

/**
 * Class only for marker.
 */
public final class EventBusMarker {}
