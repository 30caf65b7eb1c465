/*
 * Shows a VIP badge animation for a user, or hides it. The public entry points reduce user and
 * rank models to a user id, VIP flag, level and visibility flag. They hide the badge for other
 * users whose visibility flag is 1 and pass everything else to one routine that toggles visibility
 * and picks the animation by level.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet

import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AccountManager.uidEqualSelf
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.model.RoomUserModel

class VipView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    attr: Int = 0
) : AutoPageSVGAView(context, attributeSet, attr) {

    /**
     * Returns true only when the badge is shown, which needs vip to be at least 1. Levels other
     * than 1 or 2 start no animation.
     */
    private fun setVipImage(vip: Int, vipLevel: Int?):Boolean {
        var result = false
        //vip不为0，也展示vipIcon
        if (vip >= 1) {
            this.showView()
            setResumeOnAttach(true)
            result = true
        } else {
            this.hideView()
            setResumeOnAttach(false)
        }
        //Vip根据vip等级 显示不同vip
        when (vipLevel) {
            1 -> {
                play("vip_knight_tag.svga")//骑士
            }
            2 -> {
                play("vip_baron_tag.svga")//男爵
            }
        }
        return result
    }

    fun setSelfVip(vip: Int, vipLevel: Int): Boolean {
        return setVipImage(vip, vipLevel)
    }

    fun setVip(userModel: RoomUserModel): Boolean {
        return setVip(userModel.uid, userModel.vip, userModel.vipLevel, userModel.vipVisible)
    }


    fun setVip(rankModel: RankModel): Boolean {
        return setVip(rankModel.id, rankModel.vip, rankModel.vip, rankModel.vipVisible)
    }

    /**
     * Hiding passes zeros, so the badge is hidden, no animation is started and false is returned.
     */
    fun setVip(
        userId: Long?,
        vip: Int,
        vipLevel: Int,
        vipVisible: Int
    ): Boolean {
        //不是自己,且vip藏起来,,,隐藏vip
        return if (!userId.uidEqualSelf() && vipVisible == 1) {
            setVipImage(0, 0)
        } else {
            setVipImage(vip, vipLevel)
        }
    }
}
