/*
 * Exposes the room view model's red packet manager and two of its state flows, the packet list and
 * the details keyed by Long, through this sub-holder.
 */
package com.norrira.ludochat.view_model.holder.biz

import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState2 as RedPacketDetail
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel as RedPacketItem
import com.norrira.ludochat.manager.component.redpacket.RedPacketManager
import com.norrira.ludochat.view_model.holder.base.BaseSubViewModelHolder
import kotlinx.coroutines.flow.StateFlow

class RedPacketSubHolder(override val parent: RoomViewModel2) : BaseSubViewModelHolder<RoomViewModel2>() {

    fun getViewModel(): RoomViewModel2 = parent

    // 获取红包组件 (RedPacketManager)
    fun getRedPacketComponent(): RedPacketManager? {
        return getViewModel().redPacketManager
    }

    // 获取红包列表流 (List<RedPacketItem>)
    fun getRedPacketList(): StateFlow<List<RedPacketItem>>? {
        // Each getter resolves the manager again through the parent, so when there is no manager
        // both flows come back null instead of failing.
        return getRedPacketComponent()?.redPacketsState
    }

    // 获取红包详情 Map
    fun getRedPacketMap(): StateFlow<Map<Long, RedPacketDetail>>? {
        return getRedPacketComponent()?.detailsState
    }

}
