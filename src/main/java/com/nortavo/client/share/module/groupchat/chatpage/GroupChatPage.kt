/*
 * A group chat screen that mirrors a per-group view model's state onto a generated layout and
 * forwards user input back to that view model. onCreated registers the group id globally, loads
 * group info and messages, clears unread, then wires views and event listeners; onDestroyed resets
 * that global id to 0. Every state change runs updateUI, where each sync step uses viewState.diff
 * keyed by a name and a value. Keyboard changes loop through the view model and return via
 * updateUI, and are then sent to the native input view as JSON. Insets and the iOS keyboard height
 * are kept in fields and feed adjustListPadding, which works differently on Android and iOS.
 */
package com.nortavo.client.share.module.groupchat.chatpage

import com.nortavo.client.share.base.DeviceType
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.observeEvent
import com.nortavo.client.share.base.isAndroid
import com.nortavo.client.share.base.isIOS
import com.nortavo.client.share.base.page.AbsMVMPage
import com.nortavo.client.share.common.data.NativeInputReq
import com.nortavo.client.share.common.data.NativeTextMsg
import com.nortavo.client.share.common.data.NativeTextReq
import com.nortavo.client.share.common.utils.DateTimeUtils
import com.nortavo.client.share.di.groupChatModule
import com.nortavo.client.share.di.groupChatViewModel
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.groupchat.GroupChatPageBinding
import com.nortavo.client.share.module.groupchat.chatpage.adapter.GroupChatPageAdapter
import com.nortavo.client.share.module.groupchat.chatpage.data.toChatReplyMsg
import com.nortavo.client.share.module.groupchat.chatpage.utils.GroupChatUIUtils
import com.nortavo.client.share.module.groupchat.chatpage.viewModel.GroupChatViewModel
import com.nortavo.client.share.module.groupchat.chatpage.viewModel.GroupChatViewState
import com.nortavo.client.share.module.groupchat.chatpage.viewModel.KeyboardState
import com.nortavo.client.share.module.groupchat.chatpage.viewModel.PartialUpdate
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatDataCenter
import com.nortavo.client.share.platform.deviceType
import com.nortavo.client.share.view.inf.IOnRefreshListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GroupChatPage(
    private val groupId: Long,
    private val tab: Int = 0,
    private val roomID: Long = 0L
) : AbsMVMPage<GroupChatPageBinding, GroupChatViewState, GroupChatViewModel>() {

    companion object {
        private const val TAG = "GroupChatPage"
        /**
         * Platform insets are added to these base heights; for example, a top inset of 20 gives a
         * nav bar of 71 with 20 top padding.
         */
        private const val NAV_BAR_BASE_HEIGHT = 51.0
        private const val TOOL_BAR_BASE_HEIGHT = 60.0
        /**
         * Extra list padding used while a reply preview is showing above the input.
         */
        private const val REPLY_BAR_EXTRA_HEIGHT = 70.0
    }

    override val binding: GroupChatPageBinding by lazy { GroupChatPageBinding() }
    override val viewModel: GroupChatViewModel = groupChatViewModel(groupId)
    private val adapter = GroupChatPageAdapter(viewModel)

    /**
     * Kept so adjustListPadding can leave room for the tips view when input is disabled on
     * Android.
     */
    private var bottomInset: Double = 0.0
    /**
     * Only written on iOS; a value above 0 is required before the list auto-scrolls to the bottom.
     */
    private var mIosKeyboardHeight: Double = 0.0

    /**
     * The first FlushData that scrolls to the bottom does so even if the list is not at the
     * bottom; the flag is then cleared.
     */
    private var mIsFirstLoad = true

    /**
     * One-shot flag set by a ScrollTo update and consumed by the next iOS padding pass, so a jump
     * to a specific message is not overridden by the delayed scroll to the bottom.
     */
    private var suppressAutoScrollToBottomOnce = false

    /**
     * Last keyboard state sent to the native input view; identical states are not sent again.
     */
    private var mLastNativeKeyboardState = KeyboardState()

    /**
     * Example: top 20 and bottom 34 give a nav bar of 71, and a tool bar and tips view of 94 each
     * with 34 bottom padding.
     */
    override fun onApplyPlatformInsets(left: Number, top: Number, right: Number, bottom: Number) {
        this.bottomInset = bottom.toDouble()
        val t = top.toDouble()
        val b = bottom.toDouble()

        binding.navBar.setHeight(NAV_BAR_BASE_HEIGHT + t)
        binding.navBar.setPaddingTop(t)

        binding.toolBar.setHeight(TOOL_BAR_BASE_HEIGHT + b)
        binding.toolBar.setPaddingBottom(b)

        binding.tipsView.setHeight(TOOL_BAR_BASE_HEIGHT + b)
        binding.tipsView.setPaddingBottom(b)
    }

    /**
     * Returning true opts into app-in-background callbacks, which onInBackground uses to close the
     * native keyboard.
     */
    override fun needReceiveAppInBackground(): Boolean {
        return true
    }

    override fun onCreated() {
        super.onCreated()

        // The module's group id is set before loading and reset to 0 in onDestroyed.
        groupChatModule.groupChatId = groupId
        viewModel.loadGroupInfo(groupId)
        viewModel.pullMsg()
        viewModel.clearUnread()

        setupViews()

        setupEventObservers()

        GroupChatDataCenter.setCurrentChatPageGroupId(groupId)
    }

    override fun onDestroyed() {
        // The keyboard is closed before teardown, then the platform is told the page closed and
        // the current-group registrations are cleared to 0.
        closeNativeKeyboard()
        super.onDestroyed()
        ludoPlatform.groupChatPageClose(tab = tab, roomID = roomID)
        groupChatModule.groupChatId = 0
        GroupChatDataCenter.setCurrentChatPageGroupId(0L)
        logger.d(TAG, "onDestroyed: groupId=$groupId, tab=$tab, roomID=$roomID")
    }

    override fun onInBackground() {
        super.onInBackground()
        closeNativeKeyboard()
    }

    override fun onHide() {
        closeNativeKeyboard()
        super.onHide()
    }

    /**
     * Only iOS reacts here: the whole page is padded by the keyboard height, and a height of 0 or
     * less marks the keyboard inactive. The list padding is then recomputed from the current
     * state, because no new state arrives for this event.
     */
    override fun onKeyboardHeightChanged(height: Number) {
        val h = height.toDouble()
        if (isIOS) {
            mIosKeyboardHeight = h
            binding.groupChatPage.setPaddingBottom(h)
            if (h <= 0.0) {
                viewModel.updateKeyboardState(isActive = false)
            }

            adjustListPadding(viewModel.stateValue)
        }
    }

    /**
     * adjustListPadding runs last so it sees the reply and keyboard state that the earlier steps
     * have already applied.
     */
    override fun updateUI(viewState: GroupChatViewState) {
        syncNavTitle(viewState)
        syncBottomLayout(viewState)
        syncReplyBar(viewState)
        syncInputText(viewState)

        syncPartialUpdateAction(viewState)
        adjustListPadding(viewState)
    }

    private fun setupEventObservers() {
        // Events carry a group id; events for other groups are ignored.
        observeEvent<Long>(EventConst.EVENT_GROUP_CHAT_HIDE_KEYBOARD, viewModel.scope) {
            if (it == groupId) {
                viewModel.updateKeyboardState(isActive = false)
            }
        }
        observeEvent<Long>(EventConst.DISBAND_GROUP_CHAT, viewModel.scope) {
            if (it == groupId) {
                closeNativeKeyboard()
                popToRoot()
            }
        }
    }

    private fun setupViews() {
        binding.apply {
            chatList.setAdapter(adapter)

            chatList.setOnRefreshListener(object : IOnRefreshListener {
                override fun onRefresh() {
                    viewModel.loadMore()
                }
            })
            if (isIOS) {
                // Swiping the list dismisses the keyboard only on iOS; tapping it dismisses it on
                // both platforms.
                chatList.setOnSwipeListener {
                    viewModel.updateKeyboardState(false)
                }
            }
            chatList.setOnClickListener {
                viewModel.updateKeyboardState(false)
            }

            navBar.setOnClickListener {
                viewModel.updateKeyboardState(isActive = false)
            }

            closeBtn.singleClick {
                closeNativeKeyboard()
                popToRoot()
            }
            moreBtn.singleClick {
                // Clicks are ignored until group info has loaded.
                val info = viewModel.stateValue.groupChatInfo ?: return@singleClick
                viewModel.updateKeyboardState(false)
                pageNavigator?.let { groupChatModule.showGroupSettingInfoPage(it, info) }
            }
            toolBar.singleClick {
                handleInputClick { viewModel.updateKeyboardState(isActive = true) }
            }
            emojiBtn.singleClick {
                // On iOS the emoji button also sets isActive; on Android only isEmoji is set,
                // which isInputActive still counts as active input.
                handleInputClick { viewModel.updateKeyboardState(isActive = deviceType == DeviceType.IOS, isEmoji = true) }
            }
            replyCloseBtn.singleClick {
                viewModel.replyMessage(null)
            }

            // Text typed natively goes to the view model and comes back through inputText, which
            // drives the placeholder.
            nativeInputView.setCallback { text ->
                viewModel.handleInputText(text)
            }
        }
    }

    private fun syncNavTitle(viewState: GroupChatViewState) {
        // Keyed on the name and member count, so the title is rewritten only when either of them
        // changes.
        viewState.diff("navTitle", viewState.groupChatInfo?.run { groupName to groupMemberCount }) {
            val chatInfo = viewState.groupChatInfo
            binding.navTitle.setText(chatInfo?.groupName ?: "")
            binding.navTitleNum.setText("(${chatInfo?.groupMemberCount ?: 0})")
        }
    }

    private fun syncBottomLayout(viewState: GroupChatViewState) {
        val keyboard = viewState.keyboardState
        // Group-wide disbanding or muting disables input; a mute on a single user is handled
        // separately in handleInputClick.
        val isDisabled = viewState.isGroupDisbanded || viewState.isMute
        val inputActive = isInputActive(keyboard)

        // On becoming disabled, the keyboard is closed and any reply is dropped; each of these
        // updates produces a further state.
        viewState.diff("blockSideEffects", isDisabled) {
            if (isDisabled) {
                viewModel.updateKeyboardState(false)
                if (viewModel.stateValue.replyMessage != null) {
                     viewModel.replyMessage(null)
                }
            }
        }

        // Keyed on the raw keyboard flags because inputActive is derived from them and differs by
        // platform.
        viewState.diff("bottomBarVisibility", Triple(isDisabled, keyboard.isActive, keyboard.isEmoji)) {
            with(binding) {
                if (isDisabled) {
                    toolBar.setVisible(false)
                    tipsView.setVisible(true)
                    inputBar.setVisible(false)
                } else {
                    toolBar.setVisible(!inputActive)
                    tipsView.setVisible(false)
                    inputBar.setVisible(inputActive)
                }
            }
        }

        if (isDisabled) {
            // Recomputed only while disabled, and only when the disbanded flag or the mute end
            // time changes; the XX:XX placeholder is replaced with the formatted end time.
            viewState.diff("tipsContent", Pair(viewState.isGroupDisbanded, viewState.muteEndTime)) {
                with(binding) {
                    if (viewState.isGroupDisbanded) {
                        tipsIcon.setSrc("shared_chat_tips_disbanded")
                        tipsText.setText("G_1520_0286")
                    } else {
                        val muteEndTime = DateTimeUtils.formatStyle(viewState.muteEndTime)
                        val replacedText = ludoPlatform.translateLanguage("G_1520_0287").replace("XX:XX", muteEndTime)
                        tipsIcon.setSrc("shared_chat_tips_mute")
                        tipsText.setText(replacedText)
                    }
                }
            }
        }

        // Compares the view model's current keyboard state with the last one sent, so the native
        // view gets a request only on a real change.
        if (mLastNativeKeyboardState != viewModel.stateValue.keyboardState) {
            applyNativeInput(keyboard, viewState.inputText)
        }
    }

    private fun applyNativeInput(keyboard: KeyboardState, inputText: String) {
        // Recorded before sending, so the next sync skips the same state.
        this.mLastNativeKeyboardState = keyboard
        val req = NativeInputReq(keyboard.isActive, keyboard.isEmoji, inputText)
        binding.nativeInputView.setParam(req.toJsonString())
        logger.v("nativeInputView", "setParam.....${req.toJsonString()}")
    }

    /**
     * Does nothing if neither the keyboard nor the emoji panel is open. Otherwise it sends a
     * default KeyboardState directly instead of waiting for updateUI, so the native keyboard also
     * closes during hide, background or destroy.
     */
    private fun closeNativeKeyboard() {
        val keyboard = viewModel.stateValue.keyboardState
        if (!keyboard.isActive && !keyboard.isEmoji) return
        viewModel.updateKeyboardState(isActive = false)
        applyNativeInput(KeyboardState(), viewModel.stateValue.inputText)
    }

    /**
     * A disbanded or muted group blocks input silently; a muted user instead sees a dialog with
     * the expiry time, and the action is skipped.
     */
    private fun handleInputClick(action: () -> Unit) {
        val infoState = viewModel.stateValue
        if (infoState.isGroupDisbanded || infoState.isMute) return
        val isUserMute = viewModel.stateValue.isUserMute
        if (isUserMute) {
            val muteEndTime = DateTimeUtils.formatStyle(viewModel.stateValue.userMuteEndTime)
            val replacedText = ludoPlatform.translateLanguage("G_1520_0323").replace("{expireAt}", muteEndTime)
            GroupChatTipsDialog(this, "", replacedText).show()
            return
        }
        action()
    }

    private fun syncReplyBar(viewState: GroupChatViewState) {
        // With no reply the bar is hidden and syncing stops here.
        val reply = viewState.replyMessage ?: run {
            binding.replyBar.setVisible(false); return
        }
        val chatReplyMsg = reply.toChatReplyMsg()
        GroupChatUIUtils.bindReplyData(
            chatReplyMsg,
            binding.replyBar,
            binding.replyName,
            binding.replyText,
            binding.replyImage
        )
    }

    private fun syncInputText(viewState: GroupChatViewState) {
        viewState.diff("inputText", viewState.inputText) {
            syncPlaceholderText(viewState)
        }
    }

    private fun syncPlaceholderText(viewState: GroupChatViewState) {
        // Empty input shows the translated hint in the lighter color; otherwise the typed text is
        // mirrored in the darker color.
        val hasText = viewState.inputText.isNotEmpty()
        val content = if (hasText) viewState.inputText else ludoPlatform.translateLanguage("G_1520_0341")
        val color = if (hasText) "#666666" else "#D0CFCF"
        val hintReq = NativeTextReq(
            3,
            200f,
            1,
            null,
            NativeTextMsg(
                content,
                color,
                12.0,
                12.0
            )
        )
        binding.inputText.setParam(hintReq.toJsonString())
    }

    private fun syncPartialUpdateAction(viewState: GroupChatViewState) {
        // Diffing on actionId applies each update once, even though the same action stays in later
        // states.
        viewState.partialUpdateAction?.let { (actionId, update) ->
            viewState.diff("partialUpdateAction", actionId) {
                logger.d(TAG, "syncPartialUpdateAction: $update")
                when (update) {
                    is PartialUpdate.FlushData -> {
                        adapter.dataList = update.messages
                        // Only follow new messages when the list is already at the bottom (or on first load)
                        val atBottom = mIsFirstLoad || !binding.chatList.canScrollDown()
                        binding.chatList.flushData()
                        if (update.shouldScrollToBottom && atBottom) {
                            mIsFirstLoad = false
                            scrollToBottom(animate = false)
                        }
                    }
                    is PartialUpdate.FlushItem -> {
                        try {
                            // An out-of-range index skips the status change; if anything throws,
                            // the whole list is reloaded instead.
                            adapter.dataList.getOrNull(update.index)?.status = update.status
                            binding.chatList.flushItem(update.index)
                        } catch (e: Exception) {
                            logger.d(TAG, "syncPartialUpdateAction: FlushItem error: ${e.message}")
                            binding.chatList.flushData()
                        }
                    }
                    is PartialUpdate.ScrollTo -> {
                        // Set before scrolling so that the iOS padding pass triggered by this
                        // state does not jump back to the bottom.
                        suppressAutoScrollToBottomOnce = update.suppressAutoScrollToBottom
                        binding.chatList.selectPage(update.index, update.alignType, update.animate)
                    }
                    is PartialUpdate.EndRefresh -> {
                        binding.chatList.endRefresh()
                    }
                }
            }
        }
    }

    private fun scrollToBottom(animate: Boolean = false) {
        // dataSize is a count, so for example 10 items select index 9; an empty list is not
        // scrolled.
        val lastIndex = adapter.dataSize()
        if (lastIndex > 0) {
            binding.chatList.selectPage(lastIndex - 1, 4, animate)
        }
    }

    private fun adjustListPadding(viewState: GroupChatViewState) {
        val keyboard = viewState.keyboardState
        val isBlockSideEffects = viewState.isGroupDisbanded || viewState.isMute
        val inputActive = isInputActive(keyboard)

        // Android: with input active and not disabled, padding equals listPaddingBottom plus 70
        // when replying, for example 300 becomes 370. When disabled it is bottomInset plus 60, for
        // example 94 with a 34 inset, so the tips view does not cover the last messages; otherwise
        // padding is 0.
        if (isAndroid) {
            if (viewState.listPaddingBottom >= 0 && inputActive && !isBlockSideEffects) {
                logger.v("listPaddingBottom", "设置底部padding ${viewState.listPaddingBottom.toDouble()}")
                val section = if (viewState.replyMessage == null) 0.0 else REPLY_BAR_EXTRA_HEIGHT
                binding.chatList.setPaddingBottom(viewState.listPaddingBottom + section)
                scrollToBottom(animate = false)
            } else {

                val section = if (isBlockSideEffects) bottomInset + TOOL_BAR_BASE_HEIGHT else 0.0
                binding.chatList.setPaddingBottom(section)
            }
        } else if (isIOS) {
            // On iOS the page itself is already padded by the keyboard height, so the list needs
            // only the reply bar's extra height. The scroll to the bottom is delayed 100 ms in the
            // view model scope unless the one-shot suppress flag is set.
            if (inputActive  && !isBlockSideEffects && mIosKeyboardHeight > 0.0) {
                val section = if (viewState.replyMessage == null) 0.0 else REPLY_BAR_EXTRA_HEIGHT
                binding.chatList.setPaddingBottom(section)
                if (suppressAutoScrollToBottomOnce) {
                    suppressAutoScrollToBottomOnce = false
                } else {
                    viewModel.scope.launch {
                        delay(100)
                        logger.d(TAG, "adjustListPadding: iOS keyboard height > 0, scrolling to bottom")
                        scrollToBottom(animate = false)
                    }
                }
            } else {
                binding.chatList.setPaddingBottom(0.0)
                // Clearing the flag here stops a stale suppression from applying to the next time
                // the keyboard opens.
                suppressAutoScrollToBottomOnce = false
            }
        }
    }

    private fun isInputActive(keyboard: KeyboardState) : Boolean{
        // On iOS only isActive counts as active input; on Android an open emoji panel counts as
        // well.
        return if (isIOS) keyboard.isActive else (keyboard.isActive || keyboard.isEmoji)
    }
}
