/*
 * Holds one mail's stored columns and two in-memory fields, with plain getters and setters and no
 * checks or conversions. Whatever loads or saves a mail fills and reads the fields directly. Boxed
 * Integer columns stay null until set, while overTime and check start at 0 and false.
 */
package com.norrira.games.common.db.model;

import java.util.List;

/**
 * A mail of one user as stored in the EmailDBModel table; isRead and isGet hold 0 or 1.
 */
public class EmailDBModel {

    /**
     * id, uid and eid are boxed, so an object built before a row is read returns null from their
     * getters, and unboxing that null to int throws NullPointerException.
     */
    private Integer id;
    private Integer uid;
    private Integer eid;
    private String title;
    private String content;
    /**
     * The date is kept as text exactly as given; nothing here parses or checks its format.
     */
    private String date;
    private Integer type;
    private String source;
    /**
     * Because isRead and isGet are Integer rather than boolean, a caller compares them with 1 and
     * must handle null, as in getIsRead() != null && getIsRead() == 1.
     */
    private Integer isRead;
    private Integer isGet;
    /**
     * A primitive long, so an unset over time reads as 0 rather than null.
     */
    private long overTime;
    private String htmlContent;

    /** Not a column: the mail's attachments, filled from EmailBoxAttachmentDBModel rows. */
    private List<EmailBoxAttachmentDBModel> attachment;

    /** Not a column: whether the mail is ticked in the mail list; reading a mail clears it. */
    private boolean check;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getEid() {
        return eid;
    }

    public void setEid(Integer eid) {
        this.eid = eid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public Integer getIsGet() {
        return isGet;
    }

    public void setIsGet(Integer isGet) {
        this.isGet = isGet;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public List<EmailBoxAttachmentDBModel> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<EmailBoxAttachmentDBModel> attachment) {
        this.attachment = attachment;
    }
}
