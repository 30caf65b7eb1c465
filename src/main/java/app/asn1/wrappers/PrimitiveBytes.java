/*
 * Keeps a public final byte array, passed through Arrays.clone on construction and on every
 * getBytes call, and passes false to AsymmetricKeyParameter.
 */
package app.asn1.wrappers;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public class PrimitiveBytes extends AsymmetricKeyParameter {

    public final byte[] bytes;

    public PrimitiveBytes(byte[] bytes) {
        super(false);
        this.bytes = Arrays.clone(bytes);
    }

    public byte[] getBytes() {
        return Arrays.clone(bytes);
    }
}
