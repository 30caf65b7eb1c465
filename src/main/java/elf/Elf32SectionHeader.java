/*
 * Reads four fields of one fixed-size entry in a 32-bit file: a 4-byte type at its start and
 * 4-byte offset, address and size at +4, +8 and +20.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32SectionHeader extends ElfSectionHeader {

    public Elf32SectionHeader(ElfFile elfFile, ElfHeader header, long idx) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long start = header.programHeaderOffset + (idx * header.programHeaderEntrySize);
        this.type = elfFile.readUnsignedInt(bb, start);
        this.offset = elfFile.readUnsignedInt(bb, start + 4);
        this.address = elfFile.readUnsignedInt(bb, start + 8);
        this.size = elfFile.readUnsignedInt(bb, start + 20);
    }
}
