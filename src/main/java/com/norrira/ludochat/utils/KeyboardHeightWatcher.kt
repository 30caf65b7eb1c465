/*
 * Watches the activity's decor view on every global layout pass to measure how much of the window
 * the soft keyboard covers. It keeps the room's bottom input bar, its padding and its face panel
 * sized to match. Each pass first reports shown/hidden transitions to the supplied listeners
 * through KeyboardDiffCallback. It then compares keyboard height, container padding, face panel
 * height and input focus with the previous pass, and acts only when one of them changed and the
 * input is active. The listener is added in init, so unregister must be called when the owner goes
 * away.
 */
package com.norrira.ludochat.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.config2.LogFacade
import app.keyboard.KeyboardMonitorProvider
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.chat.entity.KeyBoardStatusModel
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import app.eventbus.EventBus2
import app.game.dialog.DialogResultListener

/**
 * Description:
 *  键盘高度监听
 */
class KeyboardHeightWatcher(
    act: Activity,
    private val bottomUIView: NewRoomBottomUiController,
    screenHeight: Int,
    realHeight: Int,
    keyboardStateListeners: List<DialogResultListener>,
) {
    /**
     * Heights at or below 70dp are not treated as a keyboard: the callback ignores them, and the
     * layout handler returns early for them.
     */
    private val minKeyboardHeight by lazy { dpToPxInt(70) }
    private val listeners = keyboardStateListeners
    private val tag = if (LogFacade.isLoggable()) "RoomEditTextHelperUtil" else ""

    // -1 表示未初始化; 0 表示键盘隐藏; 正数表示键盘高度
    private var lastKeyboardDiff: Int = -1

    private val decorView: View =
        act.window.decorView
    private val keyboardDiffCallback: KeyboardDiffCallback =
        KeyboardDiffCallback()

    // 使用 var 声明，并初始化为 -1
    private var lastDiff = -1
    /**
     * Starting at -1 makes the first layout pass count as a change, unless the measured values
     * happen to equal these starting values.
     */
    private var lastContainerPadding = -1
    private var lastFacePanelHeight = -1
    private var lastHasFocus = false

    /**
     * realHeight and screenHeight are captured once from the constructor and reused on every pass.
     * They are not re-read if the screen changes.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onGlobalLayout(realHeight, screenHeight)
    }
    private val context: Context = act

    init {
        // Each instance adds its own listener on construction. Several watchers on one activity
        // would all run.
        decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun unregister() {
        // Removes the same listener instance added in init. After this no further layout passes
        // reach the watcher.
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    // 判断当前是否是输入框焦点激活状态
    private fun isInputEditActive(): Boolean {
        return bottomUIView.bottomInputView.inputEditActive()
    }

    // 检查状态是否变化，只有在变化时才处理
    private fun hasStateChanged(
        diff: Int,
        containerPadding: Int,
        facePanelHeight: Int,
        hasFocus: Boolean
    ): Boolean {
        // A change in any one of the four values is enough. When all four are equal, the pass
        // skips every view update below.
        return (lastDiff != diff) ||
                (lastContainerPadding != containerPadding) ||
                (lastFacePanelHeight != facePanelHeight) ||
                (lastHasFocus != hasFocus)
    }

    // 更新上一次状态
    private fun saveLastState(
        diff: Int,
        containerPadding: Int,
        facePanelHeight: Int,
        hasFocus: Boolean
    ) {
        lastDiff = diff
        lastContainerPadding = containerPadding
        lastFacePanelHeight = facePanelHeight
        lastHasFocus = hasFocus
    }

    /**
     * 键盘高度、面板状态变化监听 Callback
     */
    private inner class KeyboardDiffCallback {
        /**
         * Reports a transition only when the height differs from the last reported one. Hiding
         * fires once per hide. Showing fires again whenever the height changes: 800 then 850 gives
         * two true results. Negative values, and positive ones up to minKeyboardHeight, match no
         * branch and leave lastKeyboardDiff unchanged.
         */
        fun onKeyboardDiff(diff: Int) {
            when {
                diff == 0 -> {
                    // 状态从非隐藏/未知 -> 隐藏 (0)
                    if (lastKeyboardDiff != 0) {
                        listeners.forEach { it.onResult(false, 0) }
                        LogTools.logError(tag) { "keyboardStateChange(false, 0)" }
                    }
                    lastKeyboardDiff = 0
                }

                diff > 0 && diff > minKeyboardHeight -> {
                    // 状态从非显示/未知 -> 显示 (diff)
                    if (lastKeyboardDiff != diff) {
                        listeners.forEach { it.onResult(true, diff) }
                        LogTools.logError(tag) { "keyboardStateChange(true, diff)" }
                    }
                    lastKeyboardDiff = diff
                }
            }
        }
    }

    private fun onGlobalLayout(realHeight: Int, screenHeight: Int) {
        val rect = Rect()
        // rect receives the visible display frame. Its bottom rises when the keyboard covers the
        // lower part of the window.
        decorView.getWindowVisibleDisplayFrame(rect)

        // 实际高度与屏幕高度之比，不在 1~5 之间时取 1
        val screenDensityFactor = when {
            // Example: realHeight 2400 and screenHeight 2160 give a ratio of about 1.11, so a
            // decor bottom of 2160 scales to 2400 before rect.bottom is subtracted. A zero height,
            // or a ratio below 1 or above 5, falls back to 1.
            realHeight == 0 || screenHeight == 0 -> 1.0f
            realHeight * 1.0F / screenHeight in 1f..5f -> {
                realHeight * 1.0F / screenHeight
            }
            else -> 1.0f
        }

        // Example with factor 1: a decor bottom of 2160 and a visible bottom of 1260 give 900.
        // Equal bottoms give 0, which means hidden.
        val keyboardHeight = (decorView.bottom * screenDensityFactor).toInt() - rect.bottom
        // The callback runs before the change check and the active-input check, so listeners hear
        // transitions even while the input bar is inactive.
        keyboardDiffCallback.onKeyboardDiff(keyboardHeight)

        val bottomInputPaddingBottom = bottomUIView.bottomInputView.containerPaddingBottom()
        val faceViewHeight = bottomUIView.bottomInputView.facePanelHeight()
        val facePanelShowing = bottomUIView.bottomInputView.facePanelVisible()
        val inputBarHasFocus = bottomUIView.bottomInputView.inputEditView.hasFocus()

        // 状态变化检查：只有在关键状态发生变化时才处理
        val changed = hasStateChanged(
            keyboardHeight,
            bottomInputPaddingBottom,
            faceViewHeight,
            inputBarHasFocus
        )

        if (changed) {
            // State is saved before the active-input check. A change seen while the input is
            // inactive is consumed, and it is not replayed once the input becomes active.
            saveLastState(keyboardHeight, bottomInputPaddingBottom, faceViewHeight, inputBarHasFocus)
            LogTools.logError(tag) {
                "diff:$keyboardHeight bottomInputPaddingBottom:$bottomInputPaddingBottom faceViewHeight:$faceViewHeight facePanelShowing:$facePanelShowing inputBarHasFocus:$inputBarHasFocus"
            }

            if (isInputEditActive()) { // 只有输入框激活时才处理
                // A negative keyboardHeight matches no branch and is left alone.
                when {
                    // 1. 键盘弹出 (keyboardHeight > 0)
                    keyboardHeight > 0 -> {
                        // If the padding already equals the keyboard height, the bar is already
                        // lifted, so nothing is redone.
                        if (bottomInputPaddingBottom == keyboardHeight) {
                            // 1.1 占位高度已与键盘高度相同，忽略
                            return
                        }

                        if (keyboardHeight <= minKeyboardHeight) {
                            LogTools.logError(tag) { "case Virtual Key" }
                            // 虚拟键盘或低高度，可能不需要处理
                            return
                        } else {
                            // 标准键盘弹出
                            KeyboardMonitorProvider.setCachedHeight(keyboardHeight)
                            // The measured height is stored both in KeyboardMonitorProvider and as
                            // the face panel's tag before either branch below runs.
                            bottomUIView.bottomInputView.facePanelView.tag = keyboardHeight

                            // With no face panel shown and zero panel height, only the keyboard is
                            // open: the mask is shown and the container is padded by the keyboard
                            // height to lift the bar. Otherwise the panel takes the keyboard's
                            // place. It is resized to the keyboard height when its non-zero height
                            // differs, and the padding is cleared.
                            if (!facePanelShowing && faceViewHeight == 0) {
                                LogTools.logError(tag) { "case no facePanel" }
                                // 1.2 弹出键盘 - 更新键盘高度/调整占位
                                bottomUIView.showInputMask()
                                bottomUIView.bottomInputView.containerView.setPadding(
                                    0, 0, 0, keyboardHeight
                                )
                                bottomUIView.bottomInputView.showSelf()
                                notifyKeyboardVisibility(true, keyboardHeight)
                            } else {
                                LogTools.logError(tag) { "case has facePanel" }
                                // 1.3 切换面板状态 - 只需更新面板高度
                                if (faceViewHeight > 0 && faceViewHeight != keyboardHeight) {
                                    bottomUIView.bottomInputView.facePanelView.setHeight(
                                        keyboardHeight
                                    )
                                }
                                bottomUIView.bottomInputView.containerView.setPadding(0, 0, 0, 0)
                            }
                        }
                    }

                    // 2. 软键盘/面板收起 (keyboardHeight == 0)
                    keyboardHeight == 0 -> {
                        // 2.1 即将被系统彻底关闭键盘
                        if (bottomInputPaddingBottom != 0 || faceViewHeight != 0) {
                            // 只有当面板未展开（即不是隐藏软键盘但面板还在的状态）且输入框有焦点时，
                            // 我们才断定是系统关闭键盘的回调。
                            if (!facePanelShowing && inputBarHasFocus) {

                                // The keyboard is gone while padding or panel height remains, the
                                // panel is not showing and the input still has focus. Visibility
                                // false is posted, heights and padding go to zero, and the mask
                                // and bar are hidden.
                                LogTools.logError(tag) { "case else one" }
                                notifyKeyboardVisibility(false, 0)
                                bottomUIView.bottomInputView.facePanelView.setHeight(0)
                                bottomUIView.bottomInputView.containerView.setPadding(0, 0, 0, 0)
                                bottomUIView.hideInputMask()
                                bottomUIView.bottomInputView.hideSelf()
                            } else {
                                // 2.2 隐藏键盘 - 未明，可能为特定状态
                                if (bottomInputPaddingBottom != 0 || faceViewHeight != 0) {
                                    // In this path the reset runs only when the face panel view is
                                    // INVISIBLE. A VISIBLE or GONE panel keeps its height and
                                    // padding.
                                    if (bottomUIView.bottomInputView.facePanelView.visibility == View.INVISIBLE) {
                                        LogTools.logError(tag) { "case else two" }
                                        notifyKeyboardVisibility(false, 0)
                                        bottomUIView.bottomInputView.facePanelView.setHeight(0)
                                        bottomUIView.bottomInputView.containerView.setPadding(
                                            0, 0, 0, 0
                                        )
                                        bottomUIView.hideInputMask()
                                        bottomUIView.bottomInputView.hideSelf()
                                    }
                                }
                            }
                        }
                        // 2.3 输入框状态不变，且无键盘/面板，不做处理
                    }
                }
            }
        }


    }

    /**
     * Posts the same visibility on two buses: a KeyBoardStatusModel with the height under
     * LiveEventBus key "39", and the bare boolean on room channel "38". Only the layout branches
     * above call this, never KeyboardDiffCallback.
     */
    private fun notifyKeyboardVisibility(visible: Boolean, height: Int) {
        LiveEventBus.get("39")
            .post(KeyBoardStatusModel(visible, height))
        EventBus2.observeRoom("38").post(visible)
    }
}
