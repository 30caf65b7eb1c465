package com.nortavo.client.share.base.mvvm

import com.nortavo.client.share.di.ludoPlatform

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class PlatformStorageDelegate<T>(
    private val key: String,
    private val defaultValue: T = null as T,
    private val converter: StorageConverter<T>,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Stored values that are not strings are treated as absent and yield the default.
        val storedValue = ludoPlatform.getInfo(key, null) as? String
        if (storedValue.isNullOrEmpty()) return defaultValue
        // A decode exception or a null result both fall back to defaultValue.
        return runCatching {
            converter.fromStorage(storedValue)
        }.getOrNull() ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Conversion or save failures are swallowed, so a failed write goes unreported.
        runCatching {
            ludoPlatform.saveInfo(key, converter.toStorage(value))
        }
    }
}
