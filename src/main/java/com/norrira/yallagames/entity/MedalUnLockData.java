/*
 * Carries badge points, a list of Medal entries, and a flag, as set by the caller.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.common.entity.Medal;

import java.util.List;

public class MedalUnLockData {

    long achievementBadgePoints;
    /**
     * Stored as given, and stays null if never set.
     */
    List<Medal> medalNeedUnLockList;
    /**
     * Has a setter but no getter, so nothing in this class exposes the flag after it is set.
     */
    boolean medalNeedUnLock;

    public long getAchievementBadgePoints() {
        return achievementBadgePoints;
    }

    public List<Medal> getMedalNeedUnLockList() {
        return medalNeedUnLockList;
    }

    public void setAchievementBadgePoints(long achievementBadgePoints) {
        this.achievementBadgePoints = achievementBadgePoints;
    }

    public void setMedalNeedUnLock(boolean medalNeedUnLock) {
        this.medalNeedUnLock = medalNeedUnLock;
    }

    public void setMedalNeedUnLockList(List<Medal> medalNeedUnLockList) {
        this.medalNeedUnLockList = medalNeedUnLockList;
    }
}
