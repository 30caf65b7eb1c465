/*
 * Builds small confirmation, tip and copy dialogs for fragments. Most helpers are thin wrappers
 * that choose a title, a content string and ask-again options, then hand off to showConfirmDialog.
 * showConfirmDialog builds a SimpleTipDialog, fills in its text and buttons, and then either shows
 * it or runs its stored ask-again action. showCopyDialog works on its own, putting a BaseDialog
 * with one clickable text view in front of the clipboard.
 */
package com.norrira.ludochat.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.ext_fun.fillArg
import com.norrira.ludochat.ext_fun.getStringById
import tracking.ToastUtil
import com.norrira.ludochat.R
import spannable.SpannableUtil

val tipFlags = HashMap<String, Boolean>()

fun showTipDialog(
    context: Context,
    attachedFragment: Fragment,
    positiveAction: () -> Unit
): BaseDialog {
    // Passes showAskAgain = false, so the ask-again option that showConfirmDialog enables by
    // default is turned off here.
    return showConfirmDialog(
        context,
        attachedFragment,
        titleRes = R.string.tips,
        contentRes = R.string.C_1380_208,
        showAskAgain = false,
        positiveAction = positiveAction
    )
}

fun showDismissibleTipDialog(
    context: Context,
    attachedFragment: Fragment,
    positiveAction: () -> Unit
): BaseDialog {
    return showConfirmDialog(
        context,
        attachedFragment,
        contentRes = R.string.C_1380_292,
        showAskAgain = true,
        positiveAction = positiveAction
    )
}

fun showMultiLineTipDialog(
    context: Context,
    attachedFragment: Fragment,
    positiveAction: () -> Unit
): BaseDialog {
    // Joins three strings with a blank line between each. The result is shown as a single block.
    val content = "${getStringById(R.string.C_1393_118)}\n\n" +
        "${getStringById(R.string.C_1393_119)}\n\n" +
        getStringById(R.string.C_1393_120)
    return showConfirmDialog(
        context,
        attachedFragment,
        content = content,
        positiveAction = positiveAction
    ).apply {
        // Runs after showConfirmDialog has returned, which may already have shown the dialog. The
        // content is set again with start alignment, replacing the bold text set inside
        // showConfirmDialog.
        setContentTextAligned(content).setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
    }
}

fun showAltTipDialog(
    context: Context,
    attachedFragment: Fragment,
    positiveAction: () -> Unit
): BaseDialog {
    return showConfirmDialog(
        context,
        attachedFragment,
        contentRes = R.string.C_1390_041,
        showAskAgain = true,
        positiveAction = positiveAction,
    )
}

fun showTopConsumeTipDialog(
    context: Context,
    attachedFragment: Fragment,
    diamond: Int,
    positiveAction: () -> Unit
): BaseDialog {
    val text = context.getString(R.string.C_1360_2)
    // Fills the placeholder in the template with the diamond count as text; for example, 50
    // becomes "50". The same count is then passed to SpannableUtil.highlight.
    val content = fillArg(text, diamond.toString())
    return showConfirmDialog(
        context,
        attachedFragment,
        titleRes = R.string.tips,
        content = SpannableUtil.highlight(
            content,
            context,
            diamond
        ),
        showAskAgain = false,
        notAskAgain = {
            MessageTipDialog("MessageTopConsumeTipDialog", false, positiveAction)
        },
        positiveAction = positiveAction
    )
}

fun showConfirmDialog(
    context: Context,
    attachedFragment: Fragment,
    title: CharSequence? = null,
    titleRes: Int? = null,
    content: CharSequence? = null,
    contentRes: Int? = null,
    positiveRes: Int = R.string.confirm,
    negativeRes: Int = R.string.cancel,
    cancelable: Boolean = true,
    showAskAgain: Boolean = true,
    notAskAgain: () -> DialogSpec = { UnnecessaryAgainOptions.DEFAULT },
    negativeAction: () -> Unit = {},
    positiveAction: () -> Unit = {}
): GeneralTipsDialog {
    // notAskAgain() is evaluated exactly once, here. Its DialogSpec becomes the dialog's options.
    val simpleTipDialog = SimpleTipDialog(
        context = context,
        lifecycle = attachedFragment,
        options = notAskAgain(),
        showAskAgain = showAskAgain
    )
    if (!title.isNullOrEmpty()) {
        simpleTipDialog.setTitle(title)
    }
    // Runs after the literal title, so when both are given, the resource title is the last one
    // set.
    if (titleRes != null) {
        simpleTipDialog.setTitle(getStringById(titleRes))
    }
    if (!content.isNullOrEmpty()) {
        simpleTipDialog.setContentText(content, isBold = true)
    }
    // As with the title, the resource content is set after the literal content when both are
    // supplied.
    if (contentRes != null) {
        simpleTipDialog.setContentText(getStringById(contentRes), isBold = true)
    }

    simpleTipDialog.setPositive(
        text = getStringById(positiveRes),
        autoDismiss = cancelable,
        isClickColor = true
    ) {
        positiveAction()
    }
    // A negativeRes of 0 or below leaves out the refuse button entirely.
    if (negativeRes > 0) {
        simpleTipDialog.setRefuse(
            text = getStringById(negativeRes),
            autoDismiss = cancelable
        ) {
            negativeAction()
        }
    }
    // When asking again is switched off, run the stored action instead of showing the dialog
    if (!simpleTipDialog.isNotAskAgain()) {
        simpleTipDialog.show()
    } else {
        // In this branch the caller still gets the dialog back, but it is never shown, so the
        // buttons configured above cannot be clicked.
        simpleTipDialog.tipAskAgain.action.invoke()
    }
    return simpleTipDialog
}

fun showCopyDialog(
    context: Context,
    attachedFragment: Fragment,
    copyText: String,
) {
    val copyDialog = BaseDialog(context, attachedFragment)
    copyDialog.setContentLayout(R.layout.room_dialog_copy_item)
    copyDialog.findView<CustomTextView>(R.id.tv_text_copy).setOnClickListener {
        if (!TextUtils.isEmpty(copyText)) {
            if (!TextUtils.isEmpty(copyText)) {
                // An exception from the clipboard lookup, the cast or setPrimaryClip is caught and
                // printed. In that case no toast appears.
                try {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", copyText)
                    if (clip != null) {
                        clipboard.setPrimaryClip(clip)
                        ToastUtil.showShort(getStringById(R.string.room_copied))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The dialog is dismissed on every click, whether the copy succeeded, failed or was
        // skipped because the text was empty.
        copyDialog.dismissDialog()
    }
    copyDialog.show()
}
