/*
 * Shows a bottom dialog that starts or ends an undercover game, using the same button for both.
 * The `isCreate` flag chooses the button's text, colors and background, and also chooses what a
 * tap on that button does. The companion object holds the click handlers and takes the dialog as
 * an argument, so it reads the dialog's private fields through that argument. `show` checks
 * `canShow` on the host fragment before it builds the dialog. Every dismissal reports the same
 * tracking event to three sinks.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.RoomIdMapExt
import android.view.Gravity
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutDialogCreateUndercoverBinding
import com.norrira.ludochat.ext_fun.canShow
import com.norrira.ludochat.ext_fun.dismissAfterAction
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.getDrawable as resDrawable
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.MonsterUrlBuilder
import com.norrira.ludochat.utils.PurchaseEvent
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.holder.biz.UndercoverSubHolder
import analytics.AnalyticsReporter
import com.norrira.ludochat.ext_fun.getColor

class CreateUndercoverDialog(
    attachFragment: BaseFragment,
    private val undercoverViewModel: UndercoverSubHolder,
    private val isCreate: Boolean,
) : LifecycleDialog<RoomLayoutDialogCreateUndercoverBinding>(
    attachFragment.fragmentContext(),
    attachFragment,
    Gravity.BOTTOM,
) {
    /**
     * Keeps the constructor's fragment as a field because `onRuleClick` in the companion needs it
     * to open the rules dialog.
     */
    private val attachedFragment: BaseFragment = attachFragment

    override fun setupContent(rootView: View) {
        // Uses the dialog width in pixels, capped at 1080, as the decode size. For example, 360 dp
        // at density 3 gives 1080 px, and 1080 / 0.95 gives a height of 1136 after `toInt`
        // truncates the fraction.
        val dialogWidthPx = dpToPx(360)
        val screenWidth = dialogWidthPx.coerceAtMost(1080)
        val aspectRatio = 0.95f
        val screenHeight = (screenWidth / aspectRatio).toInt()

        // Glide resizes the background to that size and center-crops it, so the bitmap is no
        // larger than the capped width.
        GlideUtil.loadResourceImage(context, R.drawable.room_create_undercover_bg, binding.ivUndercoverBg) { options ->
            applyCropOptions(screenWidth, screenHeight, options)
        }
        updateButtonState(isCreate)

        binding.ivUndercoverRule.clickWithTrigger { onRuleClick(this@CreateUndercoverDialog) }
        binding.ivUndercoverClose.clickWithTrigger { onCloseClick(this@CreateUndercoverDialog) }
        binding.btnStartOrEnd.clickWithTrigger { onStartOrEndClick(this@CreateUndercoverDialog) }
        // Runs on every dismissal, whether it comes from close, from the main button or from any
        // other source, so the event is recorded once per dismissal.
        setOnDismissListener { onDismissTracked() }
    }

    /**
     * This is public and reads only its argument, so callers can switch the button between start
     * and end while the dialog is showing. Each call sets the text, text color, stroke color and
     * background together.
     */
    fun updateButtonState(isCreate: Boolean) {
        binding.btnStartOrEnd.apply {
            setText(getString3(if (isCreate) R.string.C_1490_0003 else R.string.C_1490_0105))
            setTextColor(getColor(if (isCreate) R.color.color_a60 else R.color.color_086))
            setStrokeColor(getColor(if (isCreate) R.color.room_color_FFF08B else R.color.room_color_61F2CA))
            background = resDrawable(if (isCreate) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_green_bg)
        }
    }

    companion object {
        fun show(
            attachFragment: BaseFragment,
            undercoverViewModel: UndercoverSubHolder,
            isCreate: Boolean,
        ): CreateUndercoverDialog? {
            // Returns null and builds no dialog when the fragment cannot show one, so callers must
            // handle null.
            if (!attachFragment.canShow()) return null
            return CreateUndercoverDialog(attachFragment, undercoverViewModel, isCreate).apply { show() }
        }

        private fun applyCropOptions(
            targetWidth: Int,
            targetHeight: Int,
            options: RequestOptions,
        ): RequestOptions {
            return options.override(targetWidth, targetHeight)
                .centerCrop()
        }

        private fun onRuleClick(dialog: CreateUndercoverDialog) {
            val url = MonsterUrlBuilder.buildUrl()
            RoomRulesDialog.create(dialog.attachedFragment, url)
        }

        private fun onCloseClick(dialog: CreateUndercoverDialog) {
            dialog.dismissAfterAction()
        }

        /**
         * This reads the `isCreate` from construction, not the state last passed to
         * `updateButtonState`. Either branch then dismisses the dialog.
         */
        private fun onStartOrEndClick(dialog: CreateUndercoverDialog) {
            if (dialog.isCreate) {
                dialog.undercoverViewModel.checkUndercoverPermission()
            } else {
                dialog.undercoverViewModel.endUndercover()
            }
            dialog.dismissAfterAction()
        }

        private fun onDismissTracked() {
            // Builds the parameters once and passes the same object to all three reporters, so
            // they all see the same values.
            val params = newExtParamMap(100101)
            with(RoomIdMapExt) { params.putRoomId() }
            AnalyticsReporter.recordSpecialEventType2(100101, null, params)
            LogTools.logDebug("ROOM_TRACKING", PurchaseEvent(100101, null, params))
        }
    }
}
