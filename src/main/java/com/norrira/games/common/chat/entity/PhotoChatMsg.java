/*
 * Chat photo message holding a remote url, a width and height, and a local path and uri.
 * getBodyDetail writes these five values under matching keys and impl reads them back, while the
 * preview is a fixed localized label in square brackets.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;

import app.util2.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoChatMsg extends ChatMsg {

    int width;
    int height;
    String url;
    String path;
    String uri;

    @Override
    public JSONObject getBodyDetail() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("width", width);
            json.put("height", height);
            // Null path or uri strings are left out of the body, and impl then restores them as
            // empty strings.
            json.put("path", path);
            json.put("uri", uri);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getDetail() {
        return "[" + ResourceUtils.getString(R.string.G_1470_0125) + "]";
    }

    public int getHeight() {
        return height;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public ChatMsg impl(JSONObject json) {
        // Only opt readers are used, so a missing key never throws. Absent text becomes an empty
        // string and absent width or height becomes 0; for example, a body with just url gives a 0
        // by 0 photo.
        url = json.optString("url");
        width = json.optInt("width");
        height = json.optInt("height");
        path = json.optString("path");
        uri = json.optString("uri");
        return this;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getType() {
        return 3016;
    }
}
