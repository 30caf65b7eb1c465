/*
 * Adds fixed-width integer decoding on top of AssetFileReader. Each value is read into a
 * per-thread four-byte scratch buffer through readFully, which loops on read until the byte count
 * is reached. The bytes are then assembled as a big- or little-endian int, or as a big-endian
 * short. matchesTag takes one little-endian int and checks its bytes against a four-character tag.
 */
package io.binary;

import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;

import bytestream.AssetFileReader;
import bytestream.RoomMessageScope;

public class BinaryReader extends AssetFileReader {
    public static ThreadLocal<byte[]> scratchBuffer = new ThreadLocal<>();

    public static byte[] getScratchBuffer() {
        // The buffer is reused by every read on the same thread, so each value is built from it
        // before the next read.
        byte[] scratch = scratchBuffer.get();
        if (scratch == null) {
            scratch = new byte[4];
            scratchBuffer.set(scratch);
        }
        return scratch;
    }

    public BinaryReader(RoomMessageScope roomMessageScope) {
        super(roomMessageScope);
    }

    // Compares a four-character tag against the next little-endian int
    public boolean matchesTag(String str) throws IOException {
        // A bad tag returns false without consuming input; otherwise four bytes are consumed even
        // when the tag does not match.
        if (TextUtils.isEmpty(str) || str.length() != 4) {
            return false;
        }
        int readIntLittleEndian = readIntLittleEndian();
        for (int i = 0; i < 4; i++) {
            // Byte i of the little-endian int is the i-th byte read, so the bytes 0x41 0x42 0x43
            // 0x44 match "ABCD".
            if (((readIntLittleEndian >> (i * 8)) & 255) != str.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public int readIntBigEndian() throws IOException {
        byte[] scratchBuffer = getScratchBuffer();
        readFully(scratchBuffer, 4);
        return (scratchBuffer[0] & 255) << 24 | (255 & scratchBuffer[1]) << 16 | (255 & scratchBuffer[2]) << 8 | (255
                & scratchBuffer[3]);
    }

    public int readIntLittleEndian() throws IOException {
        byte[] scratchBuffer = getScratchBuffer();
        readFully(scratchBuffer, 4);
        return (scratchBuffer[0] & 255) | (255 & scratchBuffer[1]) << 8 | (255 & scratchBuffer[2]) << 16 | (255
                & scratchBuffer[3]) << 24;
    }

    public short readShortBigEndian() throws IOException {
        byte[] scratchBuffer = getScratchBuffer();
        readFully(scratchBuffer, 2);
        // For example, the bytes 0x01 0x02 give 258, and values above 0x7FFF come out negative.
        return (short) ((255 & scratchBuffer[1]) | (scratchBuffer[0] & 255) << 8);
    }

    private void readFully(byte[] buffer, int length) throws IOException {
        int total = 0;
        while (total < length) {
            // read may return fewer bytes than requested, which is why the loop continues until
            // the count is met.
            int count = read(buffer, total, length - total);
            if (count < 0) {
                throw new EOFException();
            }
            total += count;
        }
    }
}
