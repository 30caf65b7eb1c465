/*
 * Shows a club level-upgrade popup over a fragment. It plays an SVGA animation whose image and
 * text layers are filled in from the given ClubRankLevel. The show factory builds the dialog only
 * while the fragment passes isSafeState. onBindRootView wires the close and benefits buttons, a
 * step callback that holds playback in a late frame range, and a dismiss listener that releases
 * the animation. buildDynamicEntity runs once while the SVGA is loaded, and draws the level text
 * with two paints: an outline pass, then a gradient fill on top.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.loadSvgaOrImage
import app.core.SessionHub
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.view.View

import com.raldelor.logtools.LogTools
import com.opensource.svgaplayer.SVGADynamicEntity
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.utils.svga.AppServiceLocator
import com.norrira.ludochat.databinding.RoomDialogClubLevelUpdateBinding
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.getFragmentContext
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.isSystemFeatureEnabled
import com.norrira.ludochat.ext_fun.joinStrings
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.model.ClubRankLevel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.view.listener.clickWithTrigger

import app.font.AppFonts
import player.RequestManager
import app.game.ServiceRegistry
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ext_fun.logTagForTest

/**
 * 俱乐部等级升级弹窗
 *
 * 【职责说明】
 * - 当用户俱乐部等级提升时弹出，展示等级升级动画
 * - 使用 SVGA 动画 + 动态文字绘制（等级名称）
 * - 支持跳转房间浏览特权
 *
 * 【关键方法】
 * - show(): 弹窗入口
 * - buildDynamicEntity(): 根据等级生成升级图标和文字
 * - releaseSvga(): 清理动画资源
 */
class ClubLevelUpgradeDialog(private val clubLevelEnum: ClubRankLevel, attachedFragment: BaseFragment) : LifecycleBaseDialog<RoomDialogClubLevelUpdateBinding>(getFragmentContext(attachedFragment), attachedFragment) {
    private val tag = logTagForTest { "ClubLevelUpdateDialog" } // 日志标签 - 用于区分不同弹窗

    /**
     * Reused on every frame: set to the layer's width and height so its centre gives the text
     * anchor point.
     */
    private val textBounds = Rect(0, 0, 0, 0)
    /**
     * Dark red, filled and stroked at width 4. It is drawn first, so the gradient fill drawn over
     * it leaves a visible outline.
     */
    private val strokePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = Paint.Style.FILL_AND_STROKE
        it.textSize = 30f
        it.isFakeBoldText = true
        it.typeface = AppFonts.boldTypeface
        it.color = Color.parseColor("#8E0809")
        it.strokeWidth = 4f
        it.textAlign = Paint.Align.CENTER
        it.letterSpacing = 0.03f
    }
    /**
     * Cached once, since text size and typeface never change after construction.
     */
    private val strokeFontMetrics = strokePaint.fontMetrics
    private val fillPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = Paint.Style.FILL
        it.textAlign = Paint.Align.CENTER
        it.textSize = 30f
        it.letterSpacing = 0.03f
        it.strokeWidth = 0f
        it.isFakeBoldText = true
        it.typeface = AppFonts.boldTypeface
        // Gradient runs from y=0 to descent+ascent, which is negative because ascent is negative
        // and larger. For example, ascent -28 and descent 7 give -21. MIRROR tiling repeats the
        // yellow-to-amber band back and forth outside that span.
        it.shader =
            LinearGradient(0f, 0f, 0f, it.descent() + it.ascent(), Color.parseColor("#FFFF75"), Color.parseColor("#FFC000"), Shader.TileMode.MIRROR)
    }
    private val fillFontMetrics = fillPaint.fontMetrics


    /**
     * The callback, loops and clearsAfterStop are set before loadSvgaOrImage, so they apply from
     * the first frame.
     */
    override fun onBindRootView(rootView: View) {
        setupDialogWindow()
        setOnDismissListener {
            LogTools.logDebug(tag) { "onDialog dismiss" } // 【关键逻辑】调用 releaseSvga  释放SVGA动画资源
            releaseSvga()
        }
        requireBinding().ivClose.clickWithTrigger {
            dismissDialog()
        }
        // Dismisses first, then joins using whatever room id and preview text the LiveData hold at
        // click time.
        requireBinding().tvViewBenefits.clickWithTrigger {
            dismissDialog()
            SessionHub.getInstance().settingsController.joinRoom(RoomLiveDataSource.roomId.value, RoomLiveDataSource.previewTextLive.value)
        }
        requireBinding().svgaClubLevelUpdate.callback = object : RequestManager {
            override fun onFinished() {

            }

            override fun onPause() {

            }

            override fun onRepeat() {
            }

            override fun onStep(intTickCount: Int, doubleTickProgress: Double) {
                // Each tick above 68 steps the view back to frame 50, so playback stays in the
                // 50–68 range instead of finishing.
                if (intTickCount > 68) {
                    binding()?.svgaClubLevelUpdate?.stepToFrame(50, true)
                }
            }

        }
        // One loop, with clearsAfterStop false, so the last drawn frame stays on screen when
        // playback stops.
        requireBinding().svgaClubLevelUpdate.loops = 1
        requireBinding().svgaClubLevelUpdate.clearsAfterStop = false
        requireBinding().svgaClubLevelUpdate.loadSvgaOrImage(
            "room_club_level_upgrade.svga", true, callback = AppServiceLocator().apply { // 【关键逻辑】设置 svgaDynamicEntity
                setEntity(buildDynamicEntity())
            }
        )
    }

    // 清理 SVGA 动画资源
    fun releaseSvga() {
        // Does nothing when the binding is already gone. The callback is cleared before the reset,
        // so onStep cannot step frames during teardown.
        binding()?.svgaClubLevelUpdate?.apply {
            callback = null
            resetSvga()
        }
    }

    /**
     * 【核心功能】构建动态 SVGA 实体 - 用于动画中的等级图标替换和动态文字绘制
     */
    @SuppressLint("SetTextI18n")
    fun buildDynamicEntity(): SVGADynamicEntity {
        return SVGADynamicEntity().apply {
            // 【第一步】替换等级图标 - 根据不同等级显示不同图标
            val levelImg = when (clubLevelEnum) {
                ClubRankLevel.GOLD -> R.drawable.room_club_level_update_gold
                ClubRankLevel.DIAMOND -> R.drawable.room_club_level_update_diamond
                ClubRankLevel.LEGEND -> R.drawable.room_club_level_update_starlight
                else -> -1
            }
            if (levelImg > 0) {
                val bitmap = BitmapFactory.decodeResource(context.resources, levelImg)
                setDynamicImage(bitmap, "kongbiao")
            }

            // 【第二步】替换等级文字 - 动态绘制升级文案
            val levelUpdateText = when (clubLevelEnum) {
                ClubRankLevel.GOLD -> getStringById(R.string.C_1450_0083).joinStrings(getStringById(R.string.C_1450_0002))
                ClubRankLevel.DIAMOND -> getStringById(R.string.C_1450_0083).joinStrings(getStringById(R.string.C_1450_0003))
                ClubRankLevel.LEGEND -> getStringById(R.string.C_1450_0083).joinStrings(getStringById(R.string.C_1450_0004))
                else -> ""
            }
            if (levelUpdateText.isNotEmpty()) {
                // When isSystemFeatureEnabled is true, the text is raised 3 px.
                val offsetY = if (isSystemFeatureEnabled()) {
                    -3f
                } else {
                    0f
                }
                // 在 "kongzi" 图层上先绘制描边文字，再绘制渐变填充文字
                OooOOO0("kongzi") { canvas, _, width, height, process ->
                    textBounds.set(0, 0, width, height)
                    // Text fades in with layer progress. For example, a process of 0.5 gives alpha
                    // 127, and values outside 0..1 are clamped first.
                    val alpha = (process.coerceIn(0.0, 1.0) * 255).toInt()
                    val offset = 2f
                    strokePaint.alpha = alpha
                    canvas.drawText(
                        levelUpdateText,
                        textBounds.centerX().toFloat(),
                        textBounds.centerY().toFloat() - strokeFontMetrics.top / offset - strokeFontMetrics.bottom / offset + offsetY,
                        strokePaint
                    )
                    val fillY = textBounds.centerY().toFloat() - fillFontMetrics.top / offset - fillFontMetrics.bottom / offset + offsetY
                    fillPaint.alpha = alpha
                    canvas.drawText(
                        levelUpdateText,
                        textBounds.centerX().toFloat(),
                        fillY,
                        fillPaint
                    )
                    true
                }
            }
        }
    }

    companion object {
        /**
         * Returns null and shows nothing when the fragment fails isSafeState. Otherwise it returns
         * the dialog that was just shown.
         */
        fun show(clubLevel: ClubRankLevel, attachedFragment: BaseFragment): ClubLevelUpgradeDialog? {
            return (if (attachedFragment.isSafeState())
                ClubLevelUpgradeDialog(clubLevel, attachedFragment)
            else null)?.also {
                it.show()
            }
        }
    }
}
