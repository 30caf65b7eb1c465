package soundutil

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * One effect id per sound name, kept for the process: the same name always gets the same id, so
 * the RTC engine can play, replace and stop a sound by name.
 */
object SoundIds {
    private val ids = ConcurrentHashMap<String, Int>()
    private val nextId = AtomicInteger(1)

    fun getOrCreateId(soundName: String): Int = ids.getOrPut(soundName) { nextId.getAndIncrement() }
}
