/*
 * Supplies a CertificateFactory for a named certificate type while hiding which security provider
 * creates it.
 */
package app.cert;

import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public interface CertificateFactoryProvider {
    CertificateFactory getCertificateFactory(String type) throws NoSuchProviderException,
            CertificateException;
}
