/*
 * Subclass of AsymmetricKeyParameter whose protected constructor always passes false to the superclass
 * constructor.
 */
package app.asn1.model;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class NetworkErrors extends AsymmetricKeyParameter {

    protected NetworkErrors() {
        super(false);
    }
}
