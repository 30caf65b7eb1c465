package com.nortavo.client.share.view.inf

import app.view.listener.EditTextDispatcher

//EditText事件回调
interface OnEditTextListener {

    /**
     * 文本改变监听
     * @param text 文本
     */
    @Deprecated("")
    fun onTextChange(text: String?) {
        // The default body forwards to EditTextDispatcher, so implementers need not override this.
        EditTextDispatcher.dispatchTextChanged(this, text)
    }

    /**
     * 文本回车监听
     * @param text 文本
     */
    @Deprecated("")
    fun onTextReturn(text: String?) {
        EditTextDispatcher.dispatchTextCleared(this, text)
    }
}
