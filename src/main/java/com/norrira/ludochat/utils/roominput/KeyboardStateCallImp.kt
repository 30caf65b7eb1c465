/*
 * Reacts to soft-keyboard callbacks from LayoutResources by laying out the room's chat input bar
 * and emoji face panel, and by broadcasting keyboard state. When an animation starts, it saves the
 * container bottom padding, the face panel height and the animation's visible/height values. When
 * the animation ends, it compares these saved values with the current panel state to pick an open
 * or close layout branch, then clears the animation values. Height-change callbacks raise the
 * input view while the face panel is hidden. Most of this work runs only while the input edit is
 * active.
 */
package com.norrira.ludochat.utils.roominput

import android.view.View
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.chat.entity.KeyBoardStatusModel
import com.norrira.ludochat.ext_fun.setLayoutHeight
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import com.norrira.ludochat.ui.activity.RoomFrameUiController
import app.eventbus.EventBus2
import listener.WheelDecoration
import keyboard.KeyboardHeightManager
import keyboard.LayoutResources
import com.norrira.ludochat.ext_fun.logTagForTest

/**
 * All layout changes go through bottomUIView.inputView; roomFrameUiController is touched only from
 * onKeyBoardHeightChange.
 */
class KeyboardStateCallImp(
    private val bottomUIView: NewRoomBottomUiController,
    private val roomFrameUiController: RoomFrameUiController,
    private val keyboardStateListeners: List<WheelDecoration>
) : LayoutResources {
    private val TAG = logTagForTest { "KeyboardStateCallImp" }
    /**
     * Snapshot taken in onKeyBoardAnimStart. A nonzero value here or in savedFacePanelHeight means
     * padding or the face panel was in use before the keyboard moved, and that decides the close
     * branch in onKeyBoardAnimEnd.
     */
    private var savedContainerPaddingBottom = 0
    private var savedFacePanelHeight = 0
    /**
     * Set at animation start and reset to null at animation end. A null value therefore fails the
     * case 4 test, so an end with no recorded start falls through to case 5.
     */
    private var animVisible: Boolean? = null
    private var animHeight: Int? = null
    /**
     * Once positive, listeners are notified from the start-of-animation helper, and the
     * end-of-animation helper stops doing anything.
     */
    private var keyboardHeight: Int = 0
    private var lastNotifiedHeight: Int = -1 // to avoid same height

    private fun getContainerPaddingBottom() = bottomUIView.inputView.containerPaddingBottom()

    private fun getFacePanelHeight() = bottomUIView.inputView.facePanelHeight()

    private fun isInputEditActive()=bottomUIView.inputView.inputEditActive()

    fun isInputEditFocused() = bottomUIView.inputView.inputEditView.hasFocus()

    private fun isFacePanelVisible() = bottomUIView.inputView.facePanelVisible()

    private fun setFacePanelVisibility(facePanelHeight: Int) =
        bottomUIView.inputView.facePanelView.setLayoutHeight(facePanelHeight)

    private fun setContainerBottomPadding(padding: Int) =
        bottomUIView.inputView.containerView.setPadding(0, 0, 0, padding)

    override fun onKeyBoardAnimEnd(visible: Boolean, height: Int) {
        LogTools.logDebug(TAG) { "onKeyBoardAnimEnd call visible:$visible height:$height inputEditActive:${isInputEditActive()}" }
        // Runs before the active check, so listeners hear about keyboard changes even when the
        // input edit is not in use.
        callNormalKeyboardStateInsetOnKeyBoardAnimEnd(visible, height)
        if (!isInputEditActive()) return
        // 键盘全出来了
        if (visible) {
            LogTools.logDebug(TAG) { "==> end open keyboard" }
            keyboardHeight = height
            KeyboardHeightManager.saveKeyboardHeight(height)
            bottomUIView.inputView.setKeyboardWholeHeight(keyboardHeight)
            bottomUIView.inputView.facePanelView.setTag(height)
            bottomUIView.resetLayout()
            bottomUIView.inputView.showSelf()
            // With the face panel hidden and at zero height, the container is padded by the
            // keyboard height and an open status is posted. Otherwise the padding is set to 0 and
            // no status is posted.
            if (!isFacePanelVisible() && getFacePanelHeight() == 0) {
                LogTools.logDebug(TAG) { "==> case facePanel is hide" }
                setContainerBottomPadding(height)
                notifyKeyboardStatus(true, height)
            } else {
                LogTools.logDebug(TAG) { "==> case facePanel is show" }
                setContainerBottomPadding(0)
            }
        } else {
            LogTools.logDebug(TAG) { "==> end close keyboard" }
            // Case 1: something was open when the close started, the panel is not visible and the
            // edit still has focus. The input collapses and a closed status is posted.
            if ((savedContainerPaddingBottom != 0 || savedFacePanelHeight != 0) && !isFacePanelVisible() && isInputEditFocused()) {
                LogTools.logDebug(TAG) { "==> case 1 isShowingFacePanelView:${isFacePanelVisible()} facePanelHeight:${getFacePanelHeight()}" }
                notifyKeyboardStatus(false, 0)
                setFacePanelVisibility(0)
                setContainerBottomPadding(0)
                bottomUIView.resetFacePanel()
                bottomUIView.inputView.hideSelf()
            } else if ((savedContainerPaddingBottom != 0 || savedFacePanelHeight != 0) &&
                bottomUIView.inputView.facePanelView.visibility == View.INVISIBLE
            ) {
                LogTools.logDebug(TAG) { "==> case 2 isShowingFacePanelView:${isFacePanelVisible()} facePanelHeight:${getFacePanelHeight()}" }
                notifyKeyboardStatus(false, 0)
                setFacePanelVisibility(0)
                setContainerBottomPadding(0)
                bottomUIView.resetFacePanel()
                bottomUIView.inputView.hideSelf()
            } else if (savedContainerPaddingBottom == 0 && savedFacePanelHeight == 0) {
                LogTools.logDebug(TAG) { "==> case 3 isShowingFacePanelView:${isFacePanelVisible()} facePanelHeight:${getFacePanelHeight()}" }
				// Case 4 does nothing when the start callback recorded visible false with height
				// 0. Any other recorded pair, including null, hides the input and posts a closed
				// status.
				if (animVisible == false && animHeight == 0) {
					LogTools.logDebug(TAG) { "==> case 4" }
				} else {
					LogTools.logDebug(TAG) { "==> case 5" }
					notifyKeyboardStatus(false, 0)
					bottomUIView.inputView.hideSelf()
				}
            }
        }
        // Cleared so that a later end callback is not judged by this animation's values.
        animVisible = null
        animHeight = null
    }

    override fun onKeyBoardHeightChange(height: Int) {
        LogTools.logDebug(TAG) { "onKeyBoardHeightChange call height:$height inputEditActive:${isInputEditActive()}" }
        if (!isInputEditActive()) return
        if (!isFacePanelVisible() && getFacePanelHeight() == 0) {
            LogTools.logDebug(TAG) { "==> case facePanel is hide" }
            // The true flag pairs with the frame update below, so both views follow the keyboard
            // height.
            bottomUIView.inputView.raisedHeight(height, true)
            roomFrameUiController.updateFrameLayout(true, height)
        }
    }

    override fun onKeyBoardAnimStart(visible: Boolean, height: Int) {
        LogTools.logDebug(TAG) { "onKeyBoardAnimStart call visible:$visible height:$height inputEditActive:${isInputEditActive()}" }
        callNormalKeyboardStateInsetOnKeyBoardAnimStart(visible, height)
        if (!isInputEditActive()) return
        // Saved before the keyboard moves, because by the time onKeyBoardAnimEnd runs, these views
        // may already have been changed.
        savedContainerPaddingBottom = getContainerPaddingBottom()
        savedFacePanelHeight = getFacePanelHeight()
        animVisible = visible
        animHeight = height
        if (visible) {
            LogTools.logDebug(TAG) { "==> start close keyboard" }
        } else {
            LogTools.logDebug(TAG) { "==> start open keyboard" }
            if (!isFacePanelVisible() && getFacePanelHeight() == 0) {
                LogTools.logDebug(TAG) { "==> case facePanel is hide" }
                bottomUIView.inputView.animPrepareState()
            }
        }
    }

    override fun onKeyBoardSelfChange(height: Int) {
        LogTools.logDebug(TAG) { "onKeyBoardSelfChange call height:$height inputEditActive:${isInputEditActive()}" }
        if (!isInputEditActive()) return
        // Unlike onKeyBoardHeightChange, this checks only visibility, passes false and leaves the
        // room frame alone.
        if (!isFacePanelVisible()) {
            LogTools.logDebug(TAG) { "==> case facePanel is hide height:$height" }
            bottomUIView.inputView.raisedHeight(height, false)
        }
    }

    private fun callNormalKeyboardStateInsetOnKeyBoardAnimStart(visible: Boolean, height: Int) {
        // Runs only after a height is known. The listener state is the inverse of visible: for
        // example, with keyboardHeight 800, a start with visible false sends (true, 800), and
        // visible true sends (false, 0).
        if (keyboardHeight <= 0) return
        if (visible) {
            keyboardStateListeners.forEach { it.onKeyboardStateChange(false, 0) }
            LogTools.logDebug(TAG) { "keyboardStateChange(false, 0)" }
        } else {
            keyboardStateListeners.forEach { it.onKeyboardStateChange(true, keyboardHeight) }
            LogTools.logDebug(TAG) { "keyboardStateChange(true, $keyboardHeight)" }
        }
    }

    private fun callNormalKeyboardStateInsetOnKeyBoardAnimEnd(visible: Boolean, height: Int) {
        // Handles only the first measurement. With keyboardHeight 0, an end with visible true and
        // height 800 stores 800 and sends (true, 800) unless 800 was the last height sent. After
        // that, the start helper takes over.
        if (keyboardHeight > 0) return
        if (visible) {
            keyboardHeight = height
            if (lastNotifiedHeight != height) {
                keyboardStateListeners.forEach { it.onKeyboardStateChange(true, height) }
                LogTools.logDebug(TAG) { "keyboardStateChange(true, $height)" }
            }
            lastNotifiedHeight = height
        } else {
            if (lastNotifiedHeight != 0) {
                keyboardStateListeners.forEach { it.onKeyboardStateChange(false, 0) }
                LogTools.logDebug(TAG) { "keyboardStateChange(false, 0)" }
            }
            lastNotifiedHeight = 0
        }
    }

    /**
     * The parameter shadows the keyboardHeight field. The same status goes to the LiveEventBus key
     * and, as a Boolean, to the typed room channel.
     */
    private fun notifyKeyboardStatus(status: Boolean, keyboardHeight: Int) {
        LiveEventBus.get("39").post(
            KeyBoardStatusModel(status, keyboardHeight)
        )
        EventBus2.observeRoomTyped("38", Boolean::class.java)
            .post(status)
    }
}
