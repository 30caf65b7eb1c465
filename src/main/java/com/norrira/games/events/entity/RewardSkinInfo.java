/*
 * Holds one cosmetic reward entry as plain mutable state: its id, diamond prices, picture and SVGA
 * addresses, level, fragment counts, and flags for unlocked, in use, buyable, unlockable and
 * showing progress. Integer constants supply the codes meant for the category, type and level
 * fields, and the type codes include title and divider values besides item values. Every
 * non-constant field has a plain getter and setter with no checks and no derived state, so each
 * value reads back exactly as it was last set.
 */
package com.norrira.games.events.entity;

public class RewardSkinInfo {

    /**
     * Category codes run from 1 to 4, and each TYPE_*_TITLE code reuses its category's number, so
     * the dice title type is 1 just as the dice category is 1.
     */
    public static final int CATEGORY_DICE = 1;

    public static final int CATEGORY_TOKEN = 2;

    public static final int CATEGORY_BUBBLE = 3;

    public static final int CATEGORY_THEME = 4;

    /**
     * TYPE_DIVIDER is the only negative code, which keeps it apart from every title code and item
     * code below.
     */
    public static final int TYPE_DIVIDER = -1;

    public static final int TYPE_DICE_TITLE = 1;

    public static final int TYPE_TOKEN_TITLE = 2;

    public static final int TYPE_BUBBLE_TITLE = 3;

    public static final int TYPE_THEME_TITLE = 4;

    /**
     * Each item type code is exactly four above its category: dice 1 gives 5, token 2 gives 6,
     * bubble 3 gives 7 and theme 4 gives 8.
     */
    public static final int TYPE_DICE = 5;

    public static final int TYPE_TOKEN = 6;

    public static final int TYPE_BUBBLE = 7;

    public static final int TYPE_THEME = 8;

    /**
     * setLevel accepts any int, so nothing in this class holds level to these three codes.
     */
    public static final int LEVEL_1 = 1;

    public static final int LEVEL_2 = 2;

    public static final int LEVEL_3 = 3;

    private int id;

    /**
     * Both prices are long, and the class keeps oldDiamondsPrice beside diamondsPrice without ever
     * comparing them.
     */
    private long diamondsPrice;

    private long oldDiamondsPrice;

    private boolean isAnimal;

    private String picUrl;

    private int level;// 等级

    private int rewardNum;

    private String name;

    private String description;

    private String SVGAUrl;

    /**
     * fragmentCount, totalFragmentCount and needFragmentCount are three independent counters, and
     * no method here derives one from another, so whoever fills the object must keep them
     * consistent.
     */
    private int fragmentCount;

    private int totalFragmentCount;

    private boolean isUnlock;

    private boolean inUse;

    private boolean canBuy;

    private boolean canUnlock;// 是否可以解锁

    private boolean showProcess;

    private int sort;

    /**
     * cyclesNum is public and also has a getter and setter, so a direct field write and
     * setCyclesNum change the same value.
     */
    public int cyclesNum;

    private int category;

    private int type;

    private int needFragmentCount;

    public int getCategory() {
        return category;
    }

    public int getCyclesNum() {
        return cyclesNum;
    }

    public String getDescription() {
        return description;
    }

    public long getDiamondsPrice() {
        return diamondsPrice;
    }

    public int getFragmentCount() {
        return fragmentCount;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getNeedFragmentCount() {
        return needFragmentCount;
    }

    public long getOldDiamondsPrice() {
        return oldDiamondsPrice;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public String getSVGAUrl() {
        return SVGAUrl;
    }

    public int getSort() {
        return sort;
    }

    public int getTotalFragmentCount() {
        return totalFragmentCount;
    }

    public int getType() {
        return type;
    }

    public boolean isAnimal() {
        return isAnimal;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public boolean isCanUnlock() {
        return canUnlock;
    }

    public boolean isInUse() {
        return inUse;
    }

    public boolean isShowProcess() {
        return showProcess;
    }

    public boolean isUnlock() {
        return isUnlock;
    }

    /**
     * The setters for the boolean fields isAnimal and isUnlock drop the is prefix (setAnimal,
     * setUnlock), while the getters keep it.
     */
    public void setAnimal(boolean animal) {
        isAnimal = animal;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setCanUnlock(boolean canUnlock) {
        this.canUnlock = canUnlock;
    }

    /**
     * setCategory and setType store any int unchecked, and nothing ties the two fields together or
     * to the constants above.
     */
    public void setCategory(int category) {
        this.category = category;
    }

    public void setCyclesNum(int cyclesNum) {
        this.cyclesNum = cyclesNum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiamondsPrice(long diamondsPrice) {
        this.diamondsPrice = diamondsPrice;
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

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedFragmentCount(int needFragmentCount) {
        this.needFragmentCount = needFragmentCount;
    }

    public void setOldDiamondsPrice(long oldDiamondsPrice) {
        this.oldDiamondsPrice = oldDiamondsPrice;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setSVGAUrl(String SVGAUrl) {
        this.SVGAUrl = SVGAUrl;
    }

    public void setShowProcess(boolean showProcess) {
        this.showProcess = showProcess;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTotalFragmentCount(int totalFragmentCount) {
        this.totalFragmentCount = totalFragmentCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
    }

}
