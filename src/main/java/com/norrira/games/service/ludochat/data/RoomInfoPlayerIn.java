/*
 * A plain mutable holder for a room: id, idx, image, name and an inquire code, each
 * package-private with a getter and setter.
 */
package com.norrira.games.service.ludochat.data;

public class RoomInfoPlayerIn {
    /**
     * roomId is an int while roomIdx is a long, so the two setters take different widths; no
     * constructor is declared, so numbers start at 0 and strings at null.
     */
    int roomId;
    long roomIdx;
    String roomImage;
    int roomInquireCode;
    String roomName;

    public int getRoomId() {
        return roomId;
    }

    public long getRoomIdx() {
        return roomIdx;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public int getRoomInquireCode() {
        return roomInquireCode;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomIdx(long roomIdx) {
        this.roomIdx = roomIdx;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public void setRoomInquireCode(int roomInquireCode) {
        this.roomInquireCode = roomInquireCode;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
