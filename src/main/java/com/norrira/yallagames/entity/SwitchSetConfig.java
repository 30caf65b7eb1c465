/*
 * Holds switch and limit values that Gson fills from JSON, with @SerializedName mapping keys whose
 * names differ from the field names. Each field is read through a getter and can be replaced
 * through a setter, and nothing is checked or derived. Missing keys leave Java defaults of false,
 * 0 and null, except the report flag, which keeps its initializer of true. The nested
 * NameplateSwitch carries its own open flag and minimum version.
 */
package com.norrira.yallagames.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

import androidx.annotation.Nullable;

public class SwitchSetConfig {

    /**
     * Bound to the JSON key album_like_min_level. It is null when the key is absent, and
     * getLikeLimit passes that null on, so callers must check before use.
     */
    @SerializedName("album_like_min_level")
    @Nullable
    AlbumLikeLimit likeLimit;
    @Nullable
    NameplateSwitch nameplateSwitch;
    long privateMicMaxSeconds; //私信上麦用户时长限制（秒）
    boolean privateChatGiftStat;
    /**
     * Initialized to true so reporting stays on when the config omits this key, because Gson keeps
     * values set by the no-argument constructor.
     */
    boolean isAppsFlyerReportEnable = true;
    /**
     * 是否展示"骰子"页面入口
     */
    @SerializedName("love_dice_privacy_switch")
    boolean showDicePrivacySwitch;
    /**
     * 商场主题是否展示购买按钮
     */
    boolean skinBuyOneClick;


    /**
     * Parsed as a loose map from rl_album_num_config. Under Gson's default handling, numeric
     * values arrive as Double, so readers must cast or convert them.
     */
    @Nullable
    @SerializedName("rl_album_num_config")
    Map<String, Object> royalAlbumLimit;


    public AlbumLikeLimit getLikeLimit() {
        return likeLimit;
    }


    public NameplateSwitch getNameplateSwitch() {
        return nameplateSwitch;
    }


    public long getPrivateMicMaxSeconds() {
        return privateMicMaxSeconds;
    }

    public Map<String, Object> getRoyalAlbumLimit() {
        return royalAlbumLimit;
    }


    public boolean isAppsFlyerReportEnable() {
        return isAppsFlyerReportEnable;
    }

    public boolean isPrivateChatGiftStat() {
        return privateChatGiftStat;
    }

    public boolean isShowDicePrivacySwitch() {
        return showDicePrivacySwitch;
    }

    public boolean isSkinBuyOneClick() {
        return skinBuyOneClick;
    }

    public void setAppsFlyerReportEnable(boolean appsFlyerReportEnable) {
        isAppsFlyerReportEnable = appsFlyerReportEnable;
    }

    public void setLikeLimit(AlbumLikeLimit likeLimit) {
        this.likeLimit = likeLimit;
    }


    public void setNameplateSwitch(NameplateSwitch nameplateSwitch) {
        this.nameplateSwitch = nameplateSwitch;
    }


    public void setPrivateChatGiftStat(boolean privateChatGiftStat) {
        this.privateChatGiftStat = privateChatGiftStat;
    }

    public void setPrivateMicMaxSeconds(long privateMicMaxSeconds) {
        this.privateMicMaxSeconds = privateMicMaxSeconds;
    }


    public void setRoyalAlbumLimit(Map<String, Object> royalAlbumLimit) {
        this.royalAlbumLimit = royalAlbumLimit;
    }

    public void setShowDicePrivacySwitch(boolean showDicePrivacySwitch) {
        this.showDicePrivacySwitch = showDicePrivacySwitch;
    }

    public void setSkinBuyOneClick(boolean skinBuyOneClick) {
        this.skinBuyOneClick = skinBuyOneClick;
    }

    public static class NameplateSwitch implements Serializable {
        boolean open;

        /**
         * Read from the JSON key minAndroidVersion, and stays 0 when that key is absent.
         */
        @SerializedName("minAndroidVersion")
        int minVersion;

        public int getMinVersion() {
            return minVersion;
        }

        public boolean isOpen() {
            return open;
        }

        public void setMinVersion(int minVersion) {
            this.minVersion = minVersion;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

    }
}
