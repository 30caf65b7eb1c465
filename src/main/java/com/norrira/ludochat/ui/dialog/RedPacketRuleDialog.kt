/*
 * Shows a bottom-anchored, horizontally centred dialog bound to a fragment, with a background
 * image and a close button. createAndShow checks the fragment's state before building and showing
 * the dialog. onBindRootView loads the background at a capped pixel size and wires the close icon
 * to dismiss.
 */
package com.norrira.ludochat.ui.dialog

import android.view.Gravity
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutDialogRedPacketRuleBinding
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.expandTouchArea
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger

/**
 * 红包规则对话框
 */
class RedPacketRuleDialog(
    attachFragment: BaseFragment
) : LifecycleBaseDialog<RoomLayoutDialogRedPacketRuleBinding>(
    attachFragment.fragmentSafeContext(),
    attachFragment,
    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
) {

    companion object {
        /**
         * 创建并显示 RedPacketRuleDialog
         * @param attachFragment 附加的 Fragment
         * @return 创建的 Dialog 实例，如果创建失败返回 null
         */
        fun createAndShow(attachFragment: BaseFragment): RedPacketRuleDialog? {
            // 检查 Fragment 状态是否安全
            if (!attachFragment.isSafeState()) {
                // The dialog is never built when the fragment fails the state check, so callers
                // must handle null.
                return null
            }

            val dialog = RedPacketRuleDialog(attachFragment)
            dialog.show()
            return dialog
        }
    }

    override fun onBindRootView(rootView: View) {
        loadBackground()

        // 设置关闭按钮
        binding.run {
            ivClose.apply {
                expandTouchArea(dpToPxInt(5), dpToPxInt(5))
                clickWithTrigger {
                    // The qualified this targets the dialog, not the ImageView receiver of apply.
                    this@RedPacketRuleDialog.dismissDialogSafely()
                }
            }
        }
    }

    /**
     * 加载背景图片
     */
    private fun loadBackground() {
        val rule = R.drawable.room_bg_dialog_red_packet_send

        // At density 4, 360 dp is 1440 px, which is capped to 1080.
        val width = dpToPxInt(360).coerceAtMost(1080)
        // Keeps a 750:958 aspect ratio, e.g. 1080 gives 1379.52, truncated to 1379.
        val height = (width.toFloat() * 958f / 750f).toInt()

        GlideUtil.loadResourceImage(
            context,
            rule,
            binding.ivBg
        ) {
            // Glide decodes at exactly this size, and centerCrop fills it by cropping the
            // overflow.
            it.override(width, height).centerCrop()
        }
    }
}
