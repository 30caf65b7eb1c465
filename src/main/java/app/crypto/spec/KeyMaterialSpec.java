/*
 * Class implementing the KeySpec marker interface, with no fields, methods or key data.
 */
package app.crypto.spec;

import java.security.spec.KeySpec;

public class KeyMaterialSpec implements KeySpec {
}
