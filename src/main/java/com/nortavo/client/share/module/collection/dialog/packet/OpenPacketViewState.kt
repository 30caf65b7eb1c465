/*
 * Immutable state for the packet dialogs. Callers replace it through copy, and both lists default
 * to empty.
 */
package com.nortavo.client.share.module.collection.dialog.packet

import com.nortavo.client.share.base.mvvm.BaseViewState
import com.nortavo.client.share.module.collection.data.CollectionPacketInfo
import com.norrira.collectionbook.proto.PackOpenResult

data class OpenPacketViewState(
    val packets: List<CollectionPacketInfo> = emptyList(),
    val convertResult: List<PackOpenResult> = emptyList()
) : BaseViewState()
