/*
 * Supplies CertificateFactory instances from the one JCA Provider given at construction.
 */
package security.cert.factory;

import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public class ProviderCertificateFactory implements CertificateFactoryProvider {
    public final Provider provider;

    public ProviderCertificateFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public CertificateFactory getCertificateFactory(String str) throws CertificateException {
        return CertificateFactory.getInstance(str, this.provider);
    }
}
