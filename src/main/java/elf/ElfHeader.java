/*
 * The fixed fields of an ELF header that Elf32Header and Elf64Header fill in, and the factory
 * methods through which ElfFile reads the entries that the header locates.
 */
package elf;

import java.io.IOException;

public abstract class ElfHeader {

    public boolean bigEndian;
    public int type;
    public long programHeaderOffset;
    public long sectionHeaderOffset;
    public int programHeaderEntrySize;
    public int programHeaderCount;
    public int sectionHeaderEntrySize;
    public int sectionHeaderCount;
    public int sectionNameIndex;

    public abstract ElfSegment newSegment(long offset, int idx) throws IOException;

    public abstract ElfSectionHeader newSectionHeader(long offset) throws IOException;

    public abstract ElfSection newSection(int idx) throws IOException;
}
