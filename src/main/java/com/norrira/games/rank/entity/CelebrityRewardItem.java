/*
 * Describes one reward or store item: localized names and descriptions, price, ownership and stock
 * flags, fragment counts, timing, media links and optional per-game stats. Most getters return
 * fields as stored, but getEnName and getImg turn null into "". The media checks classify items by
 * the file suffix of gif or videoUrl. GameInfo and GameRateInfo are nested holders for the game
 * details list, and the two constants are plain int codes, 1 and 0.
 */
package com.norrira.games.rank.entity;

import android.text.TextUtils;

import java.util.List;

public class CelebrityRewardItem {
    public static final int STORE_COMMON_ITEM = 1;
    public static final int STORE_LINE_ITEM = 0;

    private String arDesc;
    private String arName;
    private int currentFragCount;
    private String enDesc;
    private String enName;
    private long endTimestamp;
    private int expireDay;
    private GameInfo gameInfo;
    private String gif;
    private String img;
    private boolean isOwn;
    /**
     * isOwn and isSoldOut are exposed as the bean properties own and soldOut through isOwn/setOwn
     * and isSoldOut/setSoldOut.
     */
    private boolean isSoldOut;
    private int monthBuyCount;
    private long price;
    private int quality;
    private int rewardCount;
    private int rewardId;
    private int rewardType;
    private long shopId;
    private int skinFragTotalCount;
    private int skinType;
    private int sort;
    private String timeLeft;
    private int timeType;

    private String videoUrl;

    /**
     * Public and mutable with no accessor, so it is set and read directly rather than through bean
     * methods.
     */
    public int viewType;

    public String getArDesc() {
        return arDesc;
    }

    public String getArName() {
        return arName;
    }

    public int getCurrentFragCount() {
        return currentFragCount;
    }

    public String getEnDesc() {
        return enDesc;
    }

    public String getEnName() {
        // Returns "" instead of null, so callers can use string methods without a null check;
        // arName, arDesc and enDesc get no such default.
        return enName == null ? "" : enName;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public int getExpireDay() {
        return expireDay;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public String getGif() {
        return gif;
    }

    public String getImg() {
        // Same null-to-empty rule as getEnName; gif and videoUrl can still come back null.
        return img == null ? "" : img;
    }

    public int getMonthBuyCount() {
        return monthBuyCount;
    }

    public long getPrice() {
        return price;
    }

    public int getQuality() {
        return quality;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public int getRewardId() {
        return rewardId;
    }

    public int getRewardType() {
        return rewardType;
    }

    public long getShopId() {
        return shopId;
    }

    public int getSkinFragTotalCount() {
        return skinFragTotalCount;
    }

    public int getSkinType() {
        return skinType;
    }

    public int getSort() {
        return sort;
    }

    public String getTimeLeft() {
        return timeLeft;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isAnimal() {
        // Identical to isSvga. The suffix match accepts only two spellings, so "a.svga" and
        // "a.SVGA" pass but "a.Svga" fails, and no dot is required before the suffix.
        return !TextUtils.isEmpty(gif) && (gif.endsWith("svga") || gif.endsWith("SVGA"));
    }

    public boolean isGifImg() {
        // Lowercases before matching, so "a.GIF" passes. A null gif returns false through the
        // explicit null check, and "" returns false because it has no suffix.
        return gif != null && gif.toLowerCase().endsWith("gif");
    }

    public boolean isMp4() {
        // Tests videoUrl, not gif, with the same two-spelling rule: "clip.mp4" and "clip.MP4"
        // pass, but "clip.Mp4" fails.
        return !TextUtils.isEmpty(videoUrl) && (videoUrl.endsWith("mp4") || videoUrl.endsWith("MP4"));
    }

    public boolean isOwn() {
        return isOwn;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public boolean isSvga() {
        return !TextUtils.isEmpty(gif) && (gif.endsWith("svga") || gif.endsWith("SVGA"));
    }

    public boolean isSvgaOrMp4() {
        // Spans two fields, so it is true when either gif is an SVGA link or videoUrl is an MP4
        // link.
        return isSvga() || isMp4();
    }

    public void setArDesc(String arDesc) {
        this.arDesc = arDesc;
    }

    public void setArName(String arName) {
        this.arName = arName;
    }

    public void setCurrentFragCount(int currentFragCount) {
        this.currentFragCount = currentFragCount;
    }

    public void setEnDesc(String enDesc) {
        this.enDesc = enDesc;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setExpireDay(int expireDay) {
        this.expireDay = expireDay;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMonthBuyCount(int monthBuyCount) {
        this.monthBuyCount = monthBuyCount;
    }

    public void setOwn(boolean own) {
        isOwn = own;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSkinFragTotalCount(int skinFragTotalCount) {
        this.skinFragTotalCount = skinFragTotalCount;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }

    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }


    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTimeLeft(String timeLeft) {
        this.timeLeft = timeLeft;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Wraps the per-game statistics list; details stays null unless set.
     */
    public static class GameInfo {
        private List<GameRateInfo> details;

        public List<GameRateInfo> getDetails() {
            return details;
        }

        public void setDetails(List<GameRateInfo> details) {
            this.details = details;
        }
    }

    public static class GameRateInfo {
        private int gameId;
        /**
         * gameTotalCount, winCount and loseCount are stored independently; nothing keeps the total
         * equal to wins plus losses.
         */
        private int gameTotalCount;
        private String img;
        /**
         * A public mutable flag beside otherwise private fields, read and written directly.
         */
        public boolean isCurrentUserCheck;
        private int loseCount;
        private int winCount;

        public int getGameId() {
            return gameId;
        }

        public int getGameTotalCount() {
            return gameTotalCount;
        }

        public String getImg() {
            return img;
        }

        public int getLoseCount() {
            return loseCount;
        }

        public int getWinCount() {
            return winCount;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setGameTotalCount(int gameTotalCount) {
            this.gameTotalCount = gameTotalCount;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLoseCount(int loseCount) {
            this.loseCount = loseCount;
        }

        public void setWinCount(int winCount) {
            this.winCount = winCount;
        }
    }
}
