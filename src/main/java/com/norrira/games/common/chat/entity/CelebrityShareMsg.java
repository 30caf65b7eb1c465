/*
 * Chat message for a celebrity card share carrying an image, a text and a privacy-word flag; impl
 * reads the img, msg and privacy_word_flag keys and getBodyDetail writes the same three back.
 * getType reports 3013 and getDetail returns a fixed localized summary.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;

import app.util2.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名人卡片信息
 */
public class CelebrityShareMsg extends ChatMsg {
    String img;
    String msg;
    private int privacyWordFlag;

    @Override
    public String getDetail() {
        return ResourceUtils.getString(R.string.G_1420_149);
    }

    @Override
    public ChatMsg impl(JSONObject data) {
        img = data.optString("img");
        msg = data.optString("msg");
        privacyWordFlag = data.optInt("privacy_word_flag");
        return this;
    }

    /**
     * True only when the stored flag equals 1; any other value, including the 0 that optInt gives
     * for a missing key, yields false.
     */
    public boolean isPrivacyMsg() {
        return privacyWordFlag == 1;
    }

    @Override
    public int getType() {
        return 3013;
    }

    @Override
    public JSONObject getBodyDetail() {
        final JSONObject obj = new JSONObject();
        try {
            obj.put("img", img);
            obj.put("msg", msg);
            obj.put("privacy_word_flag", privacyWordFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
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

}
