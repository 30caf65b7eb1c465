/*
 * Static helpers that narrow short and int arrays to bytes by keeping each value's low eight bits,
 * and compare short arrays and matrices element by element. Conversions return new arrays of the
 * same shape. Comparisons first check lengths, then visit every element without stopping early.
 */
package app.arrays.convert;

public class ShortArrays {

    public static byte[] toBytes(short[] arr) {
        final byte[] result = new byte[arr.length];

        for (int i = 0; i < arr.length; i++) {
            // The cast keeps only the low byte, so 300 becomes 44 and -1 stays -1.
            result[i] = (byte) arr[i];
        }

        return result;
    }

    public static byte[][] toByteMatrix(short[][] mat) {
        // Every row is sized and read by the first row's length, so an empty outer array throws
        // ArrayIndexOutOfBoundsException.
        final byte[][] matrix = new byte[mat.length][mat[0].length];

        for (int i = 0; i < mat.length; i++) {
            for (int j = 0; j < mat[0].length; j++) {
                matrix[i][j] = (byte) mat[i][j];
            }
        }

        return matrix;
    }

    public static byte[] intsToBytes(int[] ints) {
        final byte[] result = new byte[ints.length];

        for (int i = 0; i < ints.length; i++) {
            result[i] = (byte) ints[i];
        }

        return result;
    }

    public static boolean shortsEqual(short[] a1, short[] a2) {
        if (a1.length != a2.length) {
            return false;
        }
        boolean equal = true;
        for (int i = a1.length - 1; i >= 0; i--) {
            equal &= (a1[i] == a2[i]);
        }
        return equal;
    }

    public static boolean matrixEqual(short[][] a1, short[][] a2) {
        if (a1.length != a2.length) {
            return false;
        }
        boolean equal = true;
        for (int i = a1.length - 1; i >= 0; i--) {
            equal &= shortsEqual(a1[i], a2[i]);
        }
        return equal;
    }
}
