/*
 * Holds one VIP room entry from the room list as plain mutable fields with getters and setters,
 * including the room's list of VipSeatInfo seats. The setters store values as given and check
 * nothing. compareTo orders rooms by createTime from newest to oldest, so sorting a list of rooms
 * puts the most recently created first.
 */
package com.norrira.games.battle.vip.entity;

import java.util.List;

public class VipRoomInfo implements Comparable<VipRoomInfo> {
    /**
     * Starts as true, so a room can be watched unless setCanBeWatch(false) is called;
     * JackarooVipRoomItemView hides the watch icon, count and button when this is false.
     */
    private boolean canBeWatch = true;

    private long roomId;

    private long createPrettyId;

    /**
     * JackarooVipRoomItemView shows this value in a label that is visible only in debuggable
     * builds.
     */
    private int num;

    /**
     * Stored uncapped here; JackarooVipRoomItemView clamps it to its four seat views.
     */
    private int maxPlayerNum;

    //房间的房间类型(Ludo的Mode类型，JackarooMode类型)
    private int roomType;

    private boolean isMagic;

    //是否是搜索返回的结果
    private boolean isSearchGot;

    //房间的筛选的人数
    private int filterPlayerNum;

    //房间是否开始游戏
    private boolean isStart;

    //游戏房间ID
    private long gameRoomId;

    //房间的赌注
    private int roomBet;

    /**
     * The only key compareTo uses; a larger value counts as newer.
     */
    private long createTime;

    //房间的第一名下注
    private long rank1Bet;

    //房间倒计时
    private long countDownTime;

    //房间的人员列表
    private List<VipSeatInfo> seatInfoList;

    private boolean isReady;

    //房间的状态
    private int roomStatus;

    private int createIdx;

    /**
     * JackarooVipRoomItemView compares this with the Domino, Ludo and Jackaroo GameType ids to
     * pick watch visibility and the mode label.
     */
    private int gameId;

    private int watchNumber;

    /**
     * JackarooVipRoomItemView treats 1 as the versus layout: it shows the VS icon and picks the
     * alternative label for several Ludo modes.
     */
    private int againstType;

    public int getAgainstType() {
        return againstType;
    }

    /**
     * JackarooVipRoomItemView divides this by 60000 and shows whole minutes, so 300000 is shown as
     * "5M".
     */
    public long getCountDownTime() {
        return countDownTime;
    }

    public int getCreateIdx() {
        return createIdx;
    }

    public long getCreatePrettyId() {
        return createPrettyId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFilterPlayerNum() {
        return filterPlayerNum;
    }

    public int getGameId() {
        return gameId;
    }

    public long getGameRoomId() {
        return gameRoomId;
    }

    public int getMaxPlayerNum() {
        return maxPlayerNum;
    }

    public int getNum() {
        return num;
    }

    public long getRank1Bet() {
        return rank1Bet;
    }

    public int getRoomBet() {
        return roomBet;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public int getRoomType() {
        return roomType;
    }

    /**
     * Returns the stored list itself, so changes to it show up in this room; it may be null, which
     * the item view treats like an empty list.
     */
    public List<VipSeatInfo> getSeatInfoList() {
        return seatInfoList;
    }

    public int getWatchNumber() {
        return watchNumber;
    }

    public boolean isCanBeWatch() {
        return canBeWatch;
    }

    public boolean isMagic() {
        return isMagic;
    }

    public boolean isReady() {
        return isReady;
    }

    public boolean isSearchGot() {
        return isSearchGot;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setAgainstType(int againstType) {
        this.againstType = againstType;
    }

    public void setCanBeWatch(boolean canBeWatch) {
        this.canBeWatch = canBeWatch;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setCreateIdx(int createIdx) {
        this.createIdx = createIdx;
    }

    public void setCreatePrettyId(long createPrettyId) {
        this.createPrettyId = createPrettyId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFilterPlayerNum(int filterPlayerNum) {
        this.filterPlayerNum = filterPlayerNum;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameRoomId(long gameRoomId) {
        this.gameRoomId = gameRoomId;
    }

    public void setMagic(boolean magic) {
        isMagic = magic;
    }

    public void setMaxPlayerNum(int maxPlayerNum) {
        this.maxPlayerNum = maxPlayerNum;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRank1Bet(long rank1Bet) {
        this.rank1Bet = rank1Bet;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }

    public void setRoomBet(int roomBet) {
        this.roomBet = roomBet;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSearchGot(boolean searchGot) {
        isSearchGot = searchGot;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setSeatInfoList(List<VipSeatInfo> seatInfoList) {
        this.seatInfoList = seatInfoList;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public void setWatchNumber(int watchNumber) {
        this.watchNumber = watchNumber;
    }

    /**
     * Sorts newest first: a room created at 200 compared with one created at 100 returns -1 and
     * goes ahead of it. Explicit comparisons avoid the overflow that subtracting two longs and
     * narrowing to int could cause. Equal times return 0, so a stable sort such as
     * Collections.sort keeps those rooms in their existing order.
     */
    @Override
    public int compareTo(VipRoomInfo info) {
        if (createTime > info.getCreateTime()) {
            return -1;
        } else if (createTime < info.getCreateTime()) {
            return 1;
        } else {
            return 0;
        }
    }
}
