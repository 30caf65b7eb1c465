/*
 * Parses the fixed fields of a 64-bit ELF header at their standard byte positions, in the byte
 * order passed in, and builds 64-bit segment, section header and section readers that share this
 * ElfFile and header.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Header extends ElfHeader {

    public final ElfFile elfFile;

    public Elf64Header(boolean bigEndian, ElfFile fileElf) throws IOException {
        this.bigEndian = bigEndian;
        this.elfFile = fileElf;

        // Eight bytes are needed because the two table offsets are read with readLong; a smaller
        // buffer would fail when readFully sets its limit to 8.
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.type = elfFile.readUnsignedShort(bb, 0x10);
        // readLong applies no mask, so an offset of 2^63 or more comes back negative.
        this.programHeaderOffset = elfFile.readLong(bb, 0x20);
        this.sectionHeaderOffset = elfFile.readLong(bb, 0x28);
        this.programHeaderEntrySize = elfFile.readUnsignedShort(bb, 54);
        this.programHeaderCount = elfFile.readUnsignedShort(bb, 56);
        this.sectionHeaderEntrySize = elfFile.readUnsignedShort(bb, 58);
        this.sectionHeaderCount = elfFile.readUnsignedShort(bb, 60);
        this.sectionNameIndex = elfFile.readUnsignedShort(bb, 62);
    }

    @Override
    public ElfSegment newSegment(long offset, int idx) throws IOException {
        return new Elf64Segment(elfFile, this, offset, idx);
    }

    @Override
    public ElfSectionHeader newSectionHeader(long offset) throws IOException {
        return new Elf64SectionHeader(elfFile, this, offset);
    }

    @Override
    public ElfSection newSection(int idx) throws IOException {
        return new Elf64Section(elfFile, this, idx);
    }
}
