/*
 * One type/value record of the table that ElfFile.readSymbolNames walks; a type of 0 ends it.
 */
package elf;

public abstract class ElfSegment {

    public long type;
    public long offset;
}
