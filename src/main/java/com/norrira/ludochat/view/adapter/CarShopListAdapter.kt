/*
 * Binds a shop list that mixes car cards and dividers. The type resolver maps each CarListModel.type
 * to its layout, and convert sends items to setItemView or setDividerView by the same value. A
 * null item or an unregistered type is left unbound. Cards that have a model get z 2 and dividers
 * get z 1, so cards draw over dividers where they overlap.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.CarModel
import com.norrira.ludochat.ui.frag.CarShop.CarListModel
import com.norrira.ludochat.view.CarItemView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.chad.library.adapter.base.util.MultiTypeDelegate

class CarShopListAdapter(
    context: Context,
    mData: MutableList<CarListModel>
) : BaseAdapter<CarListModel>(
    context,
    mData
) {
    companion object {
        const val DATA_TYPE = 0
        const val DIVIDER_TYPE = 1
    }

    init {

        multiTypeDelegate = object : MultiTypeDelegate<CarListModel>() {

            override fun getItemType(data: CarListModel): Int = data.type
        }

        multiTypeDelegate.apply {
            registerItemType(DATA_TYPE, R.layout.room_car_shop_item)
            registerItemType(DIVIDER_TYPE, R.layout.room_car_item_divider)
        }

    }

    /**
     * Indexed by CarModel.quality. For example, quality 2 picks orange, while quality 4 or a
     * negative value falls back to blue through getOrNull.
     */
    private var bgSparseArray = listOf(
        R.drawable.room_card_bg_blue,
        R.drawable.room_card_bg_purple,
        R.drawable.room_card_bg_orange,
        R.drawable.room_card_bg_red
    )

    private fun setDividerView(helper: BaseViewHolder, item: CarListModel) {
        val view = helper.itemView
        view.visibility = View.VISIBLE
        view.z = 1f
    }

    private fun setItemView(helper: BaseViewHolder, item: CarListModel) {
        // Without a model, the card view, its background and its z are left as the recycled holder
        // had them.
        if (item.data != null) {
            val carItemView = helper.getView<CarItemView>(R.id.carItemView)
            val model: CarModel = item.data!!
            carItemView.initSkinInfo(model)
            carItemView.setBackground(
                (bgSparseArray.getOrNull(model.quality) ?: R.drawable.room_card_bg_blue).let {
                    getDrawable(it)
                })

            helper.itemView.z = 2f
        }
        helper.setGone(R.id.ivSelectedCar, item.isUsing)
        val flSelected = helper.getView<FrameLayout>(R.id.flSelect)
        // Recycled holders keep their old state, so the selection frame and the red dot are set
        // explicitly in both cases.
        if (item.selectState) {
            flSelected.show()
        } else {
            flSelected.hide()
        }

        val ivRedPoint = helper.getView<ImageView>(R.id.iv_new_obtain_red_point)
        ivRedPoint.visibility = if (item.isNewObtain) View.VISIBLE else View.GONE

    }

    override fun convert(helper: BaseViewHolder, item: CarListModel?) {
        item?.apply {
            when (type) {
                DATA_TYPE -> {
                    setItemView(helper, this)
                }

                DIVIDER_TYPE -> {
                    setDividerView(helper, this)
                }
            }
        }

    }

}
