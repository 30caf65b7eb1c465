/*
 * Holds one country entry: names in two languages, a flag image link, an area code, a minimum
 * phone digit count, a short name and a city list. Values are stored as given with no checks.
 * areaCode is a string, so any leading plus sign or zeros are kept as written.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class StoreCountryInfo {
    /**
     * id
     */
    private int id;
    /**
     * 英文名
     */
    private String name;
    /**
     * 阿拉伯语名称
     */
    private String name_ar;
    /**
     * 国旗图片地址
     */
    private String flagUrl;
    /**
     * 区号
     */
    private String areaCode;
    /**
     * 最小位数
     */
    private int minPhoneNum;
    /**
     * 国家简称
     */
    private String shortName;

    /**
     * 当前国家下的城市
     */
    private List<String> citys;

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Returns the stored list itself, which is null until setCitys runs.
     */
    public List<String> getCitys() {
        return citys;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public int getId() {
        return id;
    }

    public int getMinPhoneNum() {
        return minPhoneNum;
    }

    public String getName() {
        return name;
    }

    public String getName_ar() {
        return name_ar;
    }

    public String getShortName() {
        return shortName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCitys(List<String> citys) {
        this.citys = citys;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinPhoneNum(int minPhoneNum) {
        this.minPhoneNum = minPhoneNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }



    /**
     * Public flag with no accessor pair that defaults to false, so callers set and read it
     * directly.
     */
    public boolean isCheck;
}
