/*
 * Declares the contract for an editable text field that callers configure through setters, observe
 * through one OnEditTextListener, and switch in and out of editing with startEdit and endEdit.
 */
package com.nortavo.client.share.view

import com.nortavo.client.share.view.inf.OnEditTextListener

interface EditTextView : IView {
    fun startEdit()
    fun endEdit()
    fun setMaxLength(length: Int)
    fun setText(text: String)
    fun setSize(size: Double)
    fun setColor(color: String)
    fun setReturnKeyDefault()
    fun setReturnKeyDone()
    fun setReturnKeyGo()
    fun setReturnKeySearch()
    fun setReturnKeySend()
    fun setHint(hint: String)
    fun setHintColor(hintColor: String)
    fun setGravityCenter()
    fun setGravityEnd()
    fun setGravityStart()
    fun setTextListener(textListener: OnEditTextListener)
}
