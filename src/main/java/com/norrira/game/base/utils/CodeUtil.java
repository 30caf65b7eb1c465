package com.norrira.game.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests for request signatures and encoded values: lowercase hex MD5. No key is mixed in.
 */
public class CodeUtil {

    /**
     * The signature of the parts, joined in order (token and timestamp, or appId, token and
     * timestamp); a null part counts as the text "null".
     */
    public static String sign(String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            joined.append(part);
        }
        return md5(joined.toString());
    }

    /**
     * The encoded form of a value (password, URL, id); null is encoded as the empty string.
     */
    public static String encode(String value) {
        return md5(value == null ? "" : value);
    }

    /**
     * Whether the text holds an Arabic letter.
     */
    public static boolean isArabic(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeBlock.of(text.charAt(i)) == Character.UnicodeBlock.ARABIC) {
                return true;
            }
        }
        return false;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
