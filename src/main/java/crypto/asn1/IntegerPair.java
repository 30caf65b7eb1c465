package crypto.asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import asn1.Asn1Integer;
import asn1.Asn1Object;
import asn1.DerSequence;
import asn1.EncodableVector;
import asn1.Primitive;
import asn1.Sequence;

public class IntegerPair
    extends Asn1Object
{
    public Asn1Integer first;
    public Asn1Integer second;

    /**
     * Returns an IntegerPair as is and null for null. Anything else is read as a sequence.
     */
    public static IntegerPair getInstance(Object obj)
    {
        if (obj instanceof IntegerPair)
        {
            return (IntegerPair)obj;
        }

        if (obj != null)
        {
            return new IntegerPair(Sequence.getInstance(obj));
        }

        return null;
    }

    public IntegerPair(BigInteger first, BigInteger second)
    {
        this.first = new Asn1Integer(first);
        this.second = new Asn1Integer(second);
    }

    /**
     * Takes the first two elements in order. Each must be an Asn1Integer, and fewer than two
     * elements makes nextElement throw. Any extra elements are ignored.
     */
    public IntegerPair(Sequence seq)
    {
        Enumeration en = seq.getObjects();

        first = (Asn1Integer)en.nextElement();
        second = (Asn1Integer)en.nextElement();
    }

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
    public Primitive toPrimitive()
    {
        // The order here must match the order the Sequence constructor reads, or a round trip
        // would swap the values.
        EncodableVector v = new EncodableVector();

        v.add(first);
        v.add(second);

        return new DerSequence(v);
    }
}
