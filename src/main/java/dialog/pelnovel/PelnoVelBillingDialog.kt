/*
 * Shows a full-width blind box billing summary that cannot be dismissed by tapping outside.
 * Callers store models with setGiftList, can set the tip text, then call applyTitleStyle, which
 * draws the gradient-stroked title and builds one item view per model. The first four items go
 * into the first row and the rest into a second row, which is shown only when there are more than
 * four items.
 */
package dialog.pelnovel

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.view.View
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewPelnoVelBillingBinding
import com.norrira.ludochat.ext_fun.setGradientStrokeText
import com.norrira.ludochat.ext_fun.setMarginTop
import com.norrira.ludochat.model.pelnovel.PelnoVelBillingModel
import com.norrira.ludochat.ui.dialog.pelnovel.PelnoVelBillingItemView
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import app.util2.ScreenUtils
import com.norrira.ludochat.ext_fun.dpToPx
class PelnoVelBillingDialog(context: Context, private val liveFragment: LiveRoomFragment)
    : LifecycleDialog<RoomViewPelnoVelBillingBinding>(context, liveFragment) {

    private val giftList = ArrayList<PelnoVelBillingModel>()

    override fun setupContent(rootView: View) {
        setFullWidth()
        setCanceledOnTouchOutside(false)
    }

    /**
     * Replaces the stored list with the given models; it does not touch any views, so
     * applyTitleStyle must run afterwards for them to appear.
     */
    fun setGiftList(pelnoVelGiftList: List<PelnoVelBillingModel>){
        if(giftList.isNotEmpty()){
            giftList.clear()
        }
        giftList.addAll(pelnoVelGiftList)
    }

    fun setTip(tip: String){
        binding.tvPelnoVelBillingTip.text = tip
    }

    fun applyTitleStyle(){
        binding.tvPelnoVelBillingTitle.setGradientStrokeText(gradientStartColor = getColor(R.color.room_color_FAD07D),
            gradientEndColor = getColor(R.color.room_color_FEF6DF),
            strokeColor = getColor(R.color.room_color_804B22),
            strokeWidth = ScreenUtils.dpToPxApp(1.0f),
            text = getString3(R.string.C_1470_0007))

        // Every model gets a view with no cap: indices 0 to 3 go to the first container and all
        // later ones to the second, so six models give four plus two.
        for(index in 0 until giftList.size){
            if(index < 4){
                val itemView = PelnoVelBillingItemView(context)
                binding.pelnoVelBillingItemContainer.addView(itemView)
                itemView.setGiftInfo(giftList[index].url, giftList[index].count, giftList[index].isEffect)
            }else{
                val itemView = PelnoVelBillingItemView(context)
                binding.pelnoVelBillingItemContainer2.addView(itemView)
                itemView.setGiftInfo(giftList[index].url, giftList[index].count, giftList[index].isEffect)
            }
        }
        // With five models the second row is visible and the tip sits 10.toPx() below it; with
        // four or fewer the row is gone and the tip margin is 45.toPx().
        if(giftList.size > 4){
            binding.pelnoVelBillingItemContainer2.setVisible()
            binding.tvPelnoVelBillingTip.setMarginTop(10.dpToPx())
        }else{
            binding.pelnoVelBillingItemContainer2.setGone()
            binding.tvPelnoVelBillingTip.setMarginTop(45.dpToPx())
        }
    }

}
