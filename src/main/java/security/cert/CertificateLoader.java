/*
 * Turns a parameter-set name into a SocketListener built from that set's curve, generator, order,
 * cofactor and seed. It returns null when neither registry lookup finds a set.
 */
package security.cert;

import keys.AttributeKey;

import params.ParameterSet;

import listeners.SocketListener;

import registry.ParameterRegistry;

public class CertificateLoader {
    // Looks the name up directly first, then falls back to parsing it as a key.
    public static SocketListener load(String str) {
        ParameterSet parameters = ParameterRegistry.findByName(str);
        if (parameters == null) {
            try {
                // A string that AttributeKey rejects with IllegalArgumentException counts as an
                // unknown name, not as an error.
                parameters = ParameterRegistry.findByKey(new AttributeKey(str));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        if (parameters == null) {
            return null;
        }
        // The caller's string is passed through unchanged as the listener's name.
        return new SocketListener(str, parameters.getCurve(), parameters.getGenerator(), parameters.getOrder(), parameters.getCofactor(), parameters.getSeed());
    }
}
