package com.norrira.ludochat.model.game.event.topic

/**
 * description: 发起议题受限失败
 */
class CreateTopicLimitFailed(
    msgId: Long,
    val queryTopicModel: QueryTopicModel
) : CreateTopicModel(msgId)
