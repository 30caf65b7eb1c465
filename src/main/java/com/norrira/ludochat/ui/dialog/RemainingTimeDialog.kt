/*
 * Renewal prompt for a custom theme that shows the remaining seconds given at construction and
 * reports the user's choice through RenewalCallback. Confirm and remove each dismiss first, then
 * call the callback and drop it, so later taps call nothing; refusing only dismisses, with no
 * callback.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogCustomThemeRenewalBinding
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.view.listener.clickWithTrigger

import tracking.ToastUtil

/**
 * 自定义主题续费弹窗
 */
class RemainingTimeDialog(
    context: Context, lifecycleHostOwner: LifecycleOwner,
    private val remainingSeconds: Int,
    private var listener: RenewalCallback?,
) : LifecycleBaseDialog<RoomDialogCustomThemeRenewalBinding>(context, lifecycleHostOwner) {
    interface RenewalCallback {
        fun onConfirm();
        fun onRemove();
    }

    override fun onBindRootView(rootView: View) {
        binding.run {
            tvRemainingTime.text = getString3(R.string.C_1420_046).replaceX(remainingSeconds.toString())
            // The arrow and tvMoreFeatures run the same toggle. Expanding shows bottomMoreView and
            // turns the arrow 180 degrees; collapsing hides it with GONE and sets the arrow back
            // to 0.
            ivArrowMore.clickWithTrigger {
                if (bottomMoreView.visibility == View.VISIBLE) {
                    ivArrowMore.rotation = 0f
                    bottomMoreView.visibility = View.GONE
                } else {
                    ivArrowMore.rotation = 180f
                    bottomMoreView.visibility = View.VISIBLE
                }
            }
            tvMoreFeatures.clickWithTrigger {
                if (bottomMoreView.visibility == View.VISIBLE) {
                    ivArrowMore.rotation = 0f
                    bottomMoreView.visibility = View.GONE
                } else {
                    ivArrowMore.rotation = 180f
                    bottomMoreView.visibility = View.VISIBLE
                }
            }
            tvDialogRefuse.clickWithTrigger {
                dismiss()
            }
            tvDialogConfirm.clickWithTrigger {
                // remainingSeconds never changes after construction, so a value of 0 or less makes
                // this button show the toast on every tap and leaves the dialog open.
                if (remainingSeconds <= 0) {
                    ToastUtil.showShort(getString3(R.string.C_1420_055))
                } else {
                    dismiss()
                    listener?.onConfirm()
                    listener = null
                }
            }
            tvRemove.clickWithTrigger {
                dismiss()
                listener?.onRemove()
                listener = null
            }
        }
    }


}
