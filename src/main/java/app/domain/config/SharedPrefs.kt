/*
 * Gives typed access to Android SharedPreferences, grouped by file name. The companion caches one
 * SharedPreferences per file name and, from the first write on, one shared Editor; it picks the
 * read or write call from the runtime type of the default or new value. SpNamespace binds a file
 * name, and its inner classes turn Kotlin property get and set into companion calls with a key
 * computed on every access. SpLineProperty works on CachePrefs instead, where a per-id key holding
 * false overrides the shared key.
 */
package app.domain.config

import android.content.Context
import android.content.SharedPreferences
import app.util2.AppContextHolder
import app.util2.Logger2
import kotlin.reflect.KProperty

class SharedPrefs {
    companion object SharedPrefsAccessor {
        /**
         * Keyed by preferences file name; the editor slot stays null until the first putValue for
         * that name, then holds the one Editor reused by later writes.
         */
        private val spCache = mutableMapOf<String, Pair<SharedPreferences, SharedPreferences.Editor?>>()

        private fun getCache() = spCache

        /**
         * Dispatch is on the runtime type of old, so a null default, or one of another type such
         * as Double, falls to the else branch and is returned without reading storage; a Set
         * default is treated as a set of Strings.
         */
        fun <T> getValue(spName: String, key: String, old: T): T {
            val sharedPreferences = getSpPair(spName).first
            return when (old) {
                is Boolean -> {
                    sharedPreferences.getBoolean(key, old)
                }
                is Int -> {
                    sharedPreferences.getInt(key, old)
                }
                is String -> {
                    sharedPreferences.getString(key, old)
                }
                is Float -> {
                    sharedPreferences.getFloat(key, old)
                }
                is Long -> {
                    sharedPreferences.getLong(key, old)
                }
                is Set<*> -> {
                    sharedPreferences.getStringSet(key, old as Set<String>)
                }
                else -> {
                    old
                }
            } as T
        }

        /**
         * AppContextHolder must hold a context before the first access to each name, or the !!
         * throws; later calls for that name reuse the cached pair and don't touch the context.
         */
        private fun getSpPair(spName: String) = getCache().run {
            val get = get(spName)
            if (get == null) {
                val sharedPreferences = AppContextHolder.getContext()!!
                    .getSharedPreferences(spName, Context.MODE_PRIVATE)
                (sharedPreferences to null).also { put(spName, it) }
            } else {
                get
            }
        }

        /**
         * Each call commits at once with apply(); a null value, or one of a type with no branch,
         * puts nothing, but apply() still runs.
         */
        fun <T> putValue(
            spName: String,
            key: String,
            o: T,
        ) {
            val spPair = getSpPair(spName)
            val sp = spPair.first
            val editor = if (spPair.second == null) {
                sp.edit().also {
                    // Storing the editor back makes every later write to this file use the same
                    // Editor.
                    getCache()[spName] = spPair.copy(second = it)
                }
            } else {
                spPair.second!!
            }
            when (o) {
                is Boolean -> {
                    editor.putBoolean(key, o)
                }
                is Int -> {
                    editor.putInt(key, o)
                }
                is String -> {
                    editor.putString(key, o)
                }
                is Float -> {
                    editor.putFloat(key, o)
                }
                is Long -> {
                    editor.putLong(key, o)
                }
                is Set<*> -> {
                    editor.putStringSet(key, o as Set<String>)
                }
            }
            editor.apply()
        }
    }

    open class SpNamespace(val name: String) {
        /**
         * Holds no value itself: each read goes to storage under the key computed at that moment
         * and yields defaultValue when the key is missing.
         */
        open inner class SpProperty<T>(
            val keyProvider: () -> String,
            val defaultValue: T
        ) {
            open fun readValue(): T {
                return getValue(name, keyProvider(), defaultValue)
            }

            operator fun getValue(thisObj: Any?, property: KProperty<*>): T {
                return readValue()
            }

            open fun writeValue(value: T) {
                putValue(name, keyProvider(), value)
            }

            operator fun setValue(thisObj: Any?, property: KProperty<*>, valueTarget: T) {
                writeValue(valueTarget)
            }
        }

        /**
         * not support by lazy use case, because a user old sp value will apply
         * on b user when user account switch!!
         */
        @Deprecated("not support by lazy use case, because a user old sp value will apply on b user when user account switch!!", ReplaceWith("SimpleSp"))
        open inner class DeprecatedSpProperty<T>(
            val keyProvider: () -> String,
            var cachedValue: T
        ) {
            open fun readValue(): T {
                return getValue(name, keyProvider(), cachedValue)
            }

            operator fun getValue(thisObj: Any?, property: KProperty<*>): T {
                return readValue()
            }

            open fun writeValue(value: T) {
                putValue(name, keyProvider(), value)
                // From here on, a read of a missing key yields this last written value, not the
                // constructor's; e.g. after the key provider switches to a new id, that id's first
                // read returns the previous value.
                cachedValue = value
            }

            operator fun setValue(thisObj: Any?, property: KProperty<*>, valueTarget: T) {
                writeValue(valueTarget)
            }

            /** The stored value, for callers that hold the property object itself. */
            var value: T
                get() = readValue()
                set(value) = writeValue(value)
        }

        /**
         * keyIdProvider is also passed up as the parent's key provider, but both reads and writes
         * are overridden, so the parent's namespace name and key provider go unused.
         */
        inner class SpLineProperty<T>(
            val keyIdProvider: () -> String,
            val key: String,
            val defaultValue: T,
        ) : DeprecatedSpProperty<T>(keyIdProvider, defaultValue) {
            val tag = "SpLineWrapper"

            // cache prefs 用原命名 key
            val spKey = key

            override fun readValue(): T {
                // user key 的值为 false 时直接返回，否则取原 key 的值
                val value = getValue(CachePrefs.name, getKeyWithId(), defaultValue)
                // contains() is checked apart from the read because a missing key returns
                // defaultValue, which may itself be false.
                val hasUserKey = AppContextHolder.getContext()!!
                    .getSharedPreferences(CachePrefs.name, Context.MODE_PRIVATE).contains(getKeyWithId())
                // A missing per-id key falls through to the shared key.
                return if (hasUserKey && value == false) {
                    Logger2.info(tag, "value get(${getKeyWithId()}) userValue:${value}")
                    value
                } else {
                    // Example with key "k" and id "7": if "k_7" holds false, false is returned; if
                    // "k_7" is missing or holds anything else, "k" is read.
                    val oldValue = getValue(CachePrefs.name, spKey, defaultValue)
                    Logger2.info(tag, "value get($spKey) originalValue:${oldValue}")
                    oldValue
                }
            }

            /**
             * Writes only the shared key and never cachedValue, so a false already stored under
             * the per-id key still wins on the next read.
             */
            override fun writeValue(value: T) {
                putValue(CachePrefs.name, spKey, value)
                Logger2.info(tag, "value set($spKey) value:${value}")
            }

            /**
             * Evaluated on every call, so a change of id applies from the next read.
             */
            private fun getKeyWithId() = "${key}_${keyIdProvider()}"
        }
    }
}
