/*
 * Chooses between two cell layouts for banner items and hands the binding of each cell back to the
 * owning ActivesBannerView. Items of type 2 get the pass layout and every other type gets the
 * general layout; the view type is then read again in convert and onViewRecycled to pick the
 * matching handler.
 */
package com.norrira.ludochat.view

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.view.recyclerview.BaseBannerRecycleView
import com.chad.library.adapter.base.util.MultiTypeDelegate
import tracking.ImageLoader

internal class ActivesBannerAdapter(private val activesView: ActivesBannerView, layoutId: Int) :
    BaseBannerRecycleView.BaseBannerAdapter<BaseActive>(layoutId) {
    var itemTypeGeneral = 0
        private set
    val itemTypePassPermit = 1

    init {

        val multiTypeDelegate: MultiTypeDelegate<BaseActive> = object : MultiTypeDelegate<BaseActive>() {
            override fun getItemType(baseActive: BaseActive): Int {
                // Only type 2 maps to the pass layout; for example, types 0, 1, 7 or 10 all render
                // with room_item_active.
                return when (baseActive.type) {
                    2 -> {
                        itemTypePassPermit
                    }

                    else -> itemTypeGeneral
                }
            }
        }
        multiTypeDelegate.registerItemType(itemTypeGeneral, R.layout.room_item_active)
        multiTypeDelegate.registerItemType(itemTypePassPermit, R.layout.room_item_pass)
        setMultiTypeDelegate(multiTypeDelegate)
    }

    override fun convert(helper: BaseViewHolder, item: BaseActive) {
        when {
            helper.itemViewType == itemTypeGeneral -> {

                // A non-GeneralActive item passes null here, and convertActiveGeneral then leaves
                // the cell as it is.
                activesView.convertActiveGeneral(helper, item as? GeneralActive)
            }

            helper.itemViewType == itemTypePassPermit -> {

                activesView.convertPass(helper, item as? PassPermit)
            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        if (holder.itemViewType == itemTypeGeneral) {
            // Clears the image request tied to this ImageView, so a load started for the old item
            // does not finish into the reused cell.
            holder.getView<ImageView>(R.id.ivActivities)?.run {
                ImageLoader.getRequestManager(mContext).clear(this)
            }
        }
    }
}
