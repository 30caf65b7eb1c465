/*
 * Formats a range of a byte array as upper-case hex pairs under a header holding the byte count
 * and optional title. Rows wrap to fit an 80-column line with tab stops every 8 columns, and
 * hexDump covers the whole array.
 */
package app.codec2;

public class HexDump {
    public static final char[] HEX_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    public HexDump() {
    }

    public static String hexDump(String title, byte[] data) {
        return hexDumpRange(title, data, 0, data.length);
    }

    public static String hexDumpRange(String title, byte[] data, int offset, int length) {
        StringBuffer sb = new StringBuffer();
        sb.append((new StringBuffer()).append(length).append("b").toString());
        if (title != null) {
            sb.append((new StringBuffer()).append(" (").append(title).append(")").toString());
        }
        sb.append(':');
        // Rounds the header width up past the next tab stop; for "16b:" j is 8, so k = 24
        // three-character bytes fit per row, and wrapped rows start with j / 8 tabs to line up
        // under the first.
        int j = sb.toString().length() + 8 & -8;
        sb.append('\t');
        int k = (80 - j) / 3;
        for (int i = 0; i < length; i++) {
            if (i != 0 && i % k == 0) {
                sb.append('\n');
                for (int l = 0; l < j / 8; l++)
                    sb.append('\t');

            }
            byte b = data[i + offset];
            sb.append(HEX_DIGITS[(b & 255) >> 4]);
            sb.append(HEX_DIGITS[b & 15]);
            sb.append(' ');
        }

        sb.append('\n');
        return sb.toString();
    }
}
