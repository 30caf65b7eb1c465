/*
 * Holds a public final byte array that the constructor and getOctets both pass through
 * OooO00o_2.OooO0o0, and passes false to KeyParams.
 */
package app.asn1.octets;

import params.KeyParams;

import org.bouncycastle.util.OooO00o_2;

public class PrimitiveOctets extends KeyParams {

    public final byte[] octets;

    public PrimitiveOctets(byte[] octets) {
        super(false);
        this.octets = OooO00o_2.OooO0o0(octets);
    }

    public byte[] getOctets() {
        return OooO00o_2.OooO0o0(octets);
    }
}
