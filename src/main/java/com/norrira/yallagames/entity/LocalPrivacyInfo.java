/*
 * Pairs an integer idx with a privacy version string, both public fields set through the
 * constructor.
 */
package com.norrira.yallagames.entity;

public class LocalPrivacyInfo {
    public int idx;
    public String privacyVersion;

    public LocalPrivacyInfo(int idx, String privacyVersion) {
        this.idx = idx;
        this.privacyVersion = privacyVersion;
    }
}
