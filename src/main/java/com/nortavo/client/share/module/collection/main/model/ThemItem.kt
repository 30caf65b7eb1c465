/*
 * Plain mutable holder pairing a theme's config with its optional state, current round and item
 * type.
 */
package com.nortavo.client.share.module.collection.main.model

import com.norrira.collectionbook.proto.ThemeConfig
import com.norrira.collectionbook.proto.ThemeState

data class ThemItem(
    var themeConfig: ThemeConfig,
    var themeState: ThemeState?,
    var currentRound: Int,
    var itemType: Int
)
