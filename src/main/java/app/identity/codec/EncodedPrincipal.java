/*
 * A Principal whose encoded form is its DER encoding and whose name is its toString text; an
 * IOException during encoding is rethrown as a RuntimeException that carries only its text.
 */
package app.identity.codec;

import java.io.IOException;
import java.security.Principal;

import primitives.EncodableObject;

public class EncodedPrincipal
    extends EncodableObject
    implements Principal
{
    @Override
    public byte[] getEncoded()
    {
        try
        {
            return encode("DER");
        }
        catch (IOException e)
        {
            throw new RuntimeException(e.toString());
        }
    }

    @Override
    public String getName()
    {
        return toString();
    }
}
