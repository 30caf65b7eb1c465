/*
 * Builds a string from character tables split into chunks of 8191. The input gives the start
 * index, and a state evolved through Mixer gives the characters.
 */
package app.codec3;

public class StringDecoder {
    public static long nextState(int index, String[] stringData, long state) {
        state = Mixer.scramble(state);
        // The index picks chunk index / 8191 and offset index % 8191. The character is XORed into
        // bits 32 to 47 of the scrambled state.
        long c = stringData[index / 8191].charAt(index % 8191);
        return state ^ (c << 32);
    }

    // The first character read gives the length, the following ones the text
    public static String decodeString(final long input, final String[] stringData) {
        long status = Mixer.scramble(Mixer.fmix(input & 0xFFFFFFFFL));
        long status1 = Mixer.scramble(status);
        // The start index combines the high 32 bits of input with bits of both derived states.
        int index = (int) ((input >>> 32) ^ ((status >>> 32) & 0xFFFF) ^ ((status1 >>> 16) & 0xFFFF0000));
        status1 = nextState(index, stringData, status1);
        char[] result = new char[(int) ((status1 >>> 32) & 0xFFFF)];
        for (int i = 0; i < result.length; i++) {
            status1 = nextState(index + i + 1, stringData, status1);
            result[i] = (char) ((status1 >>> 32) & 0xFFFF);
        }
        return new String(result);
    }
}
