/*
 * Holds a set of app-wide boolean and int switches, a private voice length limit and a map of
 * album limits. Most values are plain fields with getters and setters. The copy constructor
 * duplicates another config through those setters. getRoyalAlbumLimit lazily fills its map from a
 * JSON string kept in Sputils when nothing has been set.
 */
package com.norrira.games.service.entity;

import com.google.gson.reflect.TypeToken;
import com.norrira.game.base.utils.Sputils;

import java.util.Map;

import app.util2.JsonUtils;
public class AppConfig {
    /**
     * Like the other boolean switches without an initializer, this defaults to false.
     */
    boolean connectGateWay;
    boolean whatsAppOpen;

    int matchSwitch;//匹配开关

    int aliOssSwitch;//阿里OSS开关

    boolean newFriendSwitch;//添加好友

    boolean pushSwitch;//push开关

    boolean jackarooSwitch;

    int jackarooMinVersion;

    boolean sameSkinBuySwitch;//相同组件购买开关

    /**
     * Stays null until setRoyalAlbumLimit is called or getRoyalAlbumLimit loads it from the stored
     * JSON.
     */
    Map<String, Object> royalAlbumLimit;

    int likeMinLevel;

    int likeCount;

    boolean showDicePrivacySwitch;

    /**
     * One of three flags that start true. Together with the 60-second mic limit, they are the only
     * non-zero defaults of a config made by the no-arg constructor.
     */
    boolean nameplateEnable = true;

    boolean openJackarooVipRoom = true;

    boolean openTyrLudoVip = true;

    boolean privateChatGiftStat;

    //send voice max seconds
    long privateMicMaxSeconds = 60L;

    boolean appsFlyerReportEnable;

    int topSortFlag;

    boolean svgaReleaseSwitch;

    /**
     * Leaves every field at its declared default.
     */
    public AppConfig() {

    }


    /**
     * A null source returns at once and leaves the new config at the same defaults as the no-arg
     * constructor. Otherwise every field is copied. The map is shared, not duplicated, so changes
     * made to it through either config show in both.
     */
    public AppConfig(AppConfig appConfig){
        if(appConfig == null){
            return;
        }

        setConnectGateWay(appConfig.connectGateWay);
        setWhatsAppOpen(appConfig.whatsAppOpen);
        setMatchSwitch(appConfig.matchSwitch);
        setAliOssSwitch(appConfig.aliOssSwitch);

        setNewFriendSwitch(appConfig.newFriendSwitch);
        setPushSwitch(appConfig.pushSwitch);
        setJackarooSwitch(appConfig.jackarooSwitch);
        setJackarooMinVersion(appConfig.jackarooMinVersion);
        setSameSkinBuySwitch(appConfig.sameSkinBuySwitch);

        // This goes through the getter. If the source has no map yet, the stored JSON is parsed
        // first, and the result is kept in the source as well as in the copy.
        setRoyalAlbumLimit(appConfig.getRoyalAlbumLimit());
        setLikeMinLevel(appConfig.getLikeMinLevel());
        setLikeCount(appConfig.getLikeCount());
        setShowDicePrivacySwitch(appConfig.showDicePrivacySwitch);
        setNameplateEnable(appConfig.nameplateEnable);
        setOpenJackarooVipRoom(appConfig.openJackarooVipRoom);
        setOpenTyrLudoVip(appConfig.openTyrLudoVip);
        setPrivateChatGiftStat(appConfig.privateChatGiftStat);
        setAppsFlyerReportEnable(appConfig.appsFlyerReportEnable);
        setTopSortFlag(appConfig.topSortFlag);
        setSvgaReleaseSwitch(appConfig.svgaReleaseSwitch);

        //set voice
        setPrivateMicMaxSeconds(appConfig.privateMicMaxSeconds);
    }

    public boolean isWhatsAppOpen() {
        return whatsAppOpen;
    }

    public void setWhatsAppOpen(boolean whatsAppOpen) {
        this.whatsAppOpen = whatsAppOpen;
    }

    public boolean isConnectGateWay() {
        return connectGateWay;
    }

    public void setConnectGateWay(boolean connectGateWay) {
        this.connectGateWay = connectGateWay;
    }

    public int getMatchSwitch() {
        return matchSwitch;
    }

    public void setMatchSwitch(int matchSwitch) {
        this.matchSwitch = matchSwitch;
    }

    public int getAliOssSwitch() {
        return aliOssSwitch;
    }

    public void setAliOssSwitch(int aliOssSwitch) {
        this.aliOssSwitch = aliOssSwitch;
    }

    public boolean isNewFriendSwitch() {
        return newFriendSwitch;
    }

    public void setNewFriendSwitch(boolean newFriendSwitch) {
        this.newFriendSwitch = newFriendSwitch;
    }

    public boolean isPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(boolean pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    public boolean isJackarooSwitch() {
        return jackarooSwitch;
    }

    public void setJackarooSwitch(boolean jackarooSwitch) {
        this.jackarooSwitch = jackarooSwitch;
    }

    public int getJackarooMinVersion() {
        return jackarooMinVersion;
    }

    public void setJackarooMinVersion(int jackarooMinVersion) {
        this.jackarooMinVersion = jackarooMinVersion;
    }

    public boolean isSameSkinBuySwitch() {
        return sameSkinBuySwitch;
    }

    public void setSameSkinBuySwitch(boolean sameSkinBuySwitch) {
        this.sameSkinBuySwitch = sameSkinBuySwitch;
    }

    /**
     * On the first call with no map set, this reads the string under last_album_royal_upload_limit
     * from Sputils and parses it as a String-to-Object map, caching the result. If parsing yields
     * null, the field stays null and the next call reads and parses again.
     */
    public Map<String, Object> getRoyalAlbumLimit() {
        if(royalAlbumLimit == null){
            // The raw Map cast makes the generic result assignable. The TypeToken carries the
            // Map<String, Object> type to JsonUtils.
            royalAlbumLimit = (Map) JsonUtils.fromJsonByType((String) Sputils.getValue("last_album_royal_upload_limit",null),new TypeToken<Map<String, Object>>(){}.getType());
        }

        return royalAlbumLimit;
    }

    /**
     * Passing null clears the cached map, so the next getter call reloads it from Sputils.
     */
    public void setRoyalAlbumLimit(Map<String, Object> royalAlbumLimit) {
        this.royalAlbumLimit = royalAlbumLimit;
    }

    public int getLikeMinLevel() {
        return likeMinLevel;
    }

    public void setLikeMinLevel(int likeMinLevel) {
        this.likeMinLevel = likeMinLevel;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isShowDicePrivacySwitch() {
        return showDicePrivacySwitch;
    }

    public void setShowDicePrivacySwitch(boolean showDicePrivacySwitch) {
        this.showDicePrivacySwitch = showDicePrivacySwitch;
    }

    public boolean isNameplateEnable() {
        return nameplateEnable;
    }

    public void setNameplateEnable(boolean nameplateEnable) {
        this.nameplateEnable = nameplateEnable;
    }

    public boolean isOpenJackarooVipRoom() {
        return openJackarooVipRoom;
    }

    public void setOpenJackarooVipRoom(boolean openJackarooVipRoom) {
        this.openJackarooVipRoom = openJackarooVipRoom;
    }

    public boolean isOpenTyrLudoVip() {
        return openTyrLudoVip;
    }

    public void setOpenTyrLudoVip(boolean openTyrLudoVip) {
        this.openTyrLudoVip = openTyrLudoVip;
    }

    public boolean isPrivateChatGiftStat() {
        return privateChatGiftStat;
    }

    public void setPrivateChatGiftStat(boolean privateChatGiftStat) {
        this.privateChatGiftStat = privateChatGiftStat;
    }

    public void setAppsFlyerReportEnable(boolean appsFlyerReportEnable) {
        this.appsFlyerReportEnable = appsFlyerReportEnable;
    }

    public boolean isAppsFlyerReportEnable() {
        return appsFlyerReportEnable;
    }

    public long getPrivateMicMaxSeconds() {
        return privateMicMaxSeconds;
    }

    public void setPrivateMicMaxSeconds(long privateMicMaxSeconds) {
        this.privateMicMaxSeconds = privateMicMaxSeconds;
    }

    public int getTopSortFlag() {
        return topSortFlag;
    }

    public void setTopSortFlag(int topSortFlag) {
        this.topSortFlag = topSortFlag;
    }

    public boolean isSvgaReleaseSwitch() {
        return svgaReleaseSwitch;
    }

    public void setSvgaReleaseSwitch(boolean svgaReleaseSwitch) {
        this.svgaReleaseSwitch = svgaReleaseSwitch;
    }
}
