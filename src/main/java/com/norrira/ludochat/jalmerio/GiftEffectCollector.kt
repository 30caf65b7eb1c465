/*
 * Takes candidate gift entries, drops those that are null, cancelled, without a file, superseded
 * or blocked, and hands the rest to YLGiftPlayer's queue. Before the checks that follow, it copies
 * the entry's skip flag, gift id and, for some effect types, send type onto the video model. For
 * count gifts whose effect type asks for it, a seat-join timestamp in RoomStateStore at or after
 * the gift's own timestamp suppresses the small effect.
 */
package com.norrira.ludochat.jalmerio

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class GiftEffectCollector(
    private val player: YLGiftPlayer,
    private val scope: CoroutineScope
) : FlowCollector<GiftQueueEntry?> {
    override suspend fun emit(value: GiftQueueEntry?) {
        LogTools.logDebug(YLGiftPlayer.getPlayTaskTagOf(player)) { describeTaskGiftId(value) }
        // Throws once the scope is cancelled, so nothing is queued after its owner ends; this runs
        // before the null check.
        scope.ensureActive()
        value ?: return
        val ymi = value.videoGiftModel
        // An empty file path leaves nothing to play, so the entry is dropped before any model
        // field is changed.
        if (ymi.filePath.isEmpty()) return
        ymi.isSkipEffect = value.isSkipEffect
        ymi.playType = value.gift.id
        if (value.effectType.appliesEvaSendType) (ymi.realVideoGiftModel as? EvaVideoGiftModel)?.sendType =
            value.sendType
        if (value.effectType.validatesCountGiftTimestamp) {
            //过滤掉通过合送大特效得到的小礼物效果
            if (value.gift.isCountGift) {
                // 查询对应的时间戳
                val ts = RoomStateStore.seatJoinTimesGiftMap[value.gift.id]
                // Example: a stored timestamp of 1000 drops gifts stamped 900 or 1000, while a
                // gift stamped 1001 is kept.
                if (ts != null && ts >= value.gift.timestamp) {
                    GiftPrefix.logError("GiftVideoEffect") { describeGiftAndCount(value) }
                    return
                }
                GiftPrefix.logError("GiftVideoEffect") { describeQueuedGift(value) }
            } else {
                GiftPrefix.logError("GiftVideoEffect") { describeEffectEnqueue(value) }
            }
        } else {
            GiftPrefix.logError("GiftVideoEffect") { describeEffectEnqueue(value) }
        }
        GiftPrefix.logError(YLGiftPlayer.getPlayTaskTagOf(player)) { describePlayTask(value) }
        // Final gate: a blocked entry is logged and discarded, so it never reaches the queue.
        if (YLGiftPlayer.isEffectBlockedOf(player, value)) {
            GiftPrefix.logError("GiftVideoEffect") { describeExpiredEffect(value) }
            return
        }
        YLGiftPlayer.enqueueGiftOf(player, value)
    }

    private companion object {
        private fun describeTaskGiftId(value: GiftQueueEntry?) = "收到播放任务：giftID->" + value?.gift?.id
        private fun describeQueuedGift(value: GiftQueueEntry) =
            "添加合送-小礼物特效 giftID: " + value.gift.id + "，num: " + value.gift.num
        private fun describeGiftAndCount(value: GiftQueueEntry) =
            "触发合送大特效，忽略合送小礼物特效 giftID: " + value.gift.id + "，num: " + value.gift.num
        private fun describeEffectEnqueue(value: GiftQueueEntry) =
            "添加特效 giftID: " + value.gift.id + ", type: " + value.effectType + ", 进入队列"
        private fun describePlayTask(value: GiftQueueEntry) = "启动播放任务：giftID->" + value.gift.id
        private fun describeExpiredEffect(value: GiftQueueEntry) =
            "特效已失效，丢弃在途任务 giftID: " + value.gift.id + ", type: " + value.effectType
    }
}
