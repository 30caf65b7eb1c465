/*
 * Holds one feedback message as plain fields: time as both text and a long, ids, image, video and
 * text content, and read and other flags. It also keeps a local image path and a public
 * isLocalTemp flag that has no accessors.
 */
package com.norrira.yallagames.entity;

public class FeedBackData {
    /**
     * The time is kept in two forms, feedbackTime as a string and feedbackTimeSpan as a long. The
     * two are set independently and nothing here keeps them in step.
     */
    private String feedbackTime;
    private long feedbackTimeSpan;
    private int msgId;
    private String imgUrl;
    private String content;
    private String videoUrl;
    private int accountId;
    private boolean isRead;
    private boolean isOther;
    /**
     * A local image path kept apart from imgUrl. Both can be set at once, and nothing here chooses
     * between them.
     */
    private String localImgUrl;
    /**
     * Public, with no getter or setter, so callers read and write it directly.
     */
    public boolean isLocalTemp;

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public long getFeedbackTimeSpan() {
        return feedbackTimeSpan;
    }

    public void setFeedbackTimeSpan(long feedbackTimeSpan) {
        this.feedbackTimeSpan = feedbackTimeSpan;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    /**
     * Named isIsRead and setIsRead, while the isOther flag below uses isOther and setOther. The
     * two flags therefore follow different accessor naming patterns.
     */
    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean isOther() {
        return isOther;
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    public String getLocalImgUrl() {
        return localImgUrl;
    }

    public void setLocalImgUrl(String localImgUrl) {
        this.localImgUrl = localImgUrl;
    }
}
