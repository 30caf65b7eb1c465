/*
 * Holds a country name and English and Arabic notice texts. The notices start as "" and
 * countryName starts as null.
 */
package com.norrira.yallagames.entity;

public class SafeTip {
    String countryName;
    /**
     * Both notices start as "", so their getters return null only if a setter was given null.
     */
    String englishHintNotice ="";
    String arabicHintNotice="";

    public String getArabicHintNotice() {
        return arabicHintNotice;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getEnglishHintNotice() {
        return englishHintNotice;
    }

    public void setArabicHintNotice(String arabicHintNotice) {
        this.arabicHintNotice = arabicHintNotice;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setEnglishHintNotice(String englishHintNotice) {
        this.englishHintNotice = englishHintNotice;
    }
}
