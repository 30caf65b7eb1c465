package app.pool

/**
 * 通用对象池接口。
 */
interface ObjectPool<T : Any> : AutoCloseable {


    /**
     * 回收对象。
     */
    fun recycle(instance: T)

    /**
     * 释放池中缓存的对象。
     */
    fun dispose()


    /**
     * 取出一个对象。
     */
    fun acquire(): T
}
