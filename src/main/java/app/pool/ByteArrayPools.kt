/*
 * Holds one shared lock-free pool, built with capacity 128, that creates a fresh 4096-byte array
 * whenever none is pooled.
 */
package app.pool

/**
 * 全局共享的 byte[] 池：最多缓存 128 个 4KB 数组。
 */
object ByteArrayPools {
    private const val SMALL_BUF_SIZE = 4 * 1024
    private const val SMALL_BUF_CAPACITY = 128

    val byteArrayPool: ObjectPool<ByteArray> = object : LockFreePool<ByteArray>(SMALL_BUF_CAPACITY) {
        override fun create(): ByteArray = ByteArray(SMALL_BUF_SIZE)
    }
}
