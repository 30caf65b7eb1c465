/*
 * Wraps RandomAccessFile with a fixed-size read buffer, so single-byte reads, array reads and
 * nearby seeks avoid a system call each time. The buffer holds the bufEnd bytes just before the
 * underlying pointer realPos, so the logical position is realPos - bufEnd + bufPos. A caller can
 * mark a retained start offset with updateBufferStartBaseLine. When the buffer refills, bytes from
 * that offset onward are moved to the front instead of being dropped.
 */
package com.common.support.apm.utils

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile

class BufferedRandomAccessFile : RandomAccessFile {

    private val buffer: ByteArray
    private val bufSize: Int
    /**
     * File offset of the underlying pointer, one past the last byte loaded into the buffer.
     */
    private var realPos: Long = 0
    private var bufEnd: Int = 0
    private var bufPos: Int = 0
    /**
     * File offset whose bytes fillBuffer tries to keep. It starts at -1, so any first value passes
     * the monotonic check.
     */
    private var bufStartBaseLine: Long = -1

    @Throws(FileNotFoundException::class)
    constructor(name: String?, mode: String?, bufsize: Int) : super(name, mode) {
        bufSize = bufsize
        buffer = ByteArray(bufsize)
    }

    @Throws(FileNotFoundException::class)
    constructor(file: File?, mode: String?, bufsize: Int) : super(file, mode) {
        bufSize = bufsize
        buffer = ByteArray(bufsize)
    }

    @Throws(IOException::class)
    private fun fillBuffer(): Int {
        // File offset of buffer[0].
        val startBaseLine = realPos - bufEnd
        //所需要读取的文件的起始行已经暂时缓存过了，不必再次读取
        if(bufStartBaseLine == startBaseLine && bufEnd < bufSize){
            val numRead = super.read(buffer, bufEnd, bufSize - bufEnd)
            if (numRead > 0) {
                realPos += numRead
                bufEnd += numRead
            }
            return numRead
        }
        // The retained offset lies inside the buffer, past its start. Example: start 100, realPos
        // 110, retained 104 moves bytes 104..109 to indices 0..5, lowers bufPos by 4, and reads up
        // to 4 new bytes at index 6.
        return if (startBaseLine + 1 <= bufStartBaseLine && bufStartBaseLine < realPos) {

            val diffStartLine = (bufStartBaseLine - startBaseLine).toInt()
            //已缓存且需要保留的字节数
            val diffEndLine = (realPos - bufStartBaseLine).toInt()
            System.arraycopy(buffer, diffStartLine, buffer, 0, diffEndLine)
            bufEnd = diffEndLine
            bufPos -= diffStartLine
            if(bufPos<0) bufPos = 0
            val numRead = super.read(buffer, diffEndLine, diffStartLine)
            if(numRead > 0) {
                realPos += numRead
                bufEnd += numRead
            }
            return numRead
        } else {
            // Otherwise the buffer is dropped and up to bufSize bytes are loaded from realPos. At
            // end of file (-1) the state is left unchanged.
            val numRead = super.read(buffer, 0, bufSize)
            if (numRead >= 0) {
                realPos += numRead
                bufEnd = numRead
                bufPos = 0
            }
            return numRead
        }
    }

    @Throws(IOException::class)
    private fun invalidate() {
        bufEnd = 0
        bufPos = 0
        // Resyncs with the underlying pointer after a real seek, leaving the buffer empty.
        realPos = super.getFilePointer()
    }

    @Throws(IOException::class)
    override fun getFilePointer(): Long {
        return realPos - bufEnd + bufPos
    }

    @Throws(IOException::class)
    override fun read(): Int {
        if (bufPos >= bufEnd && fillBuffer() < 0) return -1
        // (b + 256) and 0xff maps the signed byte to 0..255. For example, -1 becomes 255.
        return if (bufEnd == 0) {
            -1
        } else buffer[bufPos++].toInt() + 256 and 0xff
    }

    @Throws(IOException::class)
    override fun read(dst: ByteArray): Int {
        return read(dst, 0, dst.size)
    }

    @Throws(IOException::class)
    override fun read(dst: ByteArray, offset: Int, byteCount: Int): Int {
        // The whole request fits in the bytes already buffered, so it is copied with no I/O.
        if (byteCount <= bufEnd - bufPos) {
            System.arraycopy(buffer, bufPos, dst, offset, byteCount)
            bufPos += byteCount
            return byteCount
        }
        val read = bufEnd - bufPos
        System.arraycopy(buffer, bufPos, dst, offset, read)
        bufPos = bufEnd
        var bufferReadCount: Int
        // Drains the buffer, refills it, then recurses for the remainder. It returns the total
        // bytes copied, or -1 when none were available.
        if(fillBuffer() > 0){
            bufferReadCount = read(dst, offset + read, byteCount - read)
            if (bufferReadCount > 0) {
                return read + bufferReadCount
            }
        }
        return if(read > 0 ) read else -1
    }

    @Throws(IOException::class)
    override fun seek(pos: Long) {
        val n = (realPos - pos).toInt()
        // A target inside the buffered range [realPos - bufEnd, realPos] only moves bufPos.
        // Example: realPos 110, bufEnd 10, seek 103 gives n 7 and bufPos 3.
        if (n in 0..bufEnd) {
            bufPos = bufEnd - n
        }else {
            super.seek(pos)
            invalidate()
        }
    }

    /**
     * 此方法必须为递增不减，即下一个bufStartBaseLine必须大于或等于上一个bufStartBaseLine
     * 否则会出现文件读取乱序，内容错乱
     * @param bufferStartBaseLine 需要缓存的文件行的起始指针
     */
    fun updateBufferStartBaseLine(bufferStartBaseLine:Long) {
        if(bufferStartBaseLine < bufStartBaseLine){
            throw IllegalArgumentException("Buffer start index base line must be monotonically increasing!")
        }
        this.bufStartBaseLine = bufferStartBaseLine
    }
}
