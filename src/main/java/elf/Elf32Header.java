/*
 * Parses the fixed fields of a 32-bit ELF header at their standard byte positions, in the byte
 * order passed in, and acts as the factory for 32-bit segment, section header and section readers.
 * Each factory method hands the same ElfFile and this header to the object it builds, so every
 * later read shares this byte order and these offsets.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Header extends ElfHeader {

    public final ElfFile elfFile;

    public Elf32Header(boolean bigEndian, ElfFile fileElf) throws IOException {
        this.bigEndian = bigEndian;
        this.elfFile = fileElf;

        // Four bytes suffice because no field here is wider than 4 bytes; readFully sets the limit
        // to the field width, which must not exceed this capacity.
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.type = elfFile.readUnsignedShort(bb, 16);
        this.programHeaderOffset = elfFile.readUnsignedInt(bb, 28);
        this.sectionHeaderOffset = elfFile.readUnsignedInt(bb, 32);
        this.programHeaderEntrySize = elfFile.readUnsignedShort(bb, 42);
        this.programHeaderCount = elfFile.readUnsignedShort(bb, 44);
        this.sectionHeaderEntrySize = elfFile.readUnsignedShort(bb, 46);
        this.sectionHeaderCount = elfFile.readUnsignedShort(bb, 48);
        this.sectionNameIndex = elfFile.readUnsignedShort(bb, 50);
    }

    @Override
    public ElfSegment newSegment(long offset, int idx) throws IOException {
        return new Elf32Segment(elfFile, this, offset, idx);
    }

    @Override
    public ElfSectionHeader newSectionHeader(long offset) throws IOException {
        return new Elf32SectionHeader(elfFile, this, offset);
    }

    @Override
    public ElfSection newSection(int idx) throws IOException {
        return new Elf32Section(elfFile, this, idx);
    }
}
