/*
 * Applies a successful skin-use result to the shop by marking the skin in use, refreshing
 * preferences, then resetting the shop.
 */
package com.norrira.ludochat.ui.frag

import app.game.ServiceRegistry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ProfileCardSkinModel

internal suspend fun ProfileCardShop.onUseProfileSkinResult(
    model: ProfileCardSkinModel,
    result: Result<ApiResponse>
) {
    // Only a success changes state; a failed result is silently dropped.
    result.onSuccess { response ->
        setUsingSkinId(model.shopId)
        ServiceRegistry.getInstance().preferences.refresh()
        ProfileCardShop.reset(this)
    }
}
