/*
 * Empty subclass of DerPrimitive that adds no members and keeps its protected constructor.
 */
package app.asn1.primitives;

public class DerOctetPrimitive extends DerPrimitive {
}
