/*
 * Pairs a tag id with a URL, and toString prints both.
 */
package com.norrira.yallagames.entity;

import androidx.annotation.NonNull;

public class HeadFrameLabel {

    int tagId;
    String url;

    public int getTagId() {
        return tagId;
    }

    public String getUrl() {
        return url;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @NonNull
    @Override
    public String toString() {
        // For tagId 5 and url "u", this gives "tagId:5  u", with two spaces before the URL.
        return "tagId:"+tagId+"  "+url;
    }
}
