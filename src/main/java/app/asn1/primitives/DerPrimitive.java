/*
 * KeyParams subclass whose protected constructor always passes false to the superclass
 * constructor.
 */
package app.asn1.primitives;

import params.KeyParams;

public class DerPrimitive extends KeyParams {

    protected DerPrimitive() {
        super(false);
    }
}
