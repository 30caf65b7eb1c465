/*
 * Reads fixed-size integers from an input stream built on the FilterInputStream base, in big- or
 * little-endian order, and checks four-character tags. Every read fills one per-thread 4-byte
 * scratch array. Each method therefore builds its value before returning, and reads on the same
 * thread must not interleave.
 */
package app.io.binary;

import android.text.TextUtils;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BinaryReader extends FilterInputStream {

    public static ThreadLocal<byte[]> scratchBuffers = new ThreadLocal<>();

    public BinaryReader(InputStream inputStream) {
        super(inputStream);
    }

    public static byte[] obtainScratchBuffer() {
        byte[] scratch = scratchBuffers.get();
        if (scratch == null) {
            scratch = new byte[4];
            scratchBuffers.set(scratch);
        }
        return scratch;
    }

    /**
     * Returns false without touching the stream when id is null, empty or not four characters
     * long; otherwise it always consumes four bytes, even on a mismatch. The tag is read
     * little-endian, so stream byte i sits in bits i*8 and is compared with id.charAt(i): the
     * stream bytes 'R','I','F','F' match "RIFF".
     */
    public boolean matchesTag(String id) throws IOException {
        if (TextUtils.isEmpty(id) || id.length() != 4) {
            return false;
        }

        int tag = readLittleEndianInt();
        for (int i = 0; i < 4; i++) {
            int k = (tag >> (i * 8)) & 0xFF;
            if (k != (int) id.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public int readBigEndianInt() throws IOException {
        byte[] scratch = obtainScratchBuffer();
        readFully(scratch, 4);
        return ((scratch[3] & 0xFF)
                | ((scratch[2] & 0xFF) << 8)
                | ((scratch[1] & 0xFF) << 16)
                | ((scratch[0] & 0xFF) << 24))
                ;
    }

    public int readLittleEndianInt() throws IOException {
        byte[] scratch = obtainScratchBuffer();
        readFully(scratch, 4);
        return ((scratch[0] & 0xFF)
                | ((scratch[1] & 0xFF) << 8)
                | ((scratch[2] & 0xFF) << 16)
                | ((scratch[3] & 0xFF) << 24))
                ;
    }

    public short readBigEndianShort() throws IOException {
        byte[] scratch = obtainScratchBuffer();
        readFully(scratch, 2);
        // The bytes 0xFF 0xFE give 0xFFFE, which the short cast turns into -2.
        return ((short) (((scratch[0] & 0xFF) << 8) | (scratch[1] & 0xFF)));
    }

    private void readFully(byte[] buffer, int length) throws IOException {
        int total = 0;
        while (total < length) {
            int count = read(buffer, total, length - total);
            if (count < 0) {
                throw new EOFException();
            }
            total += count;
        }
    }
}
