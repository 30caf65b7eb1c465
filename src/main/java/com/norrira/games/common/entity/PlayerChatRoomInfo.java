/*
 * Holds one chat room's details (numeric idx and id, room name, ip, url and member count) as plain
 * fields with getters and setters and no other logic.
 */
package com.norrira.games.common.entity;

public class PlayerChatRoomInfo {
    /**
     * The fields are package-private, so classes in this package can read them without the
     * getters. idx is a long and id an int, each with its own accessors.
     */
    long idx;
    String roomName;
    int id;
    String ip;
    String url;
    int memberNum;

    public int getId() {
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

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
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

    public void setUrl(String url) {
        this.url = url;
    }
}
