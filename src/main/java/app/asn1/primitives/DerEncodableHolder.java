/*
 * Class implementing Encodable that declares no fields or methods of its own.
 */
package app.asn1.primitives;

import types.Encodable;

public class DerEncodableHolder implements Encodable {
}
