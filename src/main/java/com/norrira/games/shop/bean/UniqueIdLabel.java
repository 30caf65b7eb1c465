package com.norrira.games.shop.bean;

/**
 * A label of the unique id list: its id and the image shown for it.
 */
public class UniqueIdLabel {

    private int id;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
