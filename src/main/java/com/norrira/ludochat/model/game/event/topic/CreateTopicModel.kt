package com.norrira.ludochat.model.game.event.topic

/**
 * description: 发起议题、发起议题失败
 */
sealed class CreateTopicModel(val msgId: Long)
