/*
 * Holds one purchase order and turns it into the JSON object built by toJson. The constructor
 * fills channelId from the preferences held by ServiceRegistry, and the setters fill the remaining
 * order fields. toJson writes every field and then passes the object to decorate, the one step a
 * subclass can change.
 */
package app.game.chat;

import app.game.ServiceRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseOrder {
    public int channelId;
    public String purchaseToken;
    public String token;
    public String orderId;
    public String goodsId;
    public long activityId;
    public long propId;

    public PurchaseOrder(){
        // Needs ServiceRegistry and its preferences set up before any order is created, because
        // the channel type is read here, once per order.
        channelId = ServiceRegistry.getInstance().getPreferences().getChannelType();
    }
    /**
     * Hook run at the end of toJson; this base version returns the object unchanged, and a
     * subclass can add keys or return a different object.
     */
    public JSONObject decorate(JSONObject json) {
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
     * Final, so a subclass can change the output only through decorate.
     */
    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            // isSub is always written as false here; a subclass that needs another value has to
            // overwrite it in decorate.
            jsonObject.put("isSub", false);
            jsonObject.put("channelId", this.channelId);
            // Android's JSONObject.put removes the key when given null, so any string field that
            // was never set is left out of the output.
            jsonObject.put("purchaseToken", this.purchaseToken);
            jsonObject.put("token", this.token);
            jsonObject.put("orderId", this.orderId);
            jsonObject.put("goodsId", this.goodsId);
            jsonObject.put("activityId", this.activityId);
            jsonObject.put("propId", this.propId);
        } catch (JSONException e) {
            // A failed put is only printed, so the object built so far is still decorated and
            // returned.
            e.printStackTrace();
        }

        return this.decorate(jsonObject);
    }
}
