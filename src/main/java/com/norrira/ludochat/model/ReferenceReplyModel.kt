/*
 * Mutable holder for a reply to a message: the replied message id, type, replier, text, replied-to
 * user, and gift data for gift replies.
 */
package com.norrira.ludochat.model

import com.norrira.proto.ReplyGiftMsg

class ReferenceReplyModel {

    var replymsgid: String? = null
    var emogiId = 0

    var replyType = 0

    /**
     * 回复人用户userId
     */
    var replyUserId: Long = 0

    /**
     * 回复时输入的内容，只有文本回复才有
     */
    var replyMsgContent: String? = null

    /**
     * 被回复人用户id
     */
    var replyMsgContentAtUserId:Long = 0

    /**
     * 回复礼物的时候
     */
    var replyGiftMsg: ReplyGiftMsg? = null
}
