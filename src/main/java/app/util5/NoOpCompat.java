/*
 * Provides a static `noOp` method with an empty body and no effect.
 */
package app.util5;

public final class NoOpCompat {
    public static void noOp() {
    }
}
