/*
 * Keeps a weakly held target that subclasses may override, logging each install and removal under
 * logTag; target reads null once cleared or once the object is collected.
 */
package com.norrira.ludochat.ext_fun

import com.raldelor.logtools.LogTools
import java.lang.ref.WeakReference

abstract class TargetHolder<T>(
    @JvmField val logTag: String
) {
    @Volatile
    @JvmField
    var targetRef: WeakReference<T?>? = null

    open var target: T?
        get() = targetRef?.get()
        set(value) {
            LogTools.logError(logTag) { "install target: $value" }
            targetRef = WeakReference(value)
        }

    open fun clearTarget() {
        val current = targetRef?.get()
        LogTools.logError(logTag) { "uninstall target: $current" }
        targetRef?.clear()
        targetRef = null
    }
}
