/*
 * Fills one group-chat message row. It shows the right-side layout for the local user's own
 * messages and the left-side layout otherwise, and styles that side's avatar as a 40x40 circle.
 * When the message carries user info, it loads the avatar, sets the name and makes an avatar tap
 * hide the group's keyboard and open the profile.
 */
package com.nortavo.client.share.common.component

import com.nortavo.client.share.base.IViewComponent
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.common.data.PageFromType
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.component.ChatMsgViewBinding
import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg
import com.nortavo.client.share.view.IView

class CPChatMsgView : IViewComponent {
    private val binding = ChatMsgViewBinding()

    /**
     * The head component is looked up and cast on every access, so a component that is not a
     * CPHeadView yields null and every head step below is skipped.
     */
    private val ChatMsgViewBinding.headLtr: CPHeadView?
        get() = headComponentLtr.getComponent() as? CPHeadView

    private val ChatMsgViewBinding.headRtl: CPHeadView?
        get() = headComponentRtl.getComponent() as? CPHeadView

    /**
     * Returns null when msg.userInfo is null, and in that case the avatar image, tap handler and
     * name on that side are left unchanged; otherwise returns Unit.
     */
    fun bindData(msg: GroupChatMsg, isMe: Boolean): Unit? {
        val binding = binding

        // Exactly one layout is visible, e.g. isMe true shows rootRtl and hides rootLtr.
        binding.rootLtr.setVisible(false == isMe)
        binding.rootRtl.setVisible(isMe)

        // 初始化用户头像
        val head = if (isMe) binding.headRtl else binding.headLtr
        head?.headViewBinding?.ivHead?.setWidth(40.0)
        head?.headViewBinding?.ivHead?.setHeight(40.0)
        head?.headViewBinding?.ivHead?.setCircle(true)
        head?.setAspectFill()

        // 初始化用户名
        val name = if (isMe) binding.nameRtl else binding.nameLtr
        return msg.userInfo?.let { userInfo ->
            head?.setPlayer(userInfo)

            head?.iView?.singleClick {
                sendEvent(EventConst.EVENT_GROUP_CHAT_HIDE_KEYBOARD, msg.group_id)
                ludoPlatform.showUserProfile(userInfo, PageFromType.GROUP_CHAT)
            }
            name.setText(userInfo.nameOrAlias ?: "")
        }
    }

    override val iView: IView
        get() = binding.root
}
