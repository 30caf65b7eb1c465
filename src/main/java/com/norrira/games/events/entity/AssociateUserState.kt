package com.norrira.games.events.entity

/**
 * Declaration order fixes each constant's ordinal, so reordering changes their ordinal values.
 */
enum class AssociateUserState {
    EMPTY,          // 未参赛
    SIGN_UP,        // 报名中
    CANCEL_SIGN_UP, // 取消报名
    MATCHING,       // 组队中
    READY,          // 准备状态
    INTO_GAME,      // 进入游戏的状态
    GAMING,         // 游戏中状态
}
