package com.norrira.yallagames.entity;

/**
 * A newer app version offered by the server's version check; an empty version means none.
 */
public class Version {
    String version;
    String title;
    String versionDescription;
    String url;

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public String getUrl() {
        return url;
    }
}
