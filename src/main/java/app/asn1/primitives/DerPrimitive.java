/*
 * AsymmetricKeyParameter subclass whose protected constructor always passes false to the superclass
 * constructor.
 */
package app.asn1.primitives;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class DerPrimitive extends AsymmetricKeyParameter {

    protected DerPrimitive() {
        super(false);
    }
}
