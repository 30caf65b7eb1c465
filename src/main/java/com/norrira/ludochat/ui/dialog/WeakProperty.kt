/*
 * Property delegate that keeps its value only through a weak reference, so the held object can
 * still be garbage-collected.
 */
package com.norrira.ludochat.ui.dialog

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class WeakProperty<T>(private var weakTarget: WeakReference<T?>? = null) :
    ReadWriteProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return weakTarget?.get()
    }

    /**
     * Each assignment wraps the value in a fresh WeakReference, including null; reads return null
     * once the referent is collected.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        weakTarget = WeakReference(value)
    }
}
