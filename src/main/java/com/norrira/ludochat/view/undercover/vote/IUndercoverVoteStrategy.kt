/*
 * Chooses and shares the per-mic vote rendering logic. getStrategy picks the common strategy when
 * the game is null or has no PK mics, and the PK strategy otherwise. A mic's order is its position
 * plus one: position 0 gives 1, and a null mic gives 0.
 */
package com.norrira.ludochat.view.undercover.vote

import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.proto.UndercoverUser

sealed interface IUndercoverVoteStrategy {

    /**
     * 初始化UI
     */
    fun initUI(micState: Int, micInfo: MicInfo?, undercoverGame: UndercoverGame?)

    /**
     * 获取对应麦位的人已私投等票
     */
    fun UndercoverGame.getCurrentVoteMicList(micOrder: Int): List<Int> {
        // Returns an empty list when no vote carries this mic order.
        return votes.firstOrNull { it.micorder == micOrder }?.voteMicList ?: emptyList()
    }

    /**
     * 获取指定MicInfo的真实micOrder
     */
    val MicInfo?.micOrder: Int
        get() = (this?.position ?: -1) + 1

    /**
     * 按状态值匹配用户状态，无匹配时返回null
     */
    fun UndercoverUser?.toUserState(): UndercoverUserState? {
        // Unlike the identity helpers, this gives null for an unknown status, so such a user never
        // counts as ACTIVE.
        return this?.let { uvUser ->
            UndercoverUserState.entries.firstOrNull { it.state == uvUser.status }
        }
    }

    companion object {

        fun getStrategy(ui: IUndercoverPKVoteUI, micInfo: MicInfo?, undercoverGame: UndercoverGame?): IUndercoverVoteStrategy {
            if (undercoverGame?.pkMics.isNullOrEmpty()) {
                return UndercoverCommonVoteStrategy(ui)
            }
            return UndercoverPKVoteStrategy(ui)
        }
    }
}
