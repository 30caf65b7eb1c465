/*
 * Encodes bytes to standard Base64 text with '=' padding, decodes it back, and can lay the encoded
 * text out as indented lines. Both directions share one 65-character table whose index 64 is '='.
 * encode works on 3-byte groups and marks missing bytes as -1 so they become padding. decode works
 * on 4-character groups and returns null when the length after whitespace removal is not a
 * multiple of 4, or when a padded group leaves non-zero unused bits.
 */
package app.codec2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Base642 {
    public static String encode(byte in[]) {
        String base64_chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        for (int i = 0; i < (in.length + 2) / 3; i++) {
            short src[] = new short[3];
            short dest[] = new short[4];
            for (int j = 0; j < 3; j++) {
                int m = i * 3 + j;
                if (m < in.length) {
                    src[j] = (short) (in[m] & 255);
                } else {
                    // A real byte lies in 0..255, so -1 can only mark a position past the end of
                    // input.
                    src[j] = -1;
                }
            }

            dest[0] = (short) (src[0] >> 2);
            if (src[1] == -1) {
                dest[1] = (short) ((src[0] & 3) << 4);
            } else {
                dest[1] = (short) (((src[0] & 3) << 4) + (src[1] >> 4));
            }
            if (src[1] == -1) {
                // Index 64 of the table is '='; for the single byte 0x4D the group becomes 19, 16,
                // 64, 64, which is "TQ==".
                dest[3] = 64;
                dest[2] = 64;
            } else if (src[2] == -1) {
                dest[2] = (short) ((src[1] & 15) << 2);
                dest[3] = 64;
            } else {
                dest[2] = (short) (((src[1] & 15) << 2) + (src[2] >> 6));
                dest[3] = (short) (src[2] & 63);
            }
            for (int j = 0; j < 4; j++) {
                bais.write(base64_chars.charAt(dest[j]));
            }

        }

        return new String(bais.toByteArray());
    }

    public static byte[] decode(String in) {
        String base64_chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte buf[] = in.getBytes();
        for (int i = 0; i < buf.length; i++) {
            if (!Character.isWhitespace((char) buf[i])) {
                baos.write(buf[i]);
            }
        }

        buf = baos.toByteArray();
        // A multiple of 4 ensures each group below reads four characters without running past the
        // buffer.
        if (buf.length % 4 != 0) {
            return null;
        }
        baos.reset();
        DataOutputStream dos = new DataOutputStream(baos);
        for (int i = 0; i < (buf.length + 3) / 4; i++) {
            short src[] = new short[4];
            short dest[] = new short[3];
            for (int j = 0; j < 4; j++) {
                src[j] = (short) base64_chars.indexOf(buf[i * 4 + j]);
            }

            dest[0] = (short) ((src[0] << 2) + (src[1] >> 4));
            // A '=' in the third position means one output byte, and the low 4 bits of the second
            // character must be zero, so "TR==" is rejected while "TQ==" gives 0x4D.
            if (src[2] == 64) {
                dest[2] = -1;
                dest[1] = -1;
                if ((src[1] & 15) != 0) {
                    return null;
                }
            } else if (src[3] == 64) {
                dest[1] = (short) (((src[1] << 4) + (src[2] >> 2)) & 255);
                dest[2] = -1;
                if ((src[2] & 3) != 0) {
                    return null;
                }
            } else {
                dest[1] = (short) (((src[1] << 4) + (src[2] >> 2)) & 255);
                dest[2] = (short) (((src[2] << 6) + src[3]) & 255);
            }
            try {
                for (int j = 0; j < 3; j++) {
                    // Negative entries mark bytes absent because of padding and are skipped;
                    // writeByte keeps only the low 8 bits of dest[0].
                    if (dest[j] >= 0) {
                        dos.writeByte(dest[j]);
                    }
                }

            } catch (IOException ex) {
                // skips the rest of this group only
            }
        }

        return baos.toByteArray();
    }

    /**
     * Splits the encoded text into lines of columns characters, each prefixed by indent and
     * separated by newlines; the last line has no newline and ends with " )" when closeParen is
     * set. An empty buf yields an empty string with no indent.
     */
    public static String formatLines(byte buf[], int columns, String indent, boolean closeParen) {
        String s = encode(buf);
        StringBuffer sb = new StringBuffer();
        int i;
        for (int offset = 0; offset < s.length(); offset = i) {
            sb.append(indent);
            i = offset + columns;
            if (i >= s.length()) {
                sb.append(s.substring(offset));
                if (closeParen) {
                    sb.append(" )");
                }
            } else {
                sb.append(s.substring(offset, i));
                sb.append("\n");
            }
        }

        return sb.toString();
    }
}
