/*
 * Defines a renewal prompt for a custom theme that shows the remaining time and lets the user
 * confirm, refuse or remove. Both the arrow and the more-features text toggle the same extra
 * section. Confirm and remove close the dialog before calling the listener, and then drop the
 * listener, so at most one callback is ever delivered.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import tracking.ToastUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogCustomThemeRenewalBinding
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.view.listener.clickWithTrigger

/**
 * 自定义主题续期弹窗
 *
 * @param context 上下文
 * @param lifecycleHostOwner 生命周期 owner
 * @param time 剩余时间
 * @param listener 续期回调
 */
class CustomThemeRenewalDialog(
    context: Context,
    lifecycleHostOwner: LifecycleOwner,
    val time: Int,
    var listener: RenewalListener?
) : LifecycleDialog<RoomDialogCustomThemeRenewalBinding>(context, lifecycleHostOwner) {

    override fun setupContent(rootView: View) {
        // 显示剩余时间
        binding.tvRemainingTime.text = R.string.C_1420_046.getString3()
            .replaceX(time.toString())

        // 箭头点击：切换展开/收起
        binding.ivArrowMore.clickWithTrigger {
            // Both toggles keep the arrow in step with the section: rotation 0 when collapsed, 180
            // when expanded.
            if (binding.bottomMoreView.visibility == View.VISIBLE) {
                binding.ivArrowMore.rotation = 0F
                binding.bottomMoreView.visibility = View.GONE
            } else {
                binding.ivArrowMore.rotation = 180F
                binding.bottomMoreView.visibility = View.VISIBLE
            }
        }

        // 更多功能文本点击：切换展开/收起
        binding.tvMoreFeatures.clickWithTrigger {
            if (binding.bottomMoreView.visibility == View.VISIBLE) {
                binding.ivArrowMore.rotation = 0F
                binding.bottomMoreView.visibility = View.GONE
            } else {
                binding.ivArrowMore.rotation = 180F
                binding.bottomMoreView.visibility = View.VISIBLE
            }
        }

        // 拒绝：关闭弹窗
        binding.tvDialogRefuse.clickWithTrigger {
            dismiss()
        }

        // 确认续期
        binding.tvDialogConfirm.clickWithTrigger {
            // When time is zero or less, a toast is shown and the dialog stays open without
            // calling the listener.
            if (time <= 0) {
                ToastUtil.showShort(R.string.C_1420_055.getString3())
            } else {
                // The dialog is dismissed before the callback, so onConfirm runs with the dialog
                // already closed.
                dismiss()
                listener?.onConfirm()
                listener = null
            }
        }

        // 移除
        binding.tvRemove.clickWithTrigger {
            // Remove works whatever time is left, unlike confirm, and it also drops the listener
            // after calling it.
            dismiss()
            listener?.onRemove()
            listener = null
        }
    }

    interface RenewalListener {
        fun onConfirm()
        fun onRemove()
    }
}
