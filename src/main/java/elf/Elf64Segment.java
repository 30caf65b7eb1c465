/*
 * Reads one 16-byte record of a 64-bit file, an 8-byte type then an 8-byte value, in the header's
 * byte order; record 2 starts at offset + 32.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Segment extends ElfSegment {

    public Elf64Segment(ElfFile elfFile, ElfHeader header, long offset, int idx) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long start = offset + idx * 16;
        type = elfFile.readLong(bb, start);
        this.offset = elfFile.readLong(bb, start + 8);
    }
}
