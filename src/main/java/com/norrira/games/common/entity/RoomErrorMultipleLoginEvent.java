/*
 * Event that carries a room id and a head value. It has value equality on both fields, so two
 * events for the same room and head are equal and hash alike, for example when kept in a set.
 */
package com.norrira.games.common.entity;

import java.util.Objects;

public class RoomErrorMultipleLoginEvent {
    private long roomId;
    private int head;

    public RoomErrorMultipleLoginEvent(long roomId, int head) {
        this.roomId = roomId;
        this.head = head;
    }

    @Override
    public boolean equals(Object obj) {
        // Also returns false for null, since instanceof is false for null.
        if (!(obj instanceof RoomErrorMultipleLoginEvent)) {
            return false;
        }
        RoomErrorMultipleLoginEvent event = (RoomErrorMultipleLoginEvent) obj;
        return roomId == event.roomId
                && head == event.head;
    }

    public int getHead() {
        return head;
    }

    public long getRoomId() {
        return roomId;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping the two consistent.
        return Objects.hash(roomId, head);
    }


    /**
     * Changing head or roomId after the event is stored in a hash-based collection alters its
     * hash, so it can no longer be found there.
     */
    public void setHead(int head) {
        this.head = head;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
