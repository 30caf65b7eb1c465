package com.norrira.ludochat.model.game.event.topic

/**
 * description: 发起议题成功
 */
class CreateTopicSuccess(msgId: Long) : CreateTopicModel(msgId)
