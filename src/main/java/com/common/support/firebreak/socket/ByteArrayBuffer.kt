/*
 * Growable byte buffer. offset is the write position, length is the capacity, and realSize is the
 * end of the last appended data. flush moves offset without touching realSize. reSize, the copying
 * constructor and append(readLean, oldBuffer) all enlarge capacity while keeping the bytes already
 * written.
 */
package com.common.support.firebreak.socket

internal class ByteArrayBuffer(private val len: Int) {

    var array = ByteArray(len)
    var length = len
    var offset = 0

    var realSize = 0
    /**
     * Copies the whole old array and adds len bytes of capacity. For example, an old length of 8
     * with len 4 gives length 12, with offset and realSize kept.
     */
    constructor(len: Int, oldBuffer: ByteArrayBuffer):
            this(len) {
        require(len >=0)
        val newLength = oldBuffer.length + len
        val newArray = ByteArray(newLength)
        System.arraycopy(oldBuffer.array , 0 ,newArray , 0 , oldBuffer.length)
        array = newArray
        offset = oldBuffer.offset
        realSize = oldBuffer.realSize
        length = newLength
    }

    /**
     * Callers must ensure offset + data.size <= length, otherwise arraycopy throws. For example,
     * offset 3 plus 4 bytes gives offset 7 and realSize 7.
     */
    fun append(data: ByteArray): Int {
        System.arraycopy(data, 0, array, offset, data.size)
        offset += data.size
        realSize = offset
        return offset
    }

    /**
     * Moves only the write position; realSize keeps its old value.
     */
    fun flush(position: Int): Int {
        offset = position
        return offset
    }

    fun reSize(totalSize : Int){
        val newArray = ByteArray(totalSize)
        // Only the first offset bytes survive, so totalSize must be at least offset.
        System.arraycopy(array, 0, newArray, 0, offset)
        array = newArray
        length = totalSize
    }

    fun reset() {
        // Restores the capacity given at construction and discards all data.
        array = ByteArray(len)
        length = len
        offset = 0
        realSize = 0
    }

    /**
     * Returns a new buffer and leaves this one unchanged. Only the bytes before oldBuffer.offset
     * are copied.
     */
    fun append(readLean: Int, oldBuffer: ByteArrayBuffer): ByteArrayBuffer {
        return ByteArrayBuffer(oldBuffer.length + readLean).also {
            System.arraycopy(
                oldBuffer.array, 0, it.array, 0,
                oldBuffer.offset
            )
            it.offset = oldBuffer.offset
            it.realSize = oldBuffer.realSize
        }
    }
}
