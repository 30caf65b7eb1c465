/*
 * Empty final class with no members, carrying no state or behavior.
 */
package com.norrira.games.common.manager;

public final class EmptyMarkerC { }
