/*
 * Describes a host entry by type, URL, version, business type and country code, and can duplicate
 * itself or render itself as JSON.
 */
package com.norrira.games.service.entity;

import androidx.annotation.NonNull;

import app.util2.JsonUtils;

public class DymHost {
    int type;
    String hostUrl;
    int version;
     int bizType;
    String countryCode;

    /**
     * Copies field by field through the getters and setters; all five fields are ints or Strings,
     * so the copy shares no mutable state with the original.
     */
    public DymHost copy(){
        DymHost dymHost =new DymHost();
        dymHost.setType(this.getType());
        dymHost.setHostUrl(this.getHostUrl());
        dymHost.setVersion(this.getVersion());
        dymHost.setBizType(this.getBizType());
        dymHost.setCountryCode(this.getCountryCode());
        return dymHost;
    }


    public int getBizType() {
        return bizType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }


    @NonNull
    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
