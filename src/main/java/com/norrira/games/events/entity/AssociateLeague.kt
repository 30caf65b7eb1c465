package com.norrira.games.events.entity

/**
 * 赛季信息
 */
data class AssociateLeague(
        /** 英文名称 */
        var nameE: String?,
        /** 阿语名称 */
        var nameA: String?
)
