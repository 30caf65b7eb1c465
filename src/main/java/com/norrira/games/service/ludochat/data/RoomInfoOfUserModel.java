/*
 * Mutable holder for a room's name, member count, bar level and image, ip, and the two long
 * identifiers id and idx. Setters store values as given, with no validation, and getters return
 * them unchanged; strings are null and numbers zero until set.
 */
package com.norrira.games.service.ludochat.data;

public class RoomInfoOfUserModel {
    String barImage;
    int barLevel;
    long id;
    long idx;
    String ip;
    int memberNum;
    String roomName;

    public String getBarImage() {
        return barImage;
    }

    public int getBarLevel() {
        return barLevel;
    }

    public long getId() {
        return id;
    }

    public long getIdx() {
        return idx;
    }

    public String getIp() {
        return ip;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setBarImage(String barImage) {
        this.barImage = barImage;
    }

    public void setBarLevel(int barLevel) {
        this.barLevel = barLevel;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
