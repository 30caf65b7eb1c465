/*
 * Turns keyboard animation callbacks into keyboardStateChange calls, using a remembered keyboard
 * height to decide which callback reports. Until a height is stored, reports happen when an
 * animation ends; once a show animation ends with a height, reports move to animation start.
 */
package com.norrira.ludochat.utils.roominput

import com.raldelor.logtools.LogTools
import decoration.WheelDecoration
import keyboard.BaseKeyboardStateCall

abstract class SimpleKeyboardStateCall : BaseKeyboardStateCall(), WheelDecoration {

    /**
     * Zero until the first show animation ends; set only there and never reset in this class, so
     * it switches reporting from end to start.
     */
    private var keyboardHeight = 0

    private val TAG = "SimpleKeyboardStateCall"

    override fun onKeyBoardAnimEnd(isShowAnim: Boolean, keyboardHeight: Int) {
        super.onKeyBoardAnimEnd(isShowAnim, keyboardHeight)
        // Example: the first show ends with 800, so 800 is stored and (true, 800) is reported;
        // later ends report nothing.
        if (this.keyboardHeight <= 0) {
            if (isShowAnim) {
                this.keyboardHeight = keyboardHeight
                keyboardStateChange(true, keyboardHeight)
                LogTools.logDebug(TAG) {  "keyboardStateChange(true, $keyboardHeight)" }
            } else {
                keyboardStateChange(false, 0)
                LogTools.logDebug(TAG) {  "keyboardStateChange(false, 0)" }
            }
        }
    }

    override fun onKeyBoardAnimStart(isShowAnim: Boolean, keyboardHeight: Int) {
        super.onKeyBoardAnimStart(isShowAnim, keyboardHeight)
        // A show start reports (false, 0) and a hide start reports (true, stored height), the
        // reverse of the end-callback mapping.
        if (this.keyboardHeight > 0) {
            if (isShowAnim) {
                keyboardStateChange(false, 0)
                LogTools.logDebug(TAG) {  "keyboardStateChange(false, 0)" }
            } else {
                keyboardStateChange(true, this.keyboardHeight)
                LogTools.logDebug(TAG) {  "keyboardStateChange(true, ${this.keyboardHeight})" }
            }
        }
    }


}
