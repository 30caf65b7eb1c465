package com.norrira.yallagames;

/**
 * Stands where the app's hidden-string decoder was called. No decoder is supplied: the argument
 * comes back unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
