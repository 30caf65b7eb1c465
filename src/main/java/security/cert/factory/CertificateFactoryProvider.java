/*
 * Abstracts where a CertificateFactory for a given certificate type comes from, so callers can
 * choose its provider.
 */
package security.cert.factory;

import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public interface CertificateFactoryProvider {
    CertificateFactory getCertificateFactory(String type) throws NoSuchProviderException, CertificateException;
}
