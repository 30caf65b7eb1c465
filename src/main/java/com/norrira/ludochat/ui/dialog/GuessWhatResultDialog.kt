/*
 * Shows the outcome of a guess round as a list of user results, and lets the viewer act on an
 * entry, open word suggestions or start another round. Each of these actions first dismisses the
 * dialog. It then either calls showBindFb() when isRoomServiceReady() is true or opens the
 * follow-up UI: the gift dialog preselected with the tapped user, or LexiconSuggestionDialog. The
 * guess-again button appears only for the round's own user when the dialog was not opened from a
 * chat message. Before the dialog becomes visible, show() resets the UI state of the top
 * LiveRoomFragment.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.showBindFb
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogGuessWhatResultBinding
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.event.GuessWhatResultModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.adapter.GuessWhatResultAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view.textspan.CustomUnderlineSpan
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState
import tracking.EventReporter
import tracking.ToastUtil

class GuessWhatResultDialog(
    context: Context,
    private val liveRoomFragment: LiveRoomFragment,
    private val guessWhatResultModel: GuessWhatResultModel,
    private val isFromChatMessage: Boolean,
) : LifecycleBaseDialog<RoomDialogGuessWhatResultBinding>(context, liveRoomFragment) {

    private val resultAdapter = GuessWhatResultAdapter(context, guessWhatResultModel.userResult).apply {
        setOnItemChildClickListener { _, _, position ->
            if (position in 0 until data.size) {
                data.getOrNull(position)?.let { user ->
                    dismiss()
                    if (isRoomServiceReady()) {
                        showBindFb()
                    } else {
                        liveRoomFragment.getUiControllerMediator().withGiftDialog { dialog ->
                            val model = RoomUserModel()
                            model.uid = user.userid
                            model.name = user.username
                            model.headPhoto = user.userphoto
                            dialog.showGiftDialog(SelectionState.SelectedUser(model))
                        }
                    }
                }
            }
        }
    }

    override fun onBindRootView(rootView: View) {

        binding.run {
            rvGuessResult.layoutManager = FixLinearLayoutManager(context)
            rvGuessResult.adapter = resultAdapter

            ivClose.clickWithTrigger {
                dismiss()
            }

            tvSuggestions.apply {
                // The span wraps the text already set in the layout and covers its whole length,
                // from 0 to span.length.
                val span = SpannableString(binding.tvSuggestions.text)
                span.setSpan(
                    CustomUnderlineSpan(
                        getColor(R.color.room_color_deefff),
                        getColor(R.color.room_color_20297C)
                    ), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = span
            }

            tvSuggestions.clickWithTrigger {
                dismiss()
                if (isRoomServiceReady()) {
                    showBindFb()
                } else {
                    LexiconSuggestionDialog(liveRoomFragment.fragmentSafeContext(), liveRoomFragment).show()
                }
            }
            val isShowGuessAgain =
                guessWhatResultModel.user.userid == AccountManager.selfUid && isFromChatMessage == false
            if (isShowGuessAgain) {
                tvGuessWhatAgain.showView()
                tvGuessWhatAgain.clickWithTrigger {
                    // The event map for 20426 gets the room id and is both reported and logged
                    // under ROOM_TRACKING. This happens before the PK check, so the click is
                    // counted even when only the toast appears.
                    val data = newExtParamMap(20426).also {
                        with(RoomIdMapExt) { it.putRoomId() }
                    }
                    EventReporter.trackRoomEventType1(20426, null, data)
                    LogTools.logError("ROOM_TRACKING", ReportClickEvent(20426, null, data))
                    // While the PK game type is enabled, a toast is shown and no new round is
                    // started. The dialog is dismissed in both branches.
                    if (GameManager.isGameTypeEnabled(Game.GameType.GAME_PK)) {
                        ToastUtil.showShort(
                            getString3(R.string.C_1450_0173)
                        )
                    } else {
                        MineLorManager.getInstance().startTalkGuess()
                    }
                    dismiss()
                }
            } else {
                tvGuessWhatAgain.hideView()
            }
        }
    }

    override fun show() {
        // The fragment is reset before super.show() so the reset happens before the dialog
        // appears.
        refreshLiveRoom()
        super.show()
    }

    private fun refreshLiveRoom() {
        // Any Throwable from topFragment() or resetUiState() is swallowed, so show() still
        // proceeds.
        try {
            val currentFragment = topFragment()
            if (currentFragment is LiveRoomFragment) {
                currentFragment.resetUiState()
            }
        } catch (ignore: Throwable) {
        }
    }
}
