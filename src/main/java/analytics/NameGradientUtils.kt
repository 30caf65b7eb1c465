/*
 * Provides extension helpers that turn a name text view's looping gradient on or off based on
 * royal level and the name animation setting.
 */
package analytics

import com.norrira.games.common.view.LoopGradientMainColor
import com.norrira.games.common.view.LoopGradientTextView
import app.session.UserManager

fun LoopGradientTextView.applyNameGradient(
    royalLevel: Int,
    nameAnimation: Int,
    targetUserId: Long?
) {
    // The animation check runs first, so nameAnimation 1 disables the gradient for anyone except
    // the current user, even at royal level 4 or above; for example, level 6 with animation 0 gets
    // yellow.
    when {
        nameAnimation == 1 && targetUserId != getCurrentUserIdx() -> {
            enableGradientMode = false
        }

        royalLevel == 4 -> {
            mainColor = LoopGradientMainColor.Blue
            enableGradientMode = true
        }

        royalLevel in 5..Int.MAX_VALUE -> {
            mainColor = LoopGradientMainColor.Yellow
            enableGradientMode = true
        }

        else -> {
            enableGradientMode = false
        }
    }
}

fun LoopGradientTextView.resetGradient() {
    enableGradientMode = false
}

fun getCurrentUserIdx(): Long {
    return UserManager.getInstance().basicInfo?.idx?.toLong() ?: 0L
}
