/*
 * Watches the activity window's layout to follow the soft keyboard and rearranges the room's
 * bottom input bar and face panel to match. A global layout listener, added in init, derives a
 * keyboard gap from the scaled decor view bottom and the visible display frame. It first passes
 * that gap to an inner tracker that tells each KeyboardStateListener when the keyboard opens,
 * resizes or closes. When any tracked layout value has changed since the last pass and the input
 * edit is active, it then sets padding, panel height and visibility on the bottom UI.
 * unregisterLayoutListener detaches the listener.
 */
package com.norrira.ludochat.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.chat.entity.KeyBoardStatusModel
import com.norrira.ludochat.ext_fun.setLayoutHeight
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import app.eventbus.EventBus2
import keyboard.KeyboardHeightStore
import listener.KeyboardStateListener
import com.norrira.ludochat.ext_fun.logTagForTest

class RoomEditTextHelperUtil(
    act: Activity,
    private val bottomUIView: NewRoomBottomUiController,
    ratioDenominator: Int,
    ratioNumerator: Int,
    private val keyboardStateListeners: List<KeyboardStateListener>, // 监听器列表
) {
    private val tag: String = logTagForTest { "RoomEditTextHelperUtil" }
    private val decorView: View = act.window.decorView
    /**
     * Computed once on first access and reused as the pixel threshold that separates small gaps,
     * such as a navigation bar, from a raised keyboard.
     */
    private val dp70Lazy = lazy { dpToPxInt(70) }

    /**
     * Starts at -1, so the first pass with diff 0 still differs from it, and listeners receive
     * (false, 0) once at startup.
     */
    private var keyboardHeight = -1
    /**
     * These start at -1 so the first layout pass normally compares as changed and gets handled.
     */
    private var lastDiff: Int = -1
    private var lastContainerPaddingBottom = -1
    private var lastFacePanelHeight = -1
    /**
     * saveLayoutState fills this with the input bar's focus flag, not with the face panel's
     * visibility.
     */
    private var lastFacePanelVisible = false

    private val context: Context = act
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()

        decorView.getWindowVisibleDisplayFrame(r)
        // decorView 底部按比例换算，比例不在 [1, 5] 内时取 1
        val ratio = if (
            ratioNumerator != 0 && ratioDenominator != 0
        ) {
            // For example, numerator 3 and denominator 2 give 1.5. A ratio of 0.5 falls outside
            // [1, 5] and becomes 1.
            ratioNumerator * 1f / ratioDenominator
        } else 1f
        val ratioFixed = if (ratio < 1f || ratio > 5f) {
            1f
        } else ratio
        val fixHeight = decorView.bottom * ratioFixed
        // With decor bottom 2400, ratio 1 and a visible frame bottom of 1600, diff is 800, which
        // is taken as the keyboard. A frame bottom of 2300 gives 100, which stays under the 70dp
        // threshold on most densities.
        val diff = (fixHeight.toInt()) - r.bottom

        // This runs on every pass, before the change check and the active check, so listeners hear
        // about the keyboard even while the input edit is inactive.
        contentViewChangeListener.onChange(diff)

        // 当前底栏容器的 padding bottom
        val bottomInputPaddingBottom =
            bottomUIView.getBottomInputView().containerPaddingBottom()

        // 当前表情面板的高度（键盘或表情区域的高度）
        val faceViewHeight = bottomUIView.getBottomInputView().facePanelHeight()

        // 当前是否有表情面板被显示（即表情面板的可见性）
        val facePanelShowing = bottomUIView.getBottomInputView().facePanelVisible()

        val inputBarHasFocus = bottomUIView.getBottomInputView().getInputEditView().hasFocus()

        // Passes that repeat the last recorded values are skipped, so the UI calls below are not
        // reissued on every layout.
        if (hasLayoutStateChanged(
                diff, bottomInputPaddingBottom, faceViewHeight, inputBarHasFocus
            )
        ) {
            // The state is saved before the active check, so an inactive pass still becomes the
            // new baseline.
            saveLayoutState(diff, bottomInputPaddingBottom, faceViewHeight, inputBarHasFocus)
            LogTools.logDebug(tag) {
                "diff:${diff} bottomInputPaddingBottom:${bottomInputPaddingBottom} " +
                        "faceViewHeight:${faceViewHeight} facePanelShowing" +
                        ":${facePanelShowing} inputBarHasFocus:${inputBarHasFocus}"
            }

            // This return leaves only the listener lambda.
            if (!isInputEditActive()) return@OnGlobalLayoutListener

            // Branch order matters: a diff that equals the container padding is left alone even
            // when it falls inside the threshold range, and only diffs above the threshold reach
            // the keyboard branch.
            when {
                /**
                 * 键盘收起时，重置表情面板和底栏
                 */
                diff == 0 -> when {
                    (bottomInputPaddingBottom == 0 && faceViewHeight == 0) -> {}

                    // The keyboard is gone while focus stays in the input and no face panel shows,
                    // so the panel and padding are cleared and the bar is hidden. If a face panel
                    // is visible and neither case matches, the layout is kept.
                    !facePanelShowing && inputBarHasFocus -> {
                        LogTools.logDebug(tag) { "case else one" }

                        notifyKeyboardStatus(false, 0)
                        setLayoutHeight(bottomUIView.getBottomInputView().getFacePanelView(), 0)
                        bottomUIView.getBottomInputView().getContainerView()
                            .setPadding(0, 0, 0, 0)
                        bottomUIView.onKeyboardHidden()
                        bottomUIView.getBottomInputView().hideSelf()
                    }

                    (bottomInputPaddingBottom != 0 || faceViewHeight != 0) && bottomUIView.getBottomInputView()
                        .getFacePanelView().visibility == View.INVISIBLE -> {
                        // Same reset for a panel that is invisible but still holds height or
                        // padding.
                        LogTools.logDebug(tag) { "case else two" }
                        notifyKeyboardStatus(false, 0)
                        setLayoutHeight(bottomUIView.getBottomInputView().getFacePanelView(), 0)
                        bottomUIView.getBottomInputView().getContainerView()
                            .setPadding(0, 0, 0, 0)
                        bottomUIView.onKeyboardHidden()
                        bottomUIView.getBottomInputView().hideSelf()
                    }
                }
                // 正常布局, 或多系统导航键
                (bottomInputPaddingBottom == diff) -> {}
                //  系统导航模式
                diff in 1..getThreshold() -> LogTools.logDebug(tag) { "case Virtual Key" }
                // 软键盘弹起
                diff > 0 -> {
                    // 保存键盘高度
                    KeyboardHeightStore.saveHeight(diff)

                    // 表情区域的 tag 记录键盘高度
                    bottomUIView.getBottomInputView().getFacePanelView().tag = diff

                    // diff is now the keyboard height, already stored and written to the face
                    // panel's tag.
                    when {

                        // With no panel involved, container padding equal to the keyboard height
                        // lifts the input bar above the keyboard.
                        !facePanelShowing && faceViewHeight == 0 -> {
                            LogTools.logDebug(tag) { "case no facePanel" }
                            bottomUIView.onKeyboardShown()
                            // 底部输入框区域的padding设置为键盘高度
                            bottomUIView.getBottomInputView().getContainerView()
                                .setPadding(0, 0, 0, diff)
                            bottomUIView.getBottomInputView().showSelf()
                            // 通知键盘状态变化
                            notifyKeyboardStatus(true, diff)
                        }

                        else -> {
                            LogTools.logDebug(tag) { "case has facePanel" }

                            // A panel that is showing or sized takes the keyboard's space itself,
                            // so it is resized to diff and the container padding is removed
                            // instead.
                            if (faceViewHeight > 0 && faceViewHeight != diff) {
                                setLayoutHeight(bottomUIView.getBottomInputView().getFacePanelView(), diff)
                            }
                            // 底部输入框区域的padding设置为0
                            bottomUIView.getBottomInputView().getContainerView().setPadding(0, 0, 0, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * 通知键盘状态变化
     */
    private fun notifyKeyboardStatus(isOpen: Boolean, height: Int) {
        // Posts the full model (open flag and height) on the LiveEventBus channel and only the
        // open flag on the EventBus2 room channel.
        LiveEventBus.get<KeyBoardStatusModel>("39")
            .post(KeyBoardStatusModel(isOpen, height))
        EventBus2.observeRoom("38").post(isOpen)

    }
    /**
     * Check if InputEdit is Active
     */
    private fun isInputEditActive(): Boolean {
        return bottomUIView.getBottomInputView().inputEditActive()
    }


    private fun hasLayoutStateChanged(
        diff: Int,
        bottomInputPaddingBottom: Int,
        faceViewHeight: Int,
        inputBarHasFocus: Boolean
    ): Boolean {
        // The fourth check compares the input bar's focus flag.
        return lastDiff != diff
                || lastContainerPaddingBottom != bottomInputPaddingBottom
                || lastFacePanelHeight != faceViewHeight
                || lastFacePanelVisible != inputBarHasFocus
    }

    /**
     * Record current status
     */
    private fun saveLayoutState(
        diff: Int,
        bottomInputPaddingBottom: Int,
        faceViewHeight: Int,
        facePanelShowing: Boolean
    ) {
        lastDiff = diff
        lastContainerPaddingBottom = bottomInputPaddingBottom
        lastFacePanelHeight = faceViewHeight
        lastFacePanelVisible = facePanelShowing
    }

    private val contentViewChangeListener = object {//软键盘高度变化监听
        fun onChange(diff: Int) {
            when {
                // A gap above the threshold counts as open. A new height, for example 800 then
                // 850, notifies again. Gaps from 1 to the threshold, and negative ones, change
                // nothing.
                diff > readThreshold() -> {
                    val preKeyboardHeight = getKeyboardHeight()
                    if (preKeyboardHeight != diff) {
                        //  key board open
                        getListeners().forEach {
                            it.onKeyboardStateChanged(true, diff)
                        }
                        LogTools.logDebug(getTag()) { "keyboardStateChange(true, diff)" }
                    }
                    setKeyboardHeight(diff)
                }
                diff == 0 -> {
                    val preKeyboardHeight = getKeyboardHeight()
                    if (preKeyboardHeight != 0) {
                        //  key board close
                        getListeners().forEach {
                            it.onKeyboardStateChanged(false, 0)
                        }
                        LogTools.logDebug(getTag()) { "keyboardStateChange(false, 0)" }
                    }
                    //  Set keyboard height to zero when it is closed.
                    setKeyboardHeight(0)
                }
            }
        }
    }


    private fun getKeyboardHeight() = keyboardHeight
    private fun setKeyboardHeight(value: Int) {
        keyboardHeight = value
    }

    private fun getTag() = tag
    private fun getListeners() = keyboardStateListeners

    fun unregisterLayoutListener() {
        // After this, no further layout passes are handled. The decorView reference is still held.
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun getThreshold(): Int = dp70Lazy.value

    private fun readThreshold(): Int {
        return getThreshold()
    }

    /**
     * Runs after every property initializer above, so both listener objects exist before layout
     * passes can arrive.
     */
    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }
}
