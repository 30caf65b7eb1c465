/*
 * Converts protobuf red packet messages into app models; the gift, user and config converters feed
 * toRedPacketModel, while extra-packet gifts go through RedPacketGiftMapper.
 */
package com.norrira.ludochat.manager.component.redpacket

import android.os.SystemClock
import com.norrira.proto.ExRedPacketGift
import com.norrira.proto.GiftPacketConfig
import com.norrira.proto.GiftPacketDetail
import com.norrira.proto.GiftPacketGift
import com.norrira.proto.GiftPacketUser

/* ========= Model 映射 ========= */
fun GiftPacketGift.toGift() = RedPacketGiftItem(
    this.id, this.num, this.url, this.enName, this.arName
)

fun GiftPacketConfig.toConfigModel() = GiftPacketConfigModel(
    this.id, this.amount, this.giftsList.map { it.toGift() }
)

/**
 * When the proto has no gift set, the user's gift maps to null.
 */
fun GiftPacketUser.toUserModel() = GiftPacketUserModel(
    this.id,
    this.name,
    this.photo,
    if (this.hasGift()) this.gift.toGift() else null
)

fun GiftPacketDetail.toRedPacketModel(): RedPacketModel? {
    // An unknown open type yields null, so callers must skip that packet.
    val openType = RedPacketOpenType.fromValue(this.type)
        ?: return null
    // A negative lefttime becomes 0, and deadlineMs adds it to elapsedRealtime, so 30 seconds at
    // uptime 1,000,000 gives 1,030,000. A duration of zero or less defaults to 300 seconds, and a
    // missing user or config gets empty placeholders.
    return RedPacketModel(
        id = this.id,
        openType = openType,
        targetType = RedPacketTargetType.fromValue(this.member),
        totalNum = this.totalNum,
        leftTimeSec = maxOf(0, lefttime),
        amount = this.amount,
        sendTimestampSec = this.timestamp,
        sender = if (hasUser()) user.toUserModel() else GiftPacketUserModel(0L, "", ""),
        config = if (hasConfig()) config.toConfigModel()
        else GiftPacketConfigModel(0L, 0, emptyList()),

        deadlineMs = SystemClock.elapsedRealtime() + maxOf(0, lefttime) * 1_000L,
        durationSec = if (duration > 0) duration else 5 * 60
    )
}

fun ExRedPacketGift.toExGift() = RedPacketGiftItem(
    this.id, this.num, this.url, this.enName, this.arName
)

object RedPacketGiftMapper {
    fun fromProto(gift: ExRedPacketGift): RedPacketGiftItem = gift.toExGift()
}
