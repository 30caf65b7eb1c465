/*
 * Switches the gradient effect of a LoopGradientTextView on or off by royal level and picks its
 * color, with nameAnimation 1 limiting the effect to the logged-in user.
 */
package tracking

import com.norrira.games.common.view.LoopGradientMainColor
import com.norrira.games.common.view.LoopGradientTextView
import app.session.UserManager

/** 按 royalLevel 设置名字渐变颜色；nameAnimation=1 时仅对当前登录用户生效 */
fun LoopGradientTextView.applyNameGradient(royalLevel: Int, nameAnimation: Int, targetUserId: Long?) {
    // With no logged-in user the idx is 0, so only a targetUserId of 0 passes this check.
    if (nameAnimation == 1 && (targetUserId == null || targetUserId != getLoggedInUserIdx())) {
        enableGradientMode = false
        return
    }
    // Level 5 and above gives yellow, exactly 4 gives blue, and anything lower turns the effect
    // off while leaving mainColor as it was.
    when (royalLevel) {
        in 5..Int.MAX_VALUE -> {
            mainColor = LoopGradientMainColor.Yellow
            enableGradientMode = true
        }
        4 -> {
            mainColor = LoopGradientMainColor.Blue
            enableGradientMode = true
        }
        else -> {
            enableGradientMode = false
        }
    }
}

/** 关闭渐变效果 */
fun LoopGradientTextView.clearNameGradient() {
    enableGradientMode = false
}

/** 取当前登录用户 idx（无用户信息时返回 0） */
fun getLoggedInUserIdx(): Long = UserManager.getInstance().basicInfo?.idx?.toLong() ?: 0L
