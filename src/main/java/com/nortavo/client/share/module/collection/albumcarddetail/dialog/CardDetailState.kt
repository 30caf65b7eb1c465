/*
 * Wraps an optional card detail snapshot as view state, null by default.
 */
package com.nortavo.client.share.module.collection.albumcarddetail.dialog

import com.nortavo.client.share.base.mvvm.BaseViewState

data class CardDetailState(
    val detailInfo: CardDetailInfoState? = null,
) : BaseViewState()
