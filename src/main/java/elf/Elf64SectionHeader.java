/*
 * Reads four fields of one fixed-size entry in a 64-bit file: a 4-byte type at its start and
 * 8-byte offset, address and size at +8, +16 and +40.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64SectionHeader extends ElfSectionHeader {

    public Elf64SectionHeader(ElfFile elfFile, ElfHeader header, long idx) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // With an entry size of 64, entry 3 starts 192 bytes past the base offset.
        long start = header.programHeaderOffset + (idx * header.programHeaderEntrySize);
        this.type = elfFile.readUnsignedInt(bb, start);
        this.offset = elfFile.readLong(bb,start + 8);
        this.address = elfFile.readLong(bb,start + 16);
        this.size = elfFile.readLong(bb, start + 40);
    }
}
