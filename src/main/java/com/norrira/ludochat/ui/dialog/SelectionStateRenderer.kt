/*
 * Maps each selection state onto three receiver views: the head icon, the name text and the
 * select-all icon. Every branch sets the icon's visibility, the text alignment, the text, the
 * start drawable and the selected flag, so nothing left by an earlier state survives. Only the
 * all-in-room state marks the select-all icon selected and drops the arrow.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import com.norrira.ludochat.ext_fun.getString3
import app.util2.ResourceUtils
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.setStartDrawable
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.NameTagHelper
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState

/** Log message for an incoming selection state. */
private fun describeSelectionState(state: SelectionState): String =
    "selectionStateFlow selectionState:$state"

/**
 * Updates the receiver views (head icon, name text, select-all icon) for an
 * incoming [SelectionState].
 */
internal fun renderSelectionState(dialog: RoomGiftDialog, state: SelectionState) {
    // Every incoming state is logged at error level under the dialog's tag.
    LogTools.logError(dialog.logTag) { describeSelectionState(state) }
    when (state) {
        is SelectionState.SelectedUser -> {
            val model = state.user
            val name = model.name
            val headPhoto = model.headPhoto
            dialog.userHeadIcon.visibility = View.VISIBLE
            // The head photo URL goes through resolveUrl, and the default user drawable is
            // supplied with it.
            GlideUtil.loadImage(dialog.context, headPhoto.resolveUrl(), R.drawable.user_default, dialog.userHeadIcon)
            dialog.userNameText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            // The name is bound through NameTagHelper with the user's uid, not assigned as plain
            // text.
            NameTagHelper.bindNameToView(dialog.userNameText, model.uid, name)
            dialog.userNameText.setStartDrawable(ResourceUtils.getDrawable(R.drawable.icon_arrow_up))
            dialog.selectAllIcon.isSelected = false
        }

        is SelectionState.SelectedAllOnMic -> {
            dialog.userHeadIcon.visibility = View.VISIBLE
            // No URL is given here; only the mic-selected drawable is supplied for the icon.
            GlideUtil.loadImage(dialog.context, "", R.drawable.room_icon_mic_selected, dialog.userHeadIcon)
            dialog.userNameText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            dialog.userNameText.text = getString3(R.string.C_1340_31)
            dialog.userNameText.setStartDrawable(ResourceUtils.getDrawable(R.drawable.icon_arrow_up))
            dialog.selectAllIcon.isSelected = false
        }

        is SelectionState.SelectedAllInRoom -> {
            // INVISIBLE rather than GONE keeps the icon's layout space reserved.
            dialog.userHeadIcon.visibility = View.INVISIBLE
            dialog.userNameText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            dialog.userNameText.text = getString3(R.string.room_gift_send_all_gift)
            // This is the only state without the arrow drawable.
            dialog.userNameText.setStartDrawable(null)
            dialog.selectAllIcon.isSelected = true
        }

        is SelectionState.SelectedNone -> {
            dialog.userHeadIcon.visibility = View.INVISIBLE
            dialog.userNameText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            // With nobody selected, the dialog's placeholder text is shown.
            dialog.userNameText.text = dialog.placeholder
            dialog.userNameText.setStartDrawable(ResourceUtils.getDrawable(R.drawable.icon_arrow_up))
            dialog.selectAllIcon.isSelected = false
        }
    }
}
