/*
 * Subclass of KeyParams whose protected constructor always passes false to the superclass
 * constructor.
 */
package app.asn1.model;

import params.KeyParams;

public class NetworkErrors extends KeyParams {

    protected NetworkErrors() {
        super(false);
    }
}
