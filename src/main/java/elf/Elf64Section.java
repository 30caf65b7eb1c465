/*
 * Reads the 4-byte field at +44 of one section entry in a 64-bit file, where the first entry
 * keeps the real entry count.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Section extends ElfSection {

    public Elf64Section(ElfFile elfFile, ElfHeader header, int idx) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.size = elfFile.readUnsignedInt(bb, header.sectionHeaderOffset + (idx * header.sectionHeaderEntrySize) + 44);
    }
}
