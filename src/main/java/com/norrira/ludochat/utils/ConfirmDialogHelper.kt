/*
 * Builds and immediately shows message dialogs for three cases: a generic confirm/cancel prompt,
 * an insufficient diamonds or golds prompt, and a single-button reason notice. Each function
 * creates a fresh MessageDialog, sets its text and button callbacks, and calls show() last, so the
 * dialog is fully set up before it appears. The first two functions return the shown dialog so
 * callers keep a handle to it. The reason dialog returns nothing.
 */
package com.norrira.ludochat.utils

import android.content.Context
import androidx.fragment.app.Fragment
import app.core.SessionHub
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.ui.dialog.PageDialog

/**
 * 对话框助手
 */
object ConfirmDialogHelper {

    /**
     * 显示确认对话框
     * @param context 上下文
     * @param title 标题
     * @param msg 消息内容
     * @param confirmTxt 确认按钮文本
     * @param cancelListener 取消按钮回调
     * @param confirm 确认按钮回调
     */
    fun showConfirmDialog(
        context: Context,
        title: String? = null,
        msg: String,
        confirmTxt: String = getString3(R.string.room_btn_setting),
        cancelListener: (() -> Unit)? = null,
        confirm: (() -> Unit)? = null
    ): MessageDialog {
        // When confirmTxt is omitted, its default is resolved through getString3 on every call,
        // not once. Both callbacks are optional. A null lambda makes its button run nothing here
        // beyond what the dialog itself does.
        return MessageDialog(context).also { confirmDialog ->
            title?.let {
                confirmDialog.setTitle(it)
            }
            confirmDialog.setContentText(msg)
            confirmDialog.setConfirm(confirmTxt) {
                confirm?.invoke()
            }
            confirmDialog.setRefuse {
                cancelListener?.invoke()
            }
            confirmDialog.show()
        }
    }

    /**
     * 显示货币不足对话框
     * @param context 上下文
     * @param liveFragment Live Fragment
     * @param isDiamond 是否为钻石（true为钻石，false为金币）
     */
    fun showCurrencyDialog(
        context: Context,
        liveFragment: Fragment?,
        isDiamond: Boolean
    ): PageDialog {
        // isDiamond picks both the message and the confirm button text, so the two always name the
        // same currency.
        val insufficientMsg = if (isDiamond) {
            getString3(R.string.room_Insufficient_diamonds)
        } else {
            getString3(R.string.room_Insufficient_golds)
        }
        return MessageDialog(context, liveFragment).also { messageDialog ->
            messageDialog.setNotFocusable()
            messageDialog.setContentText(insufficientMsg)
            // Refuse dismisses explicitly here. The confirm action below does not call dismiss
            // itself.
            messageDialog.setRefuse {
                messageDialog.dismiss()
            }
            // Touching outside the dialog does not close it, so the user is pushed to one of the
            // two buttons.
            messageDialog.setCanceledOnTouchOutside(false)
            messageDialog.setConfirm(
                txt = if (isDiamond) {
                    getString3(R.string.room_btn_Recharge)
                } else {
                    getString3(R.string.room_btn_get_golds)
                },
            ) {
                // Diamonds route to showContent() on the session mailbox and golds to onPause2().
                // SessionHub.getInstance() is looked up when the button is clicked, not when the
                // dialog is built.
                if (isDiamond) SessionHub.getInstance().getMailBox().showContent()
                else SessionHub.getInstance().getMailBox().onPause2()
            }
            messageDialog.show()
        }
    }

    /**
     * 显示原因对话框
     * @param context 上下文
     * @param liveFragment Live Fragment
     * @param reason 原因消息
     */
    fun showReasonDialog(
        context: Context,
        liveFragment: Fragment?,
        reason: String
    ) {
        // Only a confirm button is set, and it dismisses the dialog. Nothing is returned, so
        // callers cannot hold or close this dialog themselves.
        MessageDialog(context, liveFragment).let { messageDialog ->
            messageDialog.setConfirm {
                messageDialog.dismiss()
            }
            messageDialog.setContentText(reason)
            messageDialog.show()
        }
    }
}
