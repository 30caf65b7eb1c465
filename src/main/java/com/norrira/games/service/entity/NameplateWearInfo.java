/*
 * Plain holder for a worn nameplate: an id, a site value and four image URLs, a dynamic and a
 * static one for each of two languages. The fields are package-private, so code in the same
 * package can read and write them without the accessors.
 */
package com.norrira.games.service.entity;

public class NameplateWearInfo {

    /**
     * New instances start with nameplateId 1 and site 2, not 0, until the setters run.
     */
    int nameplateId = 1;
    int site = 2;

    String engDynamicUrl,engStaticUrl;
    //英文的靓号引用的两张图片

    String arbDynamicUrl,arbStaticUrl;
    //阿语的靓号引用的两张图片



    public int getNameplateId() {
        return nameplateId;
    }

    public int getSite() {
        return site;
    }


    public String getEngDynamicUrl() {
        return engDynamicUrl;
    }

    public String getEngStaticUrl() {
        return engStaticUrl;
    }

    public String getArbDynamicUrl() {
        return arbDynamicUrl;
    }

    public String getArbStaticUrl() {
        return arbStaticUrl;
    }

    public void setArbDynamicUrl(String arbDynamicUrl) {
        this.arbDynamicUrl = arbDynamicUrl;
    }

    public void setArbStaticUrl(String arbStaticUrl) {
        this.arbStaticUrl = arbStaticUrl;
    }

    public void setEngDynamicUrl(String engDynamicUrl) {
        this.engDynamicUrl = engDynamicUrl;
    }

    public void setEngStaticUrl(String engStaticUrl) {
        this.engStaticUrl = engStaticUrl;
    }

    public void setNameplateId(int nameplateId) {
        this.nameplateId = nameplateId;
    }

    public void setSite(int site) {
        this.site = site;
    }
}
