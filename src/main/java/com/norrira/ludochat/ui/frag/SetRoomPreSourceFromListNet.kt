/*
 * Builds the room theme from login data and pushes it to the room view model's theme manager. It
 * picks the mic model for the main and sub mic types. A shop theme config is looked up only for
 * source type 0 with a positive theme id. Its resolved video and cover URLs then go to the theme
 * resolver.
 */
package com.norrira.ludochat.ui.frag

import app.manager.micro.MicModelUtils
import com.norrira.ludochat.ext_fun.FeatureFlags
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.manager.component.theme.ThemeResolver
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.utils.InitShopConfigHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.setRoomPreSourceFromListNet(loginModel: RoomLoginModel, fragment: LiveRoomFragment) {
    val mainType = loginModel.micType
    val subType = loginModel.subMicType
    val micModel = MicModelUtils.getModelForType(mainType, subType)
    val isUndercover = if (micModel.type == MicModel.Type.UNDERCOVER) 1 else 0
    val isTopicSuit = loginModel.isTopicSuit
    val topicId = loginModel.themeId
    val sourceType = loginModel.themeSource
    
    val config = if (sourceType == 0 && topicId > 0) {
        InitShopConfigHelper.findThemeConfig(topicId)
    } else {
        null
    }
    
    // Stops if the scope was cancelled during the lookup, before the view model is touched.
    ensureActive()
    
    // A missing config or URL leaves an empty string.
    val videoUrl = config?.videoUrl?.resolveUrl() ?: ""
    val coverUrl = config?.picUrl?.resolveUrl() ?: ""
    
    // With the feature flag on, a missing view model throws; with it off, the theme update is
    // skipped.
    if (FeatureFlags.isEnabled() && fragment.roomViewModelIfReady == null) {
        throw IllegalStateException("safeRoomVM is null")
    }
    fragment.roomViewModelIfReady?.themeManager?.updateTheme { _ ->
        ThemeResolver.transformTheme(micModel, coverUrl, videoUrl, isTopicSuit)
    }
}
