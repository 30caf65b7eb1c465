/*
 * Keeps a public final short array, passed through OooO00o_2.OooO on construction and on each
 * getShorts call, and passes true to KeyParams.
 */
package app.asn1.wrappers;

import params.KeyParams;

import org.bouncycastle.util.OooO00o_2;

public class ConstructedShorts extends KeyParams {

    public final short[] shorts;

    public ConstructedShorts(short[] shorts) {
        super(true);
        this.shorts = OooO00o_2.OooO(shorts);
    }

    public short[] getShorts() {
        return OooO00o_2.OooO(shorts);
    }
}
