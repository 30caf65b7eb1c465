/*
 * Fills the member cells of a group info page, one cell per GroupMemberInfo. optType picks whether
 * a cell shows the member's avatar or an add or remove action icon. Taps call back into
 * GroupInfoViewModel. Add and remove are refused with a toast while groupInfo.groupStatus is 1.
 * Every cell has one view type and one fixed size.
 */
package com.nortavo.client.share.module.groupchat.groupInfo

import com.nortavo.client.share.base.ListItemSize
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.groupchat.GroupChatMemberItemViewBinding
import com.nortavo.client.share.module.groupchat.data.GroupMemberInfo
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ListViewAdapter

/**
 * A null dataList counts as empty in both dataSize and bindViewWithData.
 */
class GroupInfoMembersAdapter(
    var dataList: List<GroupMemberInfo>?,
    var viewModel: GroupInfoViewModel,
    var page: IPage,
    var isAndroid: Boolean
) : ListViewAdapter {
    override fun createView(w: Number, h: Number, type: Int): IView {
        return GroupChatMemberItemViewBinding().root
    }

    override fun dataSize(): Int {
        return dataList?.size ?: 0
    }

    override fun bindViewWithData(position: Int, iView: IView, type: Int) {
        dataList?.get(position)?.let { member ->
            val itemContent = GroupChatMemberItemViewBinding(iView)

            itemContent.tvMemberName.setText(
                if (member.getNameOrAlias().isNotEmpty()) {
                    member.getNameOrAlias()
                } else {
                    ""
                }
            )

            // optType 1 marks the add cell and 2 the remove cell. Both hide the avatar and show
            // the icon, and any other value is treated as a real member.
            if (member.optType == 1) {
                itemContent.ivMemberOpt.setVisible(true, false)
                itemContent.ivMemberAvatar.setVisible(false, false)
                itemContent.ivMemberOpt.setSrc("shared_group_add_member_ic")

            } else if (member.optType == 2) {
                itemContent.ivMemberOpt.setVisible(true, false)
                itemContent.ivMemberAvatar.setVisible(false, false)
                itemContent.ivMemberOpt.setSrc("shared_group_sub_member_ic")
            } else {
                // Every branch sets both views' visibility, so a cell's look depends only on the
                // current item.
                itemContent.ivMemberOpt.setVisible(false, false)
                itemContent.ivMemberAvatar.setVisible(true, false)
                itemContent.ivMemberAvatar.setUrl(if (member.userAvatar.isNotEmpty()) member.userAvatar else "", "shared_default_photo")

            }

            itemContent.llMemberItem.singleClick {
                if (member.optType == 1) {

                    // groupStatus is read from the state at tap time, not at bind time. A value of
                    // 1 shows a translated toast and skips the action.
                    val myGroupIdentity = viewModel.stateValue.groupInfo.groupStatus
                    if (myGroupIdentity == 1) {
                        ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0269"))
                        return@singleClick
                    }
                    viewModel.addMember(page.pageNavigator)
                } else if (member.optType == 2) {
                    val myGroupIdentity = viewModel.stateValue.groupInfo.groupStatus
                    if (myGroupIdentity == 1) {
                        ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0269"))
                        return@singleClick
                    }
                    viewModel.removeMember(page.pageNavigator)
                } else {
                    viewModel.showMemberInfo(member)
                }
            }
        }

    }

    /**
     * position and type are ignored. The width share is 0.2 on Android and 0.197 elsewhere, with
     * 70.0 as the second value.
     */
    override fun itemPercent(position: Int, type: Int): ListItemSize {
        return ListItemSize(
            if (isAndroid) {
                0.2
            } else {
                0.197
            }, 70.0
        )
    }

    /**
     * Every position reports type 1, and createView ignores the type.
     */
    override fun dataType(position: Int): Int {
        return 1
    }
}
