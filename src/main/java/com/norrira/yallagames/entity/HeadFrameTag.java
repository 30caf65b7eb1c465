/*
 * Holds a tag id and its name in Arabic and English, and picks one of the names by the current
 * locale.
 */
package com.norrira.yallagames.entity;

import app.util2.LocaleUtils;

public class HeadFrameTag {
    String ar;
    String en;
    String name;
    int tagId;

    /**
     * Returns ar when LocaleUtils.isArabic() is true, otherwise en. The name field set by setName
     * is never returned here.
     */
    public String getName() {
        if(LocaleUtils.isArabic()){
            return ar;
        }
        return en;
    }

    public int getTagId() {
        return tagId;
    }


    public void setAr(String ar) {
        this.ar = ar;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }
}
