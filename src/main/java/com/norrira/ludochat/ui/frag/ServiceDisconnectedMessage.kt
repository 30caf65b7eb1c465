package com.norrira.ludochat.ui.frag

import android.content.ComponentName

/**
 * The component name is captured at construction and printed through its toString().
 */
internal class ServiceDisconnectedMessage(val name: ComponentName) : Function0<String> {
    override fun invoke(): String {
        return "preview service onServiceDisconnected componentName:" + name
    }
}
