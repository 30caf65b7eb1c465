/*
 * Converts bytes to upper-case hexadecimal text, two characters per byte, and parses such text
 * back while ignoring whitespace and letter case. decode returns null when the remaining character
 * count is odd.
 */
package app.codec2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Hex2 {
    public static String encode(byte in[]) {
        String base16_chars = "0123456789ABCDEF";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i++) {
            short src = (short) (in[i] & 255);
            // src is in 0..255, so src >> 4 and src & 15 are both valid table indexes.
            baos.write(base16_chars.charAt((byte) (src >> 4)));
            baos.write(base16_chars.charAt((byte) (src & 15)));
        }

        return new String(baos.toByteArray());
    }

    public static byte[] decode(String in) {
        String base16_chars = "0123456789ABCDEF";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte buf[] = in.getBytes();
        for (int i = 0; i < buf.length; i++) {
            if (!Character.isWhitespace((char) buf[i])) {
                baos.write(buf[i]);
            }
        }

        buf = baos.toByteArray();
        if (buf.length % 2 != 0) {
            return null;
        }
        baos.reset();
        DataOutputStream dos = new DataOutputStream(baos);
        for (int i = 0; i < buf.length; i += 2) {
            byte top = (byte) base16_chars
                .indexOf(Character.toUpperCase((char) buf[i]));
            byte bot = (byte) base16_chars
                .indexOf(Character.toUpperCase((char) buf[i + 1]));
            // The shift can push the high digit into the sign bit, but adding the low digit still
            // gives the right bit pattern: "FF" yields -16 + 15 = -1, which is 0xFF.
            byte val = (byte) (top << 4);
            val = (byte) (val + bot);
            try {
                dos.writeByte(val);
            } catch (IOException ex) {
                ;
            }
        }

        return baos.toByteArray();
    }
}
