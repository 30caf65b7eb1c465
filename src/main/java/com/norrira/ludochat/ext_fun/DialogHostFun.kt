package com.norrira.ludochat.ext_fun

import android.content.Context
import android.widget.EditText
import app.util2.KeyboardUtils
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.lifecycle.BaseDialog

/**
 * The context a dialog of this fragment is built on.
 */
fun hostContext(fragment: BaseFragment): Context = fragment.fragmentSafeContext()

/**
 * True while the fragment can show dialogs and a room is open (a known positive room id).
 */
fun BaseFragment.isInLiveRoom(): Boolean =
    isSafeState() && (RoomStateStore.roomIdLive.value ?: 0L) > 0L

/**
 * Hides the keyboard of the dialog's focused input, if any.
 */
fun BaseDialog<*>.hideKeyboard() {
    (currentFocus as? EditText)?.let { KeyboardUtils.hideKeyboard(it, context) }
}

/**
 * The text without leading and trailing whitespace.
 */
fun String.trimmedText(): String = trim()
