/*
 * Shows the winners of a lucky draw in up to three item views inflated into this layout, one slot
 * per chosen user in list order. setLotteryMessage hides every slot and fills each used slot
 * through setLotteryUI with its user, a shuffled copy of the background users and both click
 * callbacks. It then shows as many slots as there are users.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.ludochat.databinding.RoomLotterySvgaBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.proto.PropCenterLuckyDrawBgUser

class LotteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val bind = RoomLotterySvgaBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Copied into each slot at bind time, so it must be set before setLotteryMessage; a later
     * change reaches the slots only on the next bind.
     */
    var onSendSomeOneGiftClick: ((RoomUserModel) -> Unit)? = null

    var onHeadClick: ((RoomUserModel) -> Unit)? = null

    fun setLotteryMessage(
        message: RoomChatModel.LotteryMessage,
    ) {
        // 先隐藏
        bind.lotteryView.hideView()
        bind.lotteryView2.hideView()
        bind.lotteryView3.hideView()

        // 设置中奖的用户信息
        val size = message.chosenUsers.size
        // Counts of three and above match no branch, so only the first three chosen users get a
        // slot.
        for (count in 0 until size) {
            val curResultUser = message.chosenUsers.getOrNull(count) ?: continue
            when (count) {
                0 -> {
                    // Each slot shuffles on its own, so the slots get independent random orders of
                    // the same background users.
                    message.setLotteryUI(count, bind.lotteryView, curResultUser, message.bgUsers.shuffled())
                }
                1 -> {
                    message.setLotteryUI(count, bind.lotteryView2, curResultUser, message.bgUsers.shuffled())
                }
                2 -> {
                    message.setLotteryUI(count, bind.lotteryView3, curResultUser, message.bgUsers.shuffled())
                }
            }
        }

        // 显示可见的
        when (size) {
            // A size of zero, or any size without a branch, leaves every slot hidden as set at the
            // start.
            1 -> {
                bind.lotteryView.showView()
                bind.lotteryView2.hideView()
                bind.lotteryView3.hideView()
            }
            2 -> {
                bind.lotteryView.showView()
                bind.lotteryView2.showView()
                bind.lotteryView3.hideView()
            }
            3 -> {
                bind.lotteryView.showView()
                bind.lotteryView2.showView()
                bind.lotteryView3.showView()
            }
        }
    }

    fun RoomChatModel.LotteryMessage.setLotteryUI(
        position: Int,
        lotteryView: LotteryItemSVGAView,
        chosenUser: RoomUserModel,
        bgUserList: List<PropCenterLuckyDrawBgUser>,
    ) {
        lotteryView.chosenUser = chosenUser
        lotteryView.bgUserList = bgUserList
        // The flag is kept per position on the message itself, so binding the same message twice
        // gives slot 0 true and then false, and the animation does not replay.
        val showAnim = showAnimalMap.getOrPut(position) { true }
        lotteryView.showAnim = showAnim
        showAnimalMap[position] = false
        lotteryView.onSendSomeOneGiftClick = onSendSomeOneGiftClick
        lotteryView.onHeadClick = onHeadClick
    }
}
