/*
 * Turns keyboard animation and height callbacks into layout changes of the room's bottom input
 * area, and into visibility notifications for a list of StateCallback listeners.
 * onKeyboardAnimStart saves the container padding and the face panel height and records the
 * pending target. onKeyboardAnimEnd picks a case from those saved values and then clears the
 * pending ones, so each end expects a start before it. Listeners are notified in two phases: while
 * no positive keyboard height is stored, this happens at animation end; after that, it happens at
 * animation start with the stored height. All layout work is skipped while the input edit is
 * inactive.
 */
package app.keyboard

import android.view.View
import app.ui.window.StateCallback
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.chat.entity.KeyBoardStatusModel
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import app.eventbus.EventBus2
import debug.DebugFlags

class KeyboardStateCallImp(
    val bottomUIView: NewRoomBottomUiController,
    val keyboardStateListeners: List<StateCallback>,
    val changeTopMargins: (Boolean, Int) -> Unit
) : KeyboardStateCall {
    /**
     * Set at animation start and reset to null at animation end. Case 4 in onKeyboardAnimEnd tests
     * these for a pending false with height 0.
     */
    var pendingVisible: Boolean? = null
    var pendingHeight: Int? = null
    val tag = if (DebugFlags.isDebug()) "KeyboardStateCallImp" else ""
    /**
     * Stays 0 until the first visible end. Once it is positive, listener notification moves from
     * notifyKeyboardState to notifyPendingKeyboardState.
     */
    var keyboardHeight = 0
    var savedPaddingBottom = 0
    var savedFacePanelHeight = 0
    /**
     * -1 matches neither 0 nor a real height, so the first end-phase notification always fires,
     * whether it reports open or closed.
     */
    var lastNotifiedHeight = -1

    override fun onKeyboardAnimEnd(visible: Boolean, height: Int) {
        LogTools.logDebug(tag) { "onKeyBoardAnimEnd call visible:$visible height:$height inputEditActive:${this.isInputEditActive}" }
        // Runs before the inactive-input check, so listeners are told and keyboardHeight is stored
        // even while the input edit is inactive.
        notifyKeyboardState(visible, height)
        if (!this.isInputEditActive) {
            return
        }
        if (visible) {
            LogTools.logDebug(tag) { "==> end open keyboard" }
            keyboardHeight = height
            KeyboardModeManager.setMode(height)
            bottomUIView.bottomInputView.setKeyboardWholeHeight(keyboardHeight)
            bottomUIView.bottomInputView.facePanelView.setTag(height)
            bottomUIView.showInputMaskAndCancelJob()
            bottomUIView.bottomInputView.showSelf()
            // The container is padded by the keyboard height, and the status is posted, only when
            // the face panel is hidden and has zero height. Otherwise the padding is set to 0.
            if (!this.isFacePanelVisible && this.facePanelHeight == 0) {
                LogTools.logDebug(tag) { "==> case facePanel is hide" }
                setContainerBottomPadding(height)
                postKeyboardStatus(true, height)
            } else {
                LogTools.logDebug(tag) { "==> case facePanel is show" }
                setContainerBottomPadding(0)
            }
        } else {
            LogTools.logDebug(tag) { "==> end close keyboard" }
            // The close cases read the values saved at start. Case 1 clears the margin, padding,
            // mask and input when something was raised, the panel is hidden and the input keeps
            // focus. Case 2 does the same when the panel is shown or focus is lost, as long as the
            // face panel view is INVISIBLE. Case 3 covers the case where nothing was raised.
            if ((savedPaddingBottom != 0 || savedFacePanelHeight != 0) && !this.isFacePanelVisible && this.isInputFocused) {
                LogTools.logDebug(tag) {
                    ("==> case 1 isShowingFacePanelView:" + this.isFacePanelVisible
                            + " facePanelHeight:" + this.facePanelHeight)
                }
                postKeyboardStatus(false, 0)
                setFacePanelTopMargin(0)
                setContainerBottomPadding(0)
                bottomUIView.hideInputMaskAndCancelJob()
                bottomUIView.bottomInputView.hideSelf()
            } else if ((savedPaddingBottom != 0 || savedFacePanelHeight != 0) && (this.isFacePanelVisible || !this.isInputFocused) && bottomUIView.bottomInputView.facePanelView.getVisibility() == View.INVISIBLE) {
                LogTools.logDebug(tag) { "==> case 2 isShowingFacePanelView:" + this.isFacePanelVisible + " facePanelHeight:" + this.facePanelHeight }
                postKeyboardStatus(false, 0)
                setFacePanelTopMargin(0)
                setContainerBottomPadding(0)
                bottomUIView.hideInputMaskAndCancelJob()
                bottomUIView.bottomInputView.hideSelf()
            } else if (savedPaddingBottom == 0 && savedFacePanelHeight == 0) {
                LogTools.logDebug(tag) { "==> case 3 isShowingFacePanelView:" + this.isFacePanelVisible + " facePanelHeight:" + this.facePanelHeight }
                // If start recorded false with height 0, case 4 does nothing. Any other pending
                // state, including both null when no start ran since the last end, goes to case 5,
                // which posts the close and hides the input.
                if (pendingVisible == false && pendingHeight == 0) {
                    LogTools.logDebug(tag) { "==> case 4" }
                } else {
                    LogTools.logDebug(tag) { "==> case 5" }
                    postKeyboardStatus(false, 0)
                    bottomUIView.bottomInputView.hideSelf()
                }
            }
        }
        // These are cleared only on this path. The early return for an inactive input skips it,
        // but start also sets them only while the input is active.
        this.pendingVisible = null
        this.pendingHeight = null
    }

    override fun onKeyboardHeightChange(height: Int) {
        LogTools.logDebug(tag) { "onKeyBoardHeightChange call height:$height inputEditActive:${this.isInputEditActive}" }
        if (!this.isInputEditActive) {
            return
        }
        // Height changes raise the input and shift the top margins only while the face panel is
        // hidden and has zero height.
        if (this.isFacePanelVisible || this.facePanelHeight != 0) {
            return
        }
        LogTools.logDebug(tag) { "==> case facePanel is hide" }
        bottomUIView.bottomInputView.raisedHeight(height, true)
        changeTopMargins(true, height)
    }

    override fun onKeyboardAnimStart(visible: Boolean, height: Int) {
        LogTools.logDebug(tag) { "onKeyBoardAnimStart call visible:$visible height:$height inputEditActive:${this.isInputEditActive}" }
        // Runs before the inactive-input check, and only has an effect once keyboardHeight is
        // positive.
        notifyPendingKeyboardState(visible, height)
        if (!this.isInputEditActive) {
            return
        }
        // These saved values are what onKeyboardAnimEnd compares against to choose its close case.
        savedPaddingBottom = this.containerPaddingBottom
        savedFacePanelHeight = this.facePanelHeight
        this.pendingVisible = visible
        this.pendingHeight = height
        if (visible) {
            LogTools.logDebug(tag) { "==> start close keyboard" }
        } else {
            LogTools.logDebug(tag) { "==> start open keyboard" }
            if (!this.isFacePanelVisible && this.facePanelHeight == 0) {
                LogTools.logDebug(tag) { "==> case facePanel is hide" }
                bottomUIView.bottomInputView.animPrepareState()
            }
        }
    }

    override fun onKeyboardSelfChange(height: Int) {
        LogTools.logDebug(tag) { "onKeyBoardSelfChange call height:$height inputEditActive:${this.isInputEditActive}" }
        if (!this.isInputEditActive) {
            return
        }
        // Unlike onKeyboardHeightChange, this checks only the panel's visibility, not its height.
        // It passes false to raisedHeight and leaves the top margins unchanged.
        if (this.isFacePanelVisible) {
            return
        }
        LogTools.logDebug(tag) { "==> case facePanel is hide height:$height" }
        bottomUIView.bottomInputView.raisedHeight(height, false)
    }

    // Notifies the listeners until the full keyboard height has been recorded
    fun notifyKeyboardState(visible: Boolean, height: Int) {
        // Example: the first end with visible true and height 900 stores 900 and sends (true, 900)
        // to each listener. Every call after that returns here.
        if (keyboardHeight > 0) {
            return
        }
        if (visible) {
            keyboardHeight = height
            if (lastNotifiedHeight != height) {
                for (listener in keyboardStateListeners) {
                    listener.onStateChanged(true, height)
                }
                LogTools.logDebug(tag) { "keyboardStateChange(true, $height)" }
            }
            lastNotifiedHeight = height
        } else {
            if (lastNotifiedHeight != 0) {
                for (listener in keyboardStateListeners) {
                    listener.onStateChanged(false, 0)
                }
                LogTools.logDebug(tag) { "keyboardStateChange(false, 0)" }
            }
            lastNotifiedHeight = 0
        }
    }

    // Once the keyboard height is known, listeners are notified as soon as the animation starts
    fun notifyPendingKeyboardState(visible: Boolean, height: Int) {
        if (keyboardHeight <= 0) {
            return
        }
        // A start with visible true reports closed, and a start with visible false reports open
        // with the stored keyboardHeight. The height argument is not used.
        if (visible) {
            for (listener in keyboardStateListeners) {
                listener.onStateChanged(false, 0)
            }
            LogTools.logDebug(tag) { "keyboardStateChange(false, 0)" }
        } else {
            for (listener in keyboardStateListeners) {
                listener.onStateChanged(true, keyboardHeight)
            }
            LogTools.logDebug(tag) { "keyboardStateChange(true, $keyboardHeight)" }
        }
    }

    val isInputFocused: Boolean
        get() = bottomUIView.bottomInputView.inputEditView.hasFocus()

    val containerPaddingBottom: Int
        get() = bottomUIView.bottomInputView.containerPaddingBottom()

    val facePanelHeight: Int
        get() = bottomUIView.bottomInputView.facePanelHeight()


    val isInputEditActive: Boolean
        get() = bottomUIView.bottomInputView.inputEditActive()

    val isFacePanelVisible: Boolean
        get() = bottomUIView.bottomInputView.facePanelVisible()


    /**
     * Posts a KeyBoardStatusModel on a LiveEventBus channel and the bare visibility flag on an
     * EventBus2 channel.
     */
    fun postKeyboardStatus(isVisible: Boolean, y: Int) {
        LiveEventBus.get("39")
            .post(KeyBoardStatusModel(isVisible, y))
        EventBus2.observeRoom("38").post(isVisible)
    }


    /**
     * Overwrites all four paddings, so left, top and right become 0.
     */
    fun setContainerBottomPadding(paddingBottom: Int) {
        bottomUIView.bottomInputView.containerView.setPadding(
            0, 0, 0, paddingBottom
        )
    }

    fun setFacePanelTopMargin(paddingTop: Int) {
        setTopMargin(bottomUIView.bottomInputView.facePanelView, paddingTop)
    }
}
