package com.nortavo.client.share.database.entity

/**
 * 群聊消息 Entity
 * @param id 消息 ID
 * @param groupId 群 ID
 * @param senderId 发送者 ID
 * @param type 消息类型
 * @param content 消息内容（字节数组）
 * @param createTime 消息创建时间（使用时间戳）
 * @param msg_id 消息唯一 ID
 * @param insertTimeKey 消息插入序号
 * @param clientMsgId 客户端消息 ID
 * @param seq 服务端消息序列号
 * @param status 发送状态：0-发送中，1-成功，2-失败，3-违规
 * @param showTime 是否在聊天页面顶部展示时间：0-否，1-是
 * @param privacyWordFlag 含疑似隐私词标记：0-否，1-是
 * @param isDeleted 删除标记位：0-正常，1-已删除
 */
data class GroupChatMessageEntity(
    val id: Long = 0,

    val groupId: Long,

    val senderId: Long,

    val type: Int,

    val content: ByteArray,

    val createTime: Long,

    val msg_id: Long = 0,

    val insertTimeKey: Long = 0,

    val clientMsgId: String = "",

    val seq: Long = 0,

    val status: Int = STATUS_PENDING,

    val showTime: Int = SHOW_TIME_NO,

    /**
     * 含疑似隐私词标记。
     * 0-否，1-是。
     */
    val privacyWordFlag: Int = PRIVACY_FLAG_NONE,

    /**
     * 删除标记位，0-未删除，1-已删除
     */
    val isDeleted: Int = DELETED_NO
) {
    /**
     * Status codes run 0 to 3. showTime, privacyWordFlag and isDeleted are stored as Int flags
     * holding these 0/1 constants, not as Booleans.
     */
    companion object {
        /** 消息状态常量 */
        const val STATUS_PENDING = 0    // 发送中
        const val STATUS_SUCCESS = 1    // 发送成功
        const val STATUS_FAILED = 2     // 发送失败
        const val STATUS_VIOLATION = 3  // 违规消息

        /** 聊天页面顶部展示时间常量 */
        const val SHOW_TIME_NO = 0      // 不展示
        /**
         * SHOW_TIME_GAP_MS is 10 × 60 × 1000 = 600,000 ms. The trailing L makes the product a
         * Long.
         */
        const val SHOW_TIME_YES = 1     // 展示
        /** 展示时间的间隔阈值（毫秒） */
        const val SHOW_TIME_GAP_MS = 10 * 60 * 1000L // 10 分钟

        /** 含疑似隐私词标记常量 */
        const val PRIVACY_FLAG_NONE = 0   // 未命中（默认）
        const val PRIVACY_FLAG = 1        // 疑似包含隐私词

        /** isDeleted 字段取值 */
        const val DELETED_NO = 0       // 未删除（默认）
        const val DELETED_YES = 1      // 已逻辑删除
    }

    /**
     * Every constructor field takes part, including id and seq. Two messages with the same text
     * but different ids or statuses are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupChatMessageEntity) return false

        if (id != other.id) return false
        if (groupId != other.groupId) return false
        if (senderId != other.senderId) return false
        if (type != other.type) return false
        if (!content.contentEquals(other.content)) return false
        if (createTime != other.createTime) return false
        if (msg_id != other.msg_id) return false
        if (insertTimeKey != other.insertTimeKey) return false
        if (clientMsgId != other.clientMsgId) return false
        if (seq != other.seq) return false
        if (status != other.status) return false
        if (showTime != other.showTime) return false
        if (privacyWordFlag != other.privacyWordFlag) return false
        if (isDeleted != other.isDeleted) return false

        return true
    }

    /**
     * Fields are mixed with the 31 multiplier in the same order equals checks them. A field added
     * to one method must be added to the other. Int fields are added as their own value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + senderId.hashCode()
        result = 31 * result + type
        result = 31 * result + content.contentHashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + msg_id.hashCode()
        result = 31 * result + insertTimeKey.hashCode()
        result = 31 * result + clientMsgId.hashCode()
        result = 31 * result + seq.hashCode()
        result = 31 * result + status
        result = 31 * result + showTime
        result = 31 * result + privacyWordFlag
        result = 31 * result + isDeleted
        return result
    }
}
