/*
 * Describes one tag read from JSON through Gson, with per-language names and descriptions and a
 * list of sub tags. getName and getDes choose the language entry the same way: code 2 when
 * LocaleUtils.isArabic() is true, otherwise 1, then the first config with that code. SubTag makes
 * its own choice between two name fields.
 */
package com.norrira.games.shop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.util2.LocaleUtils;

public class UniqueIdTag {
    /**
     * Gson fills id from the JSON key typeId; UniqueIdData.getTag matches this id against its
     * level.
     */
    @SerializedName("typeId")
    int id;
    /**
     * order has a setter but no getter.
     */
    int order;

    @SerializedName("multipleLang")
    List<LanguageConfig> languageConfigList;

    List<SubTag> subTags;

    public List<SubTag> getSubTag() {
        return subTags;
    }

    public void setSubTag(List<SubTag> subTag) {
        this.subTags = subTag;
    }

    public List<LanguageConfig> getLanguageConfigList() {
        return languageConfigList;
    }

    public void setLanguageConfigList(List<LanguageConfig> languageConfigList) {
        this.languageConfigList = languageConfigList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Example: with configs for codes 1 and 2 named A and B, this returns B when isArabic() is
     * true and A otherwise. If only code 1 exists and isArabic() is true, it returns the empty
     * string.
     */
    public String getName() {
        if (languageConfigList == null || languageConfigList.isEmpty()) {
            return "";
        }
        int []lang = {1,2};
        int language = LocaleUtils.isArabic() ? lang[1] : lang[0];

        String name = "";

        for (LanguageConfig config : languageConfigList) {
            if (config.getLang() == language) {
                name = config.getName();
                break;
            }
        }

        return name;
    }

    /**
     * Unlike getName, this returns null rather than an empty value when there are no configs or no
     * config matches the chosen code.
     */
    public List<TagDes> getDes() {
        if (languageConfigList == null || languageConfigList.isEmpty()) {
            return null;
        }
        int []lang = {1,2};
        int language = LocaleUtils.isArabic() ? lang[1] : lang[0];

        List<TagDes> list = null;

        for (LanguageConfig config : languageConfigList) {
            if (config.getLang() == language) {
                list = config.getDescrips();
                break;
            }
        }
        return list;
    }

    public static class LanguageConfig {
        int lang;
        String name;
        List<TagDes> descrips;

        public int getLang() {
            return lang;
        }

        public void setLang(int lang) {
            this.lang = lang;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<TagDes> getDescrips() {
            return descrips;
        }

        public void setDescrips(List<TagDes> descrips) {
            this.descrips = descrips;
        }
    }

    public static class TagDes
    {
        String desc;
        String img;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    public static class SubTag
    {
        int id;
        String name;
        String nameAr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns nameAr when isArabic() is true, with no fallback to name, so an unset nameAr
         * gives null.
         */
        public String getName() {
            if (LocaleUtils.isArabic()) return nameAr;
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameAr(String nameAr) {
            this.nameAr = nameAr;
        }
    }
}
