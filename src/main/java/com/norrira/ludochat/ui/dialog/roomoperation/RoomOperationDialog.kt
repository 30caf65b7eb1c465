/*
 * Shows a bubble view offering report and not-interested actions inside a dimmed, untitled dialog
 * window. The window is pinned at a screen position taken from PopupPositionInfo, and the bubble
 * then scales in from its arrow anchor. onCreate fixes the order: look up the shared
 * RoomHallViewModel, configure the window, zero the bubble's scale, set it as content, wire the
 * clicks and post the entrance animation. The window is added unfocusable and regains focus once
 * shown. Both actions dismiss the dialog first and send the user to login when login is required.
 */
package com.norrira.ludochat.ui.dialog.roomoperation

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.norrira.games.common.dialog.WebDialog
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.RoomMainScaffoldsPageHolder
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.isLoginRequired
import com.norrira.ludochat.ext_fun.showLogin
import com.norrira.ludochat.ext_fun.toLongSafe
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.utils.JsonUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RoomHallViewModel
import com.norrira.proto.ReportRequest
import config.DebugConfig
import popup.PopupPositionInfo
import com.norrira.ludochat.R
import util.FragmentUtil

/**
 * 功能：承载房间操作气泡 [View]（[popupView]）的透明 [Dialog]，
 * 根据 [PopupPositionInfo] 定位窗口，并从箭头锚点缩放入场。
 *
 * 气泡中提供“举报”和“不感兴趣”两个操作。
 *
 * @param context Android [Context]
 */
class RoomOperationDialog(
    context: Context,
    private val attacheFragment: YLBaseFragment,
    /** 入口标识 */
    private val entryId: Int,
    private val popupView: View,
    private val roomModel: RoomInfoModel,
    positionInfo: PopupPositionInfo,
) : Dialog(context, R.style.TransparentDialog) {

    /** 箭头方向状态 */
    private val popupState: PopupState

    /** 箭头锚点 X，相对于屏幕左上角（像素） */
    private val anchorX: Int

    /** 箭头锚点 Y，相对于屏幕左上角（像素） */
    private val anchorY: Int

    /** 气泡 View 的屏幕左上角 X（像素） */
    private val offsetX: Int

    /** 气泡 View 的屏幕左上角 Y（像素） */
    private val offsetY: Int

    /** 入场动画时长（毫秒） */
    private val animDuration = 200L

    /** 房间视图模型 */
    private var viewModel: RoomHallViewModel? = null

    init {
        // The position values are copied once as plain numbers; later changes to positionInfo do
        // not move the dialog.
        this.popupState = positionInfo.popupState
        this.anchorX = positionInfo.anchorX
        this.anchorY = positionInfo.anchorY
        this.offsetX = positionInfo.offsetX
        this.offsetY = positionInfo.offsetY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any click can fire, so viewModel is already set, or left null, by the time
        // the handlers from initView run.
        initViewModel()
        // Must come before setContentView, because requestFeature can no longer be called once
        // content has been set.
        configureWindow()
        setCanceledOnTouchOutside(true)
        // 入场前先将气泡缩放为 0
        popupView.scaleX = 0f
        popupView.scaleY = 0f
        // The scale was zeroed just before this, so the bubble never shows at full size before the
        // posted animation starts.
        setContentView(popupView)
        initView()
        postAnimation(popupView)
        // The FLAG_NOT_FOCUSABLE added in configureWindow is lifted only after the window has been
        // shown.
        setOnShowListener {
            clearWindowFlag()
        }
    }

    private fun clearWindowFlag() {
        window?.let {
            // 显示后恢复窗口可获取焦点
            it.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    // =================================================================
    // 初始化
    // =================================================================

    /**
     * 从房间页 Fragment 获取 [RoomHallViewModel]
     */
    private fun initViewModel() {
        // Only when DebugConfig.ON is set is a failing lookup swallowed, leaving viewModel null;
        // otherwise the exception propagates out of onCreate.
        if (DebugConfig.ON) {
            try {
                viewModel = RoomMainScaffoldsPageHolder.roomFragment()
                    ?.let { ViewModelProvider(it)[RoomHallViewModel::class.java] }
            } catch (_: Throwable) {
            }
        } else {
            // ViewModelProvider on the room fragment returns the instance scoped to that fragment,
            // so the mark goes to that shared view model. A null fragment leaves viewModel null.
            viewModel = RoomMainScaffoldsPageHolder.roomFragment()
                ?.let { ViewModelProvider(it)[RoomHallViewModel::class.java] }
        }
    }

    /**
     * 配置 [popupView] 内部的子 View 和点击监听器
     */
    private fun initView() {
        popupView.findViewById<FrameLayout>(R.id.flReport).clickWithTrigger {
            // Dismissing first closes the dialog even when the login check or the fragment check
            // below stops the action.
            dismissDialog()
            if (isLoginRequired()) {
                showLogin()
                return@clickWithTrigger
            }
            // The report goes through the fragment that opened the dialog, so nothing is sent once
            // that fragment is no longer alive.
            if (!FragmentUtil.isFragmentAlive(attacheFragment)) return@clickWithTrigger
            // Along with the request, the room's name, image and notice are passed as JSON.
            attacheFragment.sendReport(
                ReportRequest.newBuilder().apply {
                    sources = 1
                    sourceid = roomModel.barid.toLongSafe()
                    moudle = 0
                },
                JsonUtil.toJson(
                    ReportContentTipsModel(
                        roomModel.barname, roomModel.barimage, roomModel.notice
                    )
                ), false, WebDialog.WebType.ROOM_HALL_ITEM_REPORT, entryId
            )
        }
        popupView.findViewById<FrameLayout>(R.id.flNotInterested).clickWithTrigger {
            // As with the report, the dialog closes before the login check.
            dismissDialog()
            if (isLoginRequired()) {
                showLogin()
                return@clickWithTrigger
            }
            val barId = roomModel.barid.toLongSafe()
            // Ids at or below zero are dropped; a null viewModel also turns the mark into a no-op.
            if (barId <= 0) return@clickWithTrigger
            viewModel?.markNotInterested(barId, entryId)
        }
    }

    // =================================================================
    // 窗口配置（[setContentView] 之前同步）
    // =================================================================

    /**
     * 配置窗口属性：无标题、透明背景、半透明遮罩、
     * 显示前暂不获取焦点的 [WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE]、
     * 自适应大小并定位到 [offsetX]/[offsetY]，以及沉浸式系统 UI 标志。
     *
     * 需在 [setContentView] 之前调用（[Window.requestFeature] 的要求）。
     */
    private fun configureWindow() {
        // Every step is skipped when the dialog has no window.
        window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.color.transparent)
            // Without decor padding, the bubble's top-left sits exactly at offsetX and offsetY.
            decorView.setPadding(0, 0, 0, 0)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            setDimAmount(0.5f)
            val layoutParams = attributes

            // 刘海屏适配
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS exists only from API 30, so API 28 and 29
                // use SHORT_EDGES instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    layoutParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                } else {
                    layoutParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            // The window takes its animations from this style, while the visible entrance is
            // driven by animateIn.
            layoutParams.windowAnimations = R.style.NoAnimationDialog
            // The window wraps the bubble, so its size follows the bubble view's own measurement.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // 沉浸式全屏的系统 UI 标志
            layoutParams.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            // START | TOP makes x and y offsets from the start and top edges, which places the
            // bubble's corner at offsetX and offsetY.
            layoutParams.gravity = Gravity.START or Gravity.TOP
            layoutParams.x = offsetX
            layoutParams.y = offsetY
            // Assigning attributes back applies the changed parameters to the window.
            attributes = layoutParams
        }
    }

    // =================================================================
    // 动画
    // =================================================================

    /**
     * 将入场动画延迟到 [root] 的下一次消息处理时执行。
     */
    private fun postAnimation(root: View) {
        // Posting runs animateIn after onCreate has returned, from the view's message queue.
        root.post {
            animateIn(root)
        }
    }

    /**
     * 入场：以箭头锚点为缩放中心，从 0 缩放到正常尺寸。
     */
    private fun animateIn(root: View) {
        // 缩放中心为锚点相对于气泡左上角的位置
        root.pivotX = (anchorX - offsetX).toFloat()
        // The pivot is the anchor relative to the bubble's top-left. For example, anchor (300,
        // 500) with offset (240, 441) gives pivot (60, 59), so the bubble grows out of the arrow
        // tip.
        root.pivotY = (anchorY - offsetY).toFloat()
        // Set back to 0 so the animation always starts from nothing, whatever scale the view had
        // before.
        root.scaleX = 0f
        root.scaleY = 0f
        // Scaling changes only how the view is drawn; neither its layout nor the window size
        // changes while it animates.
        root.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(animDuration)
            .start()
    }
}
