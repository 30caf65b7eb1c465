/*
 * Implements the provider interface by asking the JCA for a factory of the requested type from one
 * fixed Provider given at construction.
 */
package app.cert;

import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public class ProviderCertificateFactory implements
        CertificateFactoryProvider {

    public final Provider provider;
    public ProviderCertificateFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public CertificateFactory getCertificateFactory(String type)
            throws CertificateException {
        // Throws CertificateException when this provider has no factory for the given type.
        return CertificateFactory.getInstance(type, provider);
    }

}
