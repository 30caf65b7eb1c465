/*
 * Pairs an int status code with a RoyalSuperPrivilege that describes one reward. The privilege
 * carries names, an image link and an effect link, reward ids and counts, and sort, time and
 * parent-type codes. The accessors only store and return values, except three. The ArName and
 * EnName getters replace null with an empty string. isSvga decides from the ending of the effect
 * link.
 */
package com.norrira.games.shop.bean;

import android.text.TextUtils;

public class RoyalSuperRewardInfo {
    /**
     * Because the field is named getStatus, its getter reads getGetStatus. This class assigns no
     * meaning to the code.
     */
    private int getStatus;
    /**
     * Null until setSuperPrivilege runs, so callers must check it before reading the nested
     * fields.
     */
    private RoyalSuperPrivilege superPrivilege;

    public int getGetStatus() {
        return getStatus;
    }

    public RoyalSuperPrivilege getSuperPrivilege() {
        return superPrivilege;
    }

    public void setGetStatus(int getStatus) {
        this.getStatus = getStatus;
    }

    public void setSuperPrivilege(RoyalSuperPrivilege superPrivilege) {
        this.superPrivilege = superPrivilege;
    }

    /**
     * The fields start with capital letters, but the accessor pairs such as getId/setId follow
     * bean naming, so accessor-based tools see id, name, imageUrl and so on.
     */
    public static class RoyalSuperPrivilege {
        private int Id;
        private int ExpireDay;
        private String ImageUrl;
        private String Name;
        private String ArName;
        private String EnName;
        private int ParentType;
        private int RewardCount;
        private int RewardId;
        private int RewardType;
        private int Sort;
        private String SpecialEffectUrl;
        private int TimeType;

        /**
         * Returns an empty string instead of null, as getEnName does. Name, ImageUrl and
         * SpecialEffectUrl have no such fallback and can return null.
         */
        public String getArName() {
            if(ArName==null){
                return "";
            }
            return ArName;
        }

        public String getEnName() {
            if(EnName==null){
                return "";
            }
            return EnName;
        }

        public int getExpireDay() {
            return ExpireDay;
        }

        public int getId() {
            return Id;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getName() {
            return Name;
        }

        public int getParentType() {
            return ParentType;
        }

        public int getRewardCount() {
            return RewardCount;
        }

        public int getRewardId() {
            return RewardId;
        }

        public int getRewardType() {
            return RewardType;
        }

        public int getSort() {
            return Sort;
        }

        public String getSpecialEffectUrl() {
            return SpecialEffectUrl;
        }

        public int getTimeType() {
            return TimeType;
        }

        /**
         * Tests SpecialEffectUrl, not ImageUrl. Only the endings "svga" and "SVGA" match, so
         * "fx.Svga" gives false. TextUtils.isEmpty makes a null or empty link give false.
         */
        public boolean isSvga() {
            return !TextUtils.isEmpty(SpecialEffectUrl) && (SpecialEffectUrl.endsWith("svga")||SpecialEffectUrl.endsWith("SVGA"));
        }

        public void setArName(String arName) {
            ArName = arName;
        }

        public void setEnName(String enName) {
            EnName = enName;
        }

        public void setExpireDay(int expireDay) {
            ExpireDay = expireDay;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setParentType(int parentType) {
            ParentType = parentType;
        }

        public void setRewardCount(int rewardCount) {
            RewardCount = rewardCount;
        }

        public void setRewardId(int rewardId) {
            RewardId = rewardId;
        }

        public void setRewardType(int rewardType) {
            RewardType = rewardType;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public void setSpecialEffectUrl(String specialEffectUrl) {
            SpecialEffectUrl = specialEffectUrl;
        }

        public void setTimeType(int timeType) {
            TimeType = timeType;
        }
    }
}
