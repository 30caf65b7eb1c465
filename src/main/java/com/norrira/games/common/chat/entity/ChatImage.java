package com.norrira.games.common.chat.entity;

/**
 * One chat sticker from the sticker config JSON: its name, the animated image and a static image for the picker.
 */
public class ChatImage {

    private String name;
    private String img;
    private String staticImg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStaticImg() {
        return staticImg;
    }

    public void setStaticImg(String staticImg) {
        this.staticImg = staticImg;
    }

}
