/*
 * Base model for a group-chat message. parseCommon decodes a GroupMessage envelope, copies its
 * shared fields, clears the cached height, then passes the inner content bytes to the subclass
 * parse. Subclasses supply parse, preview and calculateItemHeight, and itemHeight computes the
 * height once and reuses it until resetItemHeightCache. Equality and hashing cover the envelope
 * fields, status, showTime, userInfo and the content bytes.
 */
package com.nortavo.client.share.module.groupchat.chatpage.data

import com.nortavo.client.share.common.data.SharedPlayer
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.groupchat.proto.GroupMessage

import java.io.IOException

/**
 * 消息基类。
 *
 * @param type 消息类型
 * @param data 消息的二进制内容
 */
abstract class GroupChatMsg(
    var type: Int,
    var data: ByteArray,
) {
    companion object {
        val TYPE_UNKNOWN = 0
        val TYPE_TEXT = 1
        val TYPE_EMOJI = 2
        /**
         * Type codes 100 through 105 count as system messages because isSystemMsgType tests the
         * range TYPE_SYSTEM_PULL..TYPE_SYSTEM_RENAME, so a new system type outside that range is
         * not recognised.
         */
        val TYPE_SYSTEM_PULL = 100      // 拉
        val TYPE_SYSTEM_KICK = 101      // 踢
        val TYPE_SYSTEM_DIS = 102       // 解散群聊
        val TYPE_SYSTEM_MUTE = 103      // 禁言
        val TYPE_SYSTEM_INVITE = 104    // 邀请
        val TYPE_SYSTEM_RENAME = 105    // 改名

        /** 私语显示标记 */
        const val PRIVACY_FLAG = 1

        /** 是否是系统消息 */
        fun isSystemMsgType(type: Int): Boolean = type in TYPE_SYSTEM_PULL..TYPE_SYSTEM_RENAME

        /** 消息状态 */
        const val STATUS_PENDING = 0
        const val STATUS_SUCCESS = 1
        const val STATUS_FAILED = 2
        const val STATUS_VIOLATION = 3

        /** 显示时间 */
        const val SHOW_TIME_YES = 1
        const val SHOW_TIME_NO = 0
    }

    /**
     * The fields down to created_at are filled only by parseCommon and keep these defaults until
     * it runs.
     */
    var group_id: Long = 0L
    var seq: Long = 0L
    var sender_id: Long = 0L
    var msg_type: Int = 0
    var msg_id: Long = 0L
    var client_msg_id: String = ""
    var created_at: Long = 0L
    var userInfo: SharedPlayer? = null
    /**
     * parseCommon never sets status, so a parsed message stays pending until other code changes
     * it.
     */
    var status: Int = STATUS_PENDING

    /** 显示时间 */
    var showTime: Int = SHOW_TIME_NO

    /** 消息原始内容 */
    var rawContent: ByteArray = ByteArray(0)

    /** 私语显示标记，对应后端 GroupMessage.privacy_word_flag */
    var privacyWordFlag: Int = 0

    /** 是否私语 */
    val isPrivacyWord: Boolean
        get() = privacyWordFlag == PRIVACY_FLAG

    /** 消息时间条高度 */
    var timeHeight: Double = 20.0

    /** 消息昵称条高度 */
    var nameHeight: Double = 20.0

    /** 缓存的 item 高度 */
    private var cachedItemHeight: Double? = null

    /** item 高度 */
    fun itemHeight(): Double =
        cachedItemHeight ?: calculateItemHeight().also { cachedItemHeight = it }

    /**
     * 解析通用信息
     */
    fun parseCommon(data: ByteArray) {
        // If decoding throws, no field has been assigned yet, so the object keeps its previous
        // state.
        val msg = GroupMessage.ADAPTER.decode(data)
        group_id = msg.group_id
        seq = msg.seq
        sender_id = msg.sender_id
        msg_type = msg.msg_type
        msg_id = msg.msg_id
        client_msg_id = msg.client_msg_id
        created_at = msg.created_at
        rawContent = msg.content.toByteArray()
        privacyWordFlag = msg.privacy_word_flag
        // The cache is cleared before parse so that itemHeight recomputes from the new content
        // rather than returning a stale value.
        resetItemHeightCache()
        // parse gets only the inner content bytes, and if it throws, the common fields above are
        // already updated.
        parse(rawContent)
    }

    /**
     * 解析消息
     */
    @Throws(IOException::class)
    abstract fun parse(data: ByteArray)

    /** 消息预览文本 */
    open fun preview(): String = ""

    /**
     * 上报时携带的 (text, type) 预览。
     *
     *  - 文本消息：预览文本 + 1
     *  - 表情消息：预览文本 + 2
     *  - 其他消息：预览文本 + 3
     */
    open fun reportPreview(): Pair<String, Int> = when (this) {
        is TextChatMsg -> preview() to 1
        is EmojiChatMsg -> preview() to 2
        else -> preview() to 3
    }

    /** 清除缓存的 item 高度 */
    fun resetItemHeightCache() {
        // This forces the next itemHeight call to recompute, which is needed after changing
        // timeHeight, nameHeight or the content.
        cachedItemHeight = null
    }

    /**
     * 计算消息 item 的高度。
     */
    open fun calculateItemHeight(): Double = 100.0  // 默认高度

    /** 兜底消息高度 */
    fun defaultUnknownItemHeight(): Double {
        // Adds both bars to the estimated preview height, using a translated placeholder when the
        // preview is blank, as it is in the base class; the default bars plus a 16.0 estimate give
        // 56.0.
        return timeHeight + nameHeight + ludoPlatform.estimateTextHeight(
            text = preview().ifBlank { ludoPlatform.translateLanguage("G_1520_0344") },
            maxWidth = 220.0,
            fontSize = 12.0,
        )
    }

    /** 私语提示文本高度 */
    fun defaultPrivacyWordHeight(): Double {
        // Returns only the height of the hint text at a 320.0 width, without the time or name bar
        // heights.
        return ludoPlatform.estimateTextHeight(
            text = ludoPlatform.translateLanguage("G_1520_0343"),
            maxWidth = 320.0,
            fontSize = 12.0,
        )
    }

    /**
     * 两个消息对象是否相等
     */
    override fun equals(other: Any?): Boolean {
        // type, data, timeHeight, nameHeight and the cached height are ignored, and rawContent is
        // compared by its bytes, not by array reference.
        if (this === other) return true
        if (other !is GroupChatMsg) return false
        if (group_id != other.group_id) return false
        if (seq != other.seq) return false
        if (sender_id != other.sender_id) return false
        if (msg_type != other.msg_type) return false
        if (msg_id != other.msg_id) return false
        if (client_msg_id != other.client_msg_id) return false
        if (created_at != other.created_at) return false
        if (status != other.status) return false
        if (showTime != other.showTime) return false
        if (privacyWordFlag != other.privacyWordFlag) return false
        if (userInfo != other.userInfo) return false
        if (!rawContent.contentEquals(other.rawContent)) return false
        return true
    }

    /** 生成 hashCode */
    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal messages give equal hash codes.
        var result = group_id.hashCode()
        result = 31 * result + seq.hashCode()
        result = 31 * result + sender_id.hashCode()
        result = 31 * result + msg_type.hashCode()
        result = 31 * result + msg_id.hashCode()
        result = 31 * result + client_msg_id.hashCode()
        result = 31 * result + created_at.hashCode()
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + rawContent.contentHashCode()
        result = 31 * result + showTime
        result = 31 * result + privacyWordFlag
        return result
    }
}
