/*
 * Gathers decoder state as public mutable fields: input, scratch and dictionary buffers, a long
 * bit buffer with its count, and block, copy and output counters. It also holds table arrays,
 * chunk storage and an InputStream source. There are no methods beyond the constructor and no
 * synchronization, so any sharing across threads needs outside locking.
 */
package app.codec.decoder;

import java.io.InputStream;

public final class DecoderState {
    public int[] intBuffer;
    public byte[] inputBuffer;
    public byte[] scratchBuffer;
    public byte[] dictionary;
    public byte[] modeBytes;
    public byte[] mapBytes;
    public byte[] secondaryMapBytes;
    public short[] shortValues;
    public int[] codeLengths;
    public int[] codeTable;
    public int[] symbolTable;
    public int[] offsetTable;
    public int[] countTable;
    public long bitBuffer;
    public int bitCount;
    public int bufferLength;
    public int bytePos;
    public int dictionaryOffset;
    public int inputEnd;
    public int sourceOffset;
    public int state;
    public int streamState;
    public int nextState;
    public int position;
    public int limit;
    public int remaining;
    public int blockLength;
    public int blockType;
    public int blockCount;
    public int symbol;
    public int symbolCount;
    public int codeIndex;
    public int codeLength;
    public int copyLength;
    public int copyOffset;
    public int copyDistance;
    public int literalCount;
    public int literalIndex;
    public int tableIndex;
    public int tableSize;
    public int windowBits;
    public int maxDistance;
    public int maxBackward;
    public int metaLength;
    public int metaType;
    public int flags;
    public int mode;
    public int contextIndex;
    public int contextOffset;
    public int treeIndex;
    public int treeCount;
    public int runLength;
    public int runValue;
    public int writePos;
    public int readPos;
    public int outputLength;
    public int outputOffset;
    public int outputUsed;
    public int checksum;
    public int lastFlag;
    public int skipFlag;
    public int paddingBits;
    public byte[][] chunks;
    public int[] sizeTable;
    public InputStream source;
    public int byteCount;
    public int endMarker;
    public byte[] pendingBytes;
    public int chunkCount;
    /**
     * Starts as an empty array, so its length can be read before data is stored; the other array
     * fields stay null until assigned.
     */
    public byte[] historyBuffer = new byte[0];
    public int[] recentValues;

    public DecoderState() {
        // Ten slots, of which only the first four are seeded here; the remaining six start at 0.
        int[] values = new int[10];
        recentValues = values;
        values[0] = 16;
        values[1] = 15;
        values[2] = 11;
        values[3] = 4;
    }
}
