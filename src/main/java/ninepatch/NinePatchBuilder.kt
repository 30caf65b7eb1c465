/*
 * Builds the serialized nine-patch chunk for a bitmap from stretch regions added through chained
 * calls. Each stretch appends a start and end pair to the x or y divider list. toByteArray puts in
 * a full-span region for any list left empty. It then writes the header, the dividers and nine
 * color entries in native byte order.
 */
package ninepatch

import android.content.res.Resources
import android.graphics.Bitmap
import java.nio.ByteBuffer
import java.nio.ByteOrder

class NinePatchBuilder( resources: Resources?,  bitmap: Bitmap) {

    private var width: Int = bitmap.width
    private var height: Int = bitmap.height
    private var bitmap: Bitmap = bitmap
    private var resources: Resources? = resources
    private val xDivs: ArrayList<Int> = ArrayList()
    private val yDivs: ArrayList<Int> = ArrayList()
    fun addXStretch(x: Int, width: Int): NinePatchBuilder {
        xDivs.add(x)
        xDivs.add(x + width)
        return this
    }

    fun addYStretch(y: Int, height: Int): NinePatchBuilder {
        yDivs.add(y)
        yDivs.add(y + height)
        return this
    }

    /**
     * This method adds the default full-span pair to the lists themselves, so a later call sees
     * those pairs as real dividers.
     */
    fun toByteArray(): ByteArray? {
        if (xDivs.size == 0) {
            xDivs.add(0)
            xDivs.add(width)
        }
        if (yDivs.size == 0) {
            yDivs.add(0)
            yDivs.add(height)
        }
        val NUM_COLORS = 9
        // Worked size: one x stretch and one y stretch give (2 + 8 + 2 + 9) * 4 = 84 bytes. Four
        // count bytes plus seven ints fill the eight-int header.
        val buffer =
            ByteBuffer.allocate((xDivs.size + 8 + yDivs.size + NUM_COLORS) * 4).order(
                ByteOrder.nativeOrder()
            )
        buffer.put(1.toByte())
        buffer.put(xDivs.size.toByte())
        buffer.put(yDivs.size.toByte())
        buffer.put(NUM_COLORS.toByte())
        // seven header ints, all left at zero
        for (i in 0..6) {
            buffer.putInt(0)
        }
        for (x in xDivs) {
            buffer.putInt(x)
        }
        for (y in yDivs) {
            buffer.putInt(y)
        }
        // Every color slot is written as the int 1.
        for (i in 0 until NUM_COLORS) {
            buffer.putInt(1)
        }
        return buffer.array()
    }
}
