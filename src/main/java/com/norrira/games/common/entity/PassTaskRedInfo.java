/*
 * Holds the battle-pass entrance state for one user: pass type, expiry span, current score and the
 * score needed for the next level, plus full-level and reward flags. It is Serializable and is
 * read back from the shared DataCache by getCache, which ties the entry to the user it was made
 * for.
 */
package com.norrira.games.common.entity;

import java.io.Serializable;

import app.game.ServiceRegistry;
import app.state.DataCache;

public class PassTaskRedInfo implements Serializable {
    private long    battlePassExpireTimeSpan;
    private int     battlePassType;
    private long    experienceScore;//玩家的赛季积分
    private boolean fullLevel;
    private long    nextExperienceScore;//下一等级需要的积分数量
    private boolean rewardReceiveHot;
    /**
     * Owner of this entry. getCache compares it with the session user before returning the entry.
     */
    private int     passTaskUserId;

    /**
     * Looks up the pass_task_entrance_info key and returns the entry only when it exists and its
     * passTaskUserId equals the current session user id. A missing entry, or one saved for another
     * account, gives null, so callers must handle null. The cast throws ClassCastException if that
     * key holds a different type.
     */
    public static PassTaskRedInfo getCache() {
        PassTaskRedInfo redInfo = (PassTaskRedInfo) DataCache.getInstance().get("pass_task_entrance_info");
        if (redInfo!=null && redInfo.getPassTaskUserId() == ServiceRegistry.getInstance().getUserSession().getUserId()) {
            return redInfo;
        } else {
            return null;
        }
    }


    public long getBattlePassExpireTimeSpan() {
        return battlePassExpireTimeSpan;
    }

    public int getBattlePassType() {
        return battlePassType;
    }

    public long getExperienceScore() {
        return experienceScore;
    }

    public long getNextExperienceScore() {
        return nextExperienceScore;
    }

    public int getPassTaskUserId() {
        return passTaskUserId;
    }

    public boolean isFullLevel() {
        return fullLevel;
    }

    public boolean isRewardReceiveHot() {
        return rewardReceiveHot;
    }

    public void setBattlePassExpireTimeSpan(long battlePassExpireTimeSpan) {
        this.battlePassExpireTimeSpan = battlePassExpireTimeSpan;
    }

    public void setBattlePassType(int battlePassType) {
        this.battlePassType = battlePassType;
    }

    public void setExperienceScore(long experienceScore) {
        this.experienceScore = experienceScore;
    }

    public void setFullLevel(boolean fullLevel) {
        this.fullLevel = fullLevel;
    }

    public void setNextExperienceScore(long nextExperienceScore) {
        this.nextExperienceScore = nextExperienceScore;
    }

    public void setPassTaskUserId(int passTaskUserId) {
        this.passTaskUserId = passTaskUserId;
    }

    public void setRewardReceiveHot(boolean rewardReceiveHot) {
        this.rewardReceiveHot = rewardReceiveHot;
    }

}
