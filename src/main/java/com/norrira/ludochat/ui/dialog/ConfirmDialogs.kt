/*
 * Builds and shows the app's confirm dialogs. Each preset except the copy dialog goes through
 * buildDialog, which creates an AskAgainDialog and fills in the title, content and buttons. If the
 * not-ask-again option is already checked, buildDialog runs the options' shieldByNotAsk callback
 * instead of showing the dialog. Button listeners pass clicks to the caller's lambdas and ignore
 * the clicked view. The copy dialog is a plain PageDialog whose text view copies to the clipboard
 * and then closes the dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.content.ClipData
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.withDiamondIcon
import tracking.ToastUtil

// 确认弹窗

@get:JvmName("notAskAgainMapValue")
internal val notAskAgainMap: HashMap<String, Boolean> = HashMap()

/**
 * 是否勾选不再询问的集合
 */
fun getNotAskAgainMap(): HashMap<String, Boolean> {
    // Returns the same shared mutable map instance, so changes made through it are visible through
    // notAskAgainMap.
    return notAskAgainMap
}

/**
 * 显示带确认和取消的确认对话框
 * @param positiveAction 确认按钮点击事件
 */
fun showConfirmDialog(
    context: Context,
    attachedFragment: Fragment,
    positiveAction: () -> Unit
): PageDialog {
    // The default EmptyDialog options and cancel button apply, and a tap outside does not close
    // it.
    return buildDialog(
        context,
        attachedFragment,
        titleRes = R.string.tips,
        contentRes = R.string.C_1380_208,
        positiveAction = positiveAction,
        canceledOnTouchOutside = false,
    )
}

/**
 * 消息置顶消费提示弹窗
 */
fun showTopMessageConsumeTip(
    context: Context,
    attachedFragment: Fragment,
    topMessageCostPrice: Int,
    positiveAction: () -> Unit
): PageDialog {
    // The price is put into the message by replaceX and passed again to withDiamondIcon. Because
    // shieldByNotAsk is positiveAction, a checked dialog runs the action directly without showing.
    return buildDialog(
        context,
        attachedFragment,
        titleRes = R.string.tips,
        content = context.getString(R.string.C_1360_2)
            .replaceX(topMessageCostPrice.toString()).withDiamondIcon(
                context, topMessageCostPrice
            ),
        notAskAgain = { createTopConsumeTipOption(positiveAction) },
        positiveAction = positiveAction,
        canceledOnTouchOutside = false,
    )
}

private fun createTopConsumeTipOption(function: () -> Unit): DialogOptions {
    // shieldByNotAsk is the callback that buildDialog invokes in place of showing when the dialog
    // reports checked.
    val dialogType :DialogOptions = NotAskShieldDialog(
        "MessageTopConsumeTipDialog",
        false,
        shieldByNotAsk = function
    )
    return dialogType
}

fun buildDialog(
    context: Context,
    attachedFragment: Fragment,
    title: CharSequence? = null,
    @StringRes titleRes: Int? = null,
    content: CharSequence? = null,
    @StringRes contentRes: Int? = null,
    @StringRes positive: Int = R.string.confirm,
    @StringRes negative: Int = R.string.cancel,
    isAutoDismiss: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    notAskAgain: () -> DialogOptions = { defaultNotAskAgain() },
    negativeAction: () -> Unit = { noOpAction() },
    positiveAction: () -> Unit = { noOpUnitAction() }
): MessageDialog {
    val dialog = AskAgainDialog(context, attachedFragment, notAskAgain(), canceledOnTouchOutside)
    title?.takeIf { it.isNotEmpty() }?.let { dialog.setTitle(it) }
    // This runs after the plain title is set, so titleRes wins when both are given. The same order
    // applies to contentRes over content below.
    titleRes?.let { dialog.setTitle(getString3(it)) }
    content?.takeIf { it.isNotEmpty() }?.let { dialog.setContentText(it, true) }
    contentRes?.let { dialog.setContentText(getString3(it), true) }

    dialog.setConfirm(
        getString3(positive),
        listener = { runPositiveClick(positiveAction, it) },
        autoDismiss = isAutoDismiss
    )

    // A negative of 0 or below leaves out the refuse button, giving a single-button dialog.
    if (negative > 0) {
        dialog.setRefuse(
            getString3(negative),
            listener = { runNegativeClick(negativeAction, it) },
            autoDismiss = isAutoDismiss
        )
    }
    // A checked dialog is still returned but never shown, so callers can't assume it is visible.
    if (!dialog.isChecked()) {
        dialog.show()
    } else {
        dialog.tipData.shieldByNotAsk.invoke()
    }
    return dialog
}

private fun defaultNotAskAgain(): DialogOptions {
    return EmptyDialog
}

private fun noOpAction() = Unit

/**
 * Only the caller's action runs. Dismissal depends on the autoDismiss flag passed with the
 * listener.
 */
private fun runNegativeClick(action: () -> Unit, view: View) {
    action()
}

private fun noOpUnitAction() = Unit

private fun runPositiveClick(action: () -> Unit, view: View) {
    action()
}

//显示带取消按钮的确认对话框
fun showConfirmDialogWithCancel(
    context: Context,
    attachedFragment: Fragment,
    positiveAction: () -> Unit
): PageDialog {
    // Unlike showConfirmDialog, it sets no title and lets a tap outside close it.
    return buildDialog(
        context = context,
        attachedFragment = attachedFragment,
        contentRes = R.string.C_1380_292,
        positiveAction = positiveAction,
        canceledOnTouchOutside = true,
    )
}


/**
 * 显示复制文本对话框
 */
fun showCopyDialog(context: Context, attachedFragment: Fragment, copyText: String) {
    val copyDialog =
        PageDialog(context, attachedFragment)
    copyDialog.setContentLayout(R.layout.room_dialog_copy_item)
    val tvCopy =
        copyDialog.findView<CustomTextView>(R.id.tv_text_copy)
    tvCopy.setOnClickListener { v ->
        copyToClipboard(copyText, context, copyDialog, v)
    }
    copyDialog.show()
}

private fun copyToClipboard(
    text: String, context: Context, dialog: PageDialog, v: View
) {
    // Empty text skips the clipboard write and the toast, but the dialog still closes below.
    if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text)) {
        try {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "Label", text
            )
            if (clip != null) {
                clipboard.setPrimaryClip(clip)
                ToastUtil.showShort(getString3(R.string.room_copied))
            }
        } catch (e: Exception) {
            // A failure getting the service or setting the clip is printed and swallowed. No toast
            // appears and the dialog still closes.
            e.printStackTrace()
        }
    }
    dialog.dismiss()
}


/**
 * 三段文本的提示对话框，文本起始对齐
 */
fun showAlignedTipDialog(
    context: Context, attachedFragment: Fragment, positiveAction: () -> Unit
): PageDialog {
    // Joins the three strings with a blank line between each: A, B, C becomes A, blank line, B,
    // blank line, C.
    val content = getString3(R.string.C_1393_118) + "\n\n" +
            getString3(R.string.C_1393_119) + "\n\n" +
            getString3(R.string.C_1393_120)
    return buildDialog(
        context,
        attachedFragment,
        content = content,
        positiveAction = positiveAction,
    ).also {
        // This runs after buildDialog has already shown the dialog (unless it was checked). It
        // sets the same content again and aligns it to the text start.
        it.setContentText(content).setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
    }
}

/**
 * 通知对话框
 */
fun showNoticeDialog(
    context: Context, attachedFragment: Fragment, positiveAction: () -> Unit
): PageDialog {
    return buildDialog(
        context = context,
        attachedFragment = attachedFragment,
        contentRes = R.string.C_1390_041,
        positiveAction = positiveAction,
        canceledOnTouchOutside = true,
    )
}
