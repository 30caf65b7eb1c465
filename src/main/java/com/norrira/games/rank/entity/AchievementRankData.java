/*
 * Carries one achievement ranking payload: the current account's own entry and the list of ranked
 * entries, stored as given with no copying or null defaults.
 */
package com.norrira.games.rank.entity;

import java.util.List;

public class AchievementRankData {
    AchievementRankInfo curAccountInfo;

    List<AchievementRankInfo> list;

    public AchievementRankInfo getCurAccountInfo() {
        return curAccountInfo;
    }

    public List<AchievementRankInfo> getList() {
        return list;
    }

    public void setCurAccountInfo(AchievementRankInfo curAccountInfo) {
        this.curAccountInfo = curAccountInfo;
    }

    public void setList(List<AchievementRankInfo> list) {
        this.list = list;
    }
}
