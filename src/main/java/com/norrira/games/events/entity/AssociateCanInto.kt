package com.norrira.games.events.entity

/**
 * 赛季报名时 如果在赛季状态  返回报名状态
 */
data class AssociateCanInto(
    /** 是否可以参赛*/
    var canIntoLeague: Boolean
)
