/*
 * Another KeySpec implementation that holds no key data and adds no behaviour.
 */
package app.crypto.spec;

import java.security.spec.KeySpec;

public class KeyDataSpec implements KeySpec {
}
