/*
 * View model for the game hub screen; it holds a collection repository and starts from a default,
 * empty hub state.
 */
package com.nortavo.client.share.module.gamehub.model

import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.module.gamehub.state.GameHubState
import com.nortavo.client.share.repository.CollectionRepository

class GameHubModel(
    val repository: CollectionRepository
) : BaseViewModel<GameHubState>() {
    override fun initialViewState(): GameHubState {
        return GameHubState()
    }
}
