package app.asn1;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/**
 * Fields are written in a fixed order: version, body, trailer, optional tags 0 and 1, then footer.
 */
public class KeySequence
    extends ASN1Object
    implements PKCSObjectIdentifiers
{
    public EncodedSequence trailer;
    public ASN1Set body;
    public ASN1Integer version;
    public ASN1Set footer;
    public ASN1Set tagOne;
    public ASN1Set tagZero;

    /**
     * Basic constructor 
     *
     * @param bodyHeader the second element in the sequence
     * @param trailer the nested sequence written after bodyHeader
     * @param tagZero optional, written as implicitly tagged object 0
     * @param tagOne optional, written as implicitly tagged object 1
     */
    public KeySequence(ASN1Integer version, ASN1Set bodyHeader, EncodedSequence trailer, ASN1Set tagZero, ASN1Set tagOne, ASN1Set footer)
    {
        this.version = version;
        this.body = bodyHeader;
        this.trailer = trailer;
        this.tagZero = tagZero;
        this.tagOne = tagOne;
        this.footer = footer;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(version);
        v.add(body);
        v.add(trailer);
        if (tagZero != null)
        {
            // false selects implicit tagging, so tag 0 replaces the element's own tag.
            v.add(new DERTaggedObject(false, 0, tagZero));
        }
        if (tagOne != null)
        {
            v.add(new DERTaggedObject(false, 1, tagOne));
        }
        // footer is always added, unlike the tagged fields, and it always comes last.
        v.add(footer);

        // This always uses the same output wrapper and has no useDer switch like EncodedSequence.
        return new BERSequence(v);
    }
}
