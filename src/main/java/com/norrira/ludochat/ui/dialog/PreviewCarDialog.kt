/*
 * Shows a full-width dialog that plays a car SVGA preview, optionally after a one-shot unlock
 * animation. setupContent chooses the path: when unlocked, svgaUnlock plays once, then
 * unlockCallback starts the car for a single loop, after which previewCallback dismisses.
 * Otherwise the car loops with no callback. playCarSvgaEffect plays from a cached effect file when
 * one exists and otherwise loads the URL, both through one shared SvgaParams that toggles the
 * loading view. Dismissal, by tap or by finished playback, detaches both callbacks and stops both
 * views.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.databinding.RoomPreviewCarDialogBinding
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.utils.EnterCarSvgaText
import com.norrira.ludochat.utils.ShopEffectDownloadHelper
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.util2.LocaleUtils
import com.opensource.svgaplayer.SVGACallback
import app.event3.PlayOptions
import app.svga.player.SvgaParseListenerAdapter
import app.session.UserManager

class PreviewCarDialog(
    private val url: String,
    private val isMirror: Boolean,
    private val isCustom: Boolean,
    context: Context,
    curFragment: Fragment
) : LifecycleDialog<RoomPreviewCarDialogBinding>(context, curFragment) {

    private val logTag = "PreviewCarDialog"

    /*** 是否解锁*/
    private var unlocked = false

    /**
     * The flag is read only in setupContent, so it must be set before that runs to select the
     * unlock path.
     */
    fun setUnlocked(isUnlock: Boolean) {
        this.unlocked = isUnlock
    }

    /**
     * Closes the dialog once the car finishes; it stays attached only on the unlocked path,
     * because the looping path clears it.
     */
    private val previewCallback = object : SVGACallback {
        override fun onFinished() {
            dismiss()
        }

        override fun onPause() {}

        override fun onRepeat() {}

        override fun onStep(p0: Int, p1: Double) {}

    }

    private val unlockCallback = object : SVGACallback {
        override fun onFinished() {
            // With a single loop the car finishes once, and previewCallback then dismisses the
            // dialog.
            binding.previewCarSvga.loops = 1
            // 解锁动画播放结束 => 播放预览车
            playCarSvgaEffect()
        }

        override fun onPause() {}

        override fun onRepeat() {}

        override fun onStep(p0: Int, p1: Double) {}
    }

    /**
     * Built once at construction and reused for both network and file playback; for custom cars it
     * adds a dynamic entity keyed by the current user's prettyId, and its parse listener shows the
     * loading view until parsing ends.
     */
    private val svgaParser = PlayOptions().apply {
        if (isCustom) {
            drawableConfig = EnterCarSvgaText(curFragment.resources)
                .createDynamicEntity(UserManager.getInstance().getBasicInfo().prettyId.toString())
        }
        setCallback(object : SvgaParseListenerAdapter() {
            override fun onStartParse() {
                binding.loadingView.startLoading()
                binding.loadingView.visibility = View.VISIBLE
            }

            override fun onParseEnd() {
                binding.loadingView.stopLoading()
                binding.loadingView.visibility = View.GONE
            }
        })
    }

    override fun setupContent(rootView: View) {
        this.setFullWidth()
        // Flips the car horizontally only when the layout is RTL and isMirror is set; for example,
        // RTL with isMirror false keeps scaleX at 1f.
        binding.previewCarSvga.scaleX = if (LocaleUtils.isArabic() && isMirror) -1f else 1f
        binding.previewCarSvga.setCallback(previewCallback)
        if (unlocked) {
            // 先播放一次解锁提示动画，播完再播放预览车
            binding.svgaUnlock.loops = 1
            binding.svgaUnlock.setCallback(unlockCallback)
            binding.svgaUnlock.play("skin_unlock_enter_1")
        } else {
            // 直接循环播放预览车
            binding.previewCarSvga.setCallback(null)
            binding.previewCarSvga.loops = -1
            playCarSvgaEffect()
        }
        binding.previewCarSvga.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * A tap and a finished playback can both call this; synchronizing on the dialog serializes
     * them, and callbacks are detached before the views stop so none reaches the dialog during
     * teardown.
     */
    @Synchronized
    override fun dismiss() {
        releaseSvgas()
        super.dismiss()
    }

    private fun releaseSvgas() {
        binding.previewCarSvga.setCallback(null)
        binding.svgaUnlock.setCallback(null)
        binding.previewCarSvga.resetSvga()
        binding.svgaUnlock.resetSvga()
    }

    private fun playCarSvgaEffect() {
        // An empty url, or an empty built URL at the next check, plays nothing and leaves the
        // dialog open until the view is tapped.
        if(url.isEmpty()) return
        val newBuildUrl = url.resolveUrl()
        LogTools.logDebug(logTag) { "playCarSvgaEffect call newBuildCarSvgaUrl:$newBuildUrl" }
        if (newBuildUrl.isNotEmpty()) {
            val (isEffectCache, effectFilePath) = ShopEffectDownloadHelper.checkCacheFile(newBuildUrl)
            LogTools.logDebug(logTag) { "======> isEffectFileCache:$isEffectCache effectFilePath:$effectFilePath" }
            if (!isEffectCache) {
                LogTools.logDebug(logTag) { "======> loadUrl:$newBuildUrl" }
                binding.previewCarSvga.playSvgaOrDefer(
                    newBuildUrl,
                    false,
                    svgaParser
                )
            } else {
                LogTools.logDebug(logTag) { "======> loadFile:$effectFilePath" }
                // Clears whatever the view held before the cached file plays.
                binding.previewCarSvga.resetSvga()
                binding.previewCarSvga.play(effectFilePath, svgaParser)
            }
        }
    }
}
