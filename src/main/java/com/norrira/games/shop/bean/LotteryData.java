/*
 * Holds one lottery as received: its id, state, start and end time strings, cost, lucky-value
 * target and current progress, next time, and a list of ItemLotteryDetail prize entries. Each
 * entry is a plain field holder. An entry can also turn itself into a NormeTorItem for preview,
 * translating its color into a quality and its reward type into another type code. It can also
 * report whether its raw reward type falls in a fixed positive set.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class LotteryData {

    private long lotteryId;
    private int lotteryStat;
    private String startTimeStr;
    private String endTimeStr;
    private int cost;
    private int luckyValue;
    /**
     * Kept beside luckyValue, but nothing here compares the two, so any relation between them is
     * up to the caller.
     */
    private int currentLuckyValue;
    /**
     * The list is stored and returned by reference, so changes made through getLotteryDetails()
     * show up in this object. It stays null until setLotteryDetails is called.
     */
    private List<ItemLotteryDetail> LotteryDetails;
    private String nextTime;

    public int getCost() {
        return cost;
    }

    public int getCurrentLuckyValue() {
        return currentLuckyValue;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public List<ItemLotteryDetail> getLotteryDetails() {
        return LotteryDetails;
    }

    public long getLotteryId() {
        return lotteryId;
    }

    public int getLotteryStat() {
        return lotteryStat;
    }

    public int getLuckyValue() {
        return luckyValue;
    }

    public String getNextTime() {
        return nextTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setCurrentLuckyValue(int currentLuckyValue) {
        this.currentLuckyValue = currentLuckyValue;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setLotteryDetails(List<ItemLotteryDetail> LotteryDetails) {
        this.LotteryDetails = LotteryDetails;
    }

    public void setLotteryId(long lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setLotteryStat(int lotteryStat) {
        this.lotteryStat = lotteryStat;
    }

    public void setLuckyValue(int luckyValue) {
        this.luckyValue = luckyValue;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    /**
     * Static nested class, so entries can be created without an enclosing LotteryData.
     */
    public static class ItemLotteryDetail {

        private String enName;
        private String arName;
        private String enDesc;
        private String arDesc;
        private int rewardCount;
        /**
         * Held as a string and neither converted nor copied into the preview item.
         */
        private String probability;
        private String img;
        private String gif;
        private String gifAr;
        private int remainDrawCount;
        /**
         * getPreviewItem reads this only to pick a quality; the color itself is not copied to the
         * preview item.
         */
        private int color;
        private int quality;
        private String shopValue;
        private int drawLimit;
        private int skinType;
        private boolean isOwn;//是否已拥有

        private String videoUrl;//视频地址
        private int rewardId;
        private boolean mirror;
        private int expireDay;
        private int valueType;
        /**
         * Kept in raw form here. getPreviewItem translates it, while isPositiveRewardType tests
         * this raw value.
         */
        private int rewardType;
        private int poolId;
        private int sort;
        private int ct;

        public String getArDesc() {
            return arDesc;
        }

        public String getArName() {
            return arName;
        }

        public int getColor() {
            return color;
        }

        public int getCt() {
            return ct;
        }

        public int getDrawLimit() {
            return drawLimit;
        }

        public String getEnDesc() {
            return enDesc;
        }

        public String getEnName() {
            return enName;
        }

        public int getExpireDay() {
            return expireDay;
        }

        public String getGif() {
            return gif;
        }

        public String getGifAr() {
            return gifAr;
        }

        public String getImg() {
            return img;
        }

        public int getPoolId() {
            return poolId;
        }

        /**
         * Returns a new NormeTorItem on every call. Changes to the returned item never touch
         * this entry.
         */
        public NormeTorItem getPreviewItem() {
            // Builds a fresh item field by field. probability, remainDrawCount, drawLimit, poolId,
            // sort, ct and color are not carried over.
            NormeTorItem item = new NormeTorItem();
            item.setRewardId(rewardId);
            item.setEnName(enName);
            item.setArName(arName);
            item.setEnDesc(enDesc);
            item.setArDesc(arDesc);
            item.setRewardCount(rewardCount);
            item.setImg(img);
            item.setGif(gif);
            item.setGifAr(gifAr);
            item.setMirror(mirror);
            // Copied first as a default; the color switch below overwrites it for colors 1 to 3.
            item.setQuality(quality);
            item.setExpireDay(expireDay);
            item.setOwn(isOwn);
            item.setSkinType(skinType);
            item.setVideoUrl(videoUrl);
            item.setValueType(valueType);
            item.setShopValue(shopValue);
            // 颜色映射为品质
            switch (color) {
                // Color inverts into quality: 1 gives 3, 2 gives 2 and 3 gives 1. Any other color
                // keeps the copied quality, so color 0 with quality 5 yields 5.
                case 1:
                    item.setQuality(3);
                    break;
                case 2:
                    item.setQuality(2);
                    break;
                case 3:
                    item.setQuality(1);
                    break;
            }
            // 奖励类型映射为商店物品类型
            switch (rewardType) {
                // The four codes 100, 110, 120 and 130 all collapse to 2, so the preview item
                // cannot tell them apart.
                case 100:
                case 110:
                case 120:
                case 130:
                    item.setRewardType(2);
                    break;
                // Codes 8, 5, 4, 7 and 2 map to 3, 4, 5, 10 and 9. Note that 4 and 5 swap: a raw 4
                // becomes 5 and a raw 5 becomes 4.
                case 8:
                    item.setRewardType(3);
                    break;
                case 5:
                    item.setRewardType(4);
                    break;
                case 4:
                    item.setRewardType(5);
                    break;
                case 7:
                    item.setRewardType(10);
                    break;
                case 2:
                    item.setRewardType(9);
                    break;
                // Every other code passes through unchanged; for example, a raw 1 stays 1. So a
                // raw 3 and a mapped 8 both reach the item as 3, and a raw 9 and a mapped 2 both
                // reach it as 9.
                default:
                    item.setRewardType(rewardType);
            }
            // Returns the new item; this entry's quality, color and rewardType keep their raw
            // values.
            return item;
        }

        public String getProbability() {
            return probability;
        }

        public int getQuality() {
            return quality;
        }

        public int getRemainDrawCount() {
            return remainDrawCount;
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

        public String getShopValue() {
            return shopValue;
        }

        public int getSkinType() {
            return skinType;
        }

        public int getSort() {
            return sort;
        }

        public int getValueType() {
            return valueType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public boolean isMirror() {
            return mirror;
        }

        public boolean isOwn() {
            return isOwn;
        }

        /**
         * True for raw reward type 4 or 5 whatever the skin, or for raw type 1 with skin type 1 or
         * 4. For example, type 1 with skin 2 gives false, and type 5 with skin 0 gives true. It
         * reads the untranslated rewardType, not the code getPreviewItem produces.
         */
        public boolean isPositiveRewardType() {
            if (rewardType == 1) {
                if (skinType == 1 || skinType == 4) {
                    return true;
                }
            }
            if (rewardType == 4 || rewardType == 5) {
                return true;
            }
            return false;
        }

        public void setArDesc(String arDesc) {
            this.arDesc = arDesc;
        }

        public void setArName(String arName) {
            this.arName = arName;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setCt(int ct) {
            this.ct = ct;
        }

        public void setDrawLimit(int drawLimit) {
            this.drawLimit = drawLimit;
        }

        public void setEnDesc(String enDesc) {
            this.enDesc = enDesc;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setExpireDay(int expireDay) {
            this.expireDay = expireDay;
        }

        public void setGif(String gif) {
            this.gif = gif;
        }

        public void setGifAr(String gifAr) {
            this.gifAr = gifAr;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMirror(boolean mirror) {
            this.mirror = mirror;
        }

        public void setOwn(boolean own) {
            isOwn = own;
        }

        public void setPoolId(int poolId) {
            this.poolId = poolId;
        }

        public void setProbability(String probability) {
            this.probability = probability;
        }

        public void setQuality(int quality) {
            this.quality = quality;
        }

        public void setRemainDrawCount(int remainDrawCount) {
            this.remainDrawCount = remainDrawCount;
        }

        public void setRewardCount(int rewardCount) {
            this.rewardCount = rewardCount;
        }

        public void setRewardId(int rewardId) {
            this.rewardId = rewardId;
        }

        /**
         * Takes a raw code; the translation happens only when a preview item is built.
         */
        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setShopValue(String shopValue) {
            this.shopValue = shopValue;
        }

        public void setSkinType(int skinType) {
            this.skinType = skinType;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setValueType(int valueType) {
            this.valueType = valueType;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
