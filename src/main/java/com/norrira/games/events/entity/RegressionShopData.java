/*
 * Models one goods entry of the regression shop and works out its grouping from the raw type code.
 * getCategory maps type to a CATEGORY_ value, falling back to the stored category, and
 * getBusinessType maps that category to a negative BUSINESS_TYPE_ value. isTimeLimit and compareTo
 * both build on that chain, so the type code decides both the time limit and the sort order.
 * getName picks a localized name from the languageConfig JSON string, parsing it once and keeping
 * the parsed list. copy, equals and hashCode each cover a different set of fields, so a copy is
 * equal to its source while also carrying state such as ownership and price.
 */
package com.norrira.games.events.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.util2.JsonUtils;
import app.util2.LocaleUtils;

public class RegressionShopData implements Comparable<RegressionShopData>{
    /**
     * Business types are negative, and compareTo puts larger business types first. So -1 sorts
     * first and -8 last, and items with no mapping (0) come ahead of all of them.
     */
    public static final int BUSINESS_TYPE_GAME_FACE_FRAME = -1; //游戏头像框
    public static final int BUSINESS_TYPE_GAME_DICE = -2;  // 游戏骰子
    public static final int BUSINESS_TYPE_GAME_TOKEN = -3; // 游戏棋子
    public static final int BUSINESS_TYPE_GAME_BUBBLE = -4; // 游戏泡泡
    public static final int BUSINESS_TYPE_GAME_THEME = -5;  // 游戏主题
    public static final int BUSINESS_TYPE_ROOM_BG = -6;     // 背景
    public static final int BUSINESS_TYPE_ROOM_DECOR_CARD = -7; // 装扮
    public static final int BUSINESS_TYPE_ROOM_DECOR_GIFT = -8; // 礼物装扮

    /**
     * Category codes returned by getCategory and read by getBusinessType. CATEGORY_ROOM_BOX_GOODS
     * has no branch in getBusinessType, so it maps to 0.
     */
    public static final int CATEGORY_DICE = 5;  //骰子
    public static final int CATEGORY_TOKEN = 6;    // 棋子
    public static final int CATEGORY_BUBBLE = 7;   // 泡泡
    public static final int CATEGORY_THEME = 8;    // 主题
    public static final int CATEGORY_ROOM_BG = 9;  // 背景
    public static final int CATEGORY_ROOM_DECOR_GIFT = 11; // 礼物装扮
    public static final int CATEGORY_ROOM_DECOR_CARD = 10; // 卡片装扮
    public static final int CATEGORY_ROOM_BOX_GOODS = 12; // 盲盒商品
    public static final int CATEGORY_ROOM_FACE_FRAME = 13; // 游戏头像框
    /**
     * Although it sits among the categories, getCategory compares this value against the goods
     * type, so it is a type code even though it equals CATEGORY_BUBBLE numerically.
     */
    public static final int TYPE_ROOM_FACE_FRAME = 7; // 游戏头像框

    public static final int LEVEL_1 = 0;
    public static final int LEVEL_2 = 1;
    public static final int LEVEL_3 = 2;

    /**
     * Goods type codes 0 to 7, counting TYPE_ROOM_FACE_FRAME above, are the only types getCategory
     * translates. Any other type leaves the stored category in effect.
     */
    public static final int TYPE_ROOM_BG = 4;
    public static final int TYPE_DICE = 0; //骰子
    public static final int TYPE_TOKEN = 1; // 棋子
    public static final int TYPE_BUBBLE = 2; // 泡泡
    public static final int TYPE_THEME = 3; // 主题
    public static final int TYPE_ROOM_CARD_DECOR = 5; // 卡片装扮

    public static final int TYPE_ROOM_GIFT_DECOR = 6; // 礼物装扮

    /**
     * These negative TYPE_ values fall outside 0 to 7, so getCategory returns the stored category
     * for them. isDivider tests only TYPE_DIVIDER.
     */
    public static final int TYPE_DIVIDER = -1000; // 分隔
    public static final int TYPE_GAME_SKIN_DICE_TITLE = -1; // 骰子类型title
    public static final int TYPE_GAME_SKIN_BUBBLE_TITLE = -2; // 泡泡类型title
    public static final int TYPE_GAME_SKIN_THEME_TITLE = -3; // 主题类型title
    public static final int TYPE_GAME_FRAME_TITLE = -4; // 头像框类型title
    public static final int TYPE_ROOM_BG_TITLE = -5; // 背景title
    public static final int TYPE_ROOM_DECOR_CARD_TITLE = -6; // 装扮卡片title
    public static final int TYPE_ROOM_DECOR_GIFT_TITLE = -7; // 装扮礼物title
    public static final int TYPE_GAME_SKIN_TOKEN_TITLE = -8; // 游戏棋子title

    public static final int TYPE_OWNED_GOLD = 1000;

    private int businessType;
    @SerializedName("goodsQuality")
    private int level; // 品质(0普通，1稀有，2史诗)
    @SerializedName("imageUrl")
    private String picUrl;

    /**
     * Raw goods type code. getCategory, getBusinessType, isTimeLimit, isDivider and compareTo are
     * all derived from it.
     */
    @SerializedName("goodsType")
    private int type;
    /**
     * A non-null, non-empty value is what makes isAnimal return true.
     */
    @SerializedName("specialEffectUrl")
    private String SVGAUrl;

    private boolean isAnimal;
    private String name;
    private String description;
    private int id;
    private int fragmentCount;
    private int sort;
    private float proportion;
    /**
     * Used only as a fallback: getCategory ignores it whenever type is one of the known goods
     * types, yet equals and hashCode compare this raw field.
     */
    private int category;
    /**
     * Second sort key in compareTo, ascending within one business type.
     */
    private long sourceId;
    private long price;
    private long oldPrice;
    private long expirationTime;

    int needRoyalLevel = 0;
    private int currentFragmentCount;
    private boolean isOwned;
    private boolean isExchanged;
    /**
     * Defaults to true, so a newly built item counts as buyable, unlocked and unlockable until a
     * setter changes it.
     */
    private boolean canBuy = true;
    private boolean isUnlock = true;
    private boolean canUnlock = true;
    private long currentOwnedCurrency;
    private boolean showProcess;

    private boolean inUse = false;
    /**
     * Raw JSON holding localized names. getName parses it into languageConfigList on first use.
     */
    private String languageConfig;

    private int leftExchangeCount;
    private SkinLabel skinLabel;

    /**
     * Holds the parsed languageConfig. Once it is non-null, getName does not parse again, and
     * setLanguageConfigList can fill it in advance so no parsing happens.
     */
    List<Language> languageConfigList;


    /**
     * Builds a field-by-field duplicate through the setters. languageConfigList and skinLabel are
     * passed as references, so the copy shares the same list and SkinLabel instance with this
     * object. businessType, proportion and currentOwnedCurrency are not set, so the copy keeps
     * their default values.
     */
    public RegressionShopData copy(){
        RegressionShopData regressionShopData = new RegressionShopData();
        regressionShopData.setAnimal(isAnimal);
        regressionShopData.setCanBuy(canBuy);
        regressionShopData.setCanUnlock(canUnlock);
        regressionShopData.setCategory(category);
        regressionShopData.setDescription(description);
        regressionShopData.setPrice(price);
        regressionShopData.setId(id);
        regressionShopData.setFragmentCount(fragmentCount);
        regressionShopData.setInUse(inUse);
        regressionShopData.setLevel(level);
        regressionShopData.setName(name);
        regressionShopData.setPicUrl(picUrl);
        regressionShopData.setSort(sort);
        regressionShopData.setOldPrice(oldPrice);
        regressionShopData.setSVGAUrl(SVGAUrl);
        regressionShopData.setFragmentCount(fragmentCount);

        regressionShopData.setCurrentFragmentCount(currentFragmentCount);
        regressionShopData.setOwned(isOwned);
        regressionShopData.setExchanged(isExchanged);
        regressionShopData.setType(type);
        regressionShopData.setUnlock(isUnlock);
        regressionShopData.setSkinLabel(skinLabel);
        regressionShopData.setShowProcess(showProcess);
        regressionShopData.setNeedRoyalLevel(needRoyalLevel);
        regressionShopData.setLanguageConfig(languageConfig);
        regressionShopData.setLanguageConfigList(languageConfigList);

        regressionShopData.setSourceId(sourceId);
        regressionShopData.setExpirationTime(expirationTime);
        regressionShopData.setLeftExchangeCount(leftExchangeCount);

        return regressionShopData;
    }

    /**
     * Equality covers type, id, the name field, picUrl, SVGAUrl, level, fragmentCount, the raw
     * category and sort. Price, ownership, exchange and unlock state are ignored, so two entries
     * that differ only in those are equal. TextUtils.equals treats two null strings as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof  RegressionShopData) {
            RegressionShopData shopItem = (RegressionShopData) obj;
            return this.type == shopItem.type &&
                this.id == shopItem.id  &&
                TextUtils.equals(name, shopItem.name) &&
                TextUtils.equals(picUrl, shopItem.picUrl) &&
                TextUtils.equals(SVGAUrl, shopItem.SVGAUrl) &&
                this.level == shopItem.level &&
                this.fragmentCount == shopItem.fragmentCount &&
                this.category == shopItem.category &&
                this.sort == shopItem.sort;
        } else {
            return false;
        }
    }

    /**
     * Hashes exactly the fields that equals compares, with null strings adding 0, so equal entries
     * hash alike. It reads the name field, not getName().
     */
    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (picUrl != null ? picUrl.hashCode() : 0);
        result = 31 * result + (SVGAUrl != null ? SVGAUrl.hashCode() : 0);
        result = 31 * result + level;
        result = 31 * result + fragmentCount;
        result = 31 * result + category;
        result = 31 * result + sort;
        return result;
    }

    /**
     * True when SVGAUrl is non-null and non-empty.
     */
    public boolean isAnimal() {
        return !TextUtils.isEmpty(getSVGAUrl());
    }

    public void setAnimal(boolean animal) {
        isAnimal = animal;
    }

    /**
     * Goes through getCategory rather than the category field, so type takes precedence. Example:
     * type 4 gives category 9, which returns BUSINESS_TYPE_ROOM_BG (-6). A category with no branch
     * here, such as CATEGORY_ROOM_BOX_GOODS (12), returns 0.
     */
    public int getBusinessType() {
        if (getCategory() == CATEGORY_DICE) {
            return BUSINESS_TYPE_GAME_DICE;
        } else if (getCategory() == CATEGORY_TOKEN) {
            return BUSINESS_TYPE_GAME_TOKEN;
        } else if (getCategory() == CATEGORY_BUBBLE) {
            return BUSINESS_TYPE_GAME_BUBBLE;
        } else if (getCategory() == CATEGORY_THEME) {
            return BUSINESS_TYPE_GAME_THEME;
        } else if (getCategory() == CATEGORY_ROOM_BG) {
            return BUSINESS_TYPE_ROOM_BG;
        } else if (getCategory() == CATEGORY_ROOM_DECOR_CARD) {
            return BUSINESS_TYPE_ROOM_DECOR_CARD;
        } else if (getCategory() == CATEGORY_ROOM_DECOR_GIFT) {
            return BUSINESS_TYPE_ROOM_DECOR_GIFT;
        } else if (getCategory() == CATEGORY_ROOM_FACE_FRAME) {
            return BUSINESS_TYPE_GAME_FACE_FRAME;
        }
        return 0;
    }

    /**
     * Translates the goods type first and returns the stored category only when type matches none
     * of the eight known codes. Example: type 6 returns 11 whatever the category field holds,
     * while type -1000 with category 12 returns 12.
     */
    public int getCategory() {
        if (TYPE_BUBBLE == type) {
            return CATEGORY_BUBBLE;
        } else if (TYPE_TOKEN == type) {
            return CATEGORY_TOKEN;
        } else if (TYPE_DICE == type) {
            return CATEGORY_DICE;
        } else if (TYPE_THEME == type) {
            return CATEGORY_THEME;
        } else if (TYPE_ROOM_BG == type) {
            return CATEGORY_ROOM_BG;
        } else if (TYPE_ROOM_GIFT_DECOR == type) {
            return CATEGORY_ROOM_DECOR_GIFT;
        } else if (TYPE_ROOM_CARD_DECOR == type) {
            return CATEGORY_ROOM_DECOR_CARD;
        } else if (TYPE_ROOM_FACE_FRAME == type) {
            return CATEGORY_ROOM_FACE_FRAME;
        }
        return category;
    }

    public int getCurrentFragmentCount() {
        return currentFragmentCount;
    }

    public long getCurrentOwnedCurrency() {
        return currentOwnedCurrency;
    }

    public String getDescription() {
        return description;
    }

    public int getFragmentCount() {
        return fragmentCount;
    }

    public int getId() {
        return id;
    }

    public int getLeftExchangeCount() {
        return leftExchangeCount;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Returns the plain name unless languageConfig is set. When it is set, the JSON is parsed once
     * and the name of the first Language whose id equals the current language index is returned.
     * If parsing yields null or an empty list, the plain name is returned instead.
     */
    public String getName() {
        // A list set in advance is ignored while languageConfig is null.
        if (languageConfig == null) {
            return this.name;
        }
        if (languageConfigList == null) {
            // A parse exception is printed and swallowed, leaving the list null so the plain name
            // is returned. Because the list is still null, the next call tries to parse again.
            try {
                languageConfigList = JsonUtils.parseList(languageConfig, Language.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (languageConfigList == null || languageConfigList.isEmpty()) {
            return this.name;
        }
        for (Language language : languageConfigList) {
            if (language.getLanguageId() == LocaleUtils.getCurrentLanguageIndex()) {
                return language.getName();
            }
        }
        // A non-empty list with no matching language returns an empty string, not the plain name.
        return "";
    }

    public int getNeedRoyalLevel() {
        return needRoyalLevel;
    }

    public long getOldPrice() {
        return oldPrice;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getPrice() {
        return price;
    }

    public float getProportion() {
        return proportion;
    }

    public String getSVGAUrl() {
        return SVGAUrl;
    }

    public SkinLabel getSkinLabel() {
        return skinLabel;
    }

    public int getSort() {
        return sort;
    }

    public long getSourceId() {
        return sourceId;
    }

    public int getType() {
        return type;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public boolean isCanUnlock() {
        return canUnlock;
    }

    public boolean isExchanged() {
        return isExchanged;
    }

    public boolean isInUse() {
        return inUse;
    }

    public boolean isOwned() {
        return isOwned;
    }

    public boolean isShowProcess() {
        return showProcess;
    }

    public boolean isUnlock() {
        return isUnlock;
    }

    /**
     * True only for room backgrounds: type 4, or a type outside 0 to 7 whose stored category is 9.
     */
    public boolean isTimeLimit() {
        return (getBusinessType() == BUSINESS_TYPE_ROOM_BG);
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setCanUnlock(boolean canUnlock) {
        this.canUnlock = canUnlock;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCurrentFragmentCount(int currentFragmentCount) {
        this.currentFragmentCount = currentFragmentCount;
    }

    public void setCurrentOwnedCurrency(long currentOwnedCurrency) {
        this.currentOwnedCurrency = currentOwnedCurrency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExchanged(boolean exchanged) {
        isExchanged = exchanged;
    }

    public void setFragmentCount(int fragmentCount) {
        this.fragmentCount = fragmentCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    public void setLeftExchangeCount(int leftExchangeCount) {
        this.leftExchangeCount = leftExchangeCount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedRoyalLevel(int needRoyalLevel) {
        this.needRoyalLevel = needRoyalLevel;
    }

    public void setOldPrice(long oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOwned(boolean owned) {
        isOwned = owned;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public void setSVGAUrl(String SVGAUrl) {
        this.SVGAUrl = SVGAUrl;
    }

    public void setShowProcess(boolean showProcess) {
        this.showProcess = showProcess;
    }

    public void setSkinLabel(SkinLabel skinLabel) {
        this.skinLabel = skinLabel;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
    }


    public void setLanguageConfig(String languageConfig) {
        this.languageConfig = languageConfig;
    }

    public void setLanguageConfigList(List<Language> languageConfigList) {
        this.languageConfigList = languageConfigList;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public boolean isDivider() {
        return this.type == TYPE_DIVIDER;
    }

    /**
     * Orders by business type descending, then sourceId ascending. Example: a dice item (-2) sorts
     * before a theme item (-5), and two themes with sourceIds 7 and 3 put 3 first. No other field
     * is read, so entries that equals treats as different can still compare as 0.
     */
    @Override
    public int compareTo(RegressionShopData o) {
        if (this.getBusinessType() > o.getBusinessType()) {
            return -1;
        } else if (this.getBusinessType() < o.getBusinessType()){
            return 1;
        } else {
            if (this.sourceId > o.sourceId) {
                return 1;
            } else if (this.sourceId < o.sourceId){
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * A skin's label: id, name and image. Static, so skin entries outside a RegressionShopData
     * hold it too.
     */
    public static class SkinLabel {
        int id;
        String name;
        String imageUrl;

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One entry of languageConfig. getName matches LanguageId against LocaleUtils.getCurrentLanguageIndex().
     * It is a non-static inner class.
     */
    public class Language {
        int LanguageId;
        String Name;

        public int getLanguageId() {
            return LanguageId;
        }

        public String getName() {
            return Name;
        }

        public void setLanguageId(int languageId) {
            LanguageId = languageId;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
