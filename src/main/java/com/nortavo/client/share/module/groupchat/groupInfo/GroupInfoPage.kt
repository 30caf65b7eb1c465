/*
 * Shows a group chat's info screen: it wires click handlers on an owner card and a member card of
 * actions, and redraws the group name, the invite row, the notification row and a member preview
 * grid from the view model's GroupInfoData. onCreated initialises the view model and binds clicks
 * once. It then mounts the card that matches whether ownerId equals the current user and calls
 * refreshView. Later states reach updateUI, which may open a report, reload the group, close the
 * page or redraw it. Two bus events reload or close the page only when their id matches the shown
 * group.
 */
package com.nortavo.client.share.module.groupchat.groupInfo

import com.nortavo.client.share.base.DeviceType
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.observeEvent
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.base.page.AbsMVMPage
import com.nortavo.client.share.common.data.AnalyzerType
import com.nortavo.client.share.di.createGroupInfoViewModel
import com.nortavo.client.share.di.groupChatModule
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.groupchat.GroupChatInfoViewBinding
import com.nortavo.client.share.gen.groupchat.GroupInfoMemberActionsViewBinding
import com.nortavo.client.share.gen.groupchat.GroupInfoOwnerActionsViewBinding
import com.nortavo.client.share.module.groupchat.data.GroupInfoData
import com.nortavo.client.share.module.groupchat.data.GroupMemberInfo
import com.nortavo.client.share.platform.deviceType
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ListView
import com.nortavo.client.share.view.attr.LinearLayoutAttr
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.groupchat.proto.GetGroupChatInfoReplyData

class GroupInfoPage(var groupDataOri: GetGroupChatInfoReplyData) :
    AbsMVMPage<GroupChatInfoViewBinding, GroupInfoState, GroupInfoViewModel>() {
    override val viewModel: GroupInfoViewModel = createGroupInfoViewModel()
    override val binding: GroupChatInfoViewBinding by lazy {
        GroupChatInfoViewBinding()
    }
    private val ownerActionsBinding: GroupInfoOwnerActionsViewBinding by lazy {
        GroupInfoOwnerActionsViewBinding()
    }
    private val memberActionsBinding: GroupInfoMemberActionsViewBinding by lazy {
        GroupInfoMemberActionsViewBinding()
    }
    /**
     * Card currently attached to llCardsContainer; it stays null until onCreated mounts the first
     * one.
     */
    private var currentActionsView: IView? = null
    /**
     * Recomputed in refreshView and compared there to decide whether the attached card must be
     * swapped.
     */
    var isOwner = false
    /**
     * Always true for the owner; for a member it is true only when isownerinvitation is 0. It
     * decides whether the first placeholder tile is added.
     */
    var allowInvite = false
    /**
     * Rebuilt on every refreshView, so flushListData must not run before the first refreshView, or
     * the lateinit read throws.
     */
    lateinit var adapter: GroupInfoMembersAdapter
    /**
     * Real members come first, then placeholder tiles, with at most 15 entries; it is null when
     * groupMembers is null.
     */
    var topShowMemberList: List<GroupMemberInfo>? = null
    /**
     * Runs once from onCreated and binds both cards, including the one not yet mounted, so a later
     * card swap needs no rebinding. Most handlers show a toast and stop when groupStatus is 1, and
     * those that call the network also stop when isNetWorkAvailable(true) is false.
     */
    private fun bindActionClicks() {
        binding.ivClose.singleClick { close() }
        notificationOpenClick(ownerActionsBinding.rlNotificationOpen)
        notificationCloseClick(ownerActionsBinding.rlNotificationClose)
        notificationOpenClick(memberActionsBinding.rlNotificationOpen)
        notificationCloseClick(memberActionsBinding.rlNotificationClose)
        ownerActionsBinding.rlPinChatOpen.singleClick {
            if (viewModel.stateValue.groupInfo.groupStatus == 1) {
                ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0269"))
                return@singleClick
            }
            if (!ludoPlatform.isNetWorkAvailable(true)) {
                return@singleClick
            }
            // rlPinChatOpen sends 0 and rlPinChatClose sends 1; the resulting state comes back
            // through updateUI, and refreshView then swaps which of the two rows is visible.
            viewModel.changeInvitation(0)
            ludoPlatform.reportAnalyticsEvent(20498, AnalyzerType.Click, "0", null)
        }
        ownerActionsBinding.rlPinChatClose.singleClick {
            if (viewModel.stateValue.groupInfo.groupStatus == 1) {
                ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0269"))
                return@singleClick
            }
            if (!ludoPlatform.isNetWorkAvailable(true)) {
                return@singleClick
            }
            viewModel.changeInvitation(1)
            ludoPlatform.reportAnalyticsEvent(20498, AnalyzerType.Click, "1", null)
        }
        ownerActionsBinding.rlGroupName.singleClick {
            if (viewModel.stateValue.groupInfo.groupStatus == 1) {
                ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0269"))
                return@singleClick
            }
            ChangeNameDialog(this@GroupInfoPage, viewModel.stateValue.groupInfo).show()
        }
        binding.rlViewMoreRow.singleClick {
            // Hands the current groupInfo and this page's pageNavigator to the view model, which
            // opens the full member list.
            viewModel.showAllMember(viewModel.stateValue.groupInfo, pageNavigator)
        }
        ownerActionsBinding.rlDisbandGroup.singleClick {
            if (viewModel.stateValue.groupInfo.groupStatus == 1) {
                ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0269"))
                return@singleClick
            }
            showDisbandDialog()
        }
        memberActionsBinding.rlDisbandGroup.singleClick {
            if (viewModel.stateValue.groupInfo.groupStatus == 1) {
                ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0269"))
                return@singleClick
            }
            showDisbandDialog()
        }
        // Unlike the other actions, this one has no groupStatus check; the reply arrives in
        // updateUI as type 1 carrying reportDataStr.
        memberActionsBinding.rlReportGroup.singleClick {
            if (!ludoPlatform.isNetWorkAvailable(true)) {
                return@singleClick
            }
            viewModel.reportGroupChat()
        }
    }

    /**
     * The identity check makes a call with the already mounted card do nothing. Otherwise the old
     * card is removed before the new one is added, so the container never holds both cards.
     */
    private fun mountActionSection(actionView: IView) {
        if (currentActionsView === actionView) {
            return
        }
        currentActionsView?.let(binding.llCardsContainer::removeView)
        binding.llCardsContainer.addView(actionView, LinearLayoutAttr.top(0))
        currentActionsView = actionView
    }

    /**
     * Repeats the groupStatus guard, so the dialog cannot open when the status is 1 even if a
     * caller skips that check.
     */
    private fun showDisbandDialog() {
        if (viewModel.stateValue.groupInfo.groupStatus == 1) {
            return
        }
        GroupDisbandDialog(this, viewModel.stateValue.groupInfo).show()
    }

    /**
     * Sets the newest adapter before flushData so the list draws the current topShowMemberList.
     */
    fun flushListData(listView: ListView) {
        listView.setAdapter(adapter)
        listView.flushData()
    }

    /**
     * Shared by the notification rows of both cards; it sends 1 to muteNotification and reports
     * the same value to analytics.
     */
    fun notificationCloseClick(rlView: RelativeLayout) {
        rlView.singleClick {
            if (viewModel.stateValue.groupInfo.groupStatus == 1) {
                ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0269"))
                return@singleClick
            }
            if (!ludoPlatform.isNetWorkAvailable(true)) {
                return@singleClick
            }
            viewModel.muteNotification(1)
            ludoPlatform.reportAnalyticsEvent(20497, AnalyzerType.Click, "1", null)
        }
    }

    /**
     * Mirror of notificationCloseClick that sends 0 instead.
     */
    fun notificationOpenClick(rlView: RelativeLayout) {
        rlView.singleClick {
            if (viewModel.stateValue.groupInfo.groupStatus == 1) {
                ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0269"))
                return@singleClick
            }
            if (!ludoPlatform.isNetWorkAvailable(true)) {
                return@singleClick
            }
            viewModel.muteNotification(0)
            ludoPlatform.reportAnalyticsEvent(20497, AnalyzerType.Click, "0", null)
        }
    }

    /**
     * Only the top inset is used. The bar grows by it and pads its content down by the same
     * amount, which keeps 51 units below the inset; for example, top 24 gives height 75 and
     * padding 24.
     */
    override fun onApplyPlatformInsets(
        left: Number,
        top: Number,
        right: Number,
        bottom: Number
    ) {
        binding.rlNavBar.setHeight(top.toDouble() + 51.0)
        binding.rlNavBar.setPaddingTop(top.toDouble())
    }

    override fun onCreated() {
        super.onCreated()
        // Has to run first, because the ownership check, refreshView and groupChatId below all
        // read stateValue.groupInfo.
        viewModel.initViewModel(groupDataOri)
        bindActionClicks()
        val owner = viewModel.stateValue.groupInfo.ownerId == ludoPlatform.getMe().idx
        isOwner = owner
        // This line does the first mount. refreshView then finds isOwner already equal and does
        // not remount.
        mountActionSection(if (owner) ownerActionsBinding.root else memberActionsBinding.root)
        refreshView(viewModel.stateValue.groupInfo)
        groupChatModule.groupChatId = viewModel.stateValue.groupInfo.groupId
        // Arabic picks the mirrored arrow image; the same choice is made for the name arrow below.
        binding.ivViewMoreArrow.setSrc(if (ludoPlatform.isArLanguage()) {
            "shared_setting_triangle_ar_ic"
        } else {
            "shared_setting_triangle_ic"
        })
        ownerActionsBinding.ivNameArrow.setSrc(if (ludoPlatform.isArLanguage()) {
            "shared_setting_triangle_ar_ic"
        } else {
            "shared_setting_triangle_ic"
        })
        // Both observers live in viewModel.scope. The error event carries a nullable id and
        // reloads only when it equals this page's groupId.
        observeEvent<Long?>(EventConst.GROUP_SET_INFO_ERROR, viewModel.scope) {
            val groupId = viewModel.stateValue.groupInfo.groupId
            if (it != null && it == groupId) {
                viewModel.loadGroupInfo(it)
            }
        }
        observeEvent<Long>(EventConst.DISBAND_GROUP_CHAT, viewModel.scope) {
            if (it == viewModel.stateValue.groupInfo.groupId) {
                close()
            }
        }
    }

    /**
     * Forwards the keyboard height as an Int on the event bus.
     */
    override fun onKeyboardHeightChanged(height: Number) {
        sendEvent(EventConst.CHANGE_GROUP_NAME_KEYBORARD, height.toInt())
    }

    /**
     * Called from onCreated and updateUI. It swaps the card if ownership changed, then sets the
     * rows, the label and the member grid from groupData.
     */
    fun refreshView(groupData: GroupInfoData) {
        val owner = groupData.ownerId == ludoPlatform.getMe().idx
        if (isOwner != owner) {
            isOwner = owner
            mountActionSection(if (owner) ownerActionsBinding.root else memberActionsBinding.root)
        }
        if (isOwner) {
            allowInvite = true
            // When isownerinvitation is 1, rlPinChatOpen is shown and rlPinChatClose is hidden;
            // any other value does the reverse.
            if (groupData.isownerinvitation == 1) {
                ownerActionsBinding.rlPinChatOpen.setVisible(true)
                ownerActionsBinding.rlPinChatClose.setVisible(false, false)
            } else {
                ownerActionsBinding.rlPinChatClose.setVisible(true)
                ownerActionsBinding.rlPinChatOpen.setVisible(false, false)
            }
            ownerActionsBinding.tvGroupName.setText(groupData.groupName)
        } else {
            allowInvite = groupData.isownerinvitation == 0
            memberActionsBinding.tvGroupName.setText(groupData.groupName)
        }
        // Both cards are updated so the state is right after a later swap. isNotDisturb 0 shows
        // the close row, whose click sends muteNotification(1).
        if (groupData.isNotDisturb == 0) {
            ownerActionsBinding.rlNotificationClose.setVisible(true)
            ownerActionsBinding.rlNotificationOpen.setVisible(false, false)
            memberActionsBinding.rlNotificationClose.setVisible(true)
            memberActionsBinding.rlNotificationOpen.setVisible(false, false)
        } else {
            ownerActionsBinding.rlNotificationOpen.setVisible(true)
            ownerActionsBinding.rlNotificationClose.setVisible(false, false)
            memberActionsBinding.rlNotificationOpen.setVisible(true)
            memberActionsBinding.rlNotificationClose.setVisible(false, false)
        }
        // The label reads "<text> (members/limit)", and the limit falls back to 30 when
        // groupMemberLimit is not positive; for example, 12 members gives "(12/30)".
        binding.tvViewMore.setText((ludoPlatform.translateLanguage("G_1520_0189") ?: "") + " (${groupData.groupMembers?.size}/${if (groupData.groupMemberLimit > 0) {
            groupData.groupMemberLimit
        } else {
            30
        }})")
        // Placeholder tiles carry ids -1 and -2 with types 1 and 2; they are added after the real
        // members.
        var shownModel = mutableListOf<GroupMemberInfo>()
        if (isOwner || allowInvite) {
            shownModel.add(GroupMemberInfo("", -1, "", 1))
        }
        if (isOwner) {
            shownModel.add(GroupMemberInfo("", -2, "", 2))
        }
        // Limits the grid to 15 entries. The owner reserves 2 slots, leaving 13 for members; an
        // inviting member keeps 14 and any other member 15. For example, an owner with 20 members
        // gets 13 members plus 2 placeholders, 15 in all.
        val count = 15 - shownModel.size
        topShowMemberList = (if ((groupData.groupMembers?.size ?: 0) > count) {
            groupData.groupMembers!!.subList(
                0, count
            )
        } else {
            groupData.groupMembers
        })?.plus(shownModel)
        adapter = GroupInfoMembersAdapter(
            topShowMemberList,
            viewModel,
            this,
            deviceType == DeviceType.ANDROID
        )
        // The size includes the placeholder tiles, and only one of the three list views is shown.
        // For example, 4 members plus 2 placeholders gives 6, which picks listMembers2.
        val size = topShowMemberList?.size
        if (size != null) {
            if (size > 10) { // 大于10个群成员
                binding.listMembers1.setVisible(false)
                binding.listMembers2.setVisible(false)
                binding.listMembers3.setVisible(true)
                flushListData(binding.listMembers3)
            } else if (size > 5) { // 没有10个群成员，但是大于5个群成员
                binding.listMembers1.setVisible(false)
                binding.listMembers2.setVisible(true)
                binding.listMembers3.setVisible(false)
                flushListData(binding.listMembers2)
            } else {
                binding.listMembers1.setVisible(true)
                binding.listMembers2.setVisible(false)
                binding.listMembers3.setVisible(false)
                flushListData(binding.listMembers1)
            }
        }
    }

    override fun updateUI(viewState: GroupInfoState) {
        // Type 1 with an empty reportDataStr does not return here; it falls through to the checks
        // below.
        if (viewState.type == 1 && viewState.reportDataStr.isNotEmpty()) {
            ludoPlatform.showGroupChatReport(
                12, viewState.reportDataStr
            )
            return
        }
        // Type 3 asks for a fresh load, and the reloaded state comes back through updateUI.
        if (viewState.type == 3) {
            viewModel.loadGroupInfo(viewState.groupInfo.groupId)
            return
        }
        // Only the owner is closed out when groupStatus is 1; a member still gets refreshView, and
        // the click guards block actions.
        if (viewState.groupInfo.groupStatus == 1 &&
            viewState.groupInfo.ownerId == ludoPlatform.getMe().idx
        ) {
            close()
            return
        }
        refreshView(viewState.groupInfo)
    }
}
