/*
 * Opens a file through a FileChannel and parses ELF structures from it, using positional reads
 * into small caller-supplied buffers. readHeader checks the magic and class byte and returns a 32-
 * or 64-bit header whose factory methods read entries back through this object's helpers.
 * readSymbolNames chains these: it finds a type-2 entry, walks records from its offset, maps the
 * type-5 address through vaddrToOffset and reads NUL-terminated strings there. Call close when
 * done to release the channel.
 */
package elf;

import java.util.Collections;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class ElfFile implements Closeable, AutoCloseable {

    public final FileChannel channel;
    // "\x7fELF" read as a little-endian int
    public final int magic = 0x464C457F;

    /**
     * A file that exists but cannot be opened still surfaces as FileNotFoundException.
     */
    public ElfFile(File file) throws FileNotFoundException {
        if (file == null || !file.exists()) {
            throw new IllegalArgumentException("File is null or does not exist");
        }

        channel = new FileInputStream(file).getChannel();
    }

    /**
     * Returns the file offset of the first type-1 entry among the first maxIdx whose address range
     * holds vaddr, with the upper bound inclusive. Example: address 0x1000, size 0x200 and offset
     * 0x400 map vaddr 0x1050 to 0x450.
     */
    public final long vaddrToOffset(ElfHeader hdr, long maxIdx, long vaddr) throws IOException {
        for (long idx = 0; idx < maxIdx; ++idx) {
            final ElfSectionHeader shdr = hdr.newSectionHeader(idx);

            if (shdr.type != 1) {
                continue;
            }

            long addr = shdr.address;
            if (addr <= vaddr && vaddr <= addr + shdr.size) {
                return shdr.offset + (vaddr - addr);
            }
        }
        throw new IllegalStateException("Could not map vma to file offset!");
    }

    public ElfHeader readHeader() throws IOException {
        channel.position(0);
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        if (readUnsignedInt(bb, 0) != magic) throw new IllegalArgumentException("Invalid ELF Magic!");
        short elfClass = readUnsignedByte(bb, 4);
        // Byte 5 equal to 2 selects big-endian for every later read; any other value means
        // little-endian.
        boolean bigEndian = (readUnsignedByte(bb, 5) == 2);
        if (elfClass == 1) {
            return new Elf32Header(bigEndian, this);
        } else if (elfClass == 2) {
            return new Elf64Header(bigEndian, this);
        }
        throw new IllegalStateException("Invalid class type!");
    }

    public List<String> readSymbolNames() throws IOException {
        channel.position(0);
        List<String> names = new ArrayList<>();
        ElfHeader header = readHeader();
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long symTblIdx = 0;
        long maxSectionIdx = header.programHeaderCount;
        // a count of 0xFFFF means the real count is kept in the first section
        if (header.programHeaderCount == 65535) {
            maxSectionIdx = header.newSection(0).size;
        }

        // Only the first type-2 entry is used, and an offset of 0 counts as not found.
        for (long idx = 0; idx < maxSectionIdx; ++idx) {
            ElfSectionHeader shdr = header.newSectionHeader(idx);
            if (shdr.type == 2) {
                symTblIdx = shdr.offset;
                break;
            }
        }

        // The empty result is unmodifiable, while the normal path returns the mutable ArrayList.
        if (symTblIdx == 0) {
            return Collections.unmodifiableList(names);
        }

        long strTblOffset = 0;
        List<Long> symTblOffsets = new ArrayList<>();

        int symTblIdx2 = 0;
        ElfSegment segment;
        // Each type-1 value is queued and the last type-5 value wins; the type-0 record is read
        // and then ends the loop, and without one readFully reaches end of file and throws
        // EOFException.
        do {
            segment = header.newSegment(symTblIdx, symTblIdx2++);
            if (segment.type == 1) {
                symTblOffsets.add(segment.offset);
            } else if (segment.type == 5) {
                strTblOffset = segment.offset;
            }
        } while (segment.type != 0);

        if (strTblOffset == 0) {
            throw new IllegalStateException("String table offset not found!");
        }

        long strTblIdx = vaddrToOffset(header, maxSectionIdx, strTblOffset);

        for (long offset : symTblOffsets) {
            names.add(readString(bb, strTblIdx + offset));
        }

        return names;
    }

    /**
     * Loops because one channel read may return fewer bytes than asked; len must not exceed bb's
     * capacity, and the final rewind lets the caller decode from byte 0.
     */
    public void readFully(ByteBuffer bb, long pos, int len) throws IOException {
        ((Buffer) bb).position(0);
        ((Buffer) bb).limit(len);
        long cpos = 0;
        while (cpos < len) {
            int read = channel.read(bb, pos + cpos);
            if (read == -1) {
                throw new EOFException();
            }
            cpos += read;
        }
        ((Buffer) bb).position(0);
    }

    public short readUnsignedByte(ByteBuffer bb, long pos) throws IOException {
        readFully(bb, pos, 1);
        return (short) (bb.get() & 0xFF);
    }

    public int readUnsignedShort(ByteBuffer bb, long pos) throws IOException {
        readFully(bb, pos, 2);
        return bb.getShort() & 0xFFFF;
    }

    public long readUnsignedInt(ByteBuffer bb, long position) throws IOException {
        readFully(bb, position, 4);
        // The mask stops sign extension, so bytes FF FF FF FF yield 4294967295, not -1.
        return bb.getInt() & 0xFFFFFFFFL;
    }

    public long readLong(ByteBuffer bb, long pos) throws IOException {
        readFully(bb, pos, 8);
        return bb.getLong();
    }

    /**
     * Maps each byte straight to a char until a zero byte, with no length cap.
     */
    public String readString(ByteBuffer bb, long position) throws IOException {
        StringBuilder sb = new StringBuilder();
        while (true) {
            short read = readUnsignedByte(bb, position++);
            if (read == 0) return sb.toString();
            sb.append((char) read);
        }
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }
}
