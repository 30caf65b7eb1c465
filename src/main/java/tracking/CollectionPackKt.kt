/*
 * Converts hall protobuf pack-opening messages into the collectionbook PackOpenResult,
 * PackCardResult and Reward models, and maps pack ids and quality levels to image names, drawable
 * ids and opening animation resources. Data moves downward: toPackOpenResults sends each message
 * through toPackOpenResult, which converts every card with toPackCardResult and passes rewards
 * through toReward, dropping any that toReward rejects. packetDrawableRes builds on
 * packetImageName, which reads CollectionGlobalConfig, while packetAnimRes depends only on the
 * packet's packQuality. hasOpenResults and hasProtoOpenResults apply one rule to the model and the
 * proto form: autoConverted decides whether rewards or cards are counted.
 */
@file:JvmName("CollectionPackKt")

package tracking

import android.content.Context
import com.example.common.R
import com.nortavo.client.share.module.collection.CollectionGlobalConfig
import com.nortavo.client.share.module.collection.data.CollectionPacketInfo
import com.nortavo.client.share.module.collection.data.packImg
import com.norrira.collectionbook.proto.PackCardResult
import com.norrira.collectionbook.proto.PackOpenResult
import com.norrira.collectionbook.proto.PackQuality
import com.norrira.collectionbook.proto.Reward
import com.norrira.collectionbook.proto.RewardType
import com.norrira.protobuf.HallProtobuf

/**
 * 集换礼包（CollectionPack）辅助函数。
 */

/**
 * HallProtobuf.CardPackOpenResult → PackOpenResult。
 */
fun HallProtobuf.CardPackOpenResult.toPackOpenResult(): PackOpenResult = PackOpenResult(
    packId = packId,
    resultCards = resultCardsList.map { it.toPackCardResult() },
    autoConverted = autoConverted,
    convertRewards = convertRewardsList.mapNotNull { it.toReward() }
)

/**
 * Keeps input order and size; an empty list gives an empty list.
 */
fun List<HallProtobuf.CardPackOpenResult>.toPackOpenResults(): List<PackOpenResult> =
    map { it.toPackOpenResult() }

fun HallProtobuf.CardPackResult.toPackCardResult(): PackCardResult = PackCardResult(
    cardId = cardId,
    isNew = isNew,
    gainedStarPoint = gainedStarPoint
)

/** 奖励类型无法识别时返回 null。 */
fun HallProtobuf.CardPackReward.toReward(): Reward? {
    // The match goes by the proto enum's numeric value, so a number RewardType does not know ends
    // here, and toPackOpenResult's mapNotNull then leaves that reward out instead of failing the
    // whole result.
    val rewardType = RewardType.fromNumber(type.number) ?: return null
    return Reward(
        type = rewardType,
        num = num,
        rewardId = rewardId,
        enName = enName,
        arName = arName,
        url = url,
        gifUrl = gifUrl,
        videoUrl = videoUrl,
        days = days,
        quality = quality,
        enContent = enContent,
        arContent = arContent,
        ActivityId = activityId,
        mirror = mirror,
        gifAr = gifAr,
        fragmentImageUrl = fragmentImageUrl,
        urlAr = urlAr
    )
}

/**
 * 获取集换礼包的图片名称。
 */
fun packetImageName(packetId: Long, useDefaultIfEmpty: Boolean): String {
    // A missing config or a null or empty image name falls through to the fallback below, so the caller
    // always gets a String, possibly empty.
    val config = CollectionGlobalConfig.getPacketConfig(packetId)
    val imgName = config?.packImg
    if (!imgName.isNullOrEmpty()) return imgName
    // With useDefaultIfEmpty false an unconfigured packet yields an empty name, which
    // packetDrawableRes turns into resource id 0.
    return if (useDefaultIfEmpty) "shared_packet_small2" else ""
}

fun CollectionPacketInfo.packetAnimRes(): PacketAnimRes {
    // A packQuality number PackQuality does not recognise is treated as GREEN, and
    // PACK_QUALITY_UNSPECIFIED shares GREEN's level2 set, so all three cases look alike; each
    // higher quality moves up one level, from BLUE at 3 to GOLD at 6. Because the when is an
    // exhaustive expression over the enum, a new PackQuality constant needs its own branch here
    // before this compiles.
    return when (PackQuality.fromNumber(packQuality) ?: PackQuality.GREEN) {
        PackQuality.PACK_QUALITY_UNSPECIFIED -> PacketAnimRes(
            R.drawable.collection_packet_level2,
            R.drawable.collection_packet_level2_front,
            R.drawable.collection_packet_level2_back,
            "collection_packet_opening_2.svga"
        )
        PackQuality.GREEN -> PacketAnimRes(
            R.drawable.collection_packet_level2,
            R.drawable.collection_packet_level2_front,
            R.drawable.collection_packet_level2_back,
            "collection_packet_opening_2.svga"
        )
        PackQuality.BLUE -> PacketAnimRes(
            R.drawable.collection_packet_level3,
            R.drawable.collection_packet_level3_front,
            R.drawable.collection_packet_level3_back,
            "collection_packet_opening_3.svga"
        )
        PackQuality.PURPLE -> PacketAnimRes(
            R.drawable.collection_packet_level4,
            R.drawable.collection_packet_level4_front,
            R.drawable.collection_packet_level4_back,
            "collection_packet_opening_4.svga"
        )
        PackQuality.ORANGE -> PacketAnimRes(
            R.drawable.collection_packet_level5,
            R.drawable.collection_packet_level5_front,
            R.drawable.collection_packet_level5_back,
            "collection_packet_opening_5.svga"
        )
        PackQuality.GOLD -> PacketAnimRes(
            R.drawable.collection_packet_level6,
            R.drawable.collection_packet_level6_front,
            R.drawable.collection_packet_level6_back,
            "collection_packet_opening_6.svga"
        )
    }
}

/** 按礼包 id 取 drawable 资源 id，图片名称为空时返回 0。 */
@JvmOverloads
fun Long.packetDrawableRes(
    context: Context,
    useDefaultIfEmpty: Boolean = false
): Int {
    // An empty name returns 0 without a resource lookup; getIdentifier also returns 0 when no
    // drawable has that name, so callers must treat 0 as no image. A packet with no config gives 0
    // by default but resolves shared_packet_small2 when useDefaultIfEmpty is true, and
    // @JvmOverloads gives Java callers a version without that flag.
    val name = packetImageName(this, useDefaultIfEmpty).takeIf { it.isNotEmpty() } ?: return 0
    return context.resources.getIdentifier(name, "drawable", context.packageName)
}

/**
 * 判断赛季是否激活。
 *
 * source 为 8 时以 includeRewardOnly = true 判断，其余均为 false。
 */
fun isSeasonActiveForSource(source: Int): Boolean = when (source) {
    // Only source 8 asks with includeRewardOnly = true. Every other value, including ones not listed,
    // uses false.
    1 -> CollectionGlobalConfig.isSeasonActive(includeRewardOnly = false)
    2 -> CollectionGlobalConfig.isSeasonActive(includeRewardOnly = false)
    3 -> CollectionGlobalConfig.isSeasonActive(includeRewardOnly = false)
    4 -> CollectionGlobalConfig.isSeasonActive(includeRewardOnly = false)
    5 -> CollectionGlobalConfig.isSeasonActive(includeRewardOnly = false)
    6 -> CollectionGlobalConfig.isSeasonActive(includeRewardOnly = false)
    7 -> CollectionGlobalConfig.isSeasonActive(includeRewardOnly = false)
    8 -> CollectionGlobalConfig.isSeasonActive(includeRewardOnly = true)
    else -> CollectionGlobalConfig.isSeasonActive(includeRewardOnly = false)
}

/** 判断开包结果是否包含可播放的结果卡或自动转换奖励 */
fun hasOpenResults(result: PackOpenResult?): Boolean = when {
    result == null -> false
    // When autoConverted is set only the rewards count, so a result with cards but no convert
    // rewards gives false.
    result.autoConverted -> result.convertRewards.isNotEmpty()
    else -> result.resultCards.isNotEmpty()
}

/** 判断 proto 开包结果是否包含可播放的结果卡或自动转换奖励 */
fun hasProtoOpenResults(result: HallProtobuf.CardPackOpenResult?): Boolean = when {
    result == null -> false
    // Counts the raw proto lists, so a convert reward whose type toReward rejects still counts
    // here, while the same result converted and passed to hasOpenResults may give false.
    result.autoConverted -> result.convertRewardsCount > 0
    else -> result.resultCardsCount > 0
}
