/*
 * A mutable holder for the chat room a player is currently in: room id and idx, an ip string,
 * online member count, image and name, read and written through plain getters and setters.
 */
package com.norrira.games.service.ludochat.data;

public class PlayerChatRoomInfo {
    /**
     * The fields are package-private, so code in this package can also set them directly, and any
     * field never set stays 0 or null.
     */
    long id;          // 玩家当前所在房间的ID
    long idx;         // 房间IDX
    String ip;
    int memberNum;    // 房间当前在线人数
    String roomImg;   // 房间图像
    String roomName;  // 房间名字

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

    public String getRoomImg() {
        return roomImg;
    }

    public String getRoomName() {
        return roomName;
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

    public void setRoomImg(String roomImg) {
        this.roomImg = roomImg;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

}
