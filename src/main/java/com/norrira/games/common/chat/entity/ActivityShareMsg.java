/*
 * Chat message that carries a shared activity: an image, a text, a link, an activity id, a start
 * and end time, and a privacy-word flag. impl fills the fields from a JSON body and getBodyDetail
 * writes the same seven keys back, so a body written by one can be read by the other. getDetail
 * returns a fixed localized summary and getType reports 3008.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;

import app.util2.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityShareMsg extends ChatMsg {
    String img;
    String url;
    String msg;
    long activityId;
    long startTime;
    long endTime;

    /**
     * Read from the privacy_word_flag key; only the value 1 makes isPrivacyMsg true.
     */
    private int privacyWordFlag;

    @Override
    public String getDetail() {
        return ResourceUtils.getString(R.string.G_1340_255);
    }

    @Override
    public ChatMsg impl(JSONObject data) {
        // The opt getters give default values for missing keys instead of throwing, so a partial
        // body still yields a message with zeros or empty text.
        img = data.optString("img");
        msg = data.optString("msg");
        url = data.optString("url");
        privacyWordFlag = data.optInt("privacy_word_flag");
        startTime = data.optLong("startTime");
        endTime = data.optLong("endTime");
        activityId = data.optLong("activityId");
        return this;
    }

    public boolean isPrivacyMsg() {
        return privacyWordFlag == 1;
    }

    @Override
    public int getType() {
        return 3008;
    }

    @Override
    public JSONObject getBodyDetail() {
        final JSONObject obj = new JSONObject();
        try {
            // Keys here match those read in impl, so the fields survive a write and read cycle.
            obj.put("img", img);
            obj.put("msg", msg);
            obj.put("url", url);
            obj.put("startTime", startTime);
            obj.put("endTime", endTime);
            obj.put("activityId", activityId);
            obj.put("privacy_word_flag", privacyWordFlag);
        } catch (JSONException e) { e.printStackTrace(); }
        return obj;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }
}
