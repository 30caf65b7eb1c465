/*
 * Shows a centered dialog in a live room where the user pastes a video link, and hands a link the
 * view model accepts to the onOpenVideoDetail callback. The companion's show builds the dialog
 * only when the fragment is in a safe state and the room's video component reports an opened game
 * state. While the dialog is open, it watches the view model's can-add flow and closes itself when
 * that flow emits false. Typing toggles the paste hint, the delete icon and the confirm button.
 * Confirming passes the text to parseVideoUrl and acts on the state it returns.
 */
package com.norrira.ludochat.ui.dialog.youtube

import android.text.Editable
import com.norrira.ludochat.utils.dpToPxInt
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogYoutubePasteLinkBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.setMarginTop
import com.norrira.ludochat.ext_fun.replaceLiteral
import com.norrira.ludochat.ui.dialog.lifecycle.TemplateOperateDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.youtube.VideoAvailabilityState
import com.norrira.ludochat.view_model.youtube.VideoUrlViewModel
import kotlinx.coroutines.Dispatchers
import app.util.log.YvTag
import tracking.ToastUtil
import app.util2.KeyboardUtils

class YouTubeVideoPasteLinkDialog private constructor(
    attachFragment: LiveRoomFragment,
    private val onOpenVideoDetail: (String) -> Unit,
) : TemplateOperateDialog<RoomDialogYoutubePasteLinkBinding>(
    attachFragment.fragmentSafeContext(),
    attachFragment,
    Gravity.CENTER,
    0,
) {

    /**
     * ViewModelProvider(this) scopes the view model to the dialog itself. It is created on first
     * access and reused after that.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[VideoUrlViewModel::class.java]
    }
    /**
     * Read once at construction and returned as the dialog title by getTitleText.
     */
    private val hintText = getString3(R.string.C_1510_0014)

    companion object {
        private const val TAG = "YouTubeVideoPasteLinkDialog"

        fun show(
            attachFragment: LiveRoomFragment,
            onOpenVideoDetail: (String) -> Unit,
        ): YouTubeVideoPasteLinkDialog? {
            if (!attachFragment.isSafeState()) return null
            // Each step of this chain can be null. A missing room view model, component or state
            // makes videoGameState null, and the check below treats null the same as closed.
            val videoGameState = attachFragment.roomViewModelIfReady
                ?.getYoutubeComponent()
                ?.gameState
                ?.value
            if (videoGameState?.isOpened != true) {
                YvTag.logError(TAG) {
                    "show skipped, video game closed"
                }
                // Callers get null here, as they do when the fragment is not in a safe state, so
                // they must handle a dialog that was never shown.
                return null
            }
            YvTag.logError(TAG) {
                "show call"
            }
            return YouTubeVideoPasteLinkDialog(attachFragment, onOpenVideoDetail).also { it.show() }
        }
    }

    override fun dismiss() {
        // Focus is cleared and the keyboard hidden before super.dismiss, while the binding can
        // still be reached.
        clearInputFocus()
        super.dismiss()
    }

    /**
     * Closes the dialog once the video game is no longer open.
     */
    override fun onSetupViews() {
        super.onSetupViews()
        // Collected on the main dispatcher because the handler can dismiss the dialog.
        observe(
            viewModel.getCanAddVideoFlow(),
            Dispatchers.Main,
        ) { isOpened ->
            if (!isOpened) {
                YvTag.logError(TAG) {
                    "video game closed, dismiss"
                }
                dismissDialogSafely()
            }
        }
    }

    override fun onBindRootView(rootView: View) {
        super.onBindRootView(rootView)
        // initialise the view model before the views are bound
        viewModel
        bottomBtn(
            positiveTextValue = getString3(R.string.confirm),
            positiveClickCall = { submitLink() },
        )
        positiveButton?.setMarginTop(dpToPxInt(206))
        binding.run {
            etVideoLink.hint = getString3(R.string.C_1510_0016)
            tvLimitDesc.text = getString3(R.string.C_1510_0015)
            ivDelete.clickWithTrigger {
                etVideoLink.setText("")
            }
            etVideoLink.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    updatePasteState(s)
                }
            })
            // The TextWatcher reports only later edits, so the first state is set by hand. With an
            // empty field, the confirm button starts disabled.
            updatePasteState(etVideoLink.text)
        }
    }

    override fun getTitleText(): CharSequence {
        return hintText
    }

    private fun clearInputFocus() {
        // Returns without doing anything when no binding exists, for example if the dialog is
        // dismissed before its views are bound.
        val editText = getBindingOrNull()?.etVideoLink ?: return
        editText.clearFocus()
        KeyboardUtils.hideKeyboardIfActive(editText, context)
    }

    fun submitLink() {
        // A null Editable becomes an empty string before it is parsed.
        val rawUrl = binding.etVideoLink.text?.toString().orEmpty()
        when (val checkResult = viewModel.parseVideoUrl(rawUrl)) {
            // Empty closes the dialog instead of showing a toast, matching the dismissal done by
            // the can-add observer.
            VideoAvailabilityState.Empty -> {
                YvTag.logError(TAG) {
                    "openLink blocked, video game closed"
                }
                dismissDialogSafely()
            }
            VideoAvailabilityState.Unknown -> {
                YvTag.warn(TAG) {
                    "openLink blocked, no permission"
                }
                ToastUtil.showShort(getString3(R.string.C_1510_0006))
            }
            is VideoAvailabilityState.VideoLimitReached -> {
                YvTag.warn(TAG) {
                    "openLink blocked by video limit"
                }
                ToastUtil.showShort(
                    getString3(R.string.C_1510_0025).replaceLiteral(checkResult.maxCount.toString())
                )
            }
            // Loading does nothing. The dialog stays open and a later press of confirm parses the
            // text again.
            VideoAvailabilityState.Loading -> {
            }
            VideoAvailabilityState.Hidden -> {
                YvTag.warn(TAG) {
                    "openLink blocked, invalid url"
                }
                ToastUtil.showShort(
                    getString3(R.string.C_1510_0019)
                )
            }
            is VideoAvailabilityState.Available -> {
                YvTag.logError(TAG) {
                    "openLink confirmed"
                }
                // The url from the Available state is passed on, not the raw text. The callback
                // runs before the dialog is dismissed.
                onOpenVideoDetail(checkResult.url)
                dismissDialogSafely()
            }
        }
    }

    fun updatePasteState(text: CharSequence?) {
        // isNullOrBlank treats whitespace as no input. For example, "   " shows the paste hint,
        // hides the delete icon and disables confirm.
        val hasInput = !text?.toString().isNullOrBlank()
        binding.ivHintPaste.visibility = if (hasInput) View.GONE else View.VISIBLE
        binding.ivDelete.visibility = if (hasInput) View.VISIBLE else View.GONE
        positiveButton?.isEnabled = hasInput
    }
}
