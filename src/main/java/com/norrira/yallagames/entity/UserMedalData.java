/*
 * Holds a user's medal lists and point total as plain fields with getters and setters, with no
 * copying or checks. Lists are stored and returned as the same references, so each may be null if
 * it was never set.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.common.entity.Medal;

import java.util.List;

public class UserMedalData {
    List<Medal> achievementBadgeList;//成就徽章
    /**
     * A long that is 0 when never set.
     */
    long achievementBadgePoints;//成就值
    List<Medal> honorBadgeList;//荣誉徽章
    List<Medal> medalWearList;//用户佩戴章

    public List<Medal> getAchievementBadgeList() {
        return achievementBadgeList;
    }

    public long getAchievementBadgePoints() {
        return achievementBadgePoints;
    }

    public List<Medal> getHonorBadgeList() {
        return honorBadgeList;
    }

    public List<Medal> getMedalWearList() {
        return medalWearList;
    }

    public void setAchievementBadgeList(List<Medal> achievementBadgeList) {
        this.achievementBadgeList = achievementBadgeList;
    }

    public void setAchievementBadgePoints(long achievementBadgePoints) {
        this.achievementBadgePoints = achievementBadgePoints;
    }

    public void setHonorBadgeList(List<Medal> honorBadgeList) {
        this.honorBadgeList = honorBadgeList;
    }

    public void setMedalWearList(List<Medal> medalWearList) {
        this.medalWearList = medalWearList;
    }
}
