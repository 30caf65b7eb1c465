/*
 * Exposes a static `noOp` method whose body is empty and does nothing.
 */
package app.util5;

public final class NoOpBridge {
    public static void noOp() {
    }
}
