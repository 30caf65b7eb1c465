package com.norrira.games.events.entity

import com.norrira.games.common.entity.BaseApiResult

/**
 * 赛季详情
 */
data class AssociateLeagueListResult(
        /** 赛季标题阿文 */
        var seasonNameA: String,
        /** 赛季标题英文 */
        var seasonNameE: String,
        /** 赛季信息列表 */
        var infos: List<AssociateLeagueInfo>,
        /** 开始时间 */
        var startTime: Long?,
        /** 结束时间 */
        var endTime: Long?,
) : BaseApiResult()
