/*
 * Declares nothing; an empty final class with no constants or methods.
 */
package app.calroto;

public final class PrivacyConstants {
}
