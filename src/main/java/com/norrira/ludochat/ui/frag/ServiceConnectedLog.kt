/*
 * Reads fragment.roomService only when invoked, not at construction, so the message shows that
 * property's value at log time beside the name and binder it was given.
 */
package com.norrira.ludochat.ui.frag

import android.content.ComponentName
import android.os.IBinder

class ServiceConnectedLog(
    private val fragment: RoomFastPreviewListFragment,
    private val name: ComponentName,
    private val service: IBinder
) : () -> String {
    override fun invoke(): String {
        return "preview service onServiceConnected roomService:${fragment.roomService} componentName$name IBinder:$service"
    }
}
