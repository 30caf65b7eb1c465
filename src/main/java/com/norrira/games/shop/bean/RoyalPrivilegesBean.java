/*
 * Holds one royal privilege: an id, icon, temp url, a link field, a label expiry stamp, a
 * highlight sort value and a list of per-language descriptions. hasTag checks the expiry stamp
 * against a given value. Everything else is plain getters and setters.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class RoyalPrivilegesBean {

    private String icon;
    private String myWhatApp;
    private long fID;
    private String tempUrl;
    private long lableExpireTimeStamp;
    /**
     * Stored and returned as given; nothing in this class sorts by it.
     */
    private int protrudeSort; //突出标签
    private List<RoyalDescriptionsBean> descriptions;

    /**
     * Stores the descriptions list reference as given, so later changes to that list show up here.
     */
    public RoyalPrivilegesBean(long fID, String icon, List<RoyalDescriptionsBean> descriptions, String tempUrl,
                               String myWhatApp, long lableExpireTimeStamp, int protrudeSort) {
        this.fID = fID;
        this.icon = icon;
        this.descriptions = descriptions;
        this.tempUrl = tempUrl;
        this.myWhatApp = myWhatApp;
        this.lableExpireTimeStamp = lableExpireTimeStamp;
        this.protrudeSort = protrudeSort;
    }

    public List<RoyalDescriptionsBean> getDescriptions() {
        return descriptions;
    }

    public String getIcon() {
        return icon;
    }

    public long getLableExpireTimeStamp() {
        return lableExpireTimeStamp;
    }

    public String getMyWhatApp() {
        return myWhatApp;
    }

    public int getProtrudeSort() {
        return protrudeSort;
    }

    public String getTempUrl() {
        return tempUrl;
    }

    public long getfID() {
        return fID;
    }

    /**
     * True only when the stamp is positive and later than val. For example, stamp 500 with val 400
     * gives true, with val 500 gives false, and stamp 0 gives false for any val. val must use the
     * same unit as the stamp.
     */
    public boolean hasTag(long val) {
        if (lableExpireTimeStamp > 0) {
            return lableExpireTimeStamp > val;
        }
        return false;
    }

    public void setDescriptions(List<RoyalDescriptionsBean> descriptions) {
        this.descriptions = descriptions;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLableExpireTimeStamp(long lableExpireTimeStamp) {
        this.lableExpireTimeStamp = lableExpireTimeStamp;
    }

    public void setMyWhatApp(String myWhatApp) {
        this.myWhatApp = myWhatApp;
    }

    public void setProtrudeSort(int protrudeSort) {
        this.protrudeSort = protrudeSort;
    }

    public void setTempUrl(String tempUrl) {
        this.tempUrl = tempUrl;
    }

    public void setfID(long fID) {
        this.fID = fID;
    }

    /**
     * Static nested holder for one description: text, language id, url and name, with no logic.
     */
    public static class RoyalDescriptionsBean {
        private String describe;
        private int languageId;
        private String url;
        private String name;

        public String getDescribe() {
            return describe;
        }

        public int getLanguageId() {
            return languageId;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setLanguageId(int languageId) {
            this.languageId = languageId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
