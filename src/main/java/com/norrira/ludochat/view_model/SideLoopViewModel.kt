/*
 * View model forwarding alignment reads and writes to the current room; when there is no room or
 * alignment, the setters do nothing and the flow getter returns null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.RoomViewModel2
import kotlinx.coroutines.flow.Flow

class SideLoopViewModel : RoomViewModel2() {
    fun getAlignmentFlow(): Flow<String?>? {
        return getRoom()?.alignment?.flow
    }

    fun setAlignmentText(value: String) {
        getRoom()?.alignment?.setText(value)
    }

    fun setAlignmentTitle(value: String) {
        getRoom()?.alignment?.setTitle(value)
    }

    fun setAlignmentHint(value: String) {
        getRoom()?.alignment?.setHint(value)
    }
}
