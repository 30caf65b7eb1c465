/*
 * Counts active blocks and runs closeAction after close, once every block has been released.
 * tryBlock and close share the object monitor, so once closed is set no new block can start. close
 * then spins outside the monitor until the count reaches zero.
 */
package db.lock

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class BlockingCounter(private val closeAction: () -> Unit) {

    private val blockCount = AtomicInteger(0)
    private val closed = AtomicBoolean(false)

    val isClosed: Boolean
        get() = closed.get()

    fun tryBlock(): Boolean {
        synchronized(this) {
            if (isClosed) return false
            blockCount.incrementAndGet()
            return true
        }
    }

    fun close() {
        synchronized(this) {
            // Only the first close proceeds; later calls return at once without waiting.
            if (!closed.compareAndSet(false, true)) return
        }
        // Spin until every tryBlock() has been balanced by an unblock().
        while (blockCount.get() != 0) {
            // Busy wait.
        }
        closeAction()
    }

    fun unblock() {
        synchronized(this) {
            blockCount.decrementAndGet()
            check(blockCount.get() >= 0) { "Unbalanced call to unblock() detected." }
        }
    }
}
