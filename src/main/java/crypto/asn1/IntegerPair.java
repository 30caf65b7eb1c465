/*
 * An ASN.1 object holding two integers, built either from BigInteger values or by reading a
 * sequence. It encodes back as a two-element DER sequence in first-then-second order, so parsing
 * its own encoding gives the same pair. getInstance is the entry point for parsing.
 */
package crypto.asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public class IntegerPair
    extends ASN1Object
{
    public ASN1Integer first;
    public ASN1Integer second;

    /**
     * Returns an existing pair unchanged and returns null for null; any other input goes through
     * ASN1Sequence.getInstance and then the sequence constructor below.
     */
    public static IntegerPair getInstance(Object obj)
    {
        if (obj instanceof IntegerPair)
        {
            return (IntegerPair)obj;
        }

        if (obj != null)
        {
            return new IntegerPair(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Wraps each value in an ASN1Integer; the argument order is the order used in the encoding.
     */
    public IntegerPair(BigInteger first, BigInteger second)
    {
        this.first = new ASN1Integer(first);
        this.second = new ASN1Integer(second);
    }

    /**
     * Takes the first two elements in order. Each must be an ASN1Integer, and fewer than two
     * elements makes nextElement throw. Any extra elements are ignored.
     */
    public IntegerPair(ASN1Sequence seq)
    {
        Enumeration en = seq.getObjects();

        first = (ASN1Integer)en.nextElement();
        second = (ASN1Integer)en.nextElement();
    }

    /**
     * Unwraps the stored ASN1Integer back into a BigInteger.
     */
    public BigInteger getFirst()
    {
        return first.getValue();
    }

    public BigInteger getSecond()
    {
        return second.getValue();
    }

    /**
     * Encodes both integers as a sequence.
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(first);
        v.add(second);

        return new DERSequence(v);
    }
}
