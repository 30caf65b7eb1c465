/*
 * Holds one chat background entry, either a real background or a divider row as marked by type. It
 * carries an image url, a video url, a title, a default flag, remaining days, expiry and server
 * times, and a selection flag. isExpired compares the expiry against the device clock. Most fields
 * are public and can be read directly as well as through accessors; only isSelect is private.
 */
package com.norrira.games.friends.entity;

public class ChatBgData {
    /**
     * Values for type: TYPE_DATA marks a real background, TYPE_DIVIDER a separator row; the int
     * default of 0 makes a fresh object TYPE_DATA.
     */
    public static final int TYPE_DATA = 0;
    public static final int TYPE_DIVIDER = 1;

    public long id;

    public String url;

    public String videoUrl;

    public boolean isDefault;

    public String title;

    public int leftDays;

    public long expireEndTime;

    /**
     * Stored only; isExpired does not read this value and uses the device clock instead.
     */
    public long currentTime;
    private boolean isSelect;

    public int type;

    public long getCurrentTime() {
        return currentTime;
    }

    public long getExpireEndTime() {
        return expireEndTime;
    }

    public long getId() {
        return id;
    }

    public int getLeftDays() {
        return leftDays;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Expired once the device time reaches expireEndTime, inclusive: with expireEndTime 1000 and
     * now 1000 it returns true. An unset expireEndTime of 0 always counts as expired.
     */
    public boolean isExpired() {
        long current = System.currentTimeMillis();
        return current >= expireEndTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setExpireEndTime(long expireEndTime) {
        this.expireEndTime = expireEndTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLeftDays(int leftDays) {
        this.leftDays = leftDays;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
