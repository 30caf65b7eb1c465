/*
 * A room-rename dialog that keeps the edited name in a state flow, shows a character counter and
 * enables saving only for a real change. Edits pass from a TextWatcher into editNameText, and an
 * observer redraws the counter and the save button from it. Saving launches a coroutine in the
 * fragment's lifecycle scope that waits for the gateway, sends the rename with login retries and,
 * on success, updates the cached room name and calls the callback. The keyboard opens through a
 * task posted 300 ms after focus, and clearEditFocus cancels that task, drops focus and hides the
 * keyboard.
 */
package com.norrira.ludochat.ui.dialog

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomNameModifyDialogBinding
import com.norrira.ludochat.ext_fun.collectIn
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideKeyboard
import com.norrira.ludochat.ext_fun.hostContext
import com.norrira.ludochat.ext_fun.isInLiveRoom
import com.norrira.ludochat.ext_fun.lifecycleScopeOrNull
import com.norrira.ludochat.ext_fun.trimmedText
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.lifecycle.BaseDialog
import com.norrira.ludochat.view.listener.clickWithTrigger
import debug.DebugFlags
import app.util2.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import tracking.ToastUtil
import com.norrira.ludochat.network.needsGatewayRetry

/**
 * The constructor is private, so instances come only from createAndShow, which shows them at once.
 */
class RoomNameModifyDialog private constructor(
    private val attachFragment: BaseFragment,
    private val roomName: String,
    private val onUpdateNameEvent: ((String) -> Unit)?
) : BaseDialog<RoomNameModifyDialogBinding>(
    context = hostContext(attachFragment),
    contextProvider = attachFragment,
    windowAnimations = 0
) {
    companion object {
        private const val MAX_NAME_LENGTH = 24

        fun createAndShow(
            attachFragment: BaseFragment,
            roomName: String,
            onUpdateNameEvent: ((String) -> Unit)?
        ): RoomNameModifyDialog? {
            // Outside a live room no dialog is built and the caller gets null.
            if (!attachFragment.isInLiveRoom()) return null
            return RoomNameModifyDialog(attachFragment, roomName, onUpdateNameEvent).apply { show() }
        }
    }

    /**
     * With the debug switch off the tag is empty.
     */
    private val TAG_ROOM_NAME = if (DebugFlags.isDebug()) "NameModify" else ""

    private var cancelable = false

    /**
     * Backed by cancelable, which starts false and changes only through this setter.
     */
    override var isCancelable: Boolean
        get() = cancelable
        set(value) {
            cancelable = value
        }

    /**
     * setInitialName seeds this before the TextWatcher is attached, so the setText call in
     * onViewReady needs no watcher to fill the flow.
     */
    private val editNameText = MutableStateFlow("")

    override fun initObservers() {
        super.initObservers()
        collectIn(editNameText, Dispatchers.Main) { text ->
            if (bindingOrNull() == null) return@collectIn
            val currentLength = text.length
            // Blank text counts as zero, so three spaces show 0/24 and "abc" shows 3/24; the
            // coerceIn cap matches the input's LengthFilter.
            val validCount = if (currentLength > 0 && text.isNotBlank()) {
                text.length.coerceIn(0, MAX_NAME_LENGTH)
            } else 0

            binding.tvRoomNameNum.text = "${validCount}/24"

            // The comparison uses the constructor's roomName, not the truncated text shown in the
            // field.
            val enableButton = text.length > 0 &&
                    text.isNotBlank() &&
                    text != roomName
            submitButton()?.isEnabled = enableButton
        }
    }

    override val title: CharSequence = getString3(R.string.name)


    /**
     * Any focus change drops the field's focus and hides the keyboard.
     */
    override fun onFocusChanged(focusView: View) {
        clearEditFocus()
    }

    override fun onViewReady(rootView: View) {
        super.onViewReady(rootView)

        // Truncating to the same cap as the LengthFilter keeps the initial text, counter and
        // cursor position consistent; a 30-character name starts as its first 24.
        val validText = roomName.truncateName(MAX_NAME_LENGTH)
        setInitialName(validText)

        configure(
            actionText      = getString3(R.string.room_save),
            onActionClick   = { onSaveClick() }
        )


        binding.etRoomName.let { inputView ->
            inputView.requestFocusSetup(rootView)
            // The length cap and the newline replacement apply to typed and pasted text.
            inputView.filters =
                arrayOf(InputFilter.LengthFilter(MAX_NAME_LENGTH), newlineFilter)
            inputView.inputType = InputType.TYPE_CLASS_TEXT
            inputView.setText(validText)
            inputView.setSelection(validText.length)
        }
        // Every completed edit is pushed into editNameText, which drives the counter and the save
        // button.
        binding.etRoomName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val editTextString = it.toString()
                    updateEditName(editTextString)
                }

            }

        })
        // Focus is taken now, and the keyboard opens later through showKeyboardTask.
        requestEditFocus()


        binding.root.setOnClickListener { onRootClick() }
        dialogLayout()?.clickWithTrigger(block = ::onLayoutClick)
    }

    private val showKeyboardTask = ShowKeyboardTask()

    /**
     * Runs delayed, so it rechecks that the binding exists and the dialog is still showing before
     * opening the keyboard.
     */
    private inner class ShowKeyboardTask : Runnable {
        override fun run() {
            bindingOrNull()?.let { binding ->
                if (isShowing) {
                    KeyboardUtils.showKeyboard(binding.etRoomName, context)
                }
            }
        }
    }

    /**
     * Clearing focus first removes the pending keyboard task while the binding can still be
     * reached.
     */
    override fun dismiss() {
        clearEditFocus()
        super.dismiss()
    }

    private fun onRootClick() {}

    private fun onLayoutClick(bindingView: ConstraintLayout) {
        clearEditFocus()
    }

    private fun onSaveClick() {
        saveRoomName()
        hideKeyboard()
    }

    fun updateEditName(editTextValue: String) {
        editNameText.value = editTextValue
    }

    fun setInitialName(roomNameText: String) {
        editNameText.value = roomNameText
    }


    private fun String.truncateName(maxLength: Int): String {
        return if (length > maxLength) substring(0, maxLength) else this
    }

    private fun requestEditFocus() {
        bindingOrNull()?.etRoomName?.let { et ->
            et.requestFocus()
            et.postDelayed(showKeyboardTask, 300)
        }
    }

    /**
     * Removing showKeyboardTask stops a queued keyboard opening from firing after focus is
     * cleared.
     */
    private fun clearEditFocus() {
        bindingOrNull()?.etRoomName?.let { et ->
            et.removeCallbacks(showKeyboardTask)
            et.clearFocus()
            KeyboardUtils.hideKeyboard(et, context)
        }
    }

    /**
     * Checks run in order: non-blank text, live room, a known positive room id; any failure ends
     * the save silently.
     */
    fun saveRoomName() {
        val currentName = editNameText.value
        if (currentName.isBlank()) {
            LogTools.logDebug(TAG_ROOM_NAME) { "==> return by currentEditNameText blank" }
            return
        }
        if (!attachFragment.isInLiveRoom()) return
        val roomId = RoomStateStore.roomIdLive.value ?: return
        if (roomId <= 0) return

        // The request sends the trimmedText result, and the success path caches and reports the
        // same text.
        val modifyName = currentName.trimmedText()
        // With no lifecycle scope available, nothing is sent.
        attachFragment.lifecycleScopeOrNull()?.launch {
            updateName(roomId, modifyName, modifyName)
        }
    }

    private suspend fun updateName(
        roomId: Long,
        currentEditRoomNameText: String,
        modifyName: String
    ) {
        // When set, the request is also sent after a gateway failure or timeout
        val ignoreGatewayFailure = false

        // Waits at most 10 seconds for the gateway to reach a complete state; on timeout
        // gatewayState is null.
        val gatewayState = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
            gatewayCompleteState()
        }

        // Authenticated and cancelled states yield a loading response, so no success path runs;
        // only Ready, or a cancelled failure, reaches the rename.
        val result: ApiResponse<*> = when (gatewayState) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> ApiResponse.empty<Any>()

            is GatewayLoginOperate.SuccessState -> renameWithLogin(roomId, modifyName)

            is GatewayLoginOperate.ErrorState -> {
                val error = gatewayState.errorResponse
                // A cancellation failure still sends the rename; any other failure is returned as
                // a copied error.
                if (!ignoreGatewayFailure && !error.isCancellationException()) {
                    copyError(error)
                } else {
                    renameWithLogin(roomId, modifyName)
                }
            }

            // With ignoreGatewayFailure false, a timeout ends as an idle response and nothing is
            // sent.
            null -> if (ignoreGatewayFailure) {
                renameWithLogin(roomId, modifyName)
            } else {
                ApiResponse.empty<Any>()
            }
        }

        // Only a successful response shows the toast, updates the cache and invokes the callback.
        if (result.isSuccess) {
            ToastUtil.showShort(getString3(R.string.room_success))
            updateCachedRoomName(roomId, currentEditRoomNameText)
            onUpdateNameEvent?.invoke(currentEditRoomNameText)
        }
    }

    // Logs in through the gateway when no account is present, then sends the rename,
    // logging in again between retryable failures
    private suspend fun renameWithLogin(roomId: Long, modifyName: String): ApiResponse<*> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess) {
                return copyError(loginResponse)
            }
        }

        // Sends at most two requests: a non-retryable result stops at once, and the gateway is
        // fetched again only between the first and second attempt, never after the last.
        val maxAttempts = 2
        var result: ApiResponse<*> = ApiResponse.empty<Any>()
        var attempts = 0
        while (attempts < maxAttempts) {
            result = RoomGatewayProtoRepository.updateRoomBarName(roomId, modifyName)
            if (!needsGatewayRetry(result)) break

            attempts++
            if (attempts != maxAttempts) {
                GatewayLoginOperate.fetchGateWay()
            }
        }
        return result
    }

    /**
     * The copy keeps the code, message and apiError but drops the data, so it fits the
     * ApiResponse<*> return type whatever the source carried.
     */
    private fun copyError(source: ApiResponse<*>): ApiResponse<*> =
        ApiResponse<Any>(source.code, source.message, null).apply {
            apiError = source.apiError
        }

    /**
     * Returning null keeps the input unchanged; pasting "a\nb" inserts "a b".
     */
    private val newlineFilter = InputFilter { source, _, _, _, _, _ ->
        if (source != null && source.contains("\n")) {
            source.toString().replace("\n", " ")
        } else null
    }

    fun updateCachedRoomName(roomId: Long, roomName: String) {
        RoomStateStore.apply {
            // The cache changes only if the room is still current; a null room id compares as 0,
            // which never matches the positive roomId sent by saveRoomName.
            if (roomId == (roomIdLive.value ?: 0L)) {
                roomNameLive.value = roomName
            }
        }
    }
}
