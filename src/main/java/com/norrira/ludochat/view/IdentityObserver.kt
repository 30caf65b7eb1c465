/*
 * Updates the power button icon and UI state when identity changes while the game is open; it
 * suspends while collection runs.
 */
package com.norrira.ludochat.view

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * 监听身份变化并更新电源按钮图标与 UI 状态
 */
internal suspend fun RoomVideoTopView.observeIdentityChanges(identityFlow: Flow<Int>, isGameStateOpenFlow: Flow<Boolean>) {

    // combine re-emits the latest pair whenever either flow emits, so toggling the open flag also
    // produces a pair.
    identityFlow
        .combine(isGameStateOpenFlow) {
            identity, isOpen -> identity to isOpen
        }
        .filter { it.second } // 仅在游戏开启时处理
        .map {
            // The first identity that passes the open filter is dropped; later ones pass only if
            // they differ from the previous one that passed.
            it.first
        }
        .drop(1)
        .distinctUntilChanged()
        .collectLatest {
            LogTools.logError(TAG) { "监听身份变更 identity -> collectLatest" }
            binding.ivPowerOff.setImageResource(
                if (isHostOrSubHost()) {
                    R.drawable.room_ic_video_power_off
                } else {
                    R.drawable.room_ic_video_power_login
                }
            )
            updateUIState()
        }
}
