/*
 * Shows a non-cancelable, full-screen billing dialog that lays out a list of gift models in up to
 * two rows, above a tip text. Callers are expected to call setPelnoVelGifts before
 * renderGiftItems, because rendering reads only the internal gift list. setTipText is independent
 * of both.
 */
package app.pelnovel.billing

import android.content.Context
import com.norrira.ludochat.utils.dpToPx
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewPelnoVelBillingBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setBottomMargin
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.pelnovel.PelnoVelBillingModel
import com.norrira.ludochat.ui.dialog.pelnovel.PelnoVelBillingItemView
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment

/**
 * Blind box billing dialog
 */
class PelnoVelBillingDialog(context: Context, private val liveFragment: LiveRoomFragment) : LifecycleBaseDialog<RoomViewPelnoVelBillingBinding>(context, liveFragment) {

    /** Blind box gift list */
    private val giftList: ArrayList<PelnoVelBillingModel> = ArrayList()

    /**
     * Disabling outside-touch cancel means a stray tap around the full-screen content does not
     * dismiss the dialog.
     */
    override fun onBindRootView(rootView: View) {
        setFullScreenLayout()
        setCanceledOnTouchOutside(false)
    }

    /**
     * Replaces the stored gifts with the caller's elements, so later adding or removing items in
     * the passed list does not change what gets rendered.
     */
    fun setPelnoVelGifts(pelnoVelGiftList: MutableList<PelnoVelBillingModel>) {
        if (giftList.isNotEmpty()) {
            giftList.clear()
        }
        giftList.addAll(pelnoVelGiftList)
    }

    fun renderGiftItems() {
        binding.tvPelnoVelBillingTitle.setGradientText(
            getString3(R.string.C_1470_0007),
            getColor(R.color.room_color_FAD07D),
            getColor(R.color.room_color_FEF6DF),
            getColor(R.color.room_color_804B22),
            dpToPx(1f)
        )
        // Example: with 6 gifts, indices 0–3 go to the first container and 4–5 to the second,
        // which is shown, and the tip gets a 10dp bottom margin. With 3 gifts, the second row is
        // hidden and the margin is 45dp. Every gift past index 3 goes to the second row, with no
        // upper limit.
        val gifSize = giftList.size
        // The first four gifts go into the first row, the rest into the second row
        for (i in 0 until gifSize) {
            if (i < 4) {
                val view = PelnoVelBillingItemView(context)
                binding.pelnoVelBillingItemContainer.addView(view)
                view.setGiftInfo(giftList[i].url, giftList[i].count, giftList[i].isEffect)
            } else {
                val view = PelnoVelBillingItemView(context)
                binding.pelnoVelBillingItemContainer2.addView(view)
                view.setGiftInfo(giftList[i].url, giftList[i].count, giftList[i].isEffect)
            }
        }
        // The larger margin with one row keeps the tip in roughly the same place that it occupies
        // when the second row is present.
        if (gifSize > 4) {
            binding.pelnoVelBillingItemContainer2.showView()
            binding.tvPelnoVelBillingTip.setBottomMargin(dpToPxInt(10))
        } else {
            binding.pelnoVelBillingItemContainer2.hideView()
            binding.tvPelnoVelBillingTip.setBottomMargin(dpToPxInt(45))
        }
    }

    fun setTipText(tip: String) {
        binding.tvPelnoVelBillingTip.text = tip
    }
}
