/*
 * Keeps a public final byte array, passed through OooO00o_2.OooO0o0 on construction and on every
 * getBytes call, and passes false to KeyParams.
 */
package app.asn1.wrappers;

import params.KeyParams;

import org.bouncycastle.util.OooO00o_2;

public class PrimitiveBytes extends KeyParams {

    public final byte[] bytes;

    public PrimitiveBytes(byte[] bytes) {
        super(false);
        this.bytes = OooO00o_2.OooO0o0(bytes);
    }

    public byte[] getBytes() {
        return OooO00o_2.OooO0o0(bytes);
    }
}
