package com.norrira.yallagames.entity;

/**
 * The reply of /NorriraGame/Skin/SkinVersionInfo: where the skin configuration file lies.
 */
public class SkinVersionInfo {

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
