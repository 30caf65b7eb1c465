/*
 * Combines the first two bytes, little-endian, into an unsigned value from 0 to 65535.
 */
package app.util2;

public class ByteUtils {
    public static int readUnsignedShortLE(byte[] bytes) {
        return (bytes[0] & 255) | ((bytes[1] & 255) << 8);
    }
}
