/*
 * Chat message for a voice clip, holding its remote url, its duration and a local file path. impl
 * reads these three keys from a JSON body and getBodyDetail writes the same keys back. getType
 * reports 3022 and getDetail returns a fixed localized summary.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;

import app.util2.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioChatMsg extends ChatMsg {
    private long duration;   //语音时长
    private String url;
    private String localPath;

    @Override
    public String getDetail() {
        return ResourceUtils.getString(R.string.G_1520_0123);
    }

    @Override
    public ChatMsg impl(JSONObject data) {
        // A null body leaves every field unchanged and still returns this message.
        if(data == null)
            return this;
        url = data.optString("url");
        duration = data.optLong("duration");
        // The local path is written into the body too, so it survives a round trip through
        // getBodyDetail and impl.
        localPath = data.optString("localPath");
        return this;
    }

    @Override
    public int getType() {
        //语音
        return 3022;
    }

    @Override
    public JSONObject getBodyDetail() {
        final JSONObject obj = new JSONObject();
        try {
            obj.put("url", url);
            obj.put("duration", duration);
            obj.put("localPath", localPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUrl() {
        return url;
    }

    public long getDuration() {
        return duration;
    }

    public String getLocalPath() {
        return localPath;
    }
}
