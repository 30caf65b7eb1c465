package io.pem;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.util.io.pem.PemGenerationException;

/**
 * A generic PEM object.
 */
public class PemObject
    implements PemObjectGenerator
{
    /**
     * One shared read-only empty list, used by the two-argument constructor.
     */
    public static final List emptyHeaders = Collections.unmodifiableList(new ArrayList());

    public String type;
    public List headers;
    public byte[] content;

    /**
     * Base constructor for a PEM object.
     *
     * @param type PEM object type.
     * @param content PEM object content.
     */
    public PemObject(String type, byte[] content)
    {
        this(type, emptyHeaders, content);
    }

    /**
     * Base constructor for a PEM object.
     *
     * @param type PEM object type.
     * @param headers headers associated with the object.
     * @param content PEM object content.
     */
    public PemObject(String type, List headers, byte[] content)
    {
        this.type = type;
        // Stores a read-only view rather than a copy. Writes through getHeaders fail, but later
        // changes to the caller's list still show. The list must not be null.
        this.headers = Collections.unmodifiableList(headers);
        // The array is kept as given, and getContent hands back that same array.
        this.content = content;
    }

    /**
     * Return the type of our PEM object.
     *
     * @return our type string.
     */
    public String getType()
    {
        return type;
    }

    /**
     * Return the headers attached to our PEM object.
     *
     * @return a list of headers.
     */
    public List getHeaders()
    {
        return headers;
    }

    /**
     * Return the content associated with our PEM object.
     *
     * @return the object's encoded content.
     */
    public byte[] getContent()
    {
        return content;
    }

    /**
     * Return this object.
     *
     * @return the PemObject
     */
    public PemObject generate()
        throws PemGenerationException
    {
        // Returning itself lets a ready PemObject be passed straight to PemWriter.writeObject.
        return this;
    }
}
