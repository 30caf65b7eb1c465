/*
 * Serialises work on one filename. Threads in this process share one ReentrantLock per filename
 * through the companion map, and an optional FileLock also excludes other processes. withLock runs
 * onLocked while holding both locks and releases the file lock afterwards.
 */
package db.lock

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class NamedFileLock(
    filename: String,
    useFileLock: Boolean,
) {

    private val lock: ReentrantLock = newThreadLock(filename)
    private val fileLock: FileLock? = if (useFileLock) newFileLock(filename) else null

    fun <T> withLock(onLocked: () -> T, onLockError: (Throwable) -> Nothing): T {
        var locked = false
        lock.withLock {
            try {
                fileLock?.lock()
                locked = true
                return onLocked()
            } catch (t: Throwable) {
                // locked tells the two cases apart: failures from onLocked are rethrown, while
                // failures acquiring the file lock go to onLockError.
                if (locked) {
                    throw t
                } else {
                    onLockError(t)
                }
            } finally {
                fileLock?.unlock()
            }
        }
    }

    @Suppress("PropertyName")
    internal companion object {

        /**
         * Entries are never removed, so every filename keeps its lock for the life of the process.
         */
        private val locksByKey = mutableMapOf<String, ReentrantLock>()

        fun newThreadLock(key: String): ReentrantLock =
            synchronized(this) {
                locksByKey.getOrPut(key, ::ReentrantLock)
            }

        fun newFileLock(key: String): FileLock = FileLock(key)
    }
}
