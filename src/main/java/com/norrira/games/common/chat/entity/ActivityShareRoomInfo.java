/*
 * Plain holder for a shared room's index, ip, room name, url and room id, each exposed through a
 * getter and setter with no checks or conversion.
 */
package com.norrira.games.common.chat.entity;

public class ActivityShareRoomInfo {
    /**
     * Fields are package-private, so other classes in the entity package can read them directly.
     */
    long idx;
    String ip;
    String roomName;
    String url;
    long roomId;

    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

}
