/*
 * Holds one past celebrity activity result: its rank, fixed and extra scores, time and localized
 * activity names.
 */
package com.norrira.games.rank.entity;

import app.util2.LocaleUtils;

public class CelebrityRecordData {
    String activityNameAr;
    String activityNameEn;
    int activityRank;
    int extraScore;
    int fixedScore;
    long time;
    String title;

    public int getActivityRank() {
        return activityRank;
    }

    public int getExtraScore() {
        return extraScore;
    }

    public int getFixedScore() {
        return fixedScore;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        // Picks the Arabic name when the locale is Arabic and the English name otherwise, with no
        // fallback between them. For example, a record with only activityNameEn set yields null
        // under Arabic.
        if (LocaleUtils.isArabic()) {
            return activityNameAr;
        }
        return activityNameEn;
    }

    public void setActivityNameAr(String activityNameAr) {
        this.activityNameAr = activityNameAr;
    }

    public void setActivityNameEn(String activityNameEn) {
        this.activityNameEn = activityNameEn;
    }

    public void setActivityRank(int activityRank) {
        this.activityRank = activityRank;
    }

    public void setExtraScore(int extraScore) {
        this.extraScore = extraScore;
    }

    public void setFixedScore(int fixedScore) {
        this.fixedScore = fixedScore;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
