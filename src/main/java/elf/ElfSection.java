/*
 * One entry of the table at the header's sectionHeaderOffset. ElfFile reads only the first one,
 * whose size holds the real entry count when the header's count is 0xFFFF.
 */
package elf;

public abstract class ElfSection {

    public long size;
}
