/*
 * Keeps a public final short array, passed through Arrays.clone on construction and on each
 * getShorts call, and passes true to AsymmetricKeyParameter.
 */
package app.asn1.wrappers;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public class ConstructedShorts extends AsymmetricKeyParameter {

    public final short[] shorts;

    public ConstructedShorts(short[] shorts) {
        super(true);
        this.shorts = Arrays.clone(shorts);
    }

    public short[] getShorts() {
        return Arrays.clone(shorts);
    }
}
