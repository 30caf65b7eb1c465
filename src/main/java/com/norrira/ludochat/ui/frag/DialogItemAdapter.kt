/*
 * Binds string rows in a dialog list and gives focus only to the selected row. The selected
 * position sits in a shared mutable integer holder owned by the caller, so when the caller changes
 * it and rebinds, the focused row moves without a new adapter.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.dialog.GeneralDialog
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import kotlin.jvm.internal.Ref

internal class DialogItemAdapter(
    context: Context,
    list: ArrayList<String>,
    private val selectedIndex: Ref.IntRef,
    layoutResId: Int
) : BaseAdapter<String>(context, layoutResId, list) {
    var dialog: GeneralDialog? = null

    override fun convert(helper: BaseViewHolder, item: String?) {
        item?.let {
            val currentPosition = helper.layoutPosition
            // The index is compared with the row's layout position each time a row binds; for
            // example, with element 2, only the third row requests focus and every other row loses
            // focus-in-touch-mode.
            if (currentPosition == selectedIndex.element) {
                helper.itemView.isFocusableInTouchMode = true
                helper.itemView.requestFocus()
            } else {
                helper.itemView.isFocusableInTouchMode = false
            }

            helper.setText(R.id.tv_dialog_item_content, it)
        }
    }
}
