/*
 * Serializable pairing of a room id with a RoomRoutingPage, set once in the constructor and
 * exposed only through getters.
 */
package com.norrira.games.service.entity;

import java.io.Serializable;

public class RoomRoutingModel implements Serializable {
    private long roomId;
    private RoomRoutingPage page;

    public RoomRoutingModel(long roomId, RoomRoutingPage page) {
        this.roomId = roomId;
        this.page = page;
    }

    public RoomRoutingPage getPage() {
        return page;
    }

    public long getRoomId() {
        return roomId;
    }
}
