/*
 * Reads one 8-byte record of a 32-bit file, a 4-byte type then a 4-byte value, in the header's
 * byte order; record 2 starts at offset + 16.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Segment extends ElfSegment {

    public Elf32Segment(ElfFile elfFile, ElfHeader header, long offset, int idx) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long start = offset + idx * 8;
        type = elfFile.readUnsignedInt(bb, start);
        this.offset = elfFile.readUnsignedInt(bb, start + 4);
    }
}
