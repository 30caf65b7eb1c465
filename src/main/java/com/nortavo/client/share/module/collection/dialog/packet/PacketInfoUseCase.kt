/*
 * Builds display data for opened packs by joining each open result with its pack, card and theme
 * configs, synchronously. Results with no cards or no pack config are logged and dropped, so the
 * output may be shorter than the input but keeps its order.
 */
package com.nortavo.client.share.module.collection.dialog.packet

import com.nortavo.client.share.di.logger
import com.nortavo.client.share.domian.SynchronizedUseCase
import com.nortavo.client.share.module.collection.CollectionGlobalConfig
import com.nortavo.client.share.module.collection.data.CollectionCardInfo
import com.nortavo.client.share.module.collection.data.CollectionPacketInfo
import com.norrira.collectionbook.proto.PackOpenResult

/**
 * 拼接卡包所需数据
 */
class PacketInfoUseCase : SynchronizedUseCase<List<PackOpenResult>?, List<CollectionPacketInfo>>() {

    override fun execute(parameters: List<PackOpenResult>?): List<CollectionPacketInfo> {
        // Null and empty input both end in the emptyList fallback.
        return parameters?.takeIf { it.isNotEmpty() }?.mapNotNull { result ->
            if (result.resultCards.isEmpty()) {
                logger.d(TAG, "卡牌为空，resultCards is empty, packId=${result.packId}")
                return@mapNotNull null
            }
            val packetConfig = CollectionGlobalConfig.getPacketConfig(result.packId)
                ?: return@mapNotNull run {
                    logger.d(TAG, "卡包配置不存在，packId=${result.packId}")
                    null
                }

            val cards = result.resultCards.map { cardResult ->
                val cardConfig = CollectionGlobalConfig.getCardConfig(cardResult.cardId)
                // A card with no config falls back to theme id 0.
                val themeConfig =
                    CollectionGlobalConfig.getThemeConfig(cardConfig?.themeId ?: 0L)
                // Without a card config, the names and images are null, the star level is 1, the
                // card is not gold and the sort number is 0. isNew and gainedStarPoint always come
                // from the result itself.
                CollectionCardInfo(
                    cardId = cardResult.cardId,
                    theme = themeConfig,
                    cardNameEn = cardConfig?.cardNameEn,
                    cardNameAr = cardConfig?.cardNameAr,
                    cardImage = cardConfig?.cardImage,
                    placeholderImage = cardConfig?.placeholderImage,
                    starLevel = cardConfig?.starLevel ?: 1,
                    isGoldCard = cardConfig?.isGoldCard ?: false,
                    sortNo = cardConfig?.sortNo ?: 0,
                    isNew = cardResult.isNew,
                    gainedStarPoint = cardResult.gainedStarPoint
                )
            }
            // Quality comes from the pack config, which is non-null at this point.
            CollectionPacketInfo(result.packId, packetConfig.packQuality, cards)
        } ?: emptyList()
    }

    companion object {
        private const val TAG = "PacketInfoUseCase"
    }
}
