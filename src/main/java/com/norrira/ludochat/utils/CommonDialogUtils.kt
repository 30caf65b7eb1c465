/*
 * Builds and shows the common GeneralTipsDialog variants: a permission prompt, a
 * not-enough-diamonds-or-gold prompt and a plain notice. Each helper configures the dialog's
 * content and buttons inside apply and calls show() before returning. Button actions either run
 * optional callbacks passed by the caller or dismiss the dialog.
 */
package com.norrira.ludochat.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ui.dialog.BaseDialog
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import app.core.SessionHub
import com.norrira.ludochat.R

object CommonDialogUtils{

    /**
     * 权限弹窗
     */
    fun permissionDeniedDlg(
        context: Context,
        title:String?=null,
        msg: String,
        confirmTxt: String = getStringById(R.string.room_btn_setting),
        cancelListener: (()->Unit)? = null,
        confirm: (()->Unit)? = null
    ): GeneralTipsDialog {
        return GeneralTipsDialog(context).apply {
            // The title is set only when one is passed; otherwise the dialog keeps its default
            // title.
            title?.let {
                setTitle(it)
            }
            setContent(msg)
            // Both button handlers ignore a null callback, so with no callbacks the buttons take
            // no action here.
            setConfirm(confirmTxt, onClick = {
                confirm?.invoke()
            })
            setRefuse(onClick = {
                cancelListener?.invoke()
            })
            show()
        }
    }

    /**
     * 钻石/金币不足弹窗
     */
    fun rechargeAlertDialog(context: Context, fragment: Fragment?, isDiamond: Boolean): BaseDialog = run {
        // The isDiamond flag selects the message text, the confirm label and the confirm action
        // together.
        val content = if (isDiamond) {
            getStringById(R.string.room_Insufficient_diamonds)
        } else {
            getStringById(R.string.room_Insufficient_golds)
        }

        GeneralTipsDialog(context, fragment).apply {
            setNotFocusable()
            setContent(content)
            setRefuse(onClick = {
                dismissDialog()
            })
            // Touching outside does not close the dialog, so the user must choose one of the two
            // buttons.
            setCanceledOnTouchOutside(false)
            setConfirm(
                if (isDiamond) {
                    getStringById(R.string.room_btn_Recharge)
                } else {
                    getStringById(R.string.room_btn_get_golds)
                },
                onClick = {
                    if(isDiamond){
                        // Diamonds call showContent on the session mailbox, while gold calls
                        // onPause2.
                        SessionHub.getInstance().getMailBox().showContent()
                    }else{
                        SessionHub.getInstance().getMailBox().onPause2()
                    }
                }
            )
            show()
        }
    }


    /**
     * 提示弹窗
     */
    fun tipDialog(context: Context,fragment: Fragment?,reason:String){
        // Only a confirm button is set, and it just dismisses the dialog; nothing is returned to
        // the caller.
        GeneralTipsDialog(context,fragment).apply {
            setConfirm(onClick = {
                dismissDialog()
            })
            setContent(reason)
            show()
        }
    }

}
