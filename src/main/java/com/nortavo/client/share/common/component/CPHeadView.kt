/*
 * Renders a player's avatar and its frame. setPlayer swaps in the current local user when the idx
 * matches, then loads the head image with a default fallback. It then picks one of three frame
 * displays from Utils.getFrame(faceId): the bgHead player, a URL image in ivHeadFrameStatic, or
 * the bundled "shared_face_bg" resource. bgHead and ivHeadFrameStatic are toggled so only one of
 * them is visible.
 */
package com.nortavo.client.share.common.component

import com.nortavo.client.share.base.IViewComponent
import com.nortavo.client.share.common.data.SharedPlayer
import com.nortavo.client.share.common.utils.Utils
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.gen.component.HeadViewBinding
import com.nortavo.client.share.view.IView

class CPHeadView : IViewComponent {
    var headViewBinding: HeadViewBinding

    init {
        headViewBinding = HeadViewBinding()
    }

    override val iView: IView
        get() = headViewBinding.root

    fun setAspectFill() {
        headViewBinding.ivHead.setAspectCutFill()
    }

    fun setPlayer(sharedPlayer: SharedPlayer) {
        // 如果是自己，使用自己当前的用户信息
        @Suppress("NAME_SHADOWING")
        val sharedPlayer = sharedPlayer.let {
            // A matching idx means the local user, so the current ludoPlatform.getMe() replaces the
            // passed copy.
            if (ludoPlatform.getMe().idx == it.idx) {
                ludoPlatform.getMe()
            } else {
                it
            }
        }
        logger.v("CPHeadView", "加载用户头像。。。" + sharedPlayer)
        // 头像（头像框、头像框闪动效果）
        val url: String = sharedPlayer.headImg?.takeIf {
            it.isNotEmpty()
        } ?: "https://cdn.example/DefaultHeadPicture/New/defaultPhoto_12.png"
        headViewBinding.ivHead.setUrl(url, "shared_default_photo1")
        val frame = Utils.getFrame(sharedPlayer.faceId)
        // A faceId of -9 or 0 is handled like a missing frame and reaches the resource-only branch
        // at the end, even when getFrame returns a frame.
        if (frame != null && sharedPlayer.faceId != -9L && sharedPlayer.faceId != 0L) {
            if (frame.isAnim) {
                // An animated frame whose URL does not end in .png, .jpg or .gif goes to the
                // bgHead player. One with those endings, checked case-insensitively so "x.GIF"
                // matches, is shown as an image in ivHeadFrameStatic instead.
                if (!frame.url.endsWith(".png", true) && !frame.url.endsWith(
                        ".jpg",
                        true
                    ) && !frame.url.endsWith(".gif", true)
                ) {
                    headViewBinding.ivHeadFrameStatic.setVisible(false)
                    headViewBinding.bgHead.setVisible(true)
                    headViewBinding.bgHead.playUrl(frame.url)
                } else {
                    headViewBinding.ivHeadFrameStatic.setVisible(true)
                    headViewBinding.bgHead.setVisible(false)
                    headViewBinding.ivHeadFrameStatic.setSrc("")
                    headViewBinding.ivHeadFrameStatic.setUrl(frame.url, "shared_face_bg")
                }
            } else {
                headViewBinding.ivHeadFrameStatic.setVisible(true)
                headViewBinding.bgHead.setVisible(false)
                // A static frame with no staticUrl falls back to the "shared_face_bg" resource,
                // which is the same display as the no-frame branch.
                if (frame.staticUrl.isNotEmpty()) {
                    headViewBinding.ivHeadFrameStatic.setSrc("")
                    headViewBinding.ivHeadFrameStatic.setUrl(
                        frame.staticUrl,
                        "shared_face_bg"
                    )
                } else {
                    headViewBinding.ivHeadFrameStatic.setSrc("shared_face_bg")
                    headViewBinding.ivHeadFrameStatic.setUrl("")
                }
            }
        } else {
            headViewBinding.bgHead.setVisible(false)
            headViewBinding.ivHeadFrameStatic.setVisible(true)
            headViewBinding.ivHeadFrameStatic.setUrl("")
            headViewBinding.ivHeadFrameStatic.setSrc("shared_face_bg")
        }
    }
}
