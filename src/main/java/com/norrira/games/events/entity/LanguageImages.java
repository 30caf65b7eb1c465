/*
 * Pairs a language id with an image URL. It has plain accessors and no derived logic.
 */
package com.norrira.games.events.entity;

public class LanguageImages {
    /**
     * The field names start with capitals, while the accessors use the usual getImageUrl and
     * getLanguageId names.
     */
    private String ImageUrl;
    private int LanguageId;

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getLanguageId() {
        return LanguageId;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setLanguageId(int languageId) {
        LanguageId = languageId;
    }
}
