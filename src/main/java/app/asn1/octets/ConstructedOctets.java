/*
 * Same byte holder shape as PrimitiveOctets but passes true to KeyParams; stored and returned
 * arrays both go through OooO00o_2.OooO0o0.
 */
package app.asn1.octets;

import params.KeyParams;

import org.bouncycastle.util.OooO00o_2;

public class ConstructedOctets extends KeyParams {

    public final byte[] octets;

    public ConstructedOctets(byte[] octets) {
        super(true);
        this.octets = OooO00o_2.OooO0o0(octets);
    }

    public byte[] getOctets() {
        return OooO00o_2.OooO0o0(octets);
    }
}
