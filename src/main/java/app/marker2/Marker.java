/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.marker2;

public final class Marker {
}
