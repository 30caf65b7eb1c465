/*
 * Holds one friend-request record as a plain bean. Every getter returns its field as stored, with
 * no null defaults, so callers must check each Integer and Long before unboxing.
 */
package com.norrira.games.common.db.model;

import androidx.annotation.NonNull;

public class FriendAddRecordModel {

    private Integer beInviteIdx;//被加好友id

    @NonNull
    private String ids;//加好友记录id

    private Integer idx;

    private Integer isRead;

    private Long ReceiveTime;

    public Integer getBeInviteIdx() {
        return this.beInviteIdx;
    }

    public String getIds() {
        return this.ids;
    }

    public Integer getIdx() {
        return this.idx;
    }

    public Integer getIsRead() {
        return this.isRead;
    }

    public Long getReceiveTime() {
        return this.ReceiveTime;
    }

    public void setBeInviteIdx(Integer beInviteIdx) {
        this.beInviteIdx = beInviteIdx;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setIdx(Integer idx) {
        this.idx = idx;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public void setReceiveTime(Long ReceiveTime) {
        this.ReceiveTime = ReceiveTime;
    }
}
