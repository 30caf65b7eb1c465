/*
 * Extends BuilderMarker so the buffer is big-endian after allocate. It adds int writers that emit
 * bytes one at a time through writeByte in either byte order.
 */
package io.binary;

import java.nio.ByteOrder;

import bytestream.BuilderMarker;

public class BinaryWriter extends BuilderMarker {
    @Override
    public void allocate(int i) {
        super.allocate(i);
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public void writeIntLittleEndian(int value) {
        // For example, 0x11223344 is written as 44 33 22 11, whatever order the buffer is set to.
        writeByte((byte) (value & 0xFF));
        writeByte((byte) ((value >> 8) & 0xFF));
        writeByte((byte) ((value >> 16) & 0xFF));
        writeByte((byte) ((value >> 24) & 0xFF));
    }

    public void writeIntBigEndian(int value) {
        writeByte((byte) ((value >> 24) & 0xFF));
        writeByte((byte) ((value >> 16) & 0xFF));
        writeByte((byte) ((value >> 8) & 0xFF));
        writeByte((byte) (value & 0xFF));
    }
}
