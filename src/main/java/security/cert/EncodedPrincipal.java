/*
 * Exposes an encodable object as a Principal: its name is its toString text and its encoding is
 * its DER form.
 */
package security.cert;

import java.io.IOException;
import java.security.Principal;

import org.bouncycastle.asn1.x509.X509Name;

public class EncodedPrincipal extends X509Name implements Principal {
    @Override
    public byte[] getEncoded() {
        try {
            return getEncoded("DER");
        } catch (IOException e) {
            // The IOException is rethrown unchecked because getEncoded declares no checked
            // exceptions.
            throw new RuntimeException(e.toString());
        }
    }

    @Override
    public String getName() {
        return toString();
    }
}
