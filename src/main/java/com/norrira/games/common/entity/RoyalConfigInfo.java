/*
 * Display config for a royal level: type, image url, special url and pixel size. getRatio gives
 * the height-to-width ratio for laying out the image.
 */
package com.norrira.games.common.entity;

public class RoyalConfigInfo {
    private int configType;
    private String url;
    private int width;
    private int height;
    private int royalLevel;
    private String specialUrl;

    public int getConfigType() {
        return configType;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Height 300 and width 200 give 1.5; float division means a width of 0 gives Infinity, or NaN
     * when height is also 0, instead of throwing.
     */
    public float getRatio(){
        return height*1f/width*1f;
    }

    public int getRoyalLevel() {
        return royalLevel;
    }

    public String getSpecialUrl() {
        return specialUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRoyalLevel(int royalLevel) {
        this.royalLevel = royalLevel;
    }

    public void setSpecialUrl(String specialUrl) {
        this.specialUrl = specialUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
