/*
 * An API result that carries a list of banner items and an interval value. Each ShopBannerItem
 * holds two banner image links, a target link, a time window, a type code and a red-point flag.
 * getBannerRealShowUrl picks one of the two image links on each call, based on
 * LocaleUtils.isArabic.
 */
package com.norrira.games.shop.bean;

import com.norrira.games.common.entity.BaseApiResult;

import java.util.List;

import app.util2.LocaleUtils;

public class ShopBannerInfo extends BaseApiResult {
    /**
     * Null until setBannerItems runs, and the getter returns the stored list itself.
     */
    private List<ShopBannerItem> bannerItems;

    /**
     * A plain int with no unit fixed by this class. It is 0 when never set.
     */
    private int bannerInterval;

    public int getBannerInterval() {
        return bannerInterval;
    }

    public List<ShopBannerItem> getBannerItems() {
        return bannerItems;
    }

    public void setBannerInterval(int bannerInterval) {
        this.bannerInterval = bannerInterval;
    }
    public void setBannerItems(List<ShopBannerItem> bannerItems) {
        this.bannerItems = bannerItems;
    }

    public static class ShopBannerItem {
        /**
         * 业务id
         */
        private long id;
        /**
         * startTime and endTime are stored as given, and no method here compares them with the
         * current time.
         */
        private long startTime;
        private long endTime;
        /**
         * 阿语图片
         */
        private String arabicBannerUrl;
        /**
         * 英语图片
         */
        private String englishBannerUrl;
        /**
         * 跳转地址
         */
        private String url;

        /**
         * 是否显示小红点
         */
        private boolean redPoint;

        private int bannerType;

        public String getArabicBannerUrl() {
            return arabicBannerUrl;
        }

        /**
         * The locale is checked on every call, so a locale change applies from the next call
         * onward. There is no fallback between the two links. If only the English link was set and
         * the locale is Arabic, the result is null.
         */
        public String getBannerRealShowUrl() {
            if (LocaleUtils.isArabic()) {
                return arabicBannerUrl;
            } else {
                return englishBannerUrl;
            }
        }

        public int getBannerType() {
            return bannerType;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getEnglishBannerUrl() {
            return englishBannerUrl;
        }

        public long getId() {
            return id;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getUrl() {
            return url;
        }

        public boolean isRedPoint() {
            return redPoint;
        }

        public void setArabicBannerUrl(String arabicBannerUrl) {
            this.arabicBannerUrl = arabicBannerUrl;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setEnglishBannerUrl(String englishBannerUrl) {
            this.englishBannerUrl = englishBannerUrl;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setRedPoint(boolean redPoint) {
            this.redPoint = redPoint;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
