package com.norrira.ludochat.ui.frag

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.dialog.GeneralDialog
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import kotlin.jvm.internal.Ref

/**
 * Rows of the unjoin options dialog. The row at selected.element is marked by taking focus, as in
 * the room's other option dialogs; the dialog is held so a tap can enable its confirm button.
 */
internal class UnjoinOptionAdapter(
    context: Context,
    list: MutableList<String>,
    private val selected: Ref.IntRef,
    layoutResId: Int
) : BaseAdapter<String>(context, layoutResId, list) {

    private var dialog: GeneralDialog? = null

    fun setDialog(dialog: GeneralDialog) {
        this.dialog = dialog
    }

    fun getDialog(): GeneralDialog? = dialog

    override fun convert(helper: BaseViewHolder, item: String?) {
        if (item == null) return
        if (helper.layoutPosition == selected.element) {
            helper.itemView.isFocusableInTouchMode = true
            helper.itemView.requestFocus()
        } else {
            helper.itemView.isFocusableInTouchMode = false
        }
        helper.setText(R.id.tv_dialog_item_content, item)
    }
}
