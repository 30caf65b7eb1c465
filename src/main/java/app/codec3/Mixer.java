/*
 * Bit mixing for StringDecoder. fmix hashes a 64-bit value and keeps its top 32 bits; scramble
 * derives a new state from the two 16-bit halves held in the low 32 bits.
 */
package app.codec3;

public class Mixer {
    // Mixes the two 16-bit halves held in the low 32 bits of the state
    public static long scramble(final long n) {
        short s0 = (short) (n & 0xFFFF);
        short s1 = (short) ((n >>> 16) & 0xFFFF);
        short sum = (short) (rotate((short) (s0 + s1), 9) + s0);
        s1 ^= s0;
        short low = (short) (rotate(s0, 13) ^ s1 ^ (s1 << 5));
        return (rotate(s1, 10) | (long) sum << 16) << 16 | low;
    }

    /**
     * s is promoted to int, so the right shift is measured against 32 bits.
     */
    public static short rotate(short s, int n) {
        return (short) (s << n | s >>> (32 - n));
    }

    public static long fmix(long n) {
        n = (n ^ (n >>> 33)) * 7109453100751455733L;
        n = (n ^ (n >>> 28)) * -3808689974395783757L;
        return (n >>> 32);
    }
}
