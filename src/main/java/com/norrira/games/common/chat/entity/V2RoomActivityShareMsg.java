/*
 * Models a chat message that shares an activity: its image and size, description, name, time span
 * and optional room details. getBodyDetail writes these fields to JSON, with the room details as a
 * nested "roomInfo" object, and impl reads the same keys back with lenient opt* calls. getDetail
 * picks a localized preview depending on whether the logged-in user sent or received the share.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;

import app.util2.ResourceUtils;

import app.session.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

public class V2RoomActivityShareMsg extends ChatMsg {

    long activityId; // 活动id
    String img; //头图
    String msg; // 活动描述
    String label; // 活动名称
    long startTime; // 活动开始时间
    long endTime; // 活动结束时间
    /**
     * Null when the body has no "roomInfo"; in that case getBodyDetail omits the key.
     */
    ActivityShareRoomInfo activityShareRoomInfo; // 分享信息
    int imgWidth;
    int imgHeight;

    @Override
    public int getType() {
        return 3012;
    }

    @Override
    public JSONObject getBodyDetail() {
        JSONObject body = new JSONObject();
        try {
            body.put("img", img);
            body.put("msg", msg);
            body.put("label", label);
            body.put("startTime", startTime);
            body.put("endTime", endTime);
            body.put("activityId", activityId);
            // The image size goes under "width" and "height", the keys impl reads.
            body.put("width",imgWidth);
            body.put("height",imgHeight);
            if (activityShareRoomInfo != null) {
                // The nested object is attached before it is filled. org.json keeps the reference,
                // so the later puts still appear inside body.
                JSONObject roomInfo = new JSONObject();
                body.put("roomInfo", roomInfo);
                roomInfo.put("roomId", activityShareRoomInfo.roomId);
                roomInfo.put("roomName", activityShareRoomInfo.roomName);
                roomInfo.put("idx", activityShareRoomInfo.idx);
                roomInfo.put("ip", activityShareRoomInfo.ip);
                roomInfo.put("url", activityShareRoomInfo.url);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    @Override
    public String getDetail() {
        // Both players are needed, so a message without either one previews as "".
        if (fromPlayer == null || toPlayer==null) {
            return "";
        }
        // If the logged-in user sent the share, the text names the recipient; otherwise it names
        // the sender. In both cases the nickname replaces XXX.
        if (fromPlayer!=null &&fromPlayer.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
            return ResourceUtils.getString(R.string.G_1380_177).replace("XXX", toPlayer.getNickName());

        }
        return ResourceUtils.getString(R.string.G_1380_178).replace("XXX", fromPlayer.getNickName());
    }

    @Override
    public ChatMsg impl(JSONObject body) {
        // Every read uses opt*, so missing keys give "", 0 or null instead of throwing. The body
        // itself must not be null.
        img = body.optString("img");
        msg = body.optString("msg");
        label = body.optString("label");
        startTime = body.optLong("startTime");
        endTime = body.optLong("endTime");
        activityId = body.optLong("activityId");
        imgWidth = body.optInt("width");
        imgHeight = body.optInt("height");
        JSONObject roomInfoJson = body.optJSONObject("roomInfo");
        if (roomInfoJson != null) {
            // A new room-info object is created on each parse, replacing any earlier one. When
            // "roomInfo" is absent, the previous object is kept.
            activityShareRoomInfo = new ActivityShareRoomInfo();
            activityShareRoomInfo.roomId =roomInfoJson.optLong("roomId");
            activityShareRoomInfo.roomName =roomInfoJson.optString("roomName");
            activityShareRoomInfo.idx =roomInfoJson.optLong("idx");
            activityShareRoomInfo.ip =roomInfoJson.optString("ip");
            activityShareRoomInfo.url =roomInfoJson.optString("url");
            
        }
        return this;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public ActivityShareRoomInfo getActivityShareRoomInfo() {
        return activityShareRoomInfo;
    }

    public void setActivityShareRoomInfo(ActivityShareRoomInfo activityShareRoomInfo) {
        this.activityShareRoomInfo = activityShareRoomInfo;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }
}
