/*
 * Runs a page for picking users, whose mode (`type`) decides the title, search hint, action label,
 * over-selection tip and minimum selection count. Input goes to the view model: search text, user
 * taps and the action button, which creates a group, invites friends or deletes members depending
 * on the mode. State comes back through `onState`, where diff keys redraw the user list and the
 * selected-avatar strip only when their inputs change. Results arrive in `onEvent`, which closes
 * the page and may open the group chat. `bottomOffset` is shared by inset and keyboard handling,
 * so the bottom bar returns to its inset padding when the keyboard hides.
 */
package com.nortavo.client.share.module.groupchat

import com.nortavo.client.share.base.BaseEventPage
import com.nortavo.client.share.base.isAndroid
import com.nortavo.client.share.common.component.CPUserListView
import com.nortavo.client.share.common.data.CPUserListItemType
import com.nortavo.client.share.common.data.UserModel
import com.nortavo.client.share.common.data.copy
import com.nortavo.client.share.di.createGroupViewModel
import com.nortavo.client.share.di.groupChatModule
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.groupchat.CreateGroupViewBinding
import com.nortavo.client.share.module.groupchat.adapter.SelectedAvatarAdapter
import com.nortavo.client.share.module.groupchat.state.CreateGroupEvent
import com.nortavo.client.share.module.groupchat.state.CreateGroupState
import com.nortavo.client.share.module.groupchat.viewModel.CreateGroupViewModel
import com.nortavo.client.share.view.inf.OnEditTextListener

class CreateGroupPage(
    private val type: CPUserListItemType,
    outUserList: List<UserModel> = listOf(),
    private val groupId: Long = 0L
) : BaseEventPage<CreateGroupViewBinding, CreateGroupState, CreateGroupViewModel>() {

    /**
     * Built eagerly from the mode and the initial user list, so the view model exists before
     * `onCreated` wires listeners to it.
     */
    override val viewModel: CreateGroupViewModel = createGroupViewModel(type, outUserList)
    override val binding: CreateGroupViewBinding by lazy { CreateGroupViewBinding() }

    /**
     * Set in `onCreated` and read again in `onState` for the button label; it stays empty in
     * `NOMAL` mode.
     */
    private var actionText = ""
    /**
     * Fallback bottom padding of 20, kept when the platform reports a zero bottom inset, and
     * restored when the keyboard closes.
     */
    private var bottomOffset = 20.0
    private var minSelectNum = 1

    override fun onApplyPlatformInsets(left: Number, top: Number, right: Number, bottom: Number) {
        binding.rlTitleBar.setHeight(binding.rlTitleBar.getHeight() + top.toDouble())
        binding.rlTitleBar.setPaddingTop(top.toDouble())
        // A zero inset leaves the previous `bottomOffset` in place rather than removing the
        // padding.
        if (bottom.toDouble() > 0.0) {
            bottomOffset = bottom.toDouble()
        }
        binding.rlBottomBar.setPaddingBottom(bottomOffset)
        if (type == CPUserListItemType.NOMAL) {
            binding.llContent.setPaddingBottom(0.0)
        } else {
            // Keeps content clear of the visible bottom bar: with the default offset, the padding
            // is 72 + 20 = 92.
            binding.llContent.setPaddingBottom(72 + bottomOffset)
        }
    }

    /**
     * While a search key is set, back only clears the search, so leaving the page takes a second
     * press.
     */
    override fun onBackPressed() {
        if (viewModel.stateValue.searchKey.isNullOrEmpty()) {
            super.onBackPressed()
        } else {
            binding.etSearch.setText("")
        }
    }

    override fun onCreated() {
        super.onCreated()
        // Starts the strip with an empty adapter, so it is valid before the first state arrives.
        binding.listSelectedAvatars.setAdapter(SelectedAvatarAdapter(emptyList()))
        binding.listSelectedAvatars.flushData()
        var title = ""
        var searchPlaceHolder = ""
        var overSelectTip = ""
        // Values are translation keys passed to `translateLanguage`, or set as text; `NOMAL` and
        // `SELECTEDDDELETE` leave the over-select tip empty.
        when (type) {
            CPUserListItemType.NOMAL -> {
                searchPlaceHolder = "G_1520_0322"
                overSelectTip = ""
                binding.llContent.setPaddingBottom(0.0)
                title = "G_1520_0204"
            }
            CPUserListItemType.SELECTED -> {
                actionText = "G_1520_0224"
                searchPlaceHolder = "G_1520_0170"
                overSelectTip = "G_1520_0164"
                minSelectNum = 2
                title = "G_1520_0226"
            }
            CPUserListItemType.SELECTEDADD -> {
                actionText = "G_1520_0171"
                searchPlaceHolder = "G_1520_0170"
                overSelectTip = "G_1520_0206"
                title = "G_1520_0169"
            }
            CPUserListItemType.SELECTEDDDELETE -> {
                actionText = "G_1520_0321"
                searchPlaceHolder = "G_1520_0322"
                overSelectTip = ""
                title = "G_1520_0313"
            }
            else -> {}
        }
        binding.tvPageTitle.setText(title)
        binding.ivClose.singleClick {
            close()
        }
        binding.etSearch.setHint(searchPlaceHolder)
        // Every edit is pushed to the view model, and the clear icon is shown only while text is
        // present.
        binding.etSearch.setTextListener(object : OnEditTextListener {
            override fun onTextChange(text: String?) {
                viewModel.onSearchTextChanged(text)
                binding.ivSearchClear.setVisible(!text.isNullOrEmpty())
            }
        })
        binding.llContent.setOnClickListener {
            binding.etSearch.endEdit()
        }
        binding.ivSearchClear.singleClick {
            binding.etSearch.setText("")
        }
        // Shows a count of 0 until `onState` reports the selected users.
        binding.tvCreateText.setText("${ludoPlatform.translateLanguage(actionText)} (0)")
        // Editing ends first so the keyboard closes; in `NOMAL` mode the tap does nothing else.
        binding.btnAction.singleClick {
            binding.etSearch.endEdit()
            when (type) {
                CPUserListItemType.SELECTED -> {
                    viewModel.createGroup()
                }
                CPUserListItemType.SELECTEDADD -> {
                    viewModel.inviteFriends(groupId)
                }
                CPUserListItemType.SELECTEDDDELETE -> {
                    viewModel.deleteGroupMembers(groupId)
                }
                else -> {}
            }
        }
        binding.userListView.selectedClick = {
            viewModel.onUserTapped(it)
        }
        // The list view asks this callback whether the selection is over the limit; when it is,
        // the mode's tip is shown as a toast before `true` is returned.
        binding.userListView.setOverSelectedCallback {
            val over = viewModel.isOverSelected()
            if (over) {
                ludoPlatform.toast(ludoPlatform.translateLanguage(overSelectTip))
            }
            over
        }
        binding.userListView.listView.setOnSwipeListener {
            binding.etSearch.endEdit()
        }
        binding.rlBottomBar.setVisible(type != CPUserListItemType.NOMAL)
    }

    override fun onEvent(event: Any?) {
        when (event) {
            is CreateGroupEvent -> {
                // On Android the page closes before the chat opens; elsewhere it stays beneath the
                // chat page, and with a null conversation only the Android close happens.
                if (isAndroid) {
                    close()
                }
                val conversation = event.data
                if (conversation != null) {
                    groupChatModule.showGroupChatPage(pageNavigator, conversation.groupId)
                }
            }
            // Integer events 1 and 2 also close the page; any other event is ignored.
            1, 2 -> {
                close()
            }
        }
    }

    override fun onHide() {
        super.onHide()
        binding.etSearch.endEdit()
    }

    /**
     * A positive keyboard height becomes the bar's bottom padding so the bar sits above the
     * keyboard, and 0 restores `bottomOffset`; `NOMAL` skips this because its bar is hidden.
     */
    override fun onKeyboardHeightChanged(height: Number) {
        if (type != CPUserListItemType.NOMAL) {
            if (height.toDouble() > 0.0) {
                binding.rlBottomBar.setPaddingBottom(height.toDouble())
            } else {
                binding.rlBottomBar.setPaddingBottom(bottomOffset)
            }
        }
    }

    override fun onState(viewState: CreateGroupState) {
        // Keyed on both the list and the search key, so typing re-runs the list setup even when
        // users are unchanged.
        viewState.diff("userList", listOf(viewState.userList, viewState.searchKey)) {
            binding.userListView.initUserListInterface(
                type, viewState.userList.copy(), viewState.searchKey
            )
        }
        viewState.diff("selectedUserList", viewState.selectedUsers) {
            binding.listSelectedAvatars.setAdapter(SelectedAvatarAdapter(viewState.selectedUsers))
            binding.listSelectedAvatars.flushData()
            binding.tvCreateText.setText("${ludoPlatform.translateLanguage(actionText)} (${viewState.selectedUsers.size})")
            // Example: in `SELECTED` mode (minimum 2), one user keeps the gray style and a second
            // switches to yellow; the other modes need only 1.
            if (viewState.selectedUsers.size >= minSelectNum) {
                binding.btnAction.setBackgroundRes("shared_btn_yellow_send")
                binding.tvCreateText.setColor("#A55D10")
                binding.tvCreateText.setStrokeColor("#FFF08B")
            } else {
                binding.btnAction.setBackgroundRes("shared_btn_gray_bg")
                binding.tvCreateText.setColor("#7A7A7A")
                binding.tvCreateText.setStrokeColor("#E1E0D8")
            }
            // Scrolls the strip to the newest avatar, the last index of the selection.
            binding.listSelectedAvatars.selectPage(viewState.selectedUsers.size - 1, 32, true)
        }
    }
}

/**
 * Casts the `listUser` component to `CPUserListView`; the cast throws if the component is of
 * another type.
 */
private val CreateGroupViewBinding.userListView get() = (listUser.getComponent()) as CPUserListView
