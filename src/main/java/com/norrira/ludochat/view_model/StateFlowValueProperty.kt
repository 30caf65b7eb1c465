/*
 * Property delegate backed by a MutableStateFlow: reading the property returns the flow's current
 * value, and assigning to it sets that value.
 */
package com.norrira.ludochat.view_model

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowValueProperty(
    private val receiver : MutableStateFlow<Any?>
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return receiver.value
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        receiver.value = value
    }
}
