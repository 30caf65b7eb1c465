/*
 * A data bean for a purchasable item. It holds the product id for each store (Android, iOS,
 * Huawei, Honor), name, type, quantity, spending type, price, level needed, effective and expiry
 * times, sort order, first-charge value, plate, package type and a config id. It has plain getters
 * and setters plus value equality over every field.
 */
package com.norrira.games.skin.data;

public class Goods {
    private String androidId;
    private String iosId;
    private String name;
    /**
     * 商品类型
     */
    private int goodsType;

    /**
     * 数量
     */
    private int num;
    /**
     * 消费方式，消耗品类型
     */
    private int spentType;
    /**
     * 价格
     */
    private int price;
    private int id;
    /**
     * 需要的等级
     */
    private int levelNeed;
    /**
     * The two time fields are longs, unlike the other numeric fields, and are compared and hashed
     * as longs.
     */
    private long effectiveTime;
    private long expireTime;
    /**
     * 排序
     */
    private int sort;
    private int firstChargeValue;
    private int plate;
    /**
     * 华为id
     */
    private String huaweiId;
    /**
     * 荣耀id
     */
    private String honorId;
    //套餐类型
    private int packageType;

    /**
     * The field name starts with a capital letter, and its accessors are getFConfigId and
     * setFConfigId.
     */
    private int FConfigId;


    public String getAndroidId() {
        return androidId;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getFConfigId() {
        return FConfigId;
    }

    public int getFirstChargeValue() {
        return firstChargeValue;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getHonorId() {
        return honorId;
    }

    public String getHuaweiId() {
        return huaweiId;
    }

    public int getId() {
        return id;
    }

    public String getIosId() {
        return iosId;
    }

    public int getLevelNeed() {
        return levelNeed;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getPackageType() {
        return packageType;
    }

    public int getPlate() {
        return plate;
    }

    public int getPrice() {
        return price;
    }

    public int getSort() {
        return sort;
    }

    public int getSpentType() {
        return spentType;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFConfigId(int FConfigId) {
        this.FConfigId = FConfigId;
    }

    public void setFirstChargeValue(int firstChargeValue) {
        this.firstChargeValue = firstChargeValue;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setHonorId(String honorId) {
        this.honorId = honorId;
    }

    public void setHuaweiId(String huaweiId) {
        this.huaweiId = huaweiId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIosId(String iosId) {
        this.iosId = iosId;
    }

    public void setLevelNeed(int levelNeed) {
        this.levelNeed = levelNeed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public void setPlate(int plate) {
        this.plate = plate;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpentType(int spentType) {
        this.spentType = spentType;
    }

    @Override
    public boolean equals(Object o) {
        // The getClass check means an instance of a subclass never equals a Goods, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        Goods goods = (Goods) o;
        // Every field takes part, so two items with the same id but different prices, or different
        // Honor ids, are unequal.
        return id == goods.id && goodsType == goods.goodsType && num == goods.num && spentType == goods.spentType && price == goods.price && levelNeed == goods.levelNeed && effectiveTime == goods.effectiveTime && expireTime == goods.expireTime && sort == goods.sort && firstChargeValue == goods.firstChargeValue && plate == goods.plate && packageType == goods.packageType && FConfigId == goods.FConfigId && java.util.Objects.equals(androidId, goods.androidId) && java.util.Objects.equals(iosId, goods.iosId) && java.util.Objects.equals(name, goods.name) && java.util.Objects.equals(huaweiId, goods.huaweiId) && java.util.Objects.equals(honorId, goods.honorId);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null strings adding 0.
        // Example: id 7 with a null androidId gives 7, then 31 * 7 + 0 = 217.
        int result = id;
        result = 31 * result + java.util.Objects.hashCode(androidId);
        result = 31 * result + java.util.Objects.hashCode(iosId);
        result = 31 * result + java.util.Objects.hashCode(name);
        result = 31 * result + goodsType;
        result = 31 * result + num;
        result = 31 * result + spentType;
        result = 31 * result + price;
        result = 31 * result + levelNeed;
        // Long.hashCode folds the high and low 32 bits together, so times that differ only in
        // their upper bits still hash apart.
        result = 31 * result + Long.hashCode(effectiveTime);
        result = 31 * result + Long.hashCode(expireTime);
        result = 31 * result + sort;
        result = 31 * result + firstChargeValue;
        result = 31 * result + plate;
        result = 31 * result + java.util.Objects.hashCode(huaweiId);
        result = 31 * result + java.util.Objects.hashCode(honorId);
        result = 31 * result + packageType;
        result = 31 * result + FConfigId;
        return result;
    }
}
