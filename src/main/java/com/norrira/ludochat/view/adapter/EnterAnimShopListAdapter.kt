/*
 * Binds a mixed list of enter-animation cards and dividers. Each row's layout comes from the
 * item's itemShowType through the MultiTypeDelegate set up in init, and convert switches on the
 * same type to fill a divider or a card. A card shows the skin with the current user's head image
 * and a mirrored background picked by quality. It also shows in-use, selected and newly-obtained
 * markers, and the view model decides the first two.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.model.EnterAnimModel
import com.norrira.ludochat.model.EnterAnimUiDivider
import com.norrira.ludochat.model.EnterAnimUiItem
import com.norrira.ludochat.view.EnterAnimItemView
import com.norrira.ludochat.view.adapter.CarShopListAdapter.Companion.DATA_TYPE
import com.norrira.ludochat.view.adapter.CarShopListAdapter.Companion.DIVIDER_TYPE
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.EnterAnimShopViewModel
import com.chad.library.adapter.base.util.MultiTypeDelegate
import app.session.UserManager

class EnterAnimShopListAdapter(
    context: Context,
    val viewModel: EnterAnimShopViewModel
) : BaseAdapter<EnterAnimUiItem>(context, mutableListOf()) {

    /**
     * Indexed by item quality, so qualities 0 to 3 pick these four backgrounds in order.
     */
    private var bgSparseArray = listOf(
        R.drawable.room_card_bg_blue_null,
        R.drawable.room_card_bg_purple_null,
        R.drawable.room_card_bg_orange_null,
        R.drawable.room_card_bg_red_null,
    )

    /**
     * Read once when the adapter is built, so a later head image change is not picked up by this
     * adapter.
     */
    private val avatar = UserManager.getInstance().basicInfo?.headImage

    init {
        multiTypeDelegate = object : MultiTypeDelegate<EnterAnimUiItem>() {
            override fun getItemType(model: EnterAnimUiItem?): Int {
                return model?.itemShowType ?: DATA_TYPE
            }
        }
        multiTypeDelegate.run {
            registerItemType(
                DATA_TYPE,
                R.layout.room_enter_anim_shop_item
            )
            registerItemType(
                DIVIDER_TYPE,
                R.layout.room_enter_anim_item_divider
            )
        }
    }

    private fun setDividerView(helper: BaseViewHolder, item: EnterAnimUiDivider?) {
        helper.itemView.visibility = View.VISIBLE
        // Dividers sit at elevation 1 and cards at 2, so cards draw over dividers where they
        // overlap.
        helper.itemView.z = 1f
    }

    private fun setItemView(helper: BaseViewHolder, item: EnterAnimModel?) {
        item ?: return
        val enterAnimItemView = helper.getView<EnterAnimItemView>(R.id.enterAnimItemView)
        enterAnimItemView.initSkinInfo(item, avatar)
        enterAnimItemView.background =
            getMirroredDrawable(bgSparseArray.getOrElse(item.quality) { R.drawable.room_card_bg_blue })
        helper.itemView.z = 2f
        helper.getView<ImageView>(R.id.ivSelectedAnim).visibility =
            if (with(viewModel) { item.isUsing() }) View.VISIBLE else View.GONE
        helper.getView<FrameLayout>(R.id.flSelect).visibility =
            if (with(viewModel) { item.isSelect() }) View.VISIBLE else View.GONE
        helper.getView<ImageView>(R.id.iv_new_obtain_red_point).visibility =
            if (item.isNewObtain) View.VISIBLE else View.GONE
    }

    override fun convert(helper: BaseViewHolder?, item: EnterAnimUiItem?) {
        if (helper == null || item == null) return
        when (item.itemShowType) {
            DATA_TYPE -> {
                // A failed cast yields null, which setItemView ignores, and a show type matching
                // neither branch binds nothing.
                setItemView(helper, item as? EnterAnimModel)
            }

            DIVIDER_TYPE -> {
                setDividerView(helper, item as? EnterAnimUiDivider)
            }
        }
    }
}
