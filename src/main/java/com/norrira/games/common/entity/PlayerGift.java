/*
 * Plain holder for one gift entry: id, image URL, name, prop image, prop count, prop type, region
 * and state. Each field has a getter and a setter, with no checks and no derived values.
 */
package com.norrira.games.common.entity;

public class PlayerGift {
    /**
     * The fields are package-private, so code in this package can also read and write them
     * directly without going through the accessors.
     */
    int giftId;
    String imageUrl;
    String name;
    String propImage;
    int propNum;
    int propType;
    int region;
    int state;

    public int getGiftId() {
        return giftId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPropImage() {
        return propImage;
    }

    public int getPropNum() {
        return propNum;
    }

    public int getPropType() {
        return propType;
    }

    public int getRegion() {
        return region;
    }

    public int getState() {
        return state;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPropImage(String propImage) {
        this.propImage = propImage;
    }

    public void setPropNum(int propNum) {
        this.propNum = propNum;
    }

    public void setPropType(int propType) {
        this.propType = propType;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setState(int state) {
        this.state = state;
    }
}
