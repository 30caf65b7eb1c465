package app.asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import o0Oo0O0.o000000_2;
import o0Oo0O0.o000OOo_2;
import o0Oo0O0.o00O00O_2;
import o0Oo0O0.o00O0O_2;

/**
 * An RSA private key stored as a sequence of integers in a fixed order, with an optional trailing
 * list of other prime infos.
 */
public class RsaPrivateKey
    extends o0Oo0O0.o0OOO0o_2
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
    public o000000_2 otherPrimeInfos = null;

    /**
     * An existing instance is returned as is and null gives null. Any other object is parsed into
     * a new key.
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
            return new RsaPrivateKey(o000000_2.OooOOO(o));
        }

        return null;
    }
    
    /**
     * Builds a two-prime key, so version is fixed at 0 and otherPrimeInfos stays null.
     */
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
        o000000_2 seq)
    {
        // Elements are read strictly in order. A missing one makes nextElement throw, and an
        // element of the wrong type fails the cast.
        Enumeration         e = seq.OooOOo();

        BigInteger v = ((o0Oo0O0.o00oO0o_2)e.nextElement()).OooOOOo();
        // Only versions 0 and 1 are accepted. Anything else stops parsing before the remaining
        // fields are read.
        if (v.intValue() != 0 && v.intValue() != 1)
        {
            throw new IllegalArgumentException("wrong version for RSA private key");
        }
        version = v;
        modulus = ((o0Oo0O0.o00oO0o_2)e.nextElement()).OooOOOo();
        publicExponent = ((o0Oo0O0.o00oO0o_2)e.nextElement()).OooOOOo();
        privateExponent = ((o0Oo0O0.o00oO0o_2)e.nextElement()).OooOOOo();
        prime1 = ((o0Oo0O0.o00oO0o_2)e.nextElement()).OooOOOo();
        prime2 = ((o0Oo0O0.o00oO0o_2)e.nextElement()).OooOOOo();
        exponent1 = ((o0Oo0O0.o00oO0o_2)e.nextElement()).OooOOOo();
        exponent2 = ((o0Oo0O0.o00oO0o_2)e.nextElement()).OooOOOo();
        coefficient = ((o0Oo0O0.o00oO0o_2)e.nextElement()).OooOOOo();
        // A tenth element, if present, is taken as other prime infos, and any elements after it
        // are not read.
        if (e.hasMoreElements())
        {
            otherPrimeInfos = (o000000_2)e.nextElement();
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
    public o000OOo_2 OooO0OO()
    {
        o00O0O_2 v = new o00O0O_2();

        // This uses the same order the sequence constructor reads, so a parsed key encodes back in
        // the same field order.
        v.OooO00o(new o0Oo0O0.o00oO0o_2(version));
        v.OooO00o(new o0Oo0O0.o00oO0o_2(getModulus()));
        v.OooO00o(new o0Oo0O0.o00oO0o_2(getPublicExponent()));
        v.OooO00o(new o0Oo0O0.o00oO0o_2(getPrivateExponent()));
        v.OooO00o(new o0Oo0O0.o00oO0o_2(getPrime1()));
        v.OooO00o(new o0Oo0O0.o00oO0o_2(getPrime2()));
        v.OooO00o(new o0Oo0O0.o00oO0o_2(getExponent1()));
        v.OooO00o(new o0Oo0O0.o00oO0o_2(getExponent2()));
        v.OooO00o(new o0Oo0O0.o00oO0o_2(getCoefficient()));

        // This is written only when present, so a two-prime key ends at the coefficient.
        if (otherPrimeInfos != null)
        {
            v.OooO00o(otherPrimeInfos);
        }

        return new o00O00O_2(v);
    }
}
