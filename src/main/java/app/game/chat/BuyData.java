/*
 * Mutable holder for the details of one purchase: product, count, amount, payment and spend types,
 * activity, coupon, old VIP goods and subscription. ChatCallback's openBuy, openPurchase and
 * openConfirm take it as their request. Every field is public and the accessors simply read or
 * write a field, so fields and accessors can be mixed freely.
 */
package app.game.chat;

public class BuyData {
    /**
     * productId, productName and spentType have setters but no getters, so they are read through
     * the fields.
     */
    public int productId;
    public String productName;
    public int productType;
    public int count;
    /**
     * amount and couponPaid are double, while the ids are int or long; unset numbers stay 0 and
     * unset strings stay null.
     */
    public double amount;
    public int spentType;
    public int payType;
    public String thirdPartyId;
    public long activityId;
    public int buyType;
    public long couponId;
    public double couponPaid;
    public String oldVipGoodsId;
    public String oldVipGoodsToken;
    /**
     * subscriptionId has neither getter nor setter and is reached only through the field; toString
     * still prints it.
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
        // Lists all fields in declaration order and wraps the string fields in single quotes; an
        // unset string shows as 'null'.
        return "BuyData{productId=" + this.productId + ", productName='" + this.productName + '\'' + ", productType=" + this.productType + ", count=" + this.count + ", amount=" + this.amount + ", spentType=" + this.spentType + ", payType=" + this.payType + ", thirdPartyId='" + this.thirdPartyId + '\'' + ", activityId=" + this.activityId + ", buyType=" + this.buyType + ", couponId=" + this.couponId + ", couponPaid=" + this.couponPaid + ", oldVipGoodsId='" + this.oldVipGoodsId + '\'' + ", oldVipGoodsToken='" + this.oldVipGoodsToken + '\'' + ", subscriptionId='" + this.subscriptionId + '\'' + '}';
    }
}
