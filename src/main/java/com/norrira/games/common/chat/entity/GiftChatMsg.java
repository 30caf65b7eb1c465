/*
 * Carries a gift sent in a private chat. The protobuf gift is converted to JSON text with
 * JsonFormat and nested under giftModel in the body, and impl merges that JSON back into a fresh
 * builder. The thanked flag travels beside it, but isThanked() reports it only for received
 * messages.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;
import com.google.protobuf.util.JsonFormat;
import com.norrira.proto.ChatIM;

import app.util2.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftChatMsg extends ChatMsg {

    private ChatIM.PrivateChatGift gift;
    public boolean isShowLoading;//是否显示loading视图
    public boolean isThanked;

    @Override
    public JSONObject getBodyDetail() {
        JSONObject json = new JSONObject();
        try {
            // Any failure here, including one from printing the gift, is caught below and leaves
            // both keys out of the returned body.
            String gifJson = JsonFormat.printer().print(gift);
            json.put("giftModel", new JSONObject(gifJson));
            json.put("isThanked", isThanked);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int getType() {
        return 3020;
    }

    @Override
    public String getDetail() {
        if(isSend())
            return "["+ ResourceUtils.getString(R.string.G_1500_0134)+"]" ;
        else
            return "["+ ResourceUtils.getString(R.string.G_1500_0133)+"]" ;
    }

    public ChatIM.PrivateChatGift getGift() {
        return gift;
    }

    @Override
    public int getMsgIconRes() {
        return R.drawable.chat_record_gift_icon;
    }

    @Override
    public ChatMsg impl(JSONObject json) {
        if(json != null){
            try {
                //body
                JSONObject giftModelJsonObj = json.optJSONObject("giftModel");
                // Read before the gift so it is kept even if parsing the gift fails, for example
                // when giftModel is absent and toString is called on null; gift then keeps its
                // previous value.
                isThanked = json.optBoolean("isThanked");
                ChatIM.PrivateChatGift.Builder builder = ChatIM.PrivateChatGift.newBuilder();
                // Unknown fields in the stored JSON are skipped rather than failing the merge.
                JsonFormat.parser().ignoringUnknownFields().merge(giftModelJsonObj.toString(),builder);
                gift = builder.build();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        return this;
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    public boolean isThanked() {
        if(isSend())
            return false;

        return isThanked;
    }

    public void setGift(ChatIM.PrivateChatGift gift) {
        this.gift = gift;
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    public void setThanked(boolean thanked) {
        isThanked = thanked;
    }
}
