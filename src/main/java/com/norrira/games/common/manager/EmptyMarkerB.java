package com.norrira.games.common.manager;

/**
 * Marker type for the {@link DialogManager} constructor overload.
 */
public final class EmptyMarkerB { }
