/*
 * The type that app.asn1.primitives.DerEncodableHolder implements; it asks for no member.
 */
package types;

public interface Encodable {
}
