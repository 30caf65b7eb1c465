/*
 * Models the game hub response as three game lists, each empty when its key is absent, and decodes
 * it from JSON with the shared formatter.
 */
package com.nortavo.client.share.module.gamehub.state

import com.nortavo.client.share.common.data.jsonFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable

@Serializable
data class GameHubRespDto(
    @SerialName("FeaturedGames")
    val featuredGames: List<GameHubRespItem> = emptyList(),
    @SerialName("CreativeGames")
    val creativeGames: List<GameHubRespItem> = emptyList(),
    @SerialName("LimitedGames")
    val limitedGames: List<GameHubRespItem> = emptyList()
) {
    companion object {
        /**
         * Reads the server's capitalized keys through the SerialName values; unparsable input gives null.
         */
        fun fromJsonString(json: String): GameHubRespDto? {
            return try {
                // The nullable serializer makes a JSON null body decode to null instead of
                // throwing.
                jsonFormatter.decodeFromString(serializer().nullable, json)
            } catch (e: Exception) {
                null
            }
        }
    }
}
