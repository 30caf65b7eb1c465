/*
 * Maps a four-byte code to a separator string by comparing array contents.
 */
package app.resource;

import java.util.Arrays;

public class SeparatorCodes {

    public static final byte[] CODE_FIRST = {0x30, 0x31, 0x35, 0x00};
    public static final byte[] CODE_SECOND = {0x30, 0x31, 0x30, 0x00};
    public static final byte[] CODE_THIRD = {0x30, 0x30, 0x39, 0x00};
    public static final byte[] CODE_FOURTH = {0x30, 0x30, 0x35, 0x00};
    public static final byte[] CODE_FIFTH = {0x30, 0x30, 0x31, 0x00};
    public static final byte[] CODE_SIXTH = {0x30, 0x30, 0x31, 0x00};
    public static final byte[] CODE_SEVENTH = {0x30, 0x30, 0x32, 0x00};

    /**
     * Arrays.equals compares contents, so CODE_FIFTH, CODE_SIXTH (which holds the same bytes) and
     * CODE_FOURTH give ":". Any other array, including null, gives "!".
     */
    public static String separatorFor(byte[] code) {
        if (Arrays.equals(code, CODE_FIFTH)) {
            return ":";
        } else if (Arrays.equals(code, CODE_FOURTH)) {
            return ":";
        }
        return "!";
    }
}
