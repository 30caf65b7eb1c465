/*
 * Builds a packed byte array of x and y ranges within a width-by-height area. The ranges are
 * collected through chained add calls and written in native byte order.
 */
package tracking;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

public class RangeBuilder {
    public ArrayList<Integer> xRanges = new ArrayList<>();
    public ArrayList<Integer> yRanges = new ArrayList<>();
    public int width;
    public int height;

    public RangeBuilder(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Each range is stored as a start and end pair, so (10, 5) adds 10 then 15.
     */
    public RangeBuilder addXRange(int start, int length) {
        this.xRanges.add(Integer.valueOf(start));
        this.xRanges.add(Integer.valueOf(start + length));
        return this;
    }

    public RangeBuilder addYRange(int start, int length) {
        this.yRanges.add(Integer.valueOf(start));
        this.yRanges.add(Integer.valueOf(start + length));
        return this;
    }

    public byte[] build() {
        // An axis with no ranges defaults to the single span from 0 to its full size.
        if (this.xRanges.size() == 0) {
            this.xRanges.add(0);
            this.xRanges.add(Integer.valueOf(this.width));
        }
        if (this.yRanges.size() == 0) {
            this.yRanges.add(0);
            this.yRanges.add(Integer.valueOf(this.height));
        }
        // The size is one int slot per stored value, plus 8 header slots and 9 trailing slots of
        // 1. The four header bytes (1, x count, y count, 9) fill the first slot, and seven zero
        // ints fill the rest. With no ranges added, that gives 2 + 8 + 2 + 9 = 21 slots, or 84
        // bytes.
        ByteBuffer buffer = ByteBuffer.allocate((this.xRanges.size() + 8 + this.yRanges.size() + 9) * 4).order(ByteOrder.nativeOrder()).put((byte) 1).put((byte) this.xRanges.size()).put((byte) this.yRanges.size()).put((byte) 9);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        Iterator<Integer> it = this.xRanges.iterator();
        while (it.hasNext()) {
            buffer.putInt(it.next().intValue());
        }
        Iterator<Integer> it2 = this.yRanges.iterator();
        while (it2.hasNext()) {
            buffer.putInt(it2.next().intValue());
        }
        for (int i = 0; i < 9; i++) {
            buffer.putInt(1);
        }
        return buffer.array();
    }
}
