package app.pool

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray

abstract class LockFreePool<T : Any>(val capacity: Int) : ObjectPool<T> {
    private companion object {

        private val topUpdater = AtomicLongFieldUpdater.newUpdater(
                LockFreePool::class.java,
                "top" // 字段名必须写对
        )
    }

    open fun prepare(instance: T) = instance
    open fun destroy(instance: T) {}
    open fun validate(instance: T) {}
    abstract fun create(): T


    init {
        require(capacity > 0) { "capacity should be positive but it is $capacity" }
        // Keeps capacity * 4 below Int.MAX_VALUE so the mask computation cannot overflow.
        require(capacity <= (Int.MAX_VALUE / 4)) { "capacity should be less or equal to ${Int.MAX_VALUE / 4} but it is $capacity" }
    }

    // head view top array index (32 lowest bits) and unique tag (32 highest bits)
    // it compares-and-sets atomically
    @Volatile
    private var top: Long = 0L


    /**
     * Example: capacity 128 gives 511, highest bit 256, mask 512; slots use indices 1..512.
     */
    val mask = (Integer.highestOneBit(capacity * 4 - 1)) * 2
    /**
     * Example: mask 512 gives shift 23, so a hashed value keeps 9 bits, 0..511.
     */
    val shift = Integer.numberOfLeadingZeros(mask).let { it + 1 }
    /**
     * Index 0 is never used as a slot, because 0 in top means the stack is empty.
     */
    val slots = AtomicReferenceArray<T?>(mask + 1)
    val nextIndex = IntArray(mask + 1)

    /**
     * Pop an index of next slot to acquire.top = [32bits tag, 32bits index]
     *
     * @return 0 if top don't have an available index
     */

    fun popIndex(): Int {
        while (true) {
            val top = this.top
            if (top == 0L) return 0 // non-initialized

            // Access nextIndex that is going to be popped
            val newTag = (top shr 32 and 0xffff_ffff) + 1L
            val index = (top and 0xffff_ffff).toInt()
            if (index == 0) return 0 // Fast-path check for removing from empty list
            val nextIndex = nextIndex[index]
            val newTop = (newTag shl 32) or nextIndex.toLong()
            // On a lost race, reread top and retry.
            if (topUpdater.compareAndSet(this, top, newTop)) return index

        }


    }

    /**
     * Push an index of slot that becomes available for acquiring
     * top = [32bits tag, 32bits index]
     *
     */


    fun pushIndex(index: Int) {
        require(index > 0) { "index should be positive" }
        while (true) {
            val top = this.top
            // Links the slot to the current head before it is published by the compare-and-set.
            nextIndex[index] = (top and 0xffff_ffff).toInt() // bottom 32 bits of current top
            val newTag = (top shr 32 and 0xffff_ffff) + 1L // existing tag plus one
            val newTop = (newTag shl 32) or index.toLong() // top index bits with new tag
            if (topUpdater.compareAndSet(this, top, newTop)) return
        }
    }


    final override fun recycle(instance: T) {
        // validate may throw, and then the instance is neither pooled nor destroyed.
        validate(instance)
        if (!offerToSlot(instance)) {
            destroy(instance)
        }
    }
    fun popPooled(): T? {
        val index = popIndex()
        // Clears the slot so offerToSlot can claim it again.
        return if (index == 0) null else slots.getAndSet(index, null)
    }

    /**
     * Takes an instance from the pool or creates a new instance.
     * Only pooled instances go through [prepare].
     */
    final override fun acquire(): T = popPooled()?.let { prepare(it) } ?: create()


    fun offerToSlot(instance: T): Boolean {
        val hash = System.identityHashCode(instance)
        // Spreads the identity hash and adds 1, so start always falls in 1..mask.
        val start = ((hash * -0x61c88647) ushr shift) + 1
        var index = start
        // At most 8 probes; if all are taken, the instance is rejected even when other slots are
        // free.
        repeat(8) {
            if (slots.compareAndSet(index, null, instance)) {
                pushIndex(index)
                return true
            }
            // Probes downward and wraps from 1 to mask, skipping index 0.
            if (--index == 0) index = mask
        }
        return false
    }



    /**
     * Delegates closing to [PoolCloser].
     */
    override fun close() {
        PoolCloser.close(this)
    }


    /**
     * Drains until the stack is empty, destroying each pooled instance.
     */
    final override fun dispose() {
        while (true) {
            destroy(popPooled() ?: break)
        }
    }
}
