/*
 * Plain data holder for one medal entry: its id, current rank, English and Arabic names, image URL
 * and position. It is not Parcelable.
 */
package com.norrira.games.service.entity;

public class AccountMedalInfo {

    /**
     * The numeric fields default to 0 and the strings to null until a setter fills them.
     */
    long id;
    long currentRank;
    String englishName;
    String arabicName;
    String goldImageUrl;
    int position;

    public String getArabicName() {
        return arabicName;
    }

    public long getCurrentRank() {
        return currentRank;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getGoldImageUrl() {
        return goldImageUrl;
    }

    public long getId() {
        return id;
    }

    public int getPosition() { return position; }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public void setCurrentRank(long currentRank) {
        this.currentRank = currentRank;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setGoldImageUrl(String goldImageUrl) {
        this.goldImageUrl = goldImageUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPosition(int position) { this.position = position; }
}
