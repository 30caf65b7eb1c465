/*
 * Renders a group chat avatar as a composite of up to five member head images inside an outer
 * frame. setPlayerList picks a layout by member count, or shows a single image from the group
 * entity when there are no members. It then clears the frame and adds the chosen layout's root.
 * The last layout binding is kept in currentBinding and reused on the next call when the same
 * layout is needed. showHeadWithReset fills each image, switching every slot to a bundled icon
 * when the group's avatar path is a default one.
 */
package com.nortavo.client.share.module.groupchat.view

import com.nortavo.client.share.base.IViewComponent
import com.nortavo.client.share.common.data.SharedPlayer
import com.nortavo.client.share.database.entity.GroupChatEntity
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.gen.groupchat.GroupAvatar1ViewBinding
import com.nortavo.client.share.gen.groupchat.GroupAvatar2ViewBinding
import com.nortavo.client.share.gen.groupchat.GroupAvatar3ViewBinding
import com.nortavo.client.share.gen.groupchat.GroupAvatar4ViewBinding
import com.nortavo.client.share.gen.groupchat.GroupAvatar5ViewBinding
import com.nortavo.client.share.gen.groupchat.GroupAvatarViewBinding
import com.nortavo.client.share.module.groupchat.withFileHttp
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.attr.FrameLayoutAttr

class GroupAvatar : IViewComponent {

    /**
     * Holds the last per-count binding that was shown. It is typed Any so any of the five layout
     * bindings fits, and a later call reuses it only when the safe cast to the needed type
     * succeeds.
     */
    var currentBinding: Any? = null
    /**
     * Image used when there are no members and the group avatar is an empty string; it goes
     * through withFileHttp like every other URL.
     */
    val DEFAULT_AVATAR = "https://cdn.game.example/DefaultHeadPicture/New/defaultPhoto_12.png"

    /**
     * Outer layout whose root is exposed as iView; its flMain frame is emptied and refilled on
     * every setPlayerList call.
     */
    var binding = GroupAvatarViewBinding()
    override val iView: IView
        get() = binding.root

    /**
     * With isReset the URL is cleared and the bundled horse icon is set as source. Otherwise the
     * URL is loaded with the default circle photo name as second argument and the source is
     * cleared, so only one of the two is set at a time.
     */
    private fun showHeadWithReset(view: ImageView, isReset: Boolean, url: String?) {
        if (isReset) {
            view.setUrl("")
            view.setSrc("shared_group_chat_head_horse_icon")
        } else {
            view.setUrl(url?.withFileHttp(), "shared_default_photo_circle")
            view.setSrc("")
        }
    }

    fun setPlayerList(player: List<SharedPlayer>, groupChatEntity: GroupChatEntity?) {
        // Without members, show the group's own avatar, or the default one when that avatar is empty
        val isGroupAvatar = player.isEmpty() && groupChatEntity?.avatar?.isEmpty() != true
        // When players is empty, exactly one of isGroupAvatar and isDefault is true, so the when
        // below never sees size 0. A null entity or a null avatar counts as the group-avatar case
        // with a null URL.
        val isDefault = player.isEmpty() && groupChatEntity?.avatar?.isEmpty() == true
        // True only when the avatar path contains the default group folder; it then forces every
        // slot, member heads included, to the bundled icon.
        val isPlayAni =
            groupChatEntity != null && groupChatEntity.avatar?.contains("groupchat/default/") ?: false
        // Caps the layout at five slots: seven members give the five-cell layout, and the last two
        // are not drawn.
        val playerList = player.take(5)
        // Clears the previous layout first, so a reused binding's root is detached before it is
        // added again.
        binding.flMain.removeAllViews()
        when (if (isGroupAvatar || isDefault) 1 else playerList.size) {
            1 -> {
                val avatar = if (isGroupAvatar) {
                    groupChatEntity?.avatar?.withFileHttp()
                } else if (isDefault) {
                    DEFAULT_AVATAR.withFileHttp()
                } else {
                    playerList[0].headImg?.withFileHttp()
                }
                // Reused only if the previous call also drew a single image; otherwise a fresh
                // binding is created.
                val binding =
                    currentBinding as? GroupAvatar1ViewBinding ?: GroupAvatar1ViewBinding()
                this.binding.flMain.addView(binding.root, FrameLayoutAttr.center())
                // The group's own image is not drawn as a circle, while member heads and the
                // default head are.
                if (isGroupAvatar) {
                    binding.ivHead1.setCircle(false)
                } else {
                    binding.ivHead1.setCircle(true)
                }
                showHeadWithReset(binding.ivHead1, isPlayAni, avatar)
                currentBinding = binding
            }

            2 -> {
                // Follows the same reuse rule as the single case: the two-cell binding is kept
                // only between consecutive two-member calls.
                val binding =
                    currentBinding as? GroupAvatar2ViewBinding ?: GroupAvatar2ViewBinding()
                this.binding.flMain.addView(binding.root, FrameLayoutAttr.center())
                showHeadWithReset(
                    binding.ivHead1,
                    isPlayAni,
                    playerList[0].headImg?.withFileHttp()
                )
                showHeadWithReset(
                    binding.ivHead2,
                    isPlayAni,
                    playerList[1].headImg?.withFileHttp()
                )
                currentBinding = binding
            }

            3 -> {
                val binding =
                    currentBinding as? GroupAvatar3ViewBinding ?: GroupAvatar3ViewBinding()
                this.binding.flMain.addView(binding.root, FrameLayoutAttr.center())
                showHeadWithReset(
                    binding.ivHead1,
                    isPlayAni,
                    playerList[0].headImg?.withFileHttp()
                )
                showHeadWithReset(
                    binding.ivHead2,
                    isPlayAni,
                    playerList[1].headImg?.withFileHttp()
                )
                showHeadWithReset(
                    binding.ivHead3,
                    isPlayAni,
                    playerList[2].headImg?.withFileHttp()
                )
                currentBinding = binding
            }

            4 -> {
                val binding =
                    currentBinding as? GroupAvatar4ViewBinding ?: GroupAvatar4ViewBinding()
                this.binding.flMain.addView(binding.root, FrameLayoutAttr.center())
                showHeadWithReset(
                    binding.ivHead1,
                    isPlayAni,
                    playerList[0].headImg?.withFileHttp()
                )
                showHeadWithReset(
                    binding.ivHead2,
                    isPlayAni,
                    playerList[1].headImg?.withFileHttp()
                )
                showHeadWithReset(
                    binding.ivHead3,
                    isPlayAni,
                    playerList[2].headImg?.withFileHttp()
                )
                showHeadWithReset(
                    binding.ivHead4,
                    isPlayAni,
                    playerList[3].headImg?.withFileHttp()
                )
                currentBinding = binding
            }

            5 -> {
                val binding =
                    currentBinding as? GroupAvatar5ViewBinding ?: GroupAvatar5ViewBinding()
                this.binding.flMain.addView(binding.root, FrameLayoutAttr.center())

                // Logs the raw head URLs, before withFileHttp is applied, at verbose level; only
                // the five-member case does this.
                logger.v("GroupAvatar", "加载图片地址" + playerList.map { it.headImg })

                showHeadWithReset(
                    binding.ivHead1,
                    isPlayAni,
                    playerList[0].headImg?.withFileHttp()
                )
                showHeadWithReset(
                    binding.ivHead2,
                    isPlayAni,
                    playerList[1].headImg?.withFileHttp()
                )
                showHeadWithReset(
                    binding.ivHead3,
                    isPlayAni,
                    playerList[2].headImg?.withFileHttp()
                )
                showHeadWithReset(
                    binding.ivHead4,
                    isPlayAni,
                    playerList[3].headImg?.withFileHttp()
                )
                showHeadWithReset(
                    binding.ivHead5,
                    isPlayAni,
                    playerList[4].headImg?.withFileHttp()
                )
                currentBinding = binding
            }
        }
    }
}
