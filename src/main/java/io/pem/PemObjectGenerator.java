package io.pem;

import org.bouncycastle.util.io.pem.PemGenerationException;

/**
 * A generic interface for objects that generate PEM objects.
 * 
 * @see PemObject
 */
public interface PemObjectGenerator
{
    /**
     * Generate a PemObject
     *
     * @return a PemObject.
     */
    PemObject generate()
        throws PemGenerationException;
}
