/*
 * Chat message sharing an activity, with an image, text, a start and end time and an optional room
 * block. getBodyDetail writes the fields under fixed keys and nests the room under roomInfo only
 * when one is set. impl reads the same keys back, so the body round-trips. The preview is a fixed
 * localized string.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;

import app.util2.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomActivityShareMsg extends ChatMsg {
    String img;

    String msg;

    long startTime;

    long endTime;

    //活动带房间信息
    ActivityShareRoomInfo activityShareRoomInfo;

    @Override
    public JSONObject getBodyDetail() {
        JSONObject json = new JSONObject();
        try {
            json.put("img", img);
            json.put("msg", msg);
            json.put("startTime", startTime);
            json.put("endTime", endTime);
            if(activityShareRoomInfo != null){
                JSONObject roomInfoJson = new JSONObject();
                // The nested object is attached before it is filled; org.json keeps the reference
                // it was given, so the puts below still appear in the output.
                json.put("roomInfo", roomInfoJson);
                roomInfoJson.put("roomId", activityShareRoomInfo.roomId);
                roomInfoJson.put("roomName", activityShareRoomInfo.roomName);
                roomInfoJson.put("idx", activityShareRoomInfo.idx);
                roomInfoJson.put("ip", activityShareRoomInfo.ip);
                roomInfoJson.put("url", activityShareRoomInfo.url);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int getType() {
        return 3007;
    }

    @Override
    public String getDetail() {
        return ResourceUtils.getString(R.string.G_1340_256);
    }

    public long getEndTime() {
        return endTime;
    }

    public String getImg() {
        return img;
    }

    public String getMsg() {
        return msg;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public ChatMsg impl(JSONObject json) {
        // Missing keys never throw here: absent text becomes an empty string and absent times
        // become 0.
        img = json.optString("img");
        msg = json.optString("msg");
        startTime = json.optLong("startTime");
        endTime = json.optLong("endTime");
        //impl room info
        JSONObject roomInfoJson = json.optJSONObject("roomInfo");
        // Without roomInfo the current activityShareRoomInfo is kept as it was rather than reset
        // to null.
        if(roomInfoJson != null){
            activityShareRoomInfo = new ActivityShareRoomInfo();
            activityShareRoomInfo.roomId = roomInfoJson.optLong("roomId");
            activityShareRoomInfo.roomName = roomInfoJson.optString("roomName");
            activityShareRoomInfo.idx = roomInfoJson.optLong("idx");
            activityShareRoomInfo.ip = roomInfoJson.optString("ip");
            activityShareRoomInfo.url = roomInfoJson.optString("url");
        }
        return this;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Null unless impl found roomInfo or the setter supplied a value.
     */
    public ActivityShareRoomInfo getActivityShareRoomInfo() {
        return activityShareRoomInfo;
    }

    public void setActivityShareRoomInfo(ActivityShareRoomInfo activityShareRoomInfo) {
        this.activityShareRoomInfo = activityShareRoomInfo;
    }
}
