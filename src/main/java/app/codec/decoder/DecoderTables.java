/*
 * Builds one shared 2048-entry int table when the class loads. Separate ranges are filled from bit
 * arithmetic on the index, from the two strings, and from fixed constants. Slots 256 to 511 and
 * 768 to 1023 are never written and stay 0.
 */
package app.codec.decoder;

public final class DecoderTables {

    public static final int[] LOOKUP = new int[2048];

    static {
        fillTables(LOOKUP,
                "         !!  !                  \"#$##%#$&'##(#)#++++++++++((&*'##,---,---,-----,-----,-----&#'###.///.///./////./////./////&#'# ",
                "A/*  ':  & : $  \u0081 @");
    }

    public static void fillTables(int[] table, String map, String rle) {
        for (int i = 0; i < 256; i++) {
            table[i] = i & 63;
            table[i + 512] = i >> 2;
            table[i + 1792] = (i >> 6) + 2;
        }
        for (int i = 0; i < 128; i++) {
            // Each of the 128 characters maps to four times its distance above a space, so a space
            // gives 0 and the next character up gives 4.
            table[i + 1024] = (map.charAt(i) - ' ') * 4;
        }
        for (int i = 0; i < 64; i++) {
            table[i + 1152] = i & 1;
            table[i + 1216] = (i & 1) + 2;
        }
        // each character of rle tells how many slots in a row get the next value of 0..3
        int pos = 1280;
        for (int i = 0; i < 19; i++) {
            int value = i & 3;
            int runLength = rle.charAt(i) - ' ';

            for (int j = 0; j < runLength; ++j, ++pos) {
                table[pos] = value;
            }
        }
        // These overrides have to come after the first loop, which already wrote (i>>6)+2 into the
        // same slots.
        for (int i = 0; i < 16; i++) {
            table[i + 1792] = 1;
            table[i + 2032] = 6;
        }
        table[1792] = 0;
        table[2047] = 7;

        // Runs last so it copies the 1792 range after the overrides. For example, i=100 reads
        // (100>>6)+2=3 and stores 24, and i=255 reads 7 and stores 56.
        for (int i = 0; i < 256; i++) {
            table[i + 1536] = table[i + 1792] << 3;
        }
    }
}
