/*
 * Converts between bytes and Base32 text over a caller-supplied alphabet of at least 32
 * characters, with optional '=' padding and optional lower-case output. encode splits input into
 * 5-byte groups and emits 8 characters for each, using paddingToLength to decide how many trailing
 * characters are padding. decode reverses this in 8-character groups, using lengthToPadding to
 * turn a group's '=' count into the number of bytes to emit, and returns null on malformed input.
 */
package app.codec2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Base32 {
    /**
     * Maps the number of '=' characters in a decoded group to the bytes that group carries: 0→5,
     * 1→4, 3→3, 4→2, 6→1; any other count is invalid and gives -1.
     */
    public static int lengthToPadding(int len) {
        switch (len) {
            default:
                return -1;

            case 0: // '\0'
                return 5;

            case 1: // '\001'
                return 4;

            case 3: // '\003'
                return 3;

            case 4: // '\004'
                return 2;

            case 6: // '\006'
                return 1;
        }
    }

    /**
     * Inverse of lengthToPadding: maps the real bytes in a 5-byte group to trailing pad
     * characters, e.g. 1 byte fills only 2 of the 8 characters, so 6 are padding.
     */
    public static int paddingToLength(int padding) {
        switch (padding) {
            default:
                return -1;

            case 5: // '\005'
                return 0;

            case 4: // '\004'
                return 1;

            case 3: // '\003'
                return 3;

            case 2: // '\002'
                return 4;

            case 1: // '\001'
                return 6;
        }
    }

    public Base32(String alphabet, boolean padded, boolean lowerCase) {
        this.alphabet = alphabet;
        this.padded = padded;
        this.lowerCase = lowerCase;
    }

    public byte[] decode(String s) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // getBytes uses the platform default charset; whitespace is dropped and letters are
        // upper-cased before lookup, so lower-case letters in the alphabet never match.
        byte buf[] = s.getBytes();
        for (int i = 0; i < buf.length; i++) {
            char ch = (char) buf[i];
            if (!Character.isWhitespace(ch)) {
                baos.write((byte) Character.toUpperCase(ch));
            }
        }

        if (padded) {
            if (baos.size() % 8 != 0) {
                return null;
            }
        } else {
            // Unpadded input is completed with '=' up to a multiple of 8, so every group below has
            // exactly 8 characters.
            for (; baos.size() % 8 != 0; baos.write(61)) {
                ;
            }
        }
        buf = baos.toByteArray();
        baos.reset();
        DataOutputStream dos = new DataOutputStream(baos);
        for (int i = 0; i < buf.length / 8; i++) {
            short src[] = new short[8];
            short dest[] = new short[5];
            int len = 8;
            for (int j = 0; j < 8; j++) {
                char ch = (char) buf[i * 8 + j];
                // Only characters before the first '=' are decoded; len ends as the count of
                // characters from that point on, and the rest of the group is not inspected.
                if (ch == '=') {
                    break;
                }
                src[j] = (short) alphabet.indexOf(buf[i * 8 + j]);
                if (src[j] < 0) {
                    return null;
                }
                len--;
            }

            int octets = lengthToPadding(len);
            if (octets < 0) {
                return null;
            }
            // Repacks eight 5-bit values into five octets; bits shifted past 8, such as in src[4]
            // << 7, are cut off by the & 255 when writing.
            dest[0] = (short) ((src[0] << 3) | src[1] >> 2);
            dest[1] = (short) ((src[1] & 3) << 6 | src[2] << 1 | src[3] >> 4);
            dest[2] = (short) ((src[3] & 15) << 4 | (src[4] >> 1) & 15);
            dest[3] = (short) (src[4] << 7 | src[5] << 2 | src[6] >> 3);
            dest[4] = (short) ((src[6] & 7) << 5 | src[7]);
            try {
                for (int j = 0; j < octets; j++) {
                    dos.writeByte(dest[j] & 255);
                }

            } catch (IOException ex) {
                // skips the rest of this group only
            }
        }

        return baos.toByteArray();
    }

    public String encode(byte buf[]) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // (length + 4) / 5 rounds up, so a 6-byte input makes two groups and an empty input
        // returns an empty string.
        for (int i = 0; i < (buf.length + 4) / 5; i++) {
            short src[] = new short[5];
            short dest[] = new short[8];
            int len = 5;
            for (int j = 0; j < 5; j++) {
                int m = i * 5 + j;
                if (m < buf.length) {
                    src[j] = (short) (buf[m] & 255);
                } else {
                    src[j] = 0;
                    len--;
                }
            }

            // For one leftover byte 0x66, len is 1 and pad is 6: indexes dest[0] = 12 and dest[1]
            // = 8 are written, then six '=' if padded.
            int pad = paddingToLength(len);
            dest[0] = (short) ((src[0] >> 3) & 31);
            dest[1] = (short) ((src[0] & 7) << 2 | (src[1] >> 6) & 3);
            dest[2] = (short) ((src[1] >> 1) & 31);
            dest[3] = (short) ((src[1] & 1) << 4 | (src[2] >> 4) & 15);
            dest[4] = (short) ((src[2] & 15) << 1 | (src[3] >> 7) & 1);
            dest[5] = (short) ((src[3] >> 2) & 31);
            dest[6] = (short) ((src[3] & 3) << 3 | (src[4] >> 5) & 7);
            dest[7] = (short) (src[4] & 31);
            for (int j = 0; j < 8 - pad; j++) {
                // baos.write keeps only the low 8 bits of each character.
                char ch = alphabet.charAt(dest[j]);
                if (lowerCase) {
                    ch = Character.toLowerCase(ch);
                }
                baos.write(ch);
            }

            if (padded) {
                for (int j = 8 - pad; j < 8; j++) {
                    baos.write(61);
                }

            }
        }

        return new String(baos.toByteArray());
    }

    public String alphabet;
    public boolean padded;
    public boolean lowerCase;
}
