/*
 * Hub screen state: the decoded response, empty by default, plus a loading flag.
 */
package com.nortavo.client.share.module.gamehub.state

import com.nortavo.client.share.base.mvvm.BaseViewState

data class GameHubState(
    val hubData : GameHubRespDto = GameHubRespDto(),
    val isLoading : Boolean = false
) : BaseViewState()
