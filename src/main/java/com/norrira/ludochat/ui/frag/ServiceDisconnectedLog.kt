/*
 * Returns an onServiceDisconnected message built from the ComponentName's toString() captured at
 * construction.
 */
package com.norrira.ludochat.ui.frag

import android.content.ComponentName

class ServiceDisconnectedLog(private val name: ComponentName) : () -> String {
    override fun invoke(): String {
        return "preview service onServiceDisconnected componentName:$name"
    }
}
