/*
 * Empty subclass of DerPrimitive with no members, sharing its constructor that passes false.
 */
package app.asn1.primitives;

public class DerIntegerPrimitive extends DerPrimitive {
}
