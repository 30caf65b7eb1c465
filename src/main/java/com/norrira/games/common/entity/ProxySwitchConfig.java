/*
 * Holds a minimum version and a list of per-country proxy switch entries, each of which gives a
 * country name.
 */
package com.norrira.games.common.entity;

import android.text.TextUtils;

import java.util.List;

public class ProxySwitchConfig {

    int minVersion;
    List<ProxySwitch> country;


    public List<ProxySwitch> getCountry() {
        return country;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public void setCountry(List<ProxySwitch> country) {
        this.country = country;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing ProxySwitchConfig.
     */
    public class ProxySwitch{
        String countryName;
        String contryName;

        // 优先使用 contryName 字段，为空时使用 countryName
        public String getCountryName() {
            if (!TextUtils.isEmpty(contryName)) return contryName;
            return countryName;
        }

        /**
         * Writes countryName only. If contryName is non-empty, getCountryName keeps returning
         * contryName instead.
         */
        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }
    }
}
