/*
 * Holds device, app and user details. There are two ways to encode them. Gson serializes every
 * field, including accessToken and openId, under the short names given by @SerializedName, and
 * because every field has @Expose, a Gson that honors that annotation still keeps them all.
 * toString instead builds an org.json object by hand and wraps it under "tInfo". The keys in
 * toString repeat the serialized names, so renaming one means changing both places.
 */
package com.hihonor.baselib;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端信息类
 *
 */

public class TerminalInfo {
    /**
     * Serialized as "hman" rather than under the field name; the getter and setter use the field
     * name.
     */
    @Expose
    @SerializedName("hman")
    private String hsman;

    @Expose
    @SerializedName("htype")
    private String hstype;

    @Expose
    @SerializedName("androidId")
    private String androidId;

    /**
     * The network type of the device
     */
    @Expose
    @SerializedName("netType")
    private byte networkType;

    @Expose
    @SerializedName("chId")
    private String channelId;

    @Expose
    @SerializedName("osVer")
    private String osVer;

    @Expose
    @SerializedName("apkVer")
    private int apkVersion;

    /**
     * The package name
     */
    @Expose
    @SerializedName("pName")
    private String packageName;

    @Expose
    @SerializedName("apkVerName")
    private String apkVerName;

    @Expose
    @SerializedName("language")
    private String language;

    /**
     * Gson serializes this as "isDark", while the accessors are named isDark and setDark.
     */
    @Expose
    @SerializedName("isDark")
    private boolean isDark;

    /**
     * The accessToken
     */
    @Expose
    @SerializedName("accessToken")
    private String accessToken;

    /**
     * The randomId information
     */
    @Expose
    @SerializedName("randomId")
    private String randomId;

    /**
     * The openId information
     */
    @Expose
    @SerializedName("openId")
    private String openId;

    public String getPackageName() {
        return packageName;
    }

    public String getApkVerName() {
        return apkVerName;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isDark() {
        return isDark;
    }

    public String getHsman() {
        return hsman;
    }

    public String getHstype() {
        return hstype;
    }

    public byte getNetworkType() {
        return networkType;
    }

    public String getOsVer() {
        return osVer;
    }

    public int getApkVersion() {
        return apkVersion;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getOpenid() {
        return openId;
    }

    /**
     * Returns the randomId string, although the name reads like a boolean test.
     */
    public String isRandomId() {
        return randomId;
    }

    /**
     * Obtain the terminal information as a JSON object wrapped under "tInfo"
     * (accessToken and openId are not included)
     *
     * @return the JSON text, or an empty string if it cannot be built
     */
    @Override
    public String toString() {
        // The first object holds the fields; jsonObject is the outer wrapper around it.
        JSONObject j = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so unset string
            // fields are left out of the output instead of being written as null.
            j.put("hman", hsman);
            j.put("htype", hstype);
            j.put("netType", networkType);
            j.put("chId", channelId);
            j.put("osVer", osVer);
            j.put("apkVer", apkVersion);
            j.put("pName", packageName);
            j.put("apkVerName", apkVerName);
            j.put("language", language);
            j.put("isDark", isDark);
            j.put("androidId", androidId);
            j.put("randomId", randomId);
            // The result has the shape {"tInfo":{...}} with no other top-level keys.
            jsonObject.put("tInfo", j);
            return jsonObject.toString();
        } catch (JSONException e) {
            // An empty string signals failure; callers receive no exception.
            return "";
        }

    }

    public void setAccessToken(String mAccessToken) {
        this.accessToken = mAccessToken;
    }

    public void setHsman(String hsman) {
        this.hsman = hsman;
    }

    public void setHstype(String hstype) {
        this.hstype = hstype;
    }

    public void setNetworkType(byte networkType) {
        this.networkType = networkType;
    }

    public void setChannelId(String chId) {
        this.channelId = chId;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public void setApkVersion(int apkVer) {
        this.apkVersion = apkVer;
    }

    public void setPackageName(String pName) {
        this.packageName = pName;
    }

    public void setApkVerName(String apkVerName) {
        this.apkVerName = apkVerName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setDark(boolean isDark) {
        this.isDark = isDark;
    }

    public void setOpenid(String mOpenid) {
        this.openId = mOpenid;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }
}
