/*
 * Describes one shop entry: its name and description pairs, price, reward and time codes, media
 * links, ownership and sold-out flags, and fragment counts. Besides plain accessors, a few getters
 * derive values. getEnName and getImg turn null into an empty string. isGifImg, isSvga, isAnimal,
 * isMp4 and isSvgaOrMp4 pick a media kind only from the ending of the gif or videoUrl string. The
 * nested GameInfo wraps a list of GameRateInfo records that hold per-game counts.
 */
package com.norrira.games.shop.bean;

import android.text.TextUtils;

import java.util.List;

public class NormeTorItem {
    /**
     * Wraps the per-game list. details stays null until setDetails runs, and getDetails returns
     * the stored list reference itself.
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

    /**
     * One game's record with total, win and lose counts and an image link. The three counts are
     * stored independently, and nothing here derives one from another.
     */
    public static class GameRateInfo {
        /**
         * Public and without accessors, so callers read and write it directly. It defaults to
         * false.
         */
        public boolean isCurrentUserCheck;
        private int gameId;
        private int gameTotalCount;
        private int winCount;
        private int loseCount;
        private String img;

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

    /**
     * Names and descriptions come as separate ar and en pairs. Only enName has a null fallback in
     * its getter; arName, arDesc and enDesc are returned as stored, possibly null.
     */
    private String arDesc;
    private String arName;
    private String enDesc;
    private String enName;
    private int expireDay;
    private String img;
    private long price;
    private int quality;
    private int rewardCount;
    private int rewardId;
    private int rewardType;
    private long shopId;
    private int sort;
    private int timeType;
    private int valueType;
    private String videoUrl;

    /**
     * Only gif feeds the isGifImg, isSvga and isAnimal checks. gifAr is only stored and returned.
     */
    private String gif;
    private String gifAr;

    /**
     * timeLeft is kept as text, while endTimestamp below is a long. They are separate fields, and
     * no method here keeps them in step.
     */
    private String timeLeft;

    private boolean mirror;

    /**
     * 本月已购买次数
     */
    private int monthBuyCount;

    public String getArDesc() {
        return arDesc;
    }

    public String getArName() {
        return arName;
    }

    public String getEnDesc() {
        return enDesc;
    }

    /**
     * Turns a missing name into an empty string so callers need no null check.
     */
    public String getEnName() {
        if (enName == null) {
            return "";
        }
        return enName;
    }

    public int getExpireDay() {
        return expireDay;
    }

    /**
     * Follows the same null-to-empty-string rule as getEnName.
     */
    public String getImg() {
        if (img == null) {
            return "";
        }
        return img;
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

    public int getSort() {
        return sort;
    }

    public String getTimeLeft() {
        return timeLeft;
    }

    public int getTimeType() {
        return timeType;
    }

    public int getValueType() {
        return valueType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Lower-cases gif before the test, so "a.GIF" and "a.Gif" both count. A null gif gives false.
     * Only the ending is tested, so a link with text after the extension gives false.
     */
    public boolean isGifImg() {
        return gif != null && gif.toLowerCase().endsWith("gif");
    }

    public boolean isMirror() {
        return mirror;
    }

    /**
     * Unlike isGifImg, this matches only the exact endings "svga" and "SVGA", so "a.Svga" gives
     * false. TextUtils.isEmpty makes both a null and an empty gif give false.
     */
    public boolean isSvga() {
        return !TextUtils.isEmpty(gif) && (gif.endsWith("svga") || gif.endsWith("SVGA"));
    }

    /**
     * True when gif ends in one of the SVGA endings or videoUrl ends in one of the MP4 endings.
     * The two fields are tested separately, so an item can satisfy both.
     */
    public boolean isSvgaOrMp4() {
        return isSvga() || isMp4();
    }

    public String getGif() {
        return gif;
    }

    public String getGifAr() {
        return gifAr;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public void setGifAr(String gifAr) {
        this.gifAr = gifAr;
    }

    /**
     * Runs the same test as isSvga on the same field, so the two always return the same value.
     */
    public boolean isAnimal() {
        return !TextUtils.isEmpty(gif) && (gif.endsWith("svga") || gif.endsWith("SVGA"));
    }

    /**
     * Tests videoUrl, not gif, using the same two-casing rule as isSvga. "clip.mp4" and "clip.MP4"
     * match, but "clip.Mp4" does not.
     */
    public boolean isMp4() {
        return !TextUtils.isEmpty(videoUrl) && (videoUrl.endsWith("mp4") || videoUrl.endsWith("MP4"));
    }

    /**
     * 是否持有的皮肤
     */
    private boolean isOwn;
    /**
     * The fragment counts are stored as given, and no method compares currentFragCount with
     * skinFragTotalCount.
     */
    private int currentFragCount;
    private int skinFragTotalCount;
    private int skinType;

    /**
     * Null until setGameInfo runs. A caller reading getGameInfo().getDetails() must allow for null
     * at both levels.
     */
    private GameInfo gameInfo;

    private String shopValue;

    public String getShopValue() {
        return shopValue;
    }

    public void setShopValue(String shopValue) {
        this.shopValue = shopValue;
    }

    public int getSkinType() {
        return skinType;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public int getCurrentFragCount() {
        return currentFragCount;
    }

    public int getSkinFragTotalCount() {
        return skinFragTotalCount;
    }

    public boolean isOwn() {
        return isOwn;
    }

    /**
     * Reads the field declared just below. Field order in a Java class does not limit access from
     * methods.
     */
    public boolean isSoldOut() {
        return isSoldOut;
    }

    /**
     * 是否已售罄
     */
    private boolean isSoldOut;

    private long endTimestamp;

    public long getEndTimestamp() {
        return endTimestamp;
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

    public void setImg(String img) {
        this.img = img;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setMonthBuyCount(int monthBuyCount) {
        this.monthBuyCount = monthBuyCount;
    }

    /**
     * The field is isOwn, but the accessor pair is isOwn()/setOwn(), so bean-property tools see a
     * property named own. isSoldOut/setSoldOut follows the same pattern.
     */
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

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
