package app.util2;

import java.util.Arrays;

/**
 * Fits a raw key to a fixed key length.
 */
public class KeyPadding {

    /**
     * The key cut to {@code length} bytes, or filled up with zero bytes when shorter.
     */
    public static byte[] pad(byte[] rawKey, int length) {
        return Arrays.copyOf(rawKey, length);
    }
}
