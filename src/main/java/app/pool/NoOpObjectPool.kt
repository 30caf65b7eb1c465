package app.pool

/**
 * A no-op object pool is an implementation of [ObjectPool] interface that does not do any pooling at all.
 */
abstract class NoOpObjectPool<T : Any> : ObjectPool<T> {
    /**
     * Recycled instances are discarded; nothing is cached, so dispose has nothing to release.
     */
    override fun recycle(instance: T) {}

    /**
     * Delegates closing to [PoolCloser].
     */
    override fun close() {
        PoolCloser.close(this)
    }

    /**
     * Does nothing.
     */
    override fun dispose() {
    }
}
