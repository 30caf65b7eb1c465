/*
 * Shows a full-screen dialog listing monster reward gifts in up to two rows of three item views,
 * and it can be cancelled by tapping outside. Callers first store gifts with setMonsterGifts and
 * then call renderGifts. Rendering reads the stored list, fills the rows, and shows or hides the
 * second row, the divider and the button margin. The collect button only dismisses the dialog.
 */
package monster.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import com.norrira.ludochat.databinding.RoomViewMonsterBillingBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setBottomMargin
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.dialog.monster.MonsterBillingItemView
import com.norrira.ludochat.ui.frag.LiveRoomFragment

class MonsterBillingDialog(context: Context, private val liveFragment: LiveRoomFragment) :
    LifecycleBaseDialog<RoomViewMonsterBillingBinding>(context, liveFragment) {

    private val monsterGifts: ArrayList<MonsterBillingModel> = ArrayList()

    override fun onBindRootView(rootView: View) {
        setFullScreenLayout()
        setCanceledOnTouchOutside(true)
        binding.run {
            tvMonsterBillingCollect.setOnClickListener {
                dismiss()
            }
        }

    }

    /**
     * Replaces the stored entries with the given ones. Nothing is drawn until renderGifts runs.
     */
    fun setMonsterGifts(monsterGiftList: List<MonsterBillingModel>) {
        if (!monsterGifts.isNullOrEmpty()) {
            monsterGifts.clear()
        }
        monsterGifts.addAll(monsterGiftList)
    }

    fun renderGifts() {
        // Returns without drawing while the view binding is not available.
        if (bindingOrNull == null) return

        val gifts = monsterGifts
        val size = gifts.size
        // At most six gifts are shown; with eight, indexes 6 and 7 are left out.
        val showCount = size.coerceAtMost(6)

        for (i in 0 until showCount) {
            val gift = gifts[i]
            // Indexes 0 to 2 fill the first row and 3 to 5 fill the second.
            if (i < MAX_ROW) {
                val item = MonsterBillingItemView(context)
                binding.monsterBillingItemContainer.addView(item)
                item.setGiftInfo(gift.url, gift.name, gift.days, gift.type, gift.quality)
            } else {
                val item = MonsterBillingItemView(context)
                binding.monsterBillingItemContainer2.addView(item)
                item.setGiftInfo(gift.url, gift.name, gift.days, gift.type, gift.quality)
            }
        }

        // The second row is used only past three gifts. Five gifts give a three-and-two layout
        // with the divider and a 10 dp margin, while three or fewer hide both and use 25 dp.
        val notEmpty = size > MAX_ROW
        if (notEmpty) {
            binding.monsterBillingDivider.showView()
            binding.monsterBillingItemContainer2.showView()
            binding.tvMonsterBillingCollect.setBottomMargin(dpToPxInt(10))
        } else {
            binding.monsterBillingDivider.hideView()
            binding.monsterBillingItemContainer2.hideView()
            binding.tvMonsterBillingCollect.setBottomMargin(dpToPxInt(25))
        }
    }

    companion object {
        private const val MAX_ROW = 3
    }
}
