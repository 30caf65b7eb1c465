/*
 * Turns a parameter-set name into an ECNamedCurveParameterSpec built from that set's curve,
 * generator, order, cofactor and seed. It returns null when neither registry lookup finds a set.
 */
package security.cert;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.asn1.x9.ECNamedCurveTable;

import org.bouncycastle.asn1.x9.X9ECParameters;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

public class CertificateLoader {
    // Looks the name up directly first, then falls back to parsing it as a key.
    public static ECNamedCurveParameterSpec load(String str) {
        X9ECParameters parameters = ECNamedCurveTable.getByName(str);
        if (parameters == null) {
            try {
                // A string that ASN1ObjectIdentifier rejects with IllegalArgumentException counts as
                // an unknown name, not as an error.
                parameters = ECNamedCurveTable.getByOID(new ASN1ObjectIdentifier(str));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        if (parameters == null) {
            return null;
        }
        // The caller's string is passed through unchanged as the spec's name.
        return new ECNamedCurveParameterSpec(str, parameters.getCurve(), parameters.getG(), parameters.getN(), parameters.getH(), parameters.getSeed());
    }
}
