/*
 * Red-dot state for one event, identified by id and type. isNeedShowCollectRedDot derives whether
 * the collect red dot shows from the can-get and received flags.
 */
package com.norrira.games.events.entity;

public class ActivityEventRedDot {
    private long id;
    private int type;
    private boolean isCanGet;
    private boolean isReceived;
    private boolean isClientRemove;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isIsCanGet() {
        return isCanGet;
    }

    public boolean isIsClientRemove() {
        return isClientRemove;
    }

    public boolean isIsReceived() {
        return isReceived;
    }

    /**
     * 是否需要显示收集按钮红点
     */
    public boolean isNeedShowCollectRedDot() {
        // True only when the reward can be got and is not yet received. For example, canGet=true
        // with received=true gives false. isClientRemove plays no part in this check.
        if (isCanGet && !isReceived) {
            return true;
        } else {
            return false;
        }
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsCanGet(boolean canGet) {
        isCanGet = canGet;
    }

    public void setIsClientRemove(boolean clientRemove) {
        isClientRemove = clientRemove;
    }

    public void setIsReceived(boolean received) {
        isReceived = received;
    }

    public void setType(int type) {
        this.type = type;
    }
}
