/*
 * Empty final class with no members in the tracking package.
 */
package tracking;

public final class SplashStub {
}
