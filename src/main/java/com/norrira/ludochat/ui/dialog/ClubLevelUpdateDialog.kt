/*
 * Shows a full-screen dialog announcing a club rank upgrade by playing one SVGA animation whose
 * dynamic layers depend on the level. onBindRootView wires the two buttons, installs the frame
 * callback and starts playback with an entity from createSvgaDrawable. That entity puts a level
 * bitmap into the "kongbiao" layer and a text drawer into "kongzi". The drawer paints through the
 * shared stroke and fill paints on every frame. After playback passes frame 68 the callback keeps
 * jumping back to frame 50 until the dialog is dismissed, when the dismiss listener detaches the
 * callback and resets the player.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import com.norrira.ludochat.ext_fun.replaceX
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.view.View

import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogClubLevelUpdateBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.model.ClubRankLevel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.view.listener.clickWithTrigger

import app.font.AppFonts
import app.config2.LogFacade
import app.event3.PlayOptions
import app.game.ServiceRegistry

import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGACallback

/**
 * 俱乐部等级提升弹窗。
 *
 * - 播放 SVGA `room_club_level_upgrade.svga`，播放超过第 68 帧后 stepToFrame(50, true)
 * - 等级对应背景图 `room_club_level_update_{gold}/{diamond}/{starlight}` 通过 SVGA 动态图层渲染
 */
class ClubLevelUpdateDialog(
    private val level: ClubRankLevel,
    attachedFragment: BaseFragment,
) : LifecycleBaseDialog<RoomDialogClubLevelUpdateBinding>(attachedFragment.fragmentSafeContext(), attachedFragment) {

    /**
     * With logging off the tag is an empty string, and it is still passed to logDebug.
     */
    private val logTag = if (LogFacade.isLoggable()) "ClubLevelUpdateDialog" else ""

    override fun onBindRootView(rootView: View) {
        setFullScreenLayout()

        // The listener runs on every dismissal path (close button, benefits button or any other
        // dismiss), so the SVGA player is released exactly where the dialog goes away.
        setOnDismissListener {
            LogTools.logDebug(logTag) { "onDialog dismiss" }
            releaseSvga()
        }

        binding.ivClose.clickWithTrigger {
            dismissDialogSafely()
        }

        binding.tvViewBenefits.clickWithTrigger {
            dismissDialogSafely()
            // The dialog is dismissed before the club rank page opens. Room id and URL are read
            // from RoomStateStore live data at click time and may be null.
            ServiceRegistry.getInstance().roomView.openClubRank(RoomStateStore.roomIdLive.value, RoomStateStore.clubRankUrlReadOnlyLive.value)
        }

        // The callback is set before playSvga so that onStep sees frames from the start.
        binding.svgaClubLevelUpdate.callback = svgaCallback
        binding.svgaClubLevelUpdate.loops = 1
        // Because clearsAfterStop is false, the last drawn frame stays visible if playback stops.
        binding.svgaClubLevelUpdate.clearsAfterStop = false

        // The dynamic entity must exist before playback, because it reaches the player only
        // through PlayOptions.
        val dynEntity = createSvgaDrawable()
        val options = PlayOptions().apply { dynamicEntity = dynEntity }
        binding.svgaClubLevelUpdate.playSvga("room_club_level_upgrade.svga", true, options)
    }

    private fun releaseSvga() {
        // When the binding has already been released, bindingOrNull gives null and nothing is
        // reset.
        bindingOrNull?.svgaClubLevelUpdate?.apply {
            callback = null
            resetSvga()
        }
    }

    /**
     * SVGADynamicEntity 图层：
     * - `kongbiao` → 等级对应背景图 (金/钻/星光)
     * - `kongzi`   → 等级提升文字 (描边 + 渐变填充)
     */
    @SuppressLint("SetTextI18n")
    private fun createSvgaDrawable(): SVGADynamicEntity {
        val dynamicEntity = SVGADynamicEntity()

        // Only GOLD, DIAMOND and LEGEND map to a drawable. Any other level yields -1, so the check
        // below skips the "kongbiao" image.
        val bgRes = when (level) {
            ClubRankLevel.GOLD -> R.drawable.room_club_level_update_gold
            ClubRankLevel.DIAMOND -> R.drawable.room_club_level_update_diamond
            ClubRankLevel.LEGEND -> R.drawable.room_club_level_update_starlight
            else -> -1
        }

        if (bgRes > 0) {
            val bmp = BitmapFactory.decodeResource(context.resources, bgRes)
            dynamicEntity.setDynamicImage(bmp!!, "kongbiao")
        }

        // The same three levels produce text. For any other level the text is empty, and no
        // "kongzi" drawer is added.
        val text = when (level) {
            ClubRankLevel.GOLD -> getString3(R.string.C_1450_0083).replaceX(getString3(R.string.C_1450_0002))

            ClubRankLevel.DIAMOND -> getString3(R.string.C_1450_0083).replaceX(getString3(R.string.C_1450_0003))

            ClubRankLevel.LEGEND -> getString3(R.string.C_1450_0083).replaceX(getString3(R.string.C_1450_0004))

            else -> ""
        }
        if (text.isNotEmpty()) {
            // appNameplateFeatureEnabled is read once here, so a later change does not move text
            // already being drawn. When it is on, both text layers shift 3px up.
            val textIndex = if (appNameplateFeatureEnabled) -3f else 0f
            dynamicEntity.addTextDrawer("kongzi") { canvas, _, width, height, percentage ->
                drawTextLayers(canvas, text, textIndex, width, height, percentage)
            }
        }

        return dynamicEntity
    }

    /**
     * One Rect is reused on every frame instead of being allocated per draw call.
     */
    private val textBounds = Rect(0, 0, 0, 0)
    /**
     * FILL_AND_STROKE with a 4px stroke makes these glyphs wider than the fill glyphs. Size,
     * spacing, typeface and centre alignment match fillPaint so the two layers overlap as an
     * outline.
     */
    private val strokePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        textSize = 30F
        isFakeBoldText = true
        typeface = AppFonts.boldTypeface
        color = Color.parseColor("#8E0809")
        strokeWidth = 4F
        textAlign = Paint.Align.CENTER
        letterSpacing = 0.03f
    }
    /**
     * Metrics are captured once after the paint is configured. Changing textSize later would not
     * update them.
     */
    private val strokeMetrics = strokePaint.fontMetrics

    private val fillPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        textSize = 30F
        letterSpacing = 0.03f
        strokeWidth = 0F
        isFakeBoldText = true
        typeface = AppFonts.boldTypeface
        // The gradient runs vertically from y=0 to descent()+ascent() of this paint at the text
        // size just set. MIRROR tiling repeats it beyond that span.
        shader = LinearGradient(
            0f,
            0f,
            0f,
            descent() + ascent(),
            Color.parseColor("#FFFF75"),
            Color.parseColor("#FFC000"),
            Shader.TileMode.MIRROR,
        )
    }
    private val fillMetrics = fillPaint.fontMetrics

    /** `kongzi` 图层的文本绘制：先画描边文本，再画渐变填充文本，透明度随播放进度变化 */
    private fun drawTextLayers(canvas: Canvas, text: String, textIndex: Float, width: Int, height: Int, percentage: Double): Boolean {
        // The layer's width and height define the box whose centre anchors both text passes.
        textBounds.set(0, 0, width, height)
        // Progress is clamped before scaling. For example, percentage 0.5 gives alpha 127, and 1.3
        // gives 255.
        val alpha = (percentage.coerceIn(0.0, 1.0) * 255).toInt()

        // 描边文本
        val textHalfHeight = strokeMetrics.let { it.top + it.bottom }
        // Example: height 60 with top -32 and bottom 8 gives centerY 30, top+bottom -24, and
        // baseline 30+12=42.
        val textOffsetY = textBounds.centerY().toFloat() - textHalfHeight / 2
        strokePaint.alpha = alpha
        canvas.drawText(text, textBounds.centerX().toFloat(), textOffsetY + textIndex, strokePaint)

        // 渐变填充文本
        val fillHalfHeight = fillMetrics.let { it.top + it.bottom }
        val fillOffsetY = textBounds.centerY().toFloat() - fillHalfHeight / 2
        fillPaint.alpha = alpha
        canvas.drawText(text, textBounds.centerX().toFloat(), fillOffsetY + textIndex, fillPaint)

        return true
    }

    /**
     * 播放超过第 68 帧后跳回第 50 帧继续播放。
     */
    private val svgaCallback = object : SVGACallback {
        override fun onFinished() {}

        override fun onRepeat() {}

        override fun onPause() {}

        override fun onStep(frame: Int, percentage: Double) {
            // Each frame past 68 jumps back to 50 and keeps playing, so frames 50 to 69 repeat
            // while the dialog is shown. With loops set to 1, onFinished is therefore not expected
            // to be reached.
            if (frame > 68) {
                bindingOrNull?.svgaClubLevelUpdate?.stepToFrame(50, true)
            }
        }
    }

    companion object {
        /**
         * fragment 状态安全时创建并显示弹窗，否则返回 null。
         */
        fun show(clubLevel: ClubRankLevel, attachedFragment: BaseFragment): ClubLevelUpdateDialog? {
            // Callers get null when the fragment is not in a safe state, and no dialog is created
            // in that case.
            return if (attachedFragment.isSafeState()) {
                ClubLevelUpdateDialog(clubLevel, attachedFragment).also { it.show() }
            } else {
                null
            }
        }
    }
}
