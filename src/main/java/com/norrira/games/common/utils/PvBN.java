/*
 * Lazy holder-idiom singleton that loads the "layakx" native library on the first getInstance call
 * and exposes the native getGlp.
 */
package com.norrira.games.common.utils;

public class PvBN {

    public static class InstanceHolder {
        public static PvBN instance = new PvBN();
    }

    public static PvBN getInstance() {
        return PvBN.InstanceHolder.instance;
    }

    private PvBN() {
        System.loadLibrary("layakx");
    }

    public native String getGlp(String authToken);
}
