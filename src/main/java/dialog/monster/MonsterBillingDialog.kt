/*
 * Shows a full-width monster reward billing dialog that closes on an outside tap or on the collect
 * button. Models are stored with setGiftList, then populateItems builds at most six item views,
 * three per row, and shows the second row with a divider only when more than three models exist.
 * populateItems does nothing while the binding is not yet created.
 */
package dialog.monster

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.view.View
import com.norrira.ludochat.databinding.RoomViewMonsterBillingBinding
import com.norrira.ludochat.ext_fun.setMarginTop
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.dialog.monster.MonsterBillingItemView
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ext_fun.dpToPx

class MonsterBillingDialog(context: Context, private val liveFragment: LiveRoomFragment)
    : LifecycleDialog<RoomViewMonsterBillingBinding>(context, liveFragment) {

    private val giftList = ArrayList<MonsterBillingModel>()

    override fun setupContent(rootView: View) {
        setFullWidth()
        setCanceledOnTouchOutside(true)
        binding.tvMonsterBillingCollect.setOnClickListener(::handleCollectClick)
    }

    private fun handleCollectClick(view: View) = dismiss()

    fun setGiftList(monsterGiftList: List<MonsterBillingModel>){
        if(giftList.isNotEmpty()){
            giftList.clear()
        }
        giftList.addAll(monsterGiftList)
    }

    fun populateItems(){
        if (_binding == null) {
            return
        }
        // Caps at six views: with eight models, indices 0 to 2 fill the first row, 3 to 5 the
        // second, and 6 and 7 are not shown.
        val displayCount = giftList.size.coerceAtMost(6)
        for(index in 0 until displayCount){
            if(index < 3){
                val itemView = MonsterBillingItemView(context)
                binding.monsterBillingItemContainer.addView(itemView)
                itemView.setGiftInfo(giftList[index].url, giftList[index].name, giftList[index].days, giftList[index].type, giftList[index].quality)
            }else{
                val itemView = MonsterBillingItemView(context)
                binding.monsterBillingItemContainer2.addView(itemView)
                itemView.setGiftInfo(giftList[index].url, giftList[index].name, giftList[index].days, giftList[index].type, giftList[index].quality)
            }
        }
        // Uses the full list size rather than displayCount, so any list above three shows the
        // second row and divider, and the collect button's top margin drops from 25.toPx() to
        // 10.toPx().
        if(giftList.size > 3){
            binding.monsterBillingDivider.setVisible()
            binding.monsterBillingItemContainer2.setVisible()
            binding.tvMonsterBillingCollect.setMarginTop(10.dpToPx())
        }else{
            binding.monsterBillingDivider.setGone()
            binding.monsterBillingItemContainer2.setGone()
            binding.tvMonsterBillingCollect.setMarginTop(25.dpToPx())
        }
    }

}
