/*
 * Carries one shop goods record: its ids, name, price, counts, sort order, position in its data
 * list, free flag and chosen coupon key, with value equality over most of those fields. equals and
 * hashCode read the same thirteen fields and leave out accountCouponKeyId and honorId, so two
 * records that differ only in coupon or honorId count as equal.
 */
package com.norrira.games.shop.bean;

import java.util.Objects;

public class Goods {
    public static final int VIEW_TYPE_GUILD = 1;
    public static final int VIEW_TYPE_DIVISION = 2;
    public static final int VIEW_TYPE_ITEM = 3;
    public static final int VIEW_TYPE_TAIL = 4;

    public static final int TAG_TYPE_BEST = 4;
    public static final int TAG_TYPE_POPULAR = 5;

    int id;
    int type;
    String androidId;
    String name;
    int price;
    int goodsType;
    int spentType;
    int goodsTagType;
    int num;
    String huaweiId;
    int sort; // 排序
    int dataPosition; // 在数据中的位置
    boolean isFree;
    /**
     * Not part of equals or hashCode, so setting a coupon does not change how a record matches in
     * collections.
     */
    long accountCouponKeyId;//使用的优惠券keyid

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an instance of any subclass never equals a
        // plain Goods, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        Goods goods = (Goods) o;
        // dataPosition takes part, so the same goods at two list positions compares unequal.
        // Objects.equals boxes isFree, which gives the same result as comparing the booleans.
        return id == goods.id && type == goods.type && price == goods.price && goodsType == goods.goodsType && spentType == goods.spentType && goodsTagType == goods.goodsTagType && num == goods.num && sort == goods.sort && dataPosition == goods.dataPosition && Objects.equals(androidId, goods.androidId) && Objects.equals(name, goods.name) && Objects.equals(huaweiId, goods.huaweiId) && Objects.equals(isFree, goods.isFree);
    }

    public long getAccountCouponKeyId() {
        return accountCouponKeyId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public int getDataPosition() {
        return dataPosition;
    }

    public int getGoodsTagType() {
        return goodsTagType;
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

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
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

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, so equal records hash alike. Changing any of
        // them while the record sits in a HashSet or as a HashMap key leaves it stored under its
        // old hash.
        return Objects.hash(id, androidId, name, type, price, goodsType, spentType, goodsTagType, num, huaweiId, sort, dataPosition, isFree);
    }

    public boolean isFree() {
        return isFree;
    }

    public void setAccountCouponKeyId(long accountCouponKeyId) {
        this.accountCouponKeyId = accountCouponKeyId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setDataPosition(int dataPosition) {
        this.dataPosition = dataPosition;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setGoodsTagType(int goodsTagType) {
        this.goodsTagType = goodsTagType;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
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

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after the methods but used by getHonorId and setHonorId like any other field. It is
     * not part of equals or hashCode.
     */
    String honorId;
}
