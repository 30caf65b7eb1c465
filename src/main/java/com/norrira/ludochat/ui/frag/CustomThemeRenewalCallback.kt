/*
 * Links the remaining-time dialog's confirm and remove actions to view-model calls keyed by this
 * theme's shop id. Each emitted result goes to the fragment's renewed or removed handler.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.ui.dialog.RemainingTimeDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CustomThemeRenewalCallback(
    private val frag: RoomMyThemeChildFragment,
    private val model: CustomThemeModel
) : RemainingTimeDialog.RenewalCallback {
    override fun onConfirm() {
        frag.themeViewModel.renewalCustomThemeShopId(model.shopId)
            .onEach { result -> frag.handleThemeRenewed(result) }
            .launchIn(frag.viewLifecycleScope)
    }

    override fun onRemove() {
        frag.themeViewModel.deleteRoomCustomThemeByShopId(model.shopId)
            .onEach { result -> frag.handleThemeRemoved(result) }
            .launchIn(frag.viewLifecycleScope)
    }
}
