package com.norrira.games.common.entity

/**
 * description: 各种流程因为各种原因无法完成 , 被迫离开房间时 , 统一往会推
 */
sealed class RoomErrorExitEvent(val value: String)
