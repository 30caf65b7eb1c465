package com.norrira.games.common.manager;

/**
 * Marker type for the {@link AppBackgroundState} constructor overload.
 */
public final class EmptyMarkerA { }
