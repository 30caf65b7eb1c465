/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.vip.placeholder;

public final class EmptyHolder {
}
