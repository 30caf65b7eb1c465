/*
 * Room announcement contract: change events and state flows, forbidden state for each type, and
 * image sizes inherited from ImageSizeProvider.
 */
package com.norrira.ludochat.manager.component.roomanno

import com.norrira.ludochat.model.AnnoInfoChangeModel
import com.norrira.ludochat.model.ForbiddenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 房间公告管理接口，并提供图片尺寸获取。
 */
interface RoomAnnoManager : ImageSizeProvider {

    /**
     * SharedFlow of change events, with no current value, unlike the StateFlows below.
     */
    val annoInfoChanges: SharedFlow<AnnoInfoChangeModel>

    val loadingState: StateFlow<Boolean>

    val annoEnabledState: StateFlow<Boolean>

    /** 当前是否启用带图公告 */
    val isAnnoActive: Boolean

    /** 订阅某类禁言变化 */
    fun observeForbidden(type: ForbiddenType): Flow<ForbiddenState>

    /**
     * Unlike observeForbidden, returns a StateFlow, so the current state is readable through
     * value.
     */
    fun getForbiddenState(type: ForbiddenType): StateFlow<ForbiddenState>

    fun reset()
}
