package app.pool

/**
 * Closing a pool releases what it has cached: [ObjectPool.close] of the pools ends in [ObjectPool.dispose].
 */
internal object PoolCloser {

    fun close(pool: ObjectPool<*>) {
        pool.dispose()
    }
}
