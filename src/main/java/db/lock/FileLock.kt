/*
 * Holds an exclusive OS lock on a sibling file named after filename with a .lck suffix, creating
 * parent directories as needed. lock does nothing while a channel is held, and unlock releases the
 * lock by closing the channel.
 */
package db.lock

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

internal class FileLock(filename: String) {
    private val lockPath = "$filename.lck"
    private var channel: FileChannel? = null

    @Suppress("BlockingMethodInNonBlockingContext")
    fun lock() {
        if (channel == null) {
            try {
                val file = File(lockPath)
                file.parentFile?.mkdirs()
                channel = FileOutputStream(file).channel
                // This call blocks until the lock is granted. On failure the channel is closed and
                // reset, so a later lock can retry.
                channel?.lock()
            } catch (t: Throwable) {
                channel?.close()
                channel = null
                throw IllegalStateException("Unable to lock file: '${lockPath}'.", t)
            }
        }
    }

    fun unlock() {
        val channel = channel ?: return
        try {
            channel.close()
        } finally {
            this.channel = null
        }
    }
}
