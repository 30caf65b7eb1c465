package app.asn1;

import o0Oo0O0.o00000_2;
import o0Oo0O0.o0000O_2;
import o0Oo0O0.o000OOo_2;
import o0Oo0O0.o00O0O_2;
import o0Oo0O0.o00O0_2;

/**
 * Fields are written in a fixed order: version, body, trailer, optional tags 0 and 1, then footer.
 */
public class KeySequence
    extends o0Oo0O0.o0OOO0o_2
    implements Encodable
{
    public EncodedSequence trailer;
    public o00000_2 body;
    public o0Oo0O0.o00oO0o_2 version;
    public o00000_2 footer;
    public o00000_2 tagOne;
    public o00000_2 tagZero;

    /**
     * Basic constructor 
     *
     * @param bodyHeader the second element in the sequence
     * @param trailer the nested sequence written after bodyHeader
     * @param tagZero optional, written as implicitly tagged object 0
     * @param tagOne optional, written as implicitly tagged object 1
     */
    public KeySequence(o0Oo0O0.o00oO0o_2 version, o00000_2 bodyHeader, EncodedSequence trailer, o00000_2 tagZero, o00000_2 tagOne, o00000_2 footer)
    {
        this.version = version;
        this.body = bodyHeader;
        this.trailer = trailer;
        this.tagZero = tagZero;
        this.tagOne = tagOne;
        this.footer = footer;
    }

    @Override
    public o000OOo_2 OooO0OO()
    {
        o00O0O_2 v = new o00O0O_2();

        v.OooO00o(version);
        v.OooO00o(body);
        v.OooO00o(trailer);
        if (tagZero != null)
        {
            // false selects implicit tagging, so tag 0 replaces the element's own tag.
            v.OooO00o(new o00O0_2(false, 0, tagZero));
        }
        if (tagOne != null)
        {
            v.OooO00o(new o00O0_2(false, 1, tagOne));
        }
        // footer is always added, unlike the tagged fields, and it always comes last.
        v.OooO00o(footer);

        // This always uses the same output wrapper and has no useDer switch like EncodedSequence.
        return new o0000O_2(v);
    }
}
