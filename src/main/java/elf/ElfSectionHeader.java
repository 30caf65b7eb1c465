/*
 * One fixed-size entry of the table at the header's programHeaderOffset: its type, file offset,
 * address and size, as ElfFile.vaddrToOffset reads them.
 */
package elf;

public abstract class ElfSectionHeader {

    public long type;
    public long offset;
    public long address;
    public long size;
}
