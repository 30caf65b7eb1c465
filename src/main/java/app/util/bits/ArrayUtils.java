/*
 * Finds the lowest clear bit in an int and copies byte arrays element by element, rejecting null
 * with a NullPointerException.
 */
package app.util.bits;

public class ArrayUtils {

    public static int firstZeroBit(int bits, int size) {
        for (int zero = 0; zero < size; zero++) {
            if ((bits >> zero & 1) == 0) {
                return zero;
            }
        }
        // Reached when none of the first size bits is clear, for example bits=7 with size=3.
        return -1;
    }

    public static byte[] cloneBytes(byte[] in) {
        if (in == null) {
            throw new NullPointerException("in == null");
        }

        byte[] res = new byte[in.length];

        for (int i = 0; i < in.length; i++) {
            res[i] = in[i];
        }

        return res;
    }
}
