package app.identity;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Attribute store keyed by ASN1ObjectIdentifier; keys are listed through an Enumeration.
 */
public interface AttributeBag
{
    ASN1Encodable getBagAttribute(ASN1ObjectIdentifier key);

    Enumeration getBagAttributeKeys();

    void setBagAttribute(ASN1ObjectIdentifier key, ASN1Encodable value);
}
