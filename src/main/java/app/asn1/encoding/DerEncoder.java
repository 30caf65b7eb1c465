/*
 * Produces DER bytes by wrapping an AlgorithmIdentifier and an ASN1Encodable in a
 * SubjectPublicKeyInfo and asking that entry for its "DER" encoding. Both steps catch every
 * exception and return null, so callers must treat null as failure.
 */
package app.asn1.encoding;

import org.bouncycastle.asn1.ASN1Encodable;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public class DerEncoder {

    public static byte[] encode(AlgorithmIdentifier stringUtils, ASN1Encodable encodable) {
        try {
            return encodeWrapped(
                    new SubjectPublicKeyInfo(
                            stringUtils, encodable
                    ));
        } catch (Exception ioException) {
            return null;
        }
    }

    public static byte[] encodeWrapped(SubjectPublicKeyInfo derEncoding) {
        try {
            return derEncoding.getEncoded("DER");
        } catch (Exception ioException) {
            return null;
        }
    }
}
