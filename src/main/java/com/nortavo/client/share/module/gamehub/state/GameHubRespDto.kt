package com.nortavo.client.share.module.gamehub.state

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty, so a missing key decodes instead of failing.
 */
@Serializable
data class GameHubRespDto(
    @SerialName("FeaturedGames")
    val featuredGames: List<GameHubRespItem> = emptyList(),
    @SerialName("CreativeGames")
    val creativeGames: List<GameHubRespItem> = emptyList(),
    @SerialName("LimitedGames")
    val limitedGames: List<GameHubRespItem> = emptyList()
)
