/*
 * Defines the curve over integers modulo 2^255-19. The constructor fills the inherited constants
 * from hex text and fixed numbers. The overrides let the base type build points as ApiClient and
 * field elements as AppConfig2, and a point with null coordinates stands for infinity.
 */
package app.crypto.curve25519;

import java.math.BigInteger;

import o0OoO0OO.o00O00OO_2;
import o0OoO0OO.o00O00o0;
import o0OoO0OO.o00O0_2;

import o0OoO0oo.oO00o00O;

import o0OoOo00.o00Oo0_2;

public class Curve25519Curve extends o00O00OO_2.OooO0O0_2
{
    /**
     * Built from the same limbs as Curve25519Field, so both classes share one modulus.
     */
    public static final BigInteger PRIME_Q = oO00o00O.Oooo00o(Curve25519Field.PRIME_LIMBS);

    public ApiClient infinityPoint;

    public Curve25519Curve()
    {
        super(PRIME_Q);

        this.infinityPoint = new ApiClient(this, null, null);

        this.OooO0O0 = OooOO0(new BigInteger(1, o00Oo0_2.OooO00o(
                "2AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA984914A144")));
        this.OooO0OO = OooOO0(new BigInteger(1, o00Oo0_2.OooO00o(
                "7B425ED097B425ED097B425ED097B425ED097B425ED097B4260B5E9C7710C864")));
        this.OooO0Oo = new BigInteger(1, o00Oo0_2.OooO00o(
                "1000000000000000000000000000000014DEF9DEA2F79CD65812631A5CF5D3ED"));
        this.OooO0o0 = BigInteger.valueOf(8);
        this.OooO0o = 4;
    }

    @Override
    public o00O00OO_2 OooO0O0()
    {
        return new Curve25519Curve();
    }

    @Override
    public o00O0_2 OooO0o(o00O00o0 x, o00O00o0 y, boolean withCompression)
    {
        return new ApiClient(this, x, y, withCompression);
    }

    @Override
    public o00O00o0 OooOO0(BigInteger x)
    {
        return new AppConfig2(x);
    }

    @Override
    public int OooOOOo()
    {
        // PRIME_Q is 2^255-19, so this yields 255.
        return PRIME_Q.bitLength();
    }


    @Override
    public boolean OooOo0O(int coord)
    {
        // Only coordinate system 4 is accepted, the same value the constructor stores.
        return coord == 4;
    }

    @Override
    public o00O0_2 OooOOo0()
    {
        return infinityPoint;
    }
}
