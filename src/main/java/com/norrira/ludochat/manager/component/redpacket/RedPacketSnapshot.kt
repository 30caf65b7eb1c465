/*
 * Holds the raw packet list and the per-packet UI state keyed by id, and exposes both read-only
 * through getters.
 */
package com.norrira.ludochat.manager.component.redpacket

/**
 * 不可变快照。
 */
data class RedPacketSnapshot(
    private val rawPackets: List<RedPacketModel> = emptyList(),
    private val uiStates: Map<Long, RedPacketUiState2> = emptyMap()
) {
    fun getRawPacketList(): List<RedPacketModel> = rawPackets
    fun getUiStateMap(): Map<Long, RedPacketUiState2> = uiStates
}
