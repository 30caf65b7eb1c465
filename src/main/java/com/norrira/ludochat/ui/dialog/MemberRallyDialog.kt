/*
 * Builds a non-cancelable dialog that shows a fixed tip line and a count line filled in from
 * memberCount, stacked in a ConstraintLayout and set as the custom view of GeneralTipsDialog. The
 * refuse action only dismisses the dialog. The confirm action passes the dialog to
 * onConfirmListener and dismisses it only when memberCount is positive; otherwise it shows a short
 * toast and the dialog stays open.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.adapter.PageStatusView
import tracking.ToastUtil
import com.norrira.ludochat.R

class MemberRallyDialog (
    context: Context,
    fragment: Fragment,
    val memberCount: Int,
    val onConfirmListener: (MemberRallyDialog)->Unit
) : GeneralTipsDialog(context, fragment){

    /**
     * This is a property initialized before init runs, so its generated id already exists when the
     * tip view's bottomToTop constraint refers to it.
     */
    private val countView = CustomStrokeTextView(context).apply {
        id = View.generateViewId()
        setTextColor(getColorById(R.color.room_color_22C89A))
        gravity = Gravity.CENTER
        textSize = 12f
        // replaceX puts memberCount into the string's placeholder, so a count of 3 is inserted as
        // "3". The text is set once here and never refreshed, so the count stays fixed for the
        // dialog's lifetime.
        text = getStringById(R.string.C_1450_0119).replaceX(memberCount.toString())
    }

    private val statusView = PageStatusView(context).apply { id = View.generateViewId() }

    init {
        setCanceledOnTouchOutside(false)
        setCustomView(ConstraintLayout(context).apply {
            val tipView = CustomStrokeTextView(context).apply {
                id = View.generateViewId()
                setTextColor(getColorById(R.color.room_color_666666))
                gravity = Gravity.CENTER
                textSize = 13f
                text = getStringById(R.string.C_1450_0118)

            }
            // The tip and the count form a packed vertical chain
            addView(tipView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                // This link and the count view's topToBottom link point at each other, which is
                // what makes the two views a chain that the packed style can act on.
                bottomToTop = countView.id
                topMargin = 16.dpToPx()
            })

            addView(countView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 16.dpToPx()
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = tipView.id
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            })
        })
        setRefuse {
            dismissDialog()
        }
        setConfirm(getStringById(R.string.C_1450_0121), false){
            // When the count is zero or negative, the listener is never called and the dialog
            // stays open, so the user can only close it with the refuse action.
            if (memberCount > 0) {
                onConfirmListener(this)
                dismissDialog()
            } else {
                ToastUtil.showShort(getStringById(R.string.C_1450_0122))
            }
        }
    }
}
