/*
 * Extends AppConfig2 to write ints one byte at a time in either byte order. allocate switches the
 * inherited buffer to big-endian after the base class has allocated it.
 */
package app.io.binary;

import java.nio.ByteOrder;

import config.AppConfig2;
public class BinaryWriter extends AppConfig2 {
    @Override
    public void allocate(int initialSize) {
        super.allocate(initialSize);
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * 0x11223344 is written as 44 33 22 11, while writeBigEndianInt writes 11 22 33 44.
     */
    public void writeLittleEndianInt(int i) {
        writeByte((byte) (i & 0xFF));
        writeByte((byte) ((i >> 8) & 0xFF));
        writeByte((byte) ((i >> 16) & 0xFF));
        writeByte((byte) ((i >> 24) & 0xFF));
    }

    public void writeBigEndianInt(int i) {
        writeByte((byte) ((i >> 24) & 0xFF));
        writeByte((byte) ((i >> 16) & 0xFF));
        writeByte((byte) ((i >> 8) & 0xFF));
        writeByte((byte) (i & 0xFF));
    }
}
