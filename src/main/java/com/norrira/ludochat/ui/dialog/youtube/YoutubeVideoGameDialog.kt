/*
 * Bottom-anchored dialog that either starts or ends a video game in a live room, chosen by
 * isCreate. onBindRootView loads a background image, styles the single action button for the mode
 * and wires the close and confirm clicks. handleConfirmClick decides through the fragment-scoped
 * CreateVideoGameViewModel. The dialog closes only when the start or end goes ahead; any refusal
 * shows a toast and keeps it open.
 */
package com.norrira.ludochat.ui.dialog.youtube

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.view.Gravity
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.util.log.YvTag
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutDialogYoutubeVideoGameBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.youtube.CreateVideoGameCheckResult
import com.norrira.ludochat.view_model.youtube.CreateVideoGameViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import tracking.EventReporter
import tracking.ToastUtil

class YoutubeVideoGameDialog(
    attachFragment: LiveRoomFragment,
    private val isCreate: Boolean
) : LifecycleBaseDialog<RoomLayoutDialogYoutubeVideoGameBinding>(
    attachFragment.fragmentSafeContext(), attachFragment, Gravity.BOTTOM
) {

    companion object {
        fun showDialog(
            attachFragment: LiveRoomFragment,
            isCreate: Boolean
        ): YoutubeVideoGameDialog? {
            // Returns null and shows nothing when the fragment is not in a safe state; otherwise
            // the dialog is built and shown at once.
            if (!attachFragment.isSafeState()) return null
            YvTag.logError("YouTubeVideoGameCreateDialog") { "show call isCreate:$isCreate" }
            return YoutubeVideoGameDialog(attachFragment, isCreate).apply { show() }
        }
    }

    private val fragment = attachFragment
    /**
     * Taken from the fragment's ViewModelProvider on first use, so it is the same instance that
     * other code using that fragment's provider receives.
     */
    private val viewModel: CreateVideoGameViewModel by lazy {
        ViewModelProvider(fragment).get<CreateVideoGameViewModel>()
    }

    override fun onBindRootView(rootView: View) {
        setupBackground()
        setupButton()
        binding.ivYoutubeVideoClose.clickWithTrigger { dismissDialogSafely() }
        binding.btnYoutubeVideoStartOrEnd.clickWithTrigger { handleConfirmClick() }
    }

    private fun setupBackground() {
        // Width is 316dp capped at 948 px, and height is a fixed fraction of it. At density 2 that
        // is 632 by 494; at density 4 the cap gives 948 by 741.
        val w = dpToPxInt(316).coerceAtMost(948)
        val h = (w * 0.7826748f).toInt()
        // The background drawable depends on appNameplateFeatureEnabled.
        val bgRes = if (appNameplateFeatureEnabled) R.drawable.room_bg_video_create_or_end_ar
            else R.drawable.room_bg_video_create_or_end_en
        val ivYoutubeVideoBg = binding.ivYoutubeVideoBg
        GlideUtil.loadResourceImage(context, bgRes, ivYoutubeVideoBg) { it.applyCoverOptions(w, h) }
    }

    private fun setupButton() {
        val btn = binding.btnYoutubeVideoStartOrEnd
        // Text, text colour, stroke and background all switch on isCreate.
        btn.text = getString3(if (isCreate) R.string.C_1510_0005 else R.string.C_1510_0007)
        btn.setTextColor(getColor(if (isCreate) R.color.color_a60 else R.color.color_086))
        btn.setStrokeColor(getColor(if (isCreate) R.color.room_color_FFF08B else R.color.room_color_61F2CA))
        btn.background = getDrawable(if (isCreate) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_green_bg)
    }

    /**
     * Decodes the image at exactly w by h, center-cropped, with neither memory nor disk caching.
     */
    private fun RequestOptions.applyCoverOptions(w: Int, h: Int): RequestOptions =
        override(w, h).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop()

    fun handleConfirmClick() {
        YvTag.logError("YouTubeVideoGameCreateDialog") { "handleConfirmClick isCreate:$isCreate" }
        if (isCreate) {
            // Only Allowed starts the game, reports event 20481 with the room id added and closes
            // the dialog.
            when (viewModel.checkCreateVideoGame()) {
                CreateVideoGameCheckResult.Allowed -> {
                    viewModel.createVideoGame()
                    val extParam = newExtParamMap(20481)
                    with(RoomIdMapExt) { extParam.putRoomId() }
                    EventReporter.trackRoomEventType1(20481, null, extParam)
                    dismissDialogSafely()
                }

                CreateVideoGameCheckResult.NoPermission -> {
                    ToastUtil.showShort(getString3(R.string.C_1510_0006))
                }

                CreateVideoGameCheckResult.AlreadyStarted -> {
                    ToastUtil.showShort(getString3(R.string.room_game_started))
                }
            }
            return
        }
        // Ending needs host permission; without it a toast is shown and the dialog stays open.
        if (!viewModel.hasHostPermission()) {
            YvTag.warn("YouTubeVideoGameCreateDialog") { "close click blocked, no permission" }
            ToastUtil.showShort(getString3(R.string.C_1510_0006))
            return
        }
        viewModel.closeVideoGame()
        dismissDialogSafely()
    }
}
