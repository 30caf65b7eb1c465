/*
 * Models a chat message that invites a player into a room. It carries the room id, name, address
 * fields, an optional password and a text. getBodyDetail writes these fields to a JSON body and
 * impl reads the same keys back, so the two key lists must change together. getDetail builds the
 * preview line from the sender and the recipient.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;

import app.util2.ResourceUtils;

import app.game.ServiceRegistry;

import org.json.JSONObject;

/**
 * 房间邀请消息
 */
public class RoomInviteMsg extends ChatMsg {

    long roomId;
    String roomName;

    /**
     * Written and read under the JSON key "idx".
     */
    long barIdx;
    String url;//房间url
    String ip;
    String content;
    String pwd;//房间密码

    @Override
    public JSONObject getBodyDetail() {
        JSONObject body = new JSONObject();
        try {
            // Null strings are written as "" so these keys are always present. pwd has no such
            // guard, and org.json drops a key whose value is null.
            body.put("roomName", roomName != null ? roomName : "");
            body.put("roomId", roomId);
            body.put("url", url != null ? url : "");
            body.put("msg", content != null ? content : "");
            body.put("ip", ip != null ? ip : "");
            body.put("idx", barIdx);
            body.put("pwd",pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    @Override
    public String getDetail() {
        // When the recipient is the logged-in user, the preview names the sender. Otherwise the
        // user is the sender, so it names the recipient. The nickname replaces the localized
        // text's XXX placeholder.
        if (getToPlayer().getIdx() == ServiceRegistry.getInstance().getUserSession().getUserId()) {
            return ResourceUtils.getString(R.string.shared_room_with_you).replace("XXX", getFromPlayer().getNickName());
        } else {
            return ResourceUtils.getString(R.string.you_share_room_with).replace("XXX", getToPlayer().getNickName());

        }
    }

    @Override
    public int getType() {
        return 3004;
    }

    @Override
    public ChatMsg impl(JSONObject body) {
        try {
            // All reads share one try block, and getString and getLong throw on a missing key. If
            // "url" is absent, for example, msg, ip, idx and pwd are never read and keep their
            // previous values.
            roomName = body.getString("roomName");
            roomId = body.getLong("roomId");
            url = body.getString("url");
            content = body.getString("msg");
            ip = body.getString("ip");
            barIdx = body.getLong("idx");
            // This key is optional: optString yields "" when it is absent.
            pwd = body.optString("pwd");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }


    public long getBarIdx() {
        return barIdx;
    }

    public void setBarIdx(long _barIdx) {
        this.barIdx = _barIdx;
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

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String msg) {
        this.content = msg;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
