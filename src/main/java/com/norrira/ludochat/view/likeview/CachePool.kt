/*
 * Keeps a bounded set of reusable instances: obtain hands out the oldest cached one or builds one
 * from the given parameter, and addCache returns an instance for later reuse. Each call logs at
 * error level under the pool name.
 */
package com.norrira.ludochat.view.likeview

import com.raldelor.logtools.LogTools

class CachePool<out T, in P>(
        private val poolName: String = DEFAULT_POOL_NAME,
        private val maxCachePoolSize: Int = DEFAULT_MAX_CACHE_POOL_SIZE,
        private val newInstanceBlock: P.() -> T
) {
    /**
     * New entries go to the end and obtain takes index 0, so reuse is first in, first out.
     */
    private val cachePool = mutableListOf<@UnsafeVariance T>()

    companion object {
        private const val DEFAULT_MAX_CACHE_POOL_SIZE = 5
        private const val DEFAULT_POOL_NAME = "CachePoolName"
    }


    private fun log(msgBlock: () -> String) {
        LogTools.logError(poolName, msgBlock)
    }

    fun obtain(param: P): T {
        return if (cachePool.isEmpty()) {
            newInstanceBlock.invoke(param).also {
                log { "$poolName call obtain() newInstanceBlock.invoke(${it.hashCode()})" }
            }
        } else {
            cachePool.removeAt(0).also {
                log { "$poolName call obtain() cachePool.removeAt(0) resultHashCode:${it.hashCode()}" }
            }
        }
    }

    fun addCache(cache: @UnsafeVariance T) {
        // Drops without notice an instance already present by equality or one past the cap; with
        // the default of 5, a sixth add is ignored.
        if (cache !in cachePool && cachePool.size < maxCachePoolSize) {
            cachePool.add(cache)
            log { "$poolName call addCache(${cache.hashCode()})" }
        }
    }

    fun clear() {
        cachePool.clear()
        log { "$poolName call clear()" }
    }
}
