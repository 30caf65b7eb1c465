/*
 * Edits the name of one song or playlist item and passes the trimmed new name to onSaveName.
 * onBindView seeds nameFlow and the text field, and the field's watcher keeps nameFlow in step
 * with typing. onStartObserving collects nameFlow to refresh the counter and save button, and
 * collects saveState to lock the dialog while a save runs. A save result for this itemId shows a
 * toast, and a successful one also dismisses the dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.text.Editable
import com.norrira.ludochat.ext_fun.getString3
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomMusicEditNameModifyBinding
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ui.dialog.lifecycle.BaseDialog
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.ItemSaveState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import app.util2.KeyboardUtils

import tracking.ToastUtil

class MusicNameModifyDialog(
    private val attachFragment: BaseFragment,
    private val itemId: Int,
    private val target: MusicEditTarget,
    private val currentName: String,
    private val saveState: StateFlow<ItemSaveState>,
    private val onSaveName: (String) -> Unit,
) : BaseDialog<RoomMusicEditNameModifyBinding>(
    attachFragment.fragmentContext(),
    attachFragment,
) {

    /**
     * This limit drives the length filter, the counter and the trimming of currentName, so a
     * 60-character song name opens as its first 50 characters.
     */
    private val maxLength = when (target) {
        MusicEditTarget.SONG -> 50
        MusicEditTarget.PLAYLIST -> 20
    }

    /**
     * Only stores the value the base dialog reports through onSaveEnabledChanged and hands it back
     * from isSaveEnabled.
     */
    private var saveEnabled = false
    /**
     * True while saveState is Saving; it blocks submitName, cancelling, dismiss attempts and both
     * buttons.
     */
    private var saving = false
    /**
     * Starts empty and is set in onBindView before the watcher exists; from then on
     * afterTextChanged sets it.
     */
    private val nameFlow = MutableStateFlow("")
    override val title: CharSequence = getString3(
        when (target) {
            MusicEditTarget.SONG -> R.string.C_1520_0187
            MusicEditTarget.PLAYLIST -> R.string.C_1520_0190
        }
    )

    /**
     * One shared instance, so hideKeyboardAndClearFocus can cancel the delayed post with
     * removeCallbacks.
     */
    private val showKeyboardTask = Runnable { showKeyboard() }

    // Replaces line breaks in the typed or pasted text with spaces.
    private val lineFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val textContent = source?.toString()
        // Returning null keeps the input as typed, and returning a string replaces it, so pasting
        // "a\nb" inserts "a b" at the same length.
        if (textContent?.contains("\n") == true) {
            val replacedText = textContent.replace("\n", " ")
            replacedText
        } else {
            null
        }
    }

    fun isSaveEnabled(): Boolean {
        return saveEnabled
    }

    fun onSaveEnabledChanged(enabled: Boolean) {
        saveEnabled = enabled
    }

    override fun dismiss() {
        // Back and outside taps cannot close the dialog mid-save.
        if (saving) return
        hideKeyboardAndClearFocus()
        super.dismiss()
    }

    override fun onFocusChanged(focusView: View) {
        hideKeyboardAndClearFocus()
    }

    override fun initObservers() {
        super.initObservers()
        observe(nameFlow, Dispatchers.Main) { currentName ->
            if (bindingOrNull() == null) return@observe
            // The shown count never exceeds maxLength, so "hello" in a playlist dialog shows
            // "5/20".
            binding.tvNameNum.text = "${currentName.length.coerceAtMost(maxLength)}/$maxLength"
            updateSaveButton(currentName)
        }
        observe(saveState, Dispatchers.Main) { state ->
            when (state) {
                // Every state sets or clears saving, so results for other items still unlock the
                // dialog.
                ItemSaveState.Idle -> setSaving(false)
                is ItemSaveState.Saving -> setSaving(true)
                is ItemSaveState.Success -> {
                    setSaving(false)
                    // Other items' results can arrive on the same flow, so only a matching id
                    // shows the toast and closes the dialog.
                    if (state.itemId == itemId) {
                        ToastUtil.showShort(getString3(R.string.room_success))
                        dismiss()
                    }
                }

                is ItemSaveState.Failed -> {
                    setSaving(false)
                    if (state.itemId == itemId) {
                        ToastUtil.showShort(getString3(R.string.room_option_failed))
                    }
                }
            }
        }
    }

    override fun onViewReady(rootView: View) {
        super.onViewReady(rootView)
        val initialName = currentName.take(maxLength)
        nameFlow.value = initialName
        configure(getString3(R.string.room_save)) {
            submitName()
        }
        binding.etMusicName.requestFocusSetup(rootView)
        binding.etMusicName.filters = arrayOf(
            InputFilter.LengthFilter(maxLength),
            lineFilter
        )
        // The raw input type has no multi-line flag, so long names can wrap while the keyboard
        // offers the Done action set below.
        binding.etMusicName.setSingleLine(false)
        binding.etMusicName.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.etMusicName.hint = when (target) {
            MusicEditTarget.SONG -> getString3(R.string.C_1520_0188)
            MusicEditTarget.PLAYLIST -> getString3(R.string.C_1520_0191)
        }
        // The text is set before the watcher is added, so this initial value reaches nameFlow only
        // through the assignment above.
        binding.etMusicName.setText(initialName)
        binding.etMusicName.setSelection(initialName.length)
        binding.etMusicName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                nameFlow.value = s?.toString().orEmpty()
            }
        })
        binding.etMusicName.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etMusicName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboardAndClearFocus()
                true
            } else {
                false
            }
        }
        // Consume clicks on the content so they don't reach the outside area.
        binding.root.setOnClickListener { }
        // Clicks on this layout only hide the keyboard and clear focus, and they leave the dialog
        // open.
        dialogLayout()?.clickWithTrigger {
            hideKeyboardAndClearFocus()
        }
        requestNameFocus()
    }

    private fun submitName() {
        // An empty or unchanged trimmed name does nothing, and the dialog stays open.
        val editName = nameFlow.value.trim()
        if (saving || editName.isEmpty()) return
        if (editName != currentName.trim()) {
            onSaveName(editName)
        }
    }

    private fun requestNameFocus() {
        bindingOrNull()?.etMusicName?.run {
            requestFocus()
            // The keyboard appears 300 ms after focus, and showKeyboard checks isShowing again in
            // case the dialog closed meanwhile.
            postDelayed(showKeyboardTask, 300L)
        }
    }

    private fun showKeyboard() {
        bindingOrNull()?.etMusicName?.takeIf { isShowing }?.let { editText ->
            KeyboardUtils.showKeyboard(editText, context)
        }
    }

    private fun setSaving(saving: Boolean) {
        this.saving = saving
        // Back and outside taps cannot close the dialog mid-save, and dismiss ignores
        // attempts too.
        isCancelable = !saving
        submitButton()?.isEnabled = !saving
        updateSaveButton(nameFlow.value)
    }

    private fun updateSaveButton(editName: String) {
        val analysis = editName.trim()
        // With currentName "Rock ", typing "Rock" leaves the button disabled and "Rock 2" enables
        // it.
        submitButton()?.isEnabled = !saving && analysis.isNotEmpty() && analysis != currentName.trim()
    }

    private fun hideKeyboardAndClearFocus() {
        bindingOrNull()?.etMusicName?.run {
            // Cancelling the pending show first stops a delayed task from reopening the keyboard
            // right after it is hidden.
            removeCallbacks(showKeyboardTask)
            clearFocus()
            KeyboardUtils.hideKeyboard(this, this@MusicNameModifyDialog.context)
        }
    }

    companion object
}
