/*
 * Chat message for a collectible card, sent either as a wish or as a plain card share, with level,
 * icon, star count, card id, names in two languages and several status flags. impl copies every
 * field from a JSON body and getBodyDetail writes the same fifteen keys back, so status such as
 * isPlayed, hasSend and sendSuccessTime persists inside the body. getDetail picks one of two
 * localized summaries based on isWish, and getType reports 3021.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;

import app.util2.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionChatMsg extends ChatMsg {
    /**
     * These defaults hold only until impl reads a non-null body, which overwrites every field and
     * uses 0, false or empty text for missing keys.
     */
    int level = 0;             // 当前级别
    String icon = "";            // icon id
    int star = 0;              // 星级
    long cardId = 0;                // 卡片id

    boolean isWish = false; // 是否是向我许愿
    boolean isReplyWish = false;    //是否回复许愿
    String wishId = "";

    String nameEn;
    String nameAr;

    /**
     * Public and written into the body, so a value set after sending is kept when the message is
     * stored and parsed again.
     */
    public long sendSuccessTime;// 用来进行消息排序的

    public boolean isPlayed; //已经播放过
    boolean hasSend;
    boolean isNew;// 新获得的
    boolean isWishBeSend;// 是有人向我赠送的
    public String wishMsgId;// 用于对应赠送消息

    @Override
    public String getDetail() {
        // A wish gets one summary string; every other card message, replies to a wish included,
        // gets the other.
        if (isWish) {
            return ResourceUtils.getString(R.string.G_1510_0053);
        } else {
            return ResourceUtils.getString(R.string.G_1510_0057);
        }
    }

    @Override
    public ChatMsg impl(JSONObject data) {
        // Null data returns this message with every field left at its current value.
        if (data != null) {
            try {
                level = data.optInt("level");
                icon = data.optString("icon");
                star = data.optInt("star");
                cardId = data.optLong("cardId");
                isWish = data.optBoolean("isWish");
                isReplyWish = data.optBoolean("isReplyWish");

                nameAr = data.optString("nameAr");
                nameEn = data.optString("nameEn");
                wishId = data.optString("wishId");

                isPlayed = data.optBoolean("isPlayed");
                hasSend = data.optBoolean("hasSend");
                isNew = data.optBoolean("isNew");// 新获得的
                isWishBeSend = data.optBoolean("isWishBeSend");// 是有人向我赠送的

                wishMsgId = data.optString("wishMsgId");
                sendSuccessTime = data.optLong("sendSuccessTime");
            } catch (Exception e) {
                e.printStackTrace();
                return this;
            }
        }
        return this;
    }

    @Override
    public int getType() {
        return 3021;
    }

    @Override
    public JSONObject getBodyDetail() {
        final JSONObject obj = new JSONObject();
        try {
            // Keys match those read in impl, so a body written here restores the same values when
            // it is parsed again.
            obj.put("level", level);
            obj.put("icon", icon);
            obj.put("star", star);
            obj.put("cardId", cardId);
            obj.put("isWish", isWish);
            obj.put("isReplyWish", isReplyWish);

            obj.put("wishId", wishId);
            obj.put("nameAr", nameAr);
            obj.put("nameEn", nameEn);

            obj.put("isPlayed", isPlayed);
            obj.put("hasSend", hasSend);
            obj.put("isNew", isNew);// 新获得的
            obj.put("isWishBeSend", isWishBeSend);// 是有人向我赠送的

            obj.put("wishMsgId", wishMsgId);
            obj.put("sendSuccessTime", sendSuccessTime);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getStar() {
        return star;
    }

    /**
     * Despite the parameter name, this sets the star count that getStar returns.
     */
    public void setStar(int cardStatus) {
        this.star = cardStatus;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public boolean isWish() {
        return isWish;
    }

    public void setWish(boolean wish) {
        isWish = wish;
    }

    public boolean isReplyWish() {
        return isReplyWish;
    }

    public void setReplyWish(boolean replyWish) {
        isReplyWish = replyWish;
    }

    public String getWishId() {
        return wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public long getSendSuccessTime() {
        return sendSuccessTime;
    }

    public void setSendSuccessTime(long sendSuccessTime) {
        this.sendSuccessTime = sendSuccessTime;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }

    public boolean isHasSend() {
        return hasSend;
    }

    public void setHasSend(boolean hasSend) {
        this.hasSend = hasSend;
    }

    /**
     * There is no setter; isNew changes only when impl reads a body.
     */
    public boolean isNew() {
        return isNew;
    }

    public boolean isWishBeSend() {
        return isWishBeSend;
    }

    public void setWishBeSend(boolean wishBeSend) {
        isWishBeSend = wishBeSend;
    }

    public String getWishMsgId() {
        return wishMsgId;
    }

    public void setWishMsgId(String wishMsgId) {
        this.wishMsgId = wishMsgId;
    }
}
