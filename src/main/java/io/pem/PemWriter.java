package io.pem;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import org.bouncycastle.util.Strings;
import org.bouncycastle.util.encoders.Base64;

/**
 * A generic PEM writer.
 */
public class PemWriter
    extends BufferedWriter
{
    public final int       nlLength;
    public char[]          buf = new char[64];

    public PemWriter(Writer out)
    {
        super(out);

        // Keeps the length of the line separator from Strings.lineSeparator(), falling back to 2 when it is
        // null.
        String newline = Strings.lineSeparator();
        if (newline != null)
        {
            nlLength = newline.length();
        }
        else
        {
            nlLength = 2;
        }
    }

    public final void writeEncoded(byte[] bytes)
        throws IOException
    {
        bytes = Base64.encode(bytes);
        
        // Splits the encoded text into lines of buf.length (64) characters. For example, 100
        // content bytes give 136 encoded characters, written as lines of 64, 64 and 8. Empty
        // content writes no lines.
        for (int i = 0; i < bytes.length; i += buf.length)
        {
            int index = 0;

            while (index != buf.length)
            {
                if ((i + index) >= bytes.length)
                {
                    break;
                }
                // Each encoded byte is copied as one char.
                buf[index] = (char)bytes[i + index];
                index++;
            }
            this.write(buf, 0, index);
            this.newLine();
        }
    }

    public final void writeHeader(String type)
        throws IOException
    {
        this.write("-----BEGIN " + type + "-----");
        this.newLine();
    }

    public final void writeFooter(String type)
        throws IOException
    {
        this.write("-----END " + type + "-----");
        this.newLine();
    }

    /**
     * Write the passed in object as a PEM encoded string.
     *
     * @param objGen a PemObjectGenerator for objects to be encoded.
     * @throws IOException if an encoding error occurs.
     */
    public void writeObject(PemObjectGenerator objGen)
        throws IOException
    {
        PemObject obj = objGen.generate();

        writeHeader(obj.getType());

        // Headers are written one per line as "name: value". A blank line then separates them from
        // the body. Without headers, no blank line is written.
        if (!obj.getHeaders().isEmpty())
        {
            for (Iterator it = obj.getHeaders().iterator(); it.hasNext(); )
            {
                PemHeader hdr = (PemHeader)it.next();

                this.write(hdr.getName());
                this.write(": ");
                this.write(hdr.getValue());
                this.newLine();
            }
            this.newLine();
        }

        writeEncoded(obj.getContent());
        writeFooter(obj.getType());
    }
}
