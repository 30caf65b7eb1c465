/*
 * Mutable record of one purchase: product, quantity, amount, pay type, activity, coupon and old
 * VIP goods data. It is held in public fields that callers may write directly or through the
 * setters. Getters cover only some fields, and toString renders every field as text. The setters
 * do no checks, so any value, including negatives or null strings, is stored exactly as given.
 */
package app.buy;

public class BuyData {

    /**
     * productId, productName and spentType have setters but no getters, so readers use the public
     * fields.
     */
    public int productId;
    public String productName;
    public int productType;
    public int count;
    /**
     * Stored as a double, so fractional prices keep binary rounding error; couponPaid is held the
     * same way.
     */
    public double amount;
    public int spentType;

    public int payType;
    public String thirdPartyId; // 第三方平台产品ID

    public long activityId; // 活动ID
    public int buyType; // 购买类型
    /**
     * Starts at 0 like every numeric field until it is set; nothing here tells an unset coupon
     * from coupon 0.
     */
    public long couponId;
    public double couponPaid;
    public String oldVipGoodsId;
    public String oldVipGoodsToken;
    /**
     * Has no getter or setter, so it is read and written only through the field, yet toString
     * still includes it.
     */
    public String subscriptionId;

    public int getPayType() {
        return payType;
    }

    public long getActivityId() {
        return activityId;
    }

    public double getAmount() {
        return amount;
    }

    public int getBuyType() {
        return buyType;
    }

    public int getCount() {
        return count;
    }

    public double getCouponPaid() {
        return couponPaid;
    }

    public long getCouponId() {
        return couponId;
    }

    public String getOldVipGoodsId() {
        return oldVipGoodsId;
    }

    public String getOldVipGoodsToken() {
        return oldVipGoodsToken;
    }

    public int getProductType() {
        return productType;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setOldVipGoodsId(String oldVipGoodsId) {
        this.oldVipGoodsId = oldVipGoodsId;
    }

    public void setCouponPaid(double couponPaid) {
        this.couponPaid = couponPaid;
    }

    public void setOldVipGoodsToken(String oldVipGoodsToken) {
        this.oldVipGoodsToken = oldVipGoodsToken;
    }

    public void setSpentType(int spentType) {
        this.spentType = spentType;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null one prints as null between quotes
        // rather than throwing. Numbers print unquoted, and doubles use Java's default text form,
        // for example 1.0 for amount 1.
        return "BuyData{" +
                "productId=" + productId +
                ", productName='" + productName + '\'' +
                ", productType=" + productType +
                ", count=" + count +
                ", amount=" + amount +
                ", spentType=" + spentType +
                ", payType=" + payType +
                ", thirdPartyId='" + thirdPartyId + '\'' +
                ", activityId=" + activityId +
                ", buyType=" + buyType +
                ", couponId=" + couponId +
                ", couponPaid=" + couponPaid +
                ", oldVipGoodsId='" + oldVipGoodsId + '\'' +
                ", oldVipGoodsToken='" + oldVipGoodsToken + '\'' +
                ", subscriptionId='" + subscriptionId + '\'' +
                '}';
    }
}
