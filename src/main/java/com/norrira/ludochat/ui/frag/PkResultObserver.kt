/*
 * Reacts to PK result updates by replacing the fragment's open result or doubler-card dialog.
 * While the fragment has a context, both dialogs are dismissed first. A model not yet shown then
 * opens a result dialog when it has camp info, or otherwise a doubler-card dialog when it has a
 * card. The model is then marked shown, even when neither dialog opened, so repeated emissions of
 * it do nothing more.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.model.game.event.PKResultModel
import com.norrira.ludochat.ui.dialog.PkDoublerCardDialog
import com.norrira.ludochat.ui.dialog.PkResultDialog

internal class PkResultObserver(
    private val fragment: LiveRoomFragment
) : suspend (PKResultModel?) -> Unit {
    override suspend fun invoke(model: PKResultModel?) {
        // A detached fragment skips everything, leaving the dialogs and the model's shown flag
        // untouched.
        if (fragment.context != null) {
            fragment.mPKResultDialog?.dismiss()
            fragment.mPKDoublerCardDialog?.dismiss()
            if (model != null && !model.hasShowedDialog) {
                val campInfo = model.pkCampInfo
                if (campInfo != null) {
                    fragment.mPKResultDialog?.dismiss()
                    fragment.mPKResultDialog = PkResultDialog(
                        campInfo,
                        model.pkCard,
                        true,
                        fragment.fragmentSafeContext(),
                        fragment
                    )
                    fragment.mPKResultDialog?.show()
                } else if (model.pkCard != null) {
                    fragment.mPKDoublerCardDialog?.dismiss()
                    fragment.mPKDoublerCardDialog = PkDoublerCardDialog(
                        fragment.fragmentSafeContext(),
                        fragment,
                        model.pkCard
                    )
                    fragment.mPKDoublerCardDialog?.show()
                }
                model.hasShowedDialog = true
            }
        }
    }
}
