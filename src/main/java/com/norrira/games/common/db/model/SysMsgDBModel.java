/*
 * Holds one stored system message as a plain bean, and sorts by increaseId through compareTo.
 * Type, status, time, participants, seqId and sessionId are read through private checkValue
 * overloads, which return 0 or an empty string for null. body and msgId are returned as stored.
 * setMsgId also rewrites seqId from the new id, so setSeqId must come after setMsgId for its value
 * to survive.
 */
package com.norrira.games.common.db.model;

import androidx.annotation.NonNull;

import tracking.MsgSeqHelper;

public class SysMsgDBModel implements Comparable<SysMsgDBModel>{

    /**
     * Sort key for compareTo; a null value reads as 0 through getIncreaseId.
     */
    private Long increaseId;

    @NonNull
    private String msgId;//消息ID

    private String body;

    private String sessionId;//会话ID

    private Integer fromPeople;

    private Integer toPeople;

    private Long seqId;

    private Integer type;

    private Integer status;

    private Long time;

    private Integer showTime;

    private Integer isExpired;

    /**
     * Compares unboxed increaseId values: 3 against 7 gives -1, 7 against 3 gives 1, and equal ids
     * or two unset ids (both read as 0) give 0.
     */
    @Override
    public int compareTo(SysMsgDBModel chatMsgDBModel) {
        if(getIncreaseId() > chatMsgDBModel.getIncreaseId()) {
            return 1;
        } else if(getIncreaseId() < chatMsgDBModel.getIncreaseId()) {
            return -1;
        } else {
            return 0;
        }
    }

    public String getBody() {
        return this.body;
    }

    public Integer getFromPeople() {
        return checkValue(this.fromPeople);
    }

    public Long getIncreaseId() {
        return checkValue(this.increaseId);
    }

    public Integer getIsExpired() {
        return checkValue(this.isExpired);
    }

    public String getMsgId() {
        return this.msgId;
    }

    public Long getSeqId() {
        return checkValue(this.seqId);
    }

    public Integer getType() {
        return checkValue(this.type);
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Alias of setFromPeople; both write fromPeople.
     */
    public void setFrom(Integer from) {
        this.fromPeople = from;
    }

    public void setFromPeople(Integer from) {
        this.fromPeople = from;
    }

    public void setIncreaseId(Long increaseId) {
        this.increaseId = increaseId;
    }

    public void setIsExpired(Integer isExpired) {
        this.isExpired = isExpired;
    }

    /**
     * Replaces seqId with the result of MsgSeqHelper.parseSeqId for this msgId, discarding any
     * earlier setSeqId value.
     */
    public void setMsgId(String msgId) {
        this.msgId = msgId;
        // the sequence id is derived from the message id
        this.seqId = MsgSeqHelper.parseSeqId(msgId);
    }

    public void setSeqId(Long seqId) {
        this.seqId = seqId;
    }

    /**
     * Alias of setToPeople; both write toPeople.
     */
    public void setTo(Integer to) {
        this.toPeople = to;
    }

    public void setToPeople(Integer to) {
        this.toPeople = to;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSessionId() {
        return checkValue(this.sessionId);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Long getTime() {
        return checkValue(this.time);
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Integer getToPeople() {
        return checkValue(this.toPeople);
    }

    public Integer getStatus() {
        return checkValue(this.status);
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getShowTime() {
        return checkValue(this.showTime);
    }

    public void setShowTime(Integer showTime) {
        this.showTime = showTime;
    }


    private String checkValue(String value) {
        return value != null ? value : "";
    }

    private Integer checkValue(Integer value) {
        return value != null ? value : 0;
    }

    /**
     * The int literal widens to long, so a null Long field yields 0L.
     */
    private Long checkValue(Long value) {
        return value != null ? value : 0;
    }

}
