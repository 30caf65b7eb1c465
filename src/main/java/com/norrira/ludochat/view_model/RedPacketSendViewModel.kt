/*
 * Lets the user pick a red packet configuration, an open type and a target type, then sends the
 * packet and reports the send. The screen fills the config list through setConfigs and changes
 * choices through the setters, each of which writes a MutableStateFlow. The config list and the
 * selected id combine into the selected config. That config feeds the gift count and gift value
 * totals. submitRedPacket reads the current state, calls the room's red packet manager, then
 * records a tracking event.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.utils.RoomIdMapExt
import tracking.EventReporter
import androidx.lifecycle.viewModelScope
import com.raldelor.logtools.LogTools
import com.google.gson.JsonObject
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.manager.component.redpacket.GiftPacketConfigModel as RedPacketConfig
import com.norrira.ludochat.manager.component.redpacket.RedPacketOpenType
import com.norrira.ludochat.manager.component.redpacket.RedPacketTargetType
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import debug.DebugFlags

class RedPacketSendViewModel : RoomViewModel2() {

    private val tag: String = if (DebugFlags.isDebug()) "RedPacketSendViewModel" else ""

    private val mutableConfigs = MutableStateFlow<List<RedPacketConfig>>(emptyList())
    val configs: StateFlow<List<RedPacketConfig>> = mutableConfigs

    /**
     * The value -1 means nothing is selected yet. setConfigs replaces it with the first config's
     * id.
     */
    private val mutableSelectedConfigId = MutableStateFlow(-1L)
    val selectedConfigId: StateFlow<Long> = mutableSelectedConfigId

    private val mutableOpenType = MutableStateFlow(RedPacketOpenType.COUNTDOWN_5MIN)
    val openType: StateFlow<RedPacketOpenType> = mutableOpenType

    private val mutableTargetType = MutableStateFlow(RedPacketTargetType.ALL)
    val targetType: StateFlow<RedPacketTargetType> = mutableTargetType

    /**
     * This is null when no config has the selected id, for example -1 or an id missing from a
     * newer list. submitRedPacket reads .value, so it sees the latest selection only while a
     * collector keeps this flow active.
     */
    private val selectedConfig: StateFlow<RedPacketConfig?> =
        combine(configs, selectedConfigId) { configList, configId ->
            configList.firstOrNull { it.id == configId }
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val giftCount: StateFlow<Int> =
        selectedConfig.map { config -> config?.amount ?: 0 }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    /**
     * For gifts valued 10 and 25 this gives 35. With no selected config it gives 0.
     */
    val giftValueSum: StateFlow<Int> =
        selectedConfig.map { config -> config?.gifts?.sumOf { it.num } ?: 0 }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    /**
     * A default is chosen only while nothing is selected. Later lists keep the existing id even if
     * that id is no longer present.
     */
    fun setConfigs(configs: List<RedPacketConfig>) {
        mutableConfigs.value = configs
        if (mutableSelectedConfigId.value == -1L && configs.isNotEmpty()) {
            mutableSelectedConfigId.value = configs[0].id
        }
    }

    fun setSelectedConfigId(configId: Long) {
        mutableSelectedConfigId.value = configId
    }

    fun setOpenType(type: RedPacketOpenType) {
        mutableOpenType.value = type
    }

    fun setTargetType(type: RedPacketTargetType) {
        mutableTargetType.value = type
    }

    /**
     * Returns silently when there is no manager or no selected config. Otherwise it sends first
     * and tracks afterward.
     */
    fun submitRedPacket() {
        val manager = redPacketManager ?: return
        val requestConfig = selectedConfig.value ?: return

        manager.sendRedPacket(
            requestConfig.id,
            requestConfig.amount,
            openType.value,
            targetType.value
        )

        val gsonObject = JsonObject().apply {
            addProperty("startTimeMode", openType.value.protoValue)
            addProperty("claimMode", targetType.value.protoValue)
            // Gift ids 3 and 7 become "3,7".
            addProperty("giftids", requestConfig.gifts.joinToString(",") { it.giftId.toString() })
            addProperty("amount", requestConfig.amount)
        }
        val jsonString = gsonObject.toString()
        // Report the send event to analytics and the tracking log
        val map = newExtParamMap(20469)
        with(RoomIdMapExt) { map.putRoomId() }
        EventReporter.trackRoomEventType1(20469, jsonString, map)
        LogTools.logDebug("ROOM_TRACKING", TrackEvent(20469, jsonString, map))
    }
}
