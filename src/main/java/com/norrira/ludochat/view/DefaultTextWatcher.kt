/*
 * A TextWatcher whose three callbacks do nothing, so a subclass overrides only the callback it
 * needs.
 */
package com.norrira.ludochat.view

import android.text.Editable
import android.text.TextWatcher

open class DefaultTextWatcher : TextWatcher {
    override fun afterTextChanged(char: Editable) {

    }

    override fun beforeTextChanged(char: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {

    }
}
