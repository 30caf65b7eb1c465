/*
 * Holds one item's prices, ownership, royal-level requirement, display flags and a list of nested
 * Img entries, filled through setters and read through getters. getName chooses a name according
 * to the layout direction reported by LocaleUtils. compareTo puts owned items first and then orders
 * by ascending sort, so a list of these can be passed straight to Collections.sort or List.sort.
 * The nested Img type is a separate mutable holder of names, URLs, level values, an expiry value
 * and ids.
 */
package com.norrira.games.service.entity;

import java.util.List;

import app.util2.LocaleUtils;
public class UserChatFace implements Comparable<UserChatFace> {
    public static final int PLACE_TYPE_CHAT = 1;
    /**
     * Defined relative to PLACE_TYPE_CHAT, so PLACE_TYPE_GAME evaluates to 2 and the two codes
     * stay distinct.
     */
    public static final int PLACE_TYPE_GAME = PLACE_TYPE_CHAT + 1;
    String arbicName;
    String arbicNameDesc;
    long currencyPrice;
    long diamondPrice;
    String engName;
    int id;
    boolean isCanBuy;
    boolean isDisplayMall;
    boolean isOwn;
    String nameDesc;
    int needRoyalLevel;
    int resId;
    int sort;
    String url;
    /**
     * Both lists are stored and returned by reference with no copy, so a caller that mutates the
     * list from getEmojiConfig or getShowPlaceType changes this object's state. Both stay null
     * until their setters run.
     */
    List<Img> emojiConfig;
    List<Integer> showPlaceType;
    public String getArbicName() {
        return arbicName;
    }
    public String getArbicNameDesc() {
        return arbicNameDesc;
    }
    public long getCurrencyPrice() {
        return currencyPrice;
    }
    public long getDiamondPrice() {
        return diamondPrice;
    }
    public List<Img> getEmojiConfig() {
        return emojiConfig;
    }
    public String getEngName() {
        return engName;
    }
    public int getId() {
        return id;
    }

    /**
     * LocaleUtils.isArabic() is read on every call: true returns arbicName and false returns engName.
     * Either may be null if its setter never ran, and there is no fallback to the other name.
     */
    public String getName() {
        return LocaleUtils.isArabic() ? arbicName : engName;
    }

    public String getNameDesc() {
        return nameDesc;
    }

    public int getNeedRoyalLevel() {
        return needRoyalLevel;
    }

    public int getResId() {
        return resId;
    }

    public List<Integer> getShowPlaceType() {
        return showPlaceType;
    }

    public int getSort() {
        return sort;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDisplayMall() {
        return isDisplayMall;
    }

    public boolean isOwn() {
        return isOwn;
    }

    public void setArbicName(String arbicName) {
        this.arbicName = arbicName;
    }

    public void setArbicNameDesc(String arbicNameDesc) {
        this.arbicNameDesc = arbicNameDesc;
    }

    public void setCanBuy(boolean canBuy) {
        isCanBuy = canBuy;
    }

    public void setCurrencyPrice(long currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    public void setDiamondPrice(long diamondPrice) {
        this.diamondPrice = diamondPrice;
    }

    public void setDisplayMall(boolean displayMall) {
        isDisplayMall = displayMall;
    }

    public void setEmojiConfig(List<Img> emojiConfig) {
        this.emojiConfig = emojiConfig;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNameDesc(String nameDesc) {
        this.nameDesc = nameDesc;
    }

    public void setNeedRoyalLevel(int needRoyalLevel) {
        this.needRoyalLevel = needRoyalLevel;
    }

    public void setOwn(boolean own) {
        isOwn = own;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setShowPlaceType(List<Integer> showPlaceType) {
        this.showPlaceType = showPlaceType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Ownership decides first: an owned item sorts before an unowned one whatever their sort
     * values. Example: A (owned, sort 5) against B (not owned, sort 1) returns -1, so A comes
     * first. Only when both share the same isOwn value does sort decide, ascending: C (not owned,
     * sort 3) against B returns 1. Equal isOwn and sort return 0, so a stable sort keeps such
     * items in their original order. A null argument throws NullPointerException.
     */
    @Override
    public int compareTo(UserChatFace UserChatFace) {
        if (isOwn && !UserChatFace.isOwn) {
            return -1;
        } else if (!isOwn && UserChatFace.isOwn) {
            return 1;
        } else {
            // The sort values are compared with > and < rather than subtracted, so extreme int
            // values cannot overflow into a result with the wrong sign.
            if (sort > UserChatFace.sort) {
                return 1;
            } else if (sort < UserChatFace.sort) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Element type of emojiConfig, holding display names, url, animatUrl and preAnimatUrl,
     * royalLevel and vipLevel, an expireTimes long and the id and uniqueID ints. No method here
     * interprets these values.
     */
    public static class Img {
        String animatUrl;
        String arbicName;
        String engName;
        long expireTimes;
        int id;
        String preAnimatUrl;
        int royalLevel;
        /**
         * Explicitly starts false, which matches the Java default; it changes only through
         * setSingle.
         */
        boolean isSingle = false;
        int sort;
        int uniqueID;
        String url;
        int vipLevel;

        /**
         * getAnimalUrl and setAnimalUrl read and write the field animatUrl, and the PreAnimalUrl
         * pair does the same for preAnimatUrl. The accessor names therefore differ from the field
         * names.
         */
        public String getAnimalUrl() {
            return animatUrl;
        }

        public String getArbicName() {
            return arbicName;
        }

        public String getEngName() {
            return engName;
        }

        public long getExpireTimes() {
            return expireTimes;
        }

        public int getId() {
            return id;
        }

        public String getPreAnimalUrl() {
            return preAnimatUrl;
        }

        public int getRoyalLevel() {
            return royalLevel;
        }

        public int getSort() {
            return sort;
        }

        public int getUniqueID() {
            return uniqueID;
        }

        public String getUrl() {
            return url;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public boolean isSingle() {
            return isSingle;
        }

        public void setAnimalUrl(String animatUrl) {
            this.animatUrl = animatUrl;
        }

        public void setArbicName(String arbicName) {
            this.arbicName = arbicName;
        }

        public void setEngName(String engName) {
            this.engName = engName;
        }

        public void setExpireTimes(long expireTimes) {
            this.expireTimes = expireTimes;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPreAnimalUrl(String preAnimatUrl) {
            this.preAnimatUrl = preAnimatUrl;
        }

        public void setRoyalLevel(int royalLevel) {
            this.royalLevel = royalLevel;
        }

        public void setSingle(boolean single) {
            isSingle = single;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUniqueID(int uniqueID) {
            this.uniqueID = uniqueID;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

    }
}
