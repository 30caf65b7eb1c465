/*
 * Declares an empty public class with no members of its own.
 */
package app.asn1.primitives;

public class SimpleBase {
}
