/*
 * Same byte holder shape as PrimitiveOctets but passes true to AsymmetricKeyParameter; stored and returned
 * arrays both go through Arrays.clone.
 */
package app.asn1.octets;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public class ConstructedOctets extends AsymmetricKeyParameter {

    public final byte[] octets;

    public ConstructedOctets(byte[] octets) {
        super(true);
        this.octets = Arrays.clone(octets);
    }

    public byte[] getOctets() {
        return Arrays.clone(octets);
    }
}
