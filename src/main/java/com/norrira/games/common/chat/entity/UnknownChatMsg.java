/*
 * Represents a message of an unrecognised type. It keeps the received body unchanged, so
 * getBodyDetail returns that same object, and it uses a localized placeholder as its text.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;

import app.util2.ResourceUtils;

import org.json.JSONObject;

/**
 * 未知消息
 */
public class UnknownChatMsg extends ChatMsg {

    private String content;
    private int originType;
    private JSONObject originJSONObject;

    @Override
    public int getType() {
        // Type code 0; the received type is kept separately in originType.
        return 0;
    }

    @Override
    public JSONObject getBodyDetail() {
        if (originJSONObject != null) {
            return originJSONObject;
        }
        return new JSONObject();
    }

    @Override
    public String getDetail() {
        return content;
    }


    @Override
    public ChatMsg impl(JSONObject body) {
        // A null body leaves content unset, so getDetail returns null.
        if (body == null) {
            return this;
        }
        originJSONObject = body;
        content = ResourceUtils.getString(R.string.unknown_msg);
        return this;
    }

    public int getOriginType() {
        return originType;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
