/*
 * Builds a service-connected log line, and fragment.roomService is read when invoke runs, so it
 * shows the field's value at that moment, not at construction.
 */
package com.norrira.ludochat.ui.frag

import android.content.ComponentName
import android.os.IBinder

internal class PreviewServiceConnectedMessage(
    val fragment: RoomFastPreviewListFragment,
    val name: ComponentName,
    val service: IBinder,
) : Function0<String> {
    override fun invoke(): String {
        return "preview service onServiceConnected roomService:" + fragment.roomService + " componentName" + name + " IBinder:" + service
    }
}
