/*
 * Builds two-level lookup tables for prefix codes from one code length (0 to 15) per symbol.
 * buildTable sorts symbols by length and walks codes in bit-reversed order, stepping with
 * nextReversedKey. replicateValue fills every slot a code covers, and tableBits sizes each
 * second-level table. Each entry keeps the length or subtable bit count in bits 16 and up, and the
 * symbol or relative offset in the low bits.
 */
package app.codec.decoder;

public final class HuffmanTables {

    // Builds the lookup table starting at the slot stored in table[offset]; returns the number of slots used.
    public static int buildTable(int[] table, int offset, int rootBits, int[] symbols, int numSymbols) {
        int baseOffset = table[offset];
        int[] sorted = new int[numSymbols];
        int[] count = new int[16];
        int[] offs = new int[16];
        int key = 0;

        for (int i = 0; i < numSymbols; i++) {
            count[symbols[i]]++;
        }
        offs[1] = 0;
        for (int len = 1; len < 15; len++) {
            // offs[len] becomes the first index in sorted for length len, so symbols are ordered
            // by length and stay in index order within a length.
            offs[len + 1] = offs[len] + count[len];
        }
        // sort symbols by code length
        for (int sym = 0; sym < numSymbols; sym++) {
            int len = symbols[sym];
            if (len != 0) {
                sorted[offs[len]++] = sym;
            }
        }
        int totalSize = 1 << rootBits;
        // The sort advanced each offs[len] past its symbols, so offs[15] now counts all nonzero
        // lengths. With exactly one, every root slot gets that symbol with length field 0.
        if (offs[15] == 1) {
            for (int j = 0; j < totalSize; j++) {
                table[baseOffset + j] = sorted[0];
            }
            return totalSize;
        }
        int symbolOffset = 0;
        int len = 1;
        int step = 2;
        // codes that fit into the root table
        while (len <= rootBits) {
            while (count[len] > 0) {
                // A code of length len repeats every 2^len root slots, which is what step holds
                // here.
                replicateValue(table, baseOffset + key, step, totalSize, sorted[symbolOffset] | len << 16);
                key = nextReversedKey(key, len);
                count[len]--;
                symbolOffset++;
            }
            len++;
            step <<= 1;
        }
        // longer codes go into second-level tables linked from the root table
        int tableMask = totalSize - 1;
        int tableSize = totalSize;
        int tableBase = baseOffset;
        len = rootBits + 1;
        int low = -1;
        step = 2;
        while (len <= 15) {
            while (count[len] > 0) {
                int sub = key & tableMask;
                if (sub != low) {
                    tableBase += tableSize;
                    int nextTableBits = tableBits(count, len, rootBits);
                    tableSize = 1 << nextTableBits;
                    totalSize += tableSize;
                    // The root slot stores the subtable's total bits and its distance from that
                    // slot itself, not from baseOffset.
                    table[baseOffset + sub] = ((nextTableBits + rootBits) << 16) | (tableBase - baseOffset - sub);
                    low = sub;
                }
                replicateValue(table, tableBase + (key >> rootBits), step, tableSize, ((len - rootBits) << 16) | sorted[symbolOffset]);
                symbolOffset++;
                key = nextReversedKey(key, len);
                count[len]--;
            }
            len++;
            step <<= 1;
        }
        return totalSize;
    }

    public static int nextReversedKey(int key, int len) {
        int step = 1 << (len - 1);
        while ((key & step) != 0) {
            step >>= 1;
        }
        // Advances a bit-reversed counter, so for len=2 the keys run 0, 2, 1, 3.
        return (key & (step - 1)) + step;
    }

    public static int tableBits(int[] counts, int len, int rootBits) {
        int left = 1 << (len - rootBits);
        int len2 = len;
        // Grows the subtable until the remaining codes fill it. With rootBits 8, one 9-bit and two
        // 10-bit codes, left goes 2, then 1, then 2-2=0, giving 2 bits.
        while (len2 < 15) {
            int left2 = left - counts[len2];
            if (left2 <= 0) {
                break;
            }
            len2++;
            left = left2 << 1;
        }
        return len2 - rootBits;
    }

    public static void replicateValue(int[] table, int offset, int step, int end, int item) {
        // Writes item at offset+end-step and down to offset, so end must be a multiple of step;
        // step 4 with end 16 fills 12, 8, 4, 0.
        do {
            end -= step;
            table[offset + end] = item;
        } while (end > 0);
    }
}
