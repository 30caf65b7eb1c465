/*
 * Holds a value weakly, and get returns null once garbage collection has reclaimed it.
 */
package com.nortavo.client.share.platform

import java.lang.ref.WeakReference

class PlatformWeakReference<T : Any> {
    private val weakReference: WeakReference<T>

    constructor(value: T) {
        this.weakReference = WeakReference(value)
    }

    fun get(): T? = weakReference.get()
}
