/*
 * Chat message holding one image name, stored under the img key of its JSON body and shown in
 * previews as a fixed localized string.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;

import app.util2.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageChatMsg extends ChatMsg{

    String name;

    @Override
    public JSONObject getBodyDetail() {
        JSONObject json = new JSONObject();
        try {
            json.put("img", name);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int getType() {
        return 3002;
    }

    @Override
    public String getDetail() {
        return ResourceUtils.getString(R.string.G_1520_0342);
    }

    public String getName() {
        return name;
    }

    @Override
    public ChatMsg impl(JSONObject json) {
        try{
            // getString throws when img is missing; the catch only logs it, leaving name
            // unchanged.
            name = json.getString("img");
        }catch (JSONException e){
            e.printStackTrace();
        }

        return null;
    }

    public void setName(String name) {
        this.name = name;
    }
}
