package com.norrira.ludochat.model.game.event.topic

/**
 * description: 发起议题失败。
 */
class CreateTopicFailed(msgId: Long) : CreateTopicModel(msgId)
