package com.norrira.games.events.entity

/**
 * 个人战绩
 * @param firstPlaceCount:Long 冠军数量
 * @param secondPlace:Long 亚军数量
 * @param thirdPlace:Long 季军数量
 * @param joinCount:Long 参赛总局数
 * @param winCount:Long 总胜利局数
 */
data class AssociatePersonalResult(var firstPlaceCount: Long, var secondPlace: Long, var thirdPlace: Long, var joinCount: Long, var winCount: Long)
