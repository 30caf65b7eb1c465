/*
 * Pools fixed-size heap ByteBuffers. On recycle, validate throws for a different capacity or a
 * direct buffer. Reused buffers are cleared and set big-endian before acquire returns them.
 */
package app.pool

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * ByteBuffer 池：每个缓冲区大小为 bufferSize，取出时清空并设为大端序。
 */
class ByteBufferPool(
        capacity: Int,
        private val bufferSize: Int
) : LockFreePool<ByteBuffer>(capacity) {



    override fun create(): ByteBuffer = ByteBuffer.allocate(bufferSize)
    override fun validate(instance: ByteBuffer) {
        check(instance.capacity() == bufferSize)
        check(!instance.isDirect)
    }

    override fun prepare(instance: ByteBuffer): ByteBuffer {
        instance.clear()
        instance.order(ByteOrder.BIG_ENDIAN)
        return instance
    }
}
