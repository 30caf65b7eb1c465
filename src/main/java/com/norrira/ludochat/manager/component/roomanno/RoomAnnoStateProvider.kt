package com.norrira.ludochat.manager.component.roomanno

import com.norrira.ludochat.model.AnnoInfoChangeModel
import com.norrira.ludochat.model.ForbiddenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 房间公告框状态提供者接口
 *
 * 定义房间公告框的核心业务契约，包括：
 * - 公告框启用状态管理
 * - 禁言状态查询和变化监听
 * - 禁言信息变化通知
 * - 公告刷新
 */
interface RoomAnnoStateProvider : ImageSizeProvider {

    /**
     * 检查公告框是否启用
     *
     * @return true: 公告框已启用，false: 公告框未启用
     */
    fun isAnnoEnabled(): Boolean

    /**
     * 观察公告框启用状态的变化
     *
     * @return StateFlow<Boolean> 状态流
     */
    fun observeAnnoEnabled(): StateFlow<Boolean>

    /**
     * 观察公告框状态的变化
     *
     * @return StateFlow<Boolean> 状态流
     */
    fun observeAnnoStatus(): StateFlow<Boolean>

    /**
     * 获取指定类型的禁言状态（StateFlow）
     *
     * 此方法返回一个StateFlow，可以立即获取当前状态，
     * 也可以监听后续的状态变化。
     *
     * @param type 禁言类型
     * @return StateFlow<ForbiddenState> 状态流，包含当前和后续的禁言状态
     */
    fun getForbiddenState(type: ForbiddenType): StateFlow<ForbiddenState>

    /**
     * 观察指定类型的禁言状态变化
     *
     * @param type 禁言类型
     * @return Flow<ForbiddenState> 禁言状态变化流
     */
    fun observeForbiddenState(type: ForbiddenType): Flow<ForbiddenState>

    /**
     * 观察禁言信息变化的 SharedFlow
     *
     * @return SharedFlow<AnnoInfoChangeModel> 禁言信息变化流
     */
    fun observeAnnoInfoChanges(): SharedFlow<AnnoInfoChangeModel>

    /**
     * 手动刷新公告框数据
     */
    fun refreshAnno()
}
