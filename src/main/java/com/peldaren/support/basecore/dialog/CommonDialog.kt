/*
 * Builds, shows and returns three themed dialogs: a confirm prompt, a loading spinner and a
 * bottom-sheet list, so callers can dismiss them later. The confirm dialog inflates a layout and
 * hides the title and negative button when their text is blank. It routes button clicks and cancel
 * through private helpers that dismiss first and then invoke the callback. Cancelling by back
 * press or outside touch runs the same negativeAction as the negative button. The bottom sheet
 * closes itself before reporting the tapped row.
 */
package com.peldaren.support.basecore.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldaren.support.basecore.R

object CommonDialog {

    fun showConfirmDialog(
        context: Context,
        title: String = "",
        content: String,
        negativeText: String = "",
        positiveText: String,
        negativeAction: (() -> Unit)? = null,
        positiveAction: (() -> Unit)? = null,
        touchOutsideCancelable: Boolean = true,
    ): Dialog {
        val dialog = Dialog(context, R.style.BaseCore_MD_Light)
        val view = dialog.layoutInflater.inflate(R.layout.base_core_layout_dlg_remind, null, false)
        val tvDlgTitle: TextView = view.findViewById(R.id.tvDlgTitle) as TextView
        val tvDlgContent: TextView = view.findViewById(R.id.tvDlgContent) as TextView
        val btnPositive: TextView = view.findViewById(R.id.btnPositive) as TextView
        val btnNegative: TextView = view.findViewById(R.id.btnNegative) as TextView
        val dlgTitle = title
        // isBlank treats a whitespace-only title such as "  " as empty, so the title view is
        // removed from layout rather than shown blank.
        if (dlgTitle.isBlank()) {
            tvDlgTitle.visibility = View.GONE
        } else {
            tvDlgTitle.visibility = View.VISIBLE
            tvDlgTitle.text = dlgTitle
        }
        // Back press always cancels, but outside taps cancel only when touchOutsideCancelable is
        // true; with false, back still reaches onDialogCancel.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(touchOutsideCancelable)
        tvDlgContent.text = content
        btnPositive.text = positiveText
        btnPositive.setOnClickListener {
            onPositiveClick(dialog, positiveAction, it)
        }
        // A blank negativeText removes the button and attaches no listener, yet negativeAction can
        // still run through the cancel listener below.
        if (negativeText.isBlank()) {
            btnNegative.visibility = View.GONE
        } else {
            btnNegative.visibility = View.VISIBLE
            btnNegative.text = negativeText
            btnNegative.setOnClickListener {
                onNegativeClick(dialog, negativeAction, it)
            }
        }
        // Cancel reuses negativeAction, so the caller cannot tell a cancel apart from a
        // negative-button tap.
        dialog.setOnCancelListener {
            onDialogCancel(dialog, negativeAction, it)
        }
        dialog.setContentView(view)
        dialog.show()

        return dialog
    }

    fun showLoadingDialog(
        context: Context,
        touchOutsideCancelable: Boolean = false,
        cancelable: Boolean = true,
        onCancel: (() -> Unit)? = null
    ): Dialog {
        val dialog = Dialog(context, R.style.BaseCore_MD_Light)
        dialog.setContentView(R.layout.base_core_layout_loading)
        dialog.setCanceledOnTouchOutside(touchOutsideCancelable)
        dialog.setCancelable(cancelable)
        // Runs only when the dialog is cancelled by back or an allowed outside touch, not when the
        // caller closes it with dismiss().
        dialog.setOnCancelListener {
            onCancel?.invoke()
        }
        dialog.show()

        return dialog
    }

    fun showBottomSheet(
        context: Context,
        data: List<DialogItem>,
        onItemClick: ((Int, DialogItem) -> Unit)?
    ): Dialog {
        val dialog = Dialog(context, R.style.BaseCore_MD_Light)
        val view =
            dialog.layoutInflater.inflate(R.layout.base_core_layout_dlg_bottom_sheet, null, false)
        val rvItems = view.findViewById<RecyclerView>(R.id.rvItems)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvItems.layoutManager = layoutManager
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The divider drawable takes its color from a resource, so rows are separated by that flat
        // color line.
        divider.setDrawable(ColorDrawable(context.resources.getColor(R.color.base_core_grey_DEE0E3)))
        rvItems.addItemDecoration(divider)
        // The row callback dismisses before forwarding index and item; with a null onItemClick, a
        // tap only closes the sheet.
        rvItems.adapter = BottomSheetAdapter(data) { index, item ->
            dialog.dismiss()
            onItemClick?.invoke(index, item)
        }
        dialog.setContentView(view)
        dialog.show()

        return dialog
    }

    private fun onPositiveClick(
        dialog: Dialog,
        positiveAction: (() -> Unit)? = null,
        view: View?
    ) {
        // Dismissing before invoking means the action runs with the dialog already closed, so it
        // may open another dialog without stacking.
        dialog.dismiss()
        positiveAction?.invoke()
    }

    private fun onNegativeClick(
        dialog: Dialog,
        negativeAction: (() -> Unit)? = null,
        view: View?
    ) {
        dialog.dismiss()
        negativeAction?.invoke()
    }

    private fun onDialogCancel(
        dialog: Dialog,
        negativeAction: (() -> Unit)? = null,
        dialogInterface: DialogInterface
    ) {
        // Uses the same dismiss-then-invoke order as the button helpers.
        dialog.dismiss()
        negativeAction?.invoke()
    }

}
