/*
 * Holds the fields of an RSA private key, read from or written to an ASN.1 sequence of integers.
 * The sequence constructor reads the elements in a fixed order, and toASN1Primitive writes them
 * back in that same order, so a parsed key re-encodes with the same layout. The value constructor
 * fixes the version at 0 and leaves otherPrimeInfos empty. getInstance is the usual entry point
 * and accepts either an existing key or anything ASN1Sequence.getInstance can turn into a
 * sequence.
 */
package app.asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public class RsaPrivateKey
    extends ASN1Object
{
    public BigInteger version;
    public BigInteger modulus;
    public BigInteger publicExponent;
    public BigInteger privateExponent;
    public BigInteger prime1;
    public BigInteger prime2;
    public BigInteger exponent1;
    public BigInteger exponent2;
    public BigInteger coefficient;
    public ASN1Sequence otherPrimeInfos = null;

    /**
     * An existing RsaPrivateKey is returned as is, null gives null, and any other object is
     * converted to a sequence and parsed by the sequence constructor.
     */
    public static RsaPrivateKey getInstance(
        Object  o)
    {
        if (o instanceof RsaPrivateKey)
        {
            return (RsaPrivateKey)o;
        }

        if (o != null)
        {
            return new RsaPrivateKey(ASN1Sequence.getInstance(o));
        }

        return null;
    }
    
    public RsaPrivateKey(
        BigInteger modulus,
        BigInteger publicExponent,
        BigInteger privateExponent,
        BigInteger prime1,
        BigInteger prime2,
        BigInteger exponent1,
        BigInteger exponent2,
        BigInteger coefficient)
    {
        // Keys built from values always get version 0, and since otherPrimeInfos stays null, no
        // tenth element is written.
        this.version = BigInteger.valueOf(0);

        this.modulus = modulus;
        this.publicExponent = publicExponent;
        this.privateExponent = privateExponent;
        this.prime1 = prime1;
        this.prime2 = prime2;
        this.exponent1 = exponent1;
        this.exponent2 = exponent2;
        this.coefficient = coefficient;
    }
    
    public RsaPrivateKey(
        ASN1Sequence seq)
    {
        Enumeration         e = seq.getObjects();

        // Elements are taken strictly in order: a non-integer element fails the cast, and too few
        // elements fail in nextElement. The version must be 0 or 1.
        BigInteger v = ((ASN1Integer)e.nextElement()).getValue();
        if (v.intValue() != 0 && v.intValue() != 1)
        {
            throw new IllegalArgumentException("wrong version for RSA private key");
        }
        version = v;
        modulus = ((ASN1Integer)e.nextElement()).getValue();
        publicExponent = ((ASN1Integer)e.nextElement()).getValue();
        privateExponent = ((ASN1Integer)e.nextElement()).getValue();
        prime1 = ((ASN1Integer)e.nextElement()).getValue();
        prime2 = ((ASN1Integer)e.nextElement()).getValue();
        exponent1 = ((ASN1Integer)e.nextElement()).getValue();
        exponent2 = ((ASN1Integer)e.nextElement()).getValue();
        coefficient = ((ASN1Integer)e.nextElement()).getValue();
        // At most one trailing element is read, and it must be a sequence. Anything after it is
        // never looked at.
        if (e.hasMoreElements())
        {
            otherPrimeInfos = (ASN1Sequence)e.nextElement();
        }
    }

    public BigInteger getModulus()
    {
        return modulus;
    }

    public BigInteger getPublicExponent()
    {
        return publicExponent;
    }

    public BigInteger getPrivateExponent()
    {
        return privateExponent;
    }

    public BigInteger getPrime1()
    {
        return prime1;
    }

    public BigInteger getPrime2()
    {
        return prime2;
    }

    public BigInteger getExponent1()
    {
        return exponent1;
    }

    public BigInteger getExponent2()
    {
        return exponent2;
    }

    public BigInteger getCoefficient()
    {
        return coefficient;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // The output order matches the order the sequence constructor reads, so parsing this
        // output gives back the same fields.
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(new ASN1Integer(version));
        v.add(new ASN1Integer(getModulus()));
        v.add(new ASN1Integer(getPublicExponent()));
        v.add(new ASN1Integer(getPrivateExponent()));
        v.add(new ASN1Integer(getPrime1()));
        v.add(new ASN1Integer(getPrime2()));
        v.add(new ASN1Integer(getExponent1()));
        v.add(new ASN1Integer(getExponent2()));
        v.add(new ASN1Integer(getCoefficient()));

        // Written only when present, which keeps a version 0 key at exactly nine integers.
        if (otherPrimeInfos != null)
        {
            v.add(otherPrimeInfos);
        }

        // DERSequence gives the DER form of the sequence.
        return new DERSequence(v);
    }
}
