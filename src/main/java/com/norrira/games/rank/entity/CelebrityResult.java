/*
 * Carries the celebrity ranking screen state: ranked entries, the user's own entry, rewards,
 * timing, and integer flags exposed as booleans. getShareImg is the one derived value. It parses
 * bannerJson on every call and picks the image for the current language.
 */
package com.norrira.games.rank.entity;

import java.util.List;

import app.util2.JsonUtils;
import app.util2.LocaleUtils;

public class CelebrityResult {
    String bannerJson;
    long endTime;
    int isBlack;
    /**
     * Flags use 1 for true; the boolean getters test for exactly 1, so 0 or any other value reads
     * as false.
     */
    int isEnabled;
    int isPop;
    List<CelebrityRankData> rank;

    int rankType;
    List<CelebrityRankReward> rewards;
    int status;
    CelebrityRankData userInfo;
    int year;

    public long getEndTime() {
        return endTime;
    }

    public List<CelebrityRankData> getRank() {
        return rank;
    }

    public int getRankType() {
        return rankType;
    }

    public List<CelebrityRankReward> getRewards() {
        return rewards;
    }

    /**
     * Returns "" when bannerJson is null, when it parses to null or an empty list, when no entry
     * matches the current language index, or when parsing fails. The parse is repeated on each
     * call with no caching.
     */
    public String getShareImg() {
        if (bannerJson == null) {
            return "";
        }
        try {
            List<BannerImage> bannerList = JsonUtils.parseList(bannerJson, BannerImage.class);
            if (bannerList == null || bannerList.isEmpty()) {
                return "";
            }

            int index = LocaleUtils.getCurrentLanguageIndex();
            for (BannerImage image : bannerList) {
                // The first match wins; for example, with entries for language ids 0, 1 and 1,
                // index 1 returns the second entry's URL.
                if (image.getLanguageId() == index) {
                    return image.ImageUrl;
                }
            }

        } catch (Exception e) {
            // The exception is printed, and the method then falls through to the empty-string
            // return.
            e.printStackTrace();
        }
        return "";
    }

    public int getStatus() {
        return status;
    }

    public CelebrityRankData getUserInfo() {
        return userInfo;
    }

    public int getYear() {
        return year;
    }

    public boolean isBlack() {
        return isBlack == 1;
    }

    public boolean isEnabled() {
        return isEnabled == 1;
    }

    public boolean isPop() {
        return isPop == 1;
    }

    public void setBlack(boolean black) {
        isBlack = black ? 1 : 0;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Unlike setBlack and setPop, this takes the raw int, so any value can be stored.
     */
    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setPop(boolean pop) {
        isPop = pop ? 1 : 0;
    }

    public void setRank(List<CelebrityRankData> rank) {
        this.rank = rank;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setRewards(List<CelebrityRankReward> rewards) {
        this.rewards = rewards;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserInfo(CelebrityRankData userInfo) {
        this.userInfo = userInfo;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public class BannerImage {
        String ImageUrl;
        int LanguageId;

        public String getImageUrl() {
            return ImageUrl;
        }

        public int getLanguageId() {
            return LanguageId;
        }
        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public void setLanguageId(int languageId) {
            LanguageId = languageId;
        }
    }

}
