/*
 * Holds avatar data for an account: the avatar for the current month, with a flag saying whether
 * it has been obtained, and the avatar set for the next month. Both use AvatarConfigInfoBean, a
 * plain holder with names in two languages, an image URL, an id, a month, a year and a day count,
 * all read and written only through getters and setters.
 */
package com.norrira.games.events.entity;

public class AccountAvatarInfo {

    public CurrentMonthInfo currentMonthAvatar;
    public AvatarConfigInfoBean nextMonthAvatar;

    public static class CurrentMonthInfo {
        public boolean isGet;
        public AvatarConfigInfoBean configInfo;
    }

    public static class AvatarConfigInfoBean {

        private String arabicName;
        private int avatarId;
        private int efficientDays;
        private String englishName;
        private String imgUrl;
        /**
         * Month and year are stored as separate ints, and nothing here checks their ranges.
         */
        private int monthNum;
        private int yearNum;

        public String getArabicName() {
            return arabicName;
        }

        public void setArabicName(String arabicName) {
            this.arabicName = arabicName;
        }

        public int getAvatarId() {
            return avatarId;
        }

        public void setAvatarId(int avatarId) {
            this.avatarId = avatarId;
        }


        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }


        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getMonthNum() {
            return monthNum;
        }

        public void setMonthNum(int monthNum) {
            this.monthNum = monthNum;
        }

        public int getYearNum() {
            return yearNum;
        }

        public void setYearNum(int yearNum) {
            this.yearNum = yearNum;
        }

        public int getEfficientDays() {
            return efficientDays;
        }

        public void setEfficientDays(int efficientDays) {
            this.efficientDays = efficientDays;
        }
    }
}
