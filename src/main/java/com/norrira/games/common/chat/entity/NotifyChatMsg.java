/*
 * Notification entry of type 5000 that carries no data: its body is an empty JSON object, its
 * preview is empty, and impl ignores its input.
 */
package com.norrira.games.common.chat.entity;

import org.json.JSONObject;

public class NotifyChatMsg extends ChatMsg {

    @Override
    public JSONObject getBodyDetail() {
        return new JSONObject();
    }

    @Override
    public int getType() {
        return 5000;
    }


    @Override
    public String getDetail() {
        return "";
    }

    @Override
    public ChatMsg impl(JSONObject json) {
        return this;
    }
}
