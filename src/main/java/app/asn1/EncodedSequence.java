package app.asn1;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.BERTaggedObject;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/**
 * A sequence of a first element followed by an optional explicitly tagged value.
 */
public class EncodedSequence
    extends ASN1Object
    implements PKCSObjectIdentifiers
{
    public ASN1ObjectIdentifier first;
    public ASN1Encodable tagged;
    /**
     * Selects the output form and defaults to true.
     */
    public boolean useDer = true;

    /**
     * Basic constructor 
     *
     * @param first the first element in the sequence
     * @param tagged optional value, written as tagged object 0
     */
    public EncodedSequence(ASN1ObjectIdentifier first, ASN1Encodable tagged)
    {
        this.first = first;
        this.tagged = tagged;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(first);
        // A null tagged value is left out entirely rather than written as an empty element.
        if (tagged != null)
        {
            // true marks explicit tagging and 0 is the tag number given in the constructor doc.
            v.add(new BERTaggedObject(true, 0, tagged));
        }

        // Both branches wrap the same elements, and only the encoding class differs.
        if (useDer)
        {
            return new BERSequence(v);
        }
        else
        {
            return new DLSequence(v);
        }
    }
}
