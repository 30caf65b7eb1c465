/*
 * Chat message for a face image identified by a single url; impl reads the url key and
 * getBodyDetail writes it back. getType reports 3011 and getDetail returns a fixed localized
 * summary.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;

import app.util2.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceChatMsg extends ChatMsg {
    String url;

    @Override
    public String getDetail() {
        return ResourceUtils.getString(R.string.G_1520_0342);
    }

    @Override
    public ChatMsg impl(JSONObject data) {
        try {
            // getString throws when the key is missing or null, and the exception is only printed,
            // so url keeps its previous value.
            url = data.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }



    @Override
    public int getType() {
        return 3011;
    }

    @Override
    public JSONObject getBodyDetail() {
        final JSONObject obj = new JSONObject();
        try {
            obj.put("url", url);   //图片的url
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
