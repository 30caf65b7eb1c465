/*
 * Confirmation dialog that shows a tip line above a count line built from rallyCount, with refuse
 * and confirm buttons. Both buttons have autoDismiss off, so their handlers decide when it closes.
 * Refuse always dismisses. Confirm calls onConfirmListener and dismisses only when rallyCount is
 * above zero; otherwise it shows a toast and stays open. Tapping outside does not close it.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.adapter.PageStatusView
import tracking.ToastUtil

/**
 * 赛事确认弹窗
 * @property rallyCount 赛事次数
 * @property onConfirmListener 确认回调
 */
class RallyConfirmDialog(
    context: Context,
    fragment: Fragment,
    private val rallyCount: Int,
    private val onConfirmListener: (RallyConfirmDialog) -> Unit
) : MessageDialog(context, fragment) {

    /**
     * Declared as a property so its generated id exists before init, where the tip's bottomToTop
     * refers to it. Property initialisers run in declaration order ahead of the init block below
     * them.
     */
    private val countText = CustomStrokeTextView(context).apply {
        id = View.generateViewId()
        setTextColor(getColor(R.color.room_color_22C89A))
        gravity = Gravity.CENTER
        textSize = 12f
        // replaceX puts rallyCount into the string once, at construction, and the text is not
        // updated afterwards.
        text = getString3(R.string.C_1450_0119)
            .replaceX(rallyCount.toString())
    }

    private val statusView = PageStatusView(context).apply {
        id = View.generateViewId()
    }

    init {
        setCanceledOnTouchOutside(false)
        val container = ConstraintLayout(context).apply {
            val tip = CustomStrokeTextView(context).apply {
                id = View.generateViewId()
                setTextColor(getColor(R.color.room_color_666666))
                gravity = Gravity.CENTER
                textSize = 13f
                text = getString3(R.string.C_1450_0118)
            }
            // The packed chain makes tip and count sit together as a centred vertical pair.
            addView(tip, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                // Together with the count's topToBottom, this forms the two-way link that a chain
                // needs.
                bottomToTop = countText.id
                topMargin = dpToPxInt(16)
            })
            addView(countText, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dpToPxInt(16)
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = tip.id
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            })
        }
        setCustomView(container)
        // No text is passed, so setRefuse's default label applies.
        setRefuse(
            autoDismiss = false,
            listener = { dismissOnClick(this, it) })
        setConfirm(
            txt = getString3(R.string.C_1450_0121),
            autoDismiss = false,
            listener = { confirmClick(this, it) })
    }

    /**
     * 处理关闭弹窗的点击事件
     * 功能：处理用户点击关闭弹窗的操作，调用dismissDialog方法关闭弹窗
     * @param dialog 弹窗实例
     * @param view 触发点击的视图对象
     */
    private fun dismissOnClick(dialog: RallyConfirmDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * 处理确认按钮的点击事件
     * 功能：次数大于0时回调确认监听并关闭弹窗，否则弹出提示
     * @param dialog 弹窗实例
     * @param view 触发点击的视图对象
     */
    private fun confirmClick(dialog: RallyConfirmDialog, view: View) {
        // With a count of 0 the toast appears and the dialog stays open. With a count of 2 the
        // listener receives this dialog and then it is dismissed, so the listener runs while the
        // dialog is still showing.
        if (dialog.rallyCount > 0) {
            dialog.onConfirmListener.invoke(dialog)
            dialog.dismiss()
        } else {
            ToastUtil.showShort(getString3(R.string.C_1450_0122))
        }
    }
}
