/*
 * Holds one skin's data as read from JSON by Gson: ids, type and quality codes, and several image
 * or effect URLs. Three fields take their values from JSON keys that differ from the field names.
 * getName and getDescription share one lazily built cache. On first use, either method parses the
 * languageConfig JSON string into Language entries and stores them in languageConfigList. Each
 * call then returns the text of the entry whose id equals the current locale index.
 */
package com.norrira.games.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.util2.JsonUtils;
import app.util2.LocaleUtils;

public class SkinInfo {

    private long skinId;
    private String skinName;
    private int skinType;
    private int skinQuality;

    /**
     * Gson fills this from the JSON key "imgUrl2"; code reads and writes it through
     * getChatFrameUrl and setChatFrameUrl.
     */
    @SerializedName("imgUrl2")
    private String privateChatFrameUrl;
    private String specialEffectUrl;
    private String fragmentImageUrl;
    private String h5ImageBaseUrl;
    private String imageUrl;
    /**
     * Filled from the JSON key "androidImgUrlArabic" rather than from the field name.
     */
    @SerializedName("androidImgUrlArabic")
    private String imgUrlArabic;
    /**
     * Filled from the JSON key "androidImgUrlEnglish" rather than from the field name.
     */
    @SerializedName("androidImgUrlEnglish")
    private String imgUrlEnglish;

    /**
     * Raw JSON list of per-language entries, kept as a string and parsed only when a localized
     * name or description is asked for.
     */
    private String languageConfig;

    public String getChatFrameUrl() {
        return privateChatFrameUrl;
    }

    /**
     * Returns the Content of the first entry whose LanguageId equals
     * LocaleUtils.getCurrentLanguageIndex(). Returns "" when languageConfig is null, parsing
     * fails, the list is empty or no id matches.
     */
    public String getDescription() {
        if (languageConfig == null) {
            return "";
        }
        // Parses only while the cache is empty, so a successful parse happens once per object.
        // After a failure the cache stays null and the next call tries again.
        if (languageConfigList == null) {
            try {
                languageConfigList = JsonUtils.parseList(languageConfig, Language.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (languageConfigList != null && !languageConfigList.isEmpty()) {
            for (Language l : languageConfigList) {
                if (l.getLanguageId() == LocaleUtils.getCurrentLanguageIndex()) {
                    return l.Content;
                }
            }
        }
        return "";
    }

    public String getFragmentImageUrl() {
        return fragmentImageUrl;
    }

    public String getH5ImageBaseUrl() {
        return h5ImageBaseUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImgUrlArabic() {
        return imgUrlArabic;
    }

    public String getImgUrlEnglish() {
        return imgUrlEnglish;
    }

    /**
     * Same lookup as getDescription, but returns the matching entry's Name. With duplicate ids the
     * first one in the list wins.
     */
    public String getName() {
        if (languageConfig == null) {
            return "";
        }
        // Shares the cache with getDescription, so whichever of the two runs first does the
        // parsing.
        if (languageConfigList == null) {
            try {
                languageConfigList = JsonUtils.parseList(languageConfig, Language.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (languageConfigList != null && !languageConfigList.isEmpty()) {
            for (Language l : languageConfigList) {
                if (l.getLanguageId() == LocaleUtils.getCurrentLanguageIndex()) {
                    return l.Name;
                }
            }
        }
        return "";
    }

    public long getSkinId() {
        return skinId;
    }

    public String getSkinName() {
        return skinName;
    }

    public int getSkinQuality() {
        return skinQuality;
    }

    public int getSkinType() {
        return skinType;
    }

    public String getSpecialEffectUrl() {
        return specialEffectUrl;
    }

    public void setChatFrameUrl(String privateChatFrameUrl) {
        this.privateChatFrameUrl = privateChatFrameUrl;
    }

    public void setFragmentImageUrl(String fragmentImageUrl) {
        this.fragmentImageUrl = fragmentImageUrl;
    }

    public void setH5ImageBaseUrl(String h5ImageBaseUrl) {
        this.h5ImageBaseUrl = h5ImageBaseUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgUrlArabic(String imgUrlArabic) {
        this.imgUrlArabic = imgUrlArabic;
    }

    public void setImgUrlEnglish(String imgUrlEnglish) {
        this.imgUrlEnglish = imgUrlEnglish;
    }

    public void setSkinId(long skinId) {
        this.skinId = skinId;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public void setSkinQuality(int skinQuality) {
        this.skinQuality = skinQuality;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }

    public void setSpecialEffectUrl(String specialEffectUrl) {
        this.specialEffectUrl = specialEffectUrl;
    }

    /**
     * One localized entry: a language id with the name and description text for that language.
     */
    public class Language {

        String Name;
        int LanguageId;
        String Content;

        public String getContent() {
            return Content;
        }

        public int getLanguageId() {
            return LanguageId;
        }

        public String getName() {
            return Name;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setLanguageId(int languageId) {
            LanguageId = languageId;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Parsed form of languageConfig; null until the first successful parse in getName or
     * getDescription.
     */
    List<Language> languageConfigList;
}
