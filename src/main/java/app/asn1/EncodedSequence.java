package app.asn1;

import o0Oo0O0.o0000O_2;
import o0Oo0O0.o000O0o_2;
import o0Oo0O0.o000OOo_2;
import o0Oo0O0.o00O0OOO;
import o0Oo0O0.o00O0O_2;
import o0Oo0O0.o0OoOo0_2;

/**
 * A sequence of a first element followed by an optional explicitly tagged value.
 */
public class EncodedSequence
    extends o0Oo0O0.o0OOO0o_2
    implements Encodable
{
    public o0Oo0O0.o0Oo0oo_2 first;
    public o0OoOo0_2 tagged;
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
    public EncodedSequence(o0Oo0O0.o0Oo0oo_2 first, o0OoOo0_2 tagged)
    {
        this.first = first;
        this.tagged = tagged;
    }

    @Override
    public o000OOo_2 OooO0OO()
    {
        o00O0O_2 v = new o00O0O_2();

        v.OooO00o(first);
        // A null tagged value is left out entirely rather than written as an empty element.
        if (tagged != null)
        {
            // true marks explicit tagging and 0 is the tag number given in the constructor doc.
            v.OooO00o(new o000O0o_2(true, 0, tagged));
        }

        // Both branches wrap the same elements, and only the encoding class differs.
        if (useDer)
        {
            return new o0000O_2(v);
        }
        else
        {
            return new o00O0OOO(v);
        }
    }
}
