/*
 * Declares a final class that contains no fields, methods or constructors.
 */
package app.mic.theme;

public final class ViewUtil {
}
