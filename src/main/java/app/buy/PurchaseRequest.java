/*
 * Builds the JSON body of a purchase request. Callers fill fields through setters, the constructor
 * captures channelId from the registry's preferences, and toJson writes a fixed key set. It then
 * passes the object to withExtras, which subclasses may override to add keys.
 */
package app.buy;

import org.json.JSONException;
import org.json.JSONObject;

import app.game.ServiceRegistry;

public class PurchaseRequest {

    public long propId; // 道具ID
    public int channelId;
    public long activityId; // 活动ID
    public String orderId; // 订单ID
    public String goodsId;
    public String purchaseToken;
    public String token;

    public PurchaseRequest() {
        // ServiceRegistry's preferences must exist when the request is built. channelId is read only
        // once here, so later channel changes do not reach an existing request.
        channelId = ServiceRegistry.getInstance().getPreferences().getChannelType();
    }

    /**
     * 子类可覆写该方法以追加请求字段
     */
    public JSONObject withExtras(JSONObject json) {
        return json;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setPropId(long propId) {
        this.propId = propId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Final, so the base keys are always written in this order; a subclass changes output only
     * through withExtras, which runs last and can overwrite any key.
     */
    public final JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            // Always false here; a subclass may replace it in withExtras because put overwrites an
            // existing key.
            json.put("isSub", false);
            json.put("channelId", channelId);
            // In org.json, putting a null value removes the key, so unset string fields are left
            // out of the output instead of appearing as null.
            json.put("purchaseToken", purchaseToken);
            json.put("token", token);
            json.put("orderId", orderId);
            json.put("goodsId", goodsId);
            json.put("activityId", activityId);
            json.put("propId", propId);
        } catch (JSONException e) {
            // The exception is only printed, and the partly filled object still goes to withExtras
            // and is returned.
            e.printStackTrace();
        }
        return withExtras(json);
    }
}
