/*
 * Empty final class used as the type of RoomParam's unread second constructor parameter.
 */
package com.norrira.games.service.entity;

public final class RoomParamMarker {
}
