/*
 * Exposes the parent room view model's red packet manager as read-only state flows. Each getter
 * looks the manager up through getParent on every call, so a missing manager yields null instead
 * of an error, and a manager added later is picked up.
 */
package app.room.holder

import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.manager.component.redpacket.RedPacketManager
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState2
import com.norrira.ludochat.view_model.holder.base.BaseSubViewModelHolder
import kotlinx.coroutines.flow.StateFlow

class RedPacketHolder(private val parent: RoomViewModel2) : BaseSubViewModelHolder<RoomViewModel2>() {

    /**
     * 红包
     */
    private fun getRedPacketComponent(): RedPacketManager? {
        return getParent().getRedPacketManager()
    }

    override fun getParent(): RoomViewModel2 {
        return parent
    }

    /**
     * Callers must handle null, which means the parent has no manager at this moment.
     */
    fun getRedPacketListFlow(): StateFlow<List<RedPacketModel>>? {
        return getRedPacketComponent()?.getPacketList()
    }

    /**
     * Per-entry UI state keyed by Long, as the manager provides it.
     */
    fun getRedPacketMapFlow(): StateFlow<Map<Long, RedPacketUiState2>>? {
        return getRedPacketComponent()?.getPacketStates()
    }
    
}
