/*
 * Holds one chat session row, pairing message fields (body, msgId, seqId, type, status, time and
 * both participants) with session counters such as currentUnreadNum and flags such as isRead and
 * last. Nearly every getter passes its field through a checkValue overload, so callers get 0 or an
 * empty string instead of null. getBody and getIncreaseId are the exceptions and may return null.
 * Unlike the chat message model, setMsgId here stores the id only and leaves seqId untouched, so
 * the two must be set separately.
 */
package com.norrira.games.common.db.model;

import androidx.annotation.NonNull;

public class ChatSessionModel {
    @NonNull
    private String sessionId;//会话ID
    private String body;

    private String msgId;

    private Long seqId;

    private Integer type;

    private Integer status;

    private Long time;

    private Integer toPeople;
    private Integer fromPeople;

    private Integer last;

    private Integer showTime;

    private Integer currentUnreadNum;

    private Integer isRead;

    private Integer isExpired;

    private Long increaseId;

    public String getBody() {
        return body;
    }
    /**
     * Reads 0 when the unread count was never set.
     */
    public Integer getCurrentUnreadNum() {
        return checkValue(this.currentUnreadNum);
    }
    public Integer getFromPeople() {
        return checkValue(this.fromPeople);
    }
    /**
     * Returns the raw field, so a session with no increaseId yields null, and unboxing it without
     * a check would throw.
     */
    public Long getIncreaseId() {
        return this.increaseId;
    }
    public Integer getIsExpired() {
        return checkValue(isExpired);
    }
    public Integer getIsRead() {
        return checkValue(isRead);
    }

    public Integer getLast() {
        return checkValue(last);
    }

    public String getMsgId() {
        return checkValue(msgId);
    }

    public Long getSeqId() {
        return checkValue(seqId);
    }

    public @NonNull String getSessionId() {
        return checkValue(sessionId);
    }

    public Integer getShowTime() {
        return checkValue(showTime);
    }

    public Integer getStatus() {
        return checkValue(status);
    }

    public Long getTime() {
        return checkValue(time);
    }

    public Integer getToPeople() {
        return checkValue(toPeople);
    }

    public Integer getType() {
        return checkValue(type);
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCurrentUnreadNum(Integer currentUnreadNum) {
        this.currentUnreadNum = currentUnreadNum;
    }

    public void setFromPeople(Integer fromPeople) {
        this.fromPeople = fromPeople;
    }

    public void setIncreaseId(Long increaseId) {
        this.increaseId = increaseId;
    }

    public void setIsExpired(Integer isExpired) {
        this.isExpired = isExpired;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public void setLast(Integer last) {
        this.last = last;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSeqId(Long seqId) {
        this.seqId = seqId;
    }

    public void setSessionId(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShowTime(Integer showTime) {
        this.showTime = showTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setToPeople(Integer toPeople) {
        this.toPeople = toPeople;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    private String checkValue(String value) {
        return value != null ? value : "";
    }

    private Integer checkValue(Integer value) {
        return value != null ? value : 0;
    }

    /**
     * A null time or seqId comes back as 0L, because the int literal is widened to long.
     */
    private Long checkValue(Long value) {
        return value != null ? value : 0;
    }

}
