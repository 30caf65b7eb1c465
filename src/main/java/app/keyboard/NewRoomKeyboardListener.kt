/*
 * Drives the live-room bottom input UI from keyboard animation callbacks. onKeyboardAnimStart
 * snapshots the container padding, the face panel height and the target state; onKeyboardAnimEnd
 * uses that snapshot to decide whether to lift or hide the input, then clears it. Height callbacks
 * raise the input while it follows the keyboard. External listeners get open and close results
 * through dispatchKeyboardState until a height is cached, and through dispatchAnimationState after
 * that. Final states are also posted on two event buses.
 */
package app.keyboard

import android.view.View
import app.config2.LogFacade
import app.game.dialog.DialogResultListener
import app.eventbus.EventBus2
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.chat.entity.KeyBoardStatusModel
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController

/**
 * 直播间键盘状态监听
 * 负责监听键盘的显示、隐藏、高度变化等事件，并控制底部输入 UI 的显示和布局。
 *
 * @property bottomUIView 底部输入 UI 控制器（包含输入框、表情面板、蒙层等）。
 * @property keyboardStateListeners 键盘状态变化监听器列表（用于通知外部键盘高度变化）。
 * @property changeTopMargins 通知顶部 UI 调整边距的回调（参数：是否可见、高度）。
 */
class NewRoomKeyboardListener(
    val bottomUIView: NewRoomBottomUiController,
    val keyboardStateListeners: List<DialogResultListener>,
    val changeTopMargins: (Boolean, Int) -> Unit
) : KeyboardStateListener {

    // ================== 内部状态变量 ==================

    /** 当前已通知监听器的键盘高度（避免重复通知相同的高度）。 */
    var lastNotifiedHeight = -1

    /** 缓存的键盘高度（0 表示尚未记录）。 */
    var keyboardHeight = 0

    /** 日志标签（根据日志开关动态调整）。 */
    val tag = if (LogFacade.isLoggable()) "KeyboardStateCallImp" else ""

    /** 动画开始时记录的容器底部内边距。 */
    var savedBottomPadding = 0

    /** 动画开始时记录的表情面板高度。 */
    var savedFacePanelHeight = 0

    /** 记录动画开始时的键盘可见状态（用于在动画结束时判断）。 */
    var pendingVisible: Boolean? = null

    /** 记录动画开始时的目标高度（用于在动画结束时判断）。 */
    var pendingHeight: Int? = null

    // ================== 键盘动画回调 ==================

    /**
     * 键盘动画结束时的回调。
     * 根据键盘的最终可见状态（visible）和高度（height），更新底部输入区的 UI 状态。
     *
     * @param visible 键盘最终是否可见。
     * @param height 键盘最终高度。
     */
    override fun onKeyboardAnimEnd(visible: Boolean, height: Int) {
        // Listeners are notified before the input-active check, so they hear about the keyboard
        // even when the input is not in use.
        LogTools.logError(tag) {
            "onKeyBoardAnimEnd call visible:$visible height:$height inputEditActive:${isInputEditActive()}"
        }

        // 1. 分发状态给外部监听器（避免重复通知相同的状态）
        dispatchKeyboardState(visible, height)

        // 如果输入框未被激活，则忽略后续 UI 布局操作
        if (!isInputEditActive()) {
            // This early return also skips the reset at the end, so any pending snapshot from a
            // start callback survives.
            return
        }

        // 2. 处理键盘开启场景（动画结束后，键盘最终可见）
        if (visible) {
            LogTools.logError(tag) { "==> end open keyboard" }

            // 缓存最终高度，供其他组件使用
            keyboardHeight = height
            // Overwrites the height cached by dispatchKeyboardState with the latest one.
            // dispatchAnimationState reports this value, and the provider's shared copy is updated
            // too.
            KeyboardMonitorProvider.cachedHeight = height

            // 更新输入框容器的完整高度
            bottomUIView.bottomInputView.setKeyboardWholeHeight(height)

            // 将键盘高度记录到表情面板的 tag 上
            bottomUIView.bottomInputView.facePanelView.tag = height

            // 显示输入蒙层和输入框本身
            bottomUIView.showInputMask()
            // The input is shown first. Container padding lifts it, and the open event is posted,
            // only when the face panel is hidden and has zero height.
            bottomUIView.bottomInputView.showSelf()

            // 表情面板未显示时
            if (!isFacePanelVisible() && getFacePanelHeight() == 0) {
                LogTools.logError(tag) { "==> case facePanel is hide" }
                // 设置容器底部内边距为键盘高度，推起输入框
                setContainerBottomPadding(height)
                // 发送键盘状态事件
                notifyKeyboardChanged(true, height)
            } else {
                // 表情面板显示时，容器底部不设置 padding
                LogTools.logError(tag) { "==> case facePanel is show" }
                // With the face panel shown or sized, padding is zeroed and no open event is
                // posted.
                setContainerBottomPadding(0)
            }

        } else {
            // 3. 处理键盘关闭场景（动画结束后，键盘最终不可见）
            LogTools.logError(tag) { "==> end close keyboard" }

            // The close cases depend on the start snapshot; a nonzero saved padding or panel
            // height means the input was lifted. Example: a saved padding of 900, a hidden panel
            // and a focused input lead to case 1. A nonzero saved value with none of the other
            // conditions runs no branch and leaves the UI unchanged.
            if ((savedBottomPadding != 0 || savedFacePanelHeight != 0) && !isFacePanelVisible() && isInputFocused()) {
                // 场景1：动画开始前有 Padding 或表情高度，表情面板未显示，且输入框有焦点
                LogTools.logError(tag) { "==> case 1 isShowingFacePanelView:${isFacePanelVisible()} facePanelHeight:${getFacePanelHeight()}" }
                notifyKeyboardChanged(false, 0) // 发送键盘已关闭事件
                setFacePanelPadding(0)          // 表情面板高度设为 0
                setContainerBottomPadding(0)    // 容器底部无需 padding
                bottomUIView.hideInputMask()    // 隐藏输入蒙层
                bottomUIView.bottomInputView.hideSelf() // 隐藏输入框
            } else if ((savedBottomPadding != 0 || savedFacePanelHeight != 0) && bottomUIView.bottomInputView.facePanelView.visibility == View.INVISIBLE) {
                // 场景2：动画开始前有 Padding 或表情高度，且表情面板视图是 INVISIBLE
                LogTools.logError(tag) { "==> case 2 isShowingFacePanelView:${isFacePanelVisible()} facePanelHeight:${getFacePanelHeight()}" }
                notifyKeyboardChanged(false, 0) // 发送键盘已关闭事件
                setFacePanelPadding(0)
                setContainerBottomPadding(0)
                bottomUIView.hideInputMask()
                bottomUIView.bottomInputView.hideSelf()
            } else if (savedBottomPadding == 0 && savedFacePanelHeight == 0) {
                // 场景3：动画开始前没有 Padding 和表情高度
                LogTools.logError(tag) { "==> case 3 isShowingFacePanelView:${isFacePanelVisible()} facePanelHeight:${getFacePanelHeight()}" }
                // 动画开始时的目标为关闭且高度为 0 时，跳过更新 UI
                if (pendingVisible == false && pendingHeight == 0) {
                    // The start targeted a close to height 0, so nothing is posted or hidden.
                    LogTools.logError(tag) { "==> case 4" }
                } else {
                    LogTools.logError(tag) { "==> case 5" }
                    // Padding and panel height are left untouched, since both were 0 when the
                    // animation started.
                    notifyKeyboardChanged(false, 0) // 发送键盘已关闭事件
                    bottomUIView.bottomInputView.hideSelf() // 隐藏输入框
                }
            }
        }

        // 清空 pendingState，动画周期结束
        pendingVisible = null
        // After this reset, an end with no recorded active start sees null, so case 3 takes the
        // case 5 path.
        pendingHeight = null
    }

    /**
     * 键盘高度变化的回调。
     *
     * @param height 当前的键盘高度。
     */
    override fun onKeyboardHeightChange(height: Int) {
        // This runs only while the input is active and the face panel is hidden with zero height.
        // The input is then raised with true, unlike onKeyboardSelfChange, and the top margins get
        // the same height.
        LogTools.logError(tag) { "onKeyBoardHeightChange call height:$height inputEditActive:${isInputEditActive()}" }

        // 仅在输入框激活且当前没有表情面板显示时处理
        if (isInputEditActive() && !isFacePanelVisible() && getFacePanelHeight() == 0) {
            LogTools.logError(tag) { "==> case facePanel is hide" }

            // 按键盘高度抬高输入区域
            bottomUIView.bottomInputView.raisedHeight(height, true)
            changeTopMargins(true, height) // 通知顶部 UI 调整边距
        }
    }

    // ================== 键盘动画开始回调 ==================

    /**
     * 键盘动画开始时的回调。
     * 记录动画开始前的 UI 状态，为动画结束时的判断提供依据。
     *
     * @param visible 键盘即将的目标可见状态。
     * @param height 键盘即将的目标高度。
     */
    override fun onKeyboardAnimStart(visible: Boolean, height: Int) {
        // External dispatch runs whatever the input state is.
        LogTools.logError(tag) { "onKeyBoardAnimStart call visible:$visible height:$height inputEditActive:${isInputEditActive()}" }

        // 分发动画状态给外部监听器
        dispatchAnimationState(visible, height)

        // The snapshot is taken only while the input is active; otherwise the saved values keep
        // those of an earlier animation.
        if (isInputEditActive()) {
            // 保存动画开始前的关键 UI 状态
            savedBottomPadding = getContainerPaddingBottom()
            savedFacePanelHeight = getFacePanelHeight()
            pendingVisible = visible
            pendingHeight = height

            if (visible) {
                LogTools.logError(tag) { "==> start close keyboard" }
            } else {
                LogTools.logError(tag) { "==> start open keyboard" }

                // 表情面板未显示时，准备输入区域的动画状态
                if (!isFacePanelVisible() && getFacePanelHeight() == 0) {
                    LogTools.logError(tag) { "==> case facePanel is hide" }
                    bottomUIView.bottomInputView.animPrepareState()
                }
            }
        }
    }

    // ================== 自身高度变化回调 ==================

    /**
     * 键盘自身高度变化时的回调。
     *
     * @param height 新高度。
     */
    override fun onKeyboardSelfChange(height: Int) {
        // Like onKeyboardHeightChange, but it checks only panel visibility, not panel height,
        // raises the input with false, and leaves the top margins alone.
        LogTools.logError(tag) { "onKeyBoardSelfChange call height:$height inputEditActive:${isInputEditActive()}" }

        // 仅在输入框激活且表情面板未显示时处理
        if (isInputEditActive() && !isFacePanelVisible()) {
            LogTools.logError(tag) { "==> case facePanel is hide height:$height" }

            // 按新高度抬高输入区域
            bottomUIView.bottomInputView.raisedHeight(height, false)
        }
    }

    // ================== 辅助方法 ==================

    /**
     * 统一分发键盘状态给外部监听器。
     *
     * @param visible 键盘可见状态。
     * @param height 键盘高度。
     */
    fun dispatchKeyboardState(visible: Boolean, height: Int) {
        // 已记录键盘高度时不再分发
        if (keyboardHeight > 0) return

        // This works only until a height is cached. Example: starting from -1 and 0, a close
        // notifies (false, 0), a second close notifies nothing, and an open at 900 notifies (true,
        // 900) and caches 900. After that, the early return skips every call.
        if (visible) {
            keyboardHeight = height
            // 只有当高度变化时才重新通知，避免同一高度被多次通知
            if (lastNotifiedHeight != height) {
                keyboardStateListeners.forEach { it.onResult(true, height) }
                LogTools.logError(tag) { "keyboardStateChange(true, $height)" }
            }
            lastNotifiedHeight = height
        } else {
            if (lastNotifiedHeight != 0) {
                keyboardStateListeners.forEach { it.onResult(false, 0) }
                LogTools.logError(tag) { "keyboardStateChange(false, 0)" }
            }
            lastNotifiedHeight = 0
        }
    }

    /**
     * 动画开始时，按已记录的键盘高度分发状态给外部监听器。
     *
     * @param visible 即将的键盘可见状态。
     * @param height 即将的键盘高度。
     */
    fun dispatchAnimationState(visible: Boolean, height: Int) {
        // Takes over once a height is cached and does not deduplicate. A visible target sends
        // (false, 0) and any other target sends the cached height.
        if (keyboardHeight <= 0) return  // 仅在已记录键盘高度后处理

        if (visible) {
            // 发送 visible=false
            keyboardStateListeners.forEach { it.onResult(false, 0) }
            LogTools.logError(tag) { "keyboardStateChange(false, 0)" }
        } else {
            // 发送 visible=true, height=keyboardHeight
            keyboardStateListeners.forEach { it.onResult(true, keyboardHeight) }
            LogTools.logError(tag) { "keyboardStateChange(true, $keyboardHeight)" }
        }
    }

    /** 发送最终的键盘状态变化事件到 EventBus2。 */
    fun notifyKeyboardChanged(visible: Boolean, height: Int) {
        // Posts a KeyBoardStatusModel with the height on one bus and the bare visibility on a room
        // channel. It is called from onKeyboardAnimEnd with final states.
        LiveEventBus.get("39").post(KeyBoardStatusModel(visible, height))
        EventBus2.observeRoom("38").post(visible)
    }

    // ================== 外部依赖状态访问 ==================

    /**
     * 设置容器底部的内边距。
     * @param padding 底部 Padding 高度。
     */
    fun setContainerBottomPadding(padding: Int) {
        // Left, top and right padding are also set to 0.
        bottomUIView.bottomInputView.containerView.setPadding(0, 0, 0, padding)
    }

    /**
     * 设置表情面板的高度。
     * @param height 表情面板的高度。
     */
    fun setFacePanelPadding(height: Int) {
        // Sets the panel view's height; closing cases pass 0 to collapse it.
        bottomUIView.bottomInputView.facePanelView.setHeight(height)
    }

    /** 检查输入框是否获得焦点。 */
    fun isInputFocused(): Boolean {
        return bottomUIView.bottomInputView.inputEditView.hasFocus()
    }

    /** 获取容器当前的内边距。 */
    fun getContainerPaddingBottom(): Int {
        return bottomUIView.bottomInputView.containerPaddingBottom()
    }

    /** 获取表情面板当前的高度。 */
    fun getFacePanelHeight(): Int {
        return bottomUIView.bottomInputView.facePanelHeight()
    }

    /**
     * 判断输入框是否处于激活状态。
     */
    fun isInputEditActive(): Boolean {
        return bottomUIView.bottomInputView.inputEditActive()
    }

    /** 检查表情面板当前是否可见。 */
    fun isFacePanelVisible(): Boolean {
        return bottomUIView.bottomInputView.facePanelVisible()
    }
}
