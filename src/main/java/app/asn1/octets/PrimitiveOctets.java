/*
 * Holds a public final byte array that the constructor and getOctets both pass through
 * Arrays.clone, and passes false to AsymmetricKeyParameter.
 */
package app.asn1.octets;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public class PrimitiveOctets extends AsymmetricKeyParameter {

    public final byte[] octets;

    public PrimitiveOctets(byte[] octets) {
        super(false);
        this.octets = Arrays.clone(octets);
    }

    public byte[] getOctets() {
        return Arrays.clone(octets);
    }
}
