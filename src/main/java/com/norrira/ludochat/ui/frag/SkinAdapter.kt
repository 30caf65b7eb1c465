/*
 * Binds rows that each hold one skin, or two, and tracks which skin the user has click-selected.
 * convert fills both item views from the models and shop data, hides the second slot when the pair
 * has none, and wires each view's click to selectSkin. selectSkin clears the old selection in this
 * adapter's data and in shop.skinModelsOf, then binds and marks the chosen skin through the shop.
 * It asks shop.profileCardAdapter to redraw both the old and the new row. updateCoverState turns
 * the isUsing and isClickSelected flags into visible markers, so the flags must be set before a
 * row is redrawn.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.ProfileCardSkinModel
import com.norrira.ludochat.view.ProfileCardSkinItemView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.session.UserManager
import com.norrira.ludochat.ext_fun.isTrue

class SkinAdapter(
    context: Context,
    private val shop: ProfileCardShop,
    layoutId: Int,
) :
    BaseAdapter<Pair<ProfileCardSkinModel, ProfileCardSkinModel?>>(context, layoutId) {

    /**
     * isClickFirst selects the pair's first skin; false selects the second, and if that is null,
     * no skin is bound and selectedSkinIdOf becomes -1.
     */
    fun selectSkin(
        item: Pair<ProfileCardSkinModel, ProfileCardSkinModel?>,
        isClickFirst: Boolean = true
    ) {
        shop.shopIdOf = -1
        // Only the first row with a selected skin is found; indexOfFirst gives -1 when there is
        // none, and the indices check turns that into null.
        val lastClickSelectedPos = data
            .indexOfFirst { it.first.isClickSelected || it.second?.isClickSelected == true }
            .let { if (it in data.indices) it else null }
        if (lastClickSelectedPos != null) {
            val lastSelectedItem = data[lastClickSelectedPos]
            if (lastSelectedItem.first.isClickSelected) {
                lastSelectedItem.first.isClickSelected = false
            }
            if (lastSelectedItem.second?.isClickSelected == true) {
                lastSelectedItem.second?.isClickSelected = false
            }
            // Both this redraw and the one for the new row go through shop.profileCardAdapter.
            shop.profileCardAdapter.notifyItemChanged(lastClickSelectedPos)
        }
        // Clears the flag on every model the shop holds, whether or not it appears in data.
        shop.skinModelsOf.forEach {
            it.isClickSelected = false
        }

        // Example: tapping the second skin of row 3 while row 1's first skin is selected clears
        // and redraws row 1, binds and marks row 3's second skin, then redraws row 3.
        if (isClickFirst) {
            shop.bindSkin(item.first)
            item.first.isClickSelected = true
            shop.selectedSkinIdOf = item.first.shopId
            shop.proxyMarkNewObtainSeen(item.first)
        } else {
            item.second?.let {
                shop.bindSkin(it)
            }
            item.second?.isClickSelected = true
            shop.selectedSkinIdOf = item.second?.shopId ?: -1
            item.second?.let {
                shop.proxyMarkNewObtainSeen(it)
            }
        }
        // indexOf compares with Pair equality; a pair no longer in data gets no redraw.
        val pos = data.indexOf(item)
        if (pos in data.indices) shop.profileCardAdapter.notifyItemChanged(pos)
    }

    /**
     * The two checks are independent: isUsing drives the selected icons and isClickSelected drives
     * the covers. In each check the first skin wins when both are flagged, and nothing shows when
     * neither is.
     */
    fun updateCoverState(
        helper: BaseViewHolder,
        item: Pair<ProfileCardSkinModel, ProfileCardSkinModel?>
    ) {
        val cover1 = helper.getView<FrameLayout>(R.id.flFirstCover)
        val ivSelectedFirstSkin = helper.getView<ImageView>(R.id.ivSelectedFirstSkin)
        val cover2 = helper.getView<FrameLayout>(R.id.flSecondCover)
        val ivSelectedSecondSkin = helper.getView<ImageView>(R.id.ivSelectedSecondSkin)
        when {
            item.first.isUsing -> {
                ivSelectedFirstSkin.showView()
                ivSelectedSecondSkin.hideView()
            }

            item.second?.isUsing == true -> {
                ivSelectedFirstSkin.hideView()
                ivSelectedSecondSkin.showView()
            }

            else -> {
                ivSelectedFirstSkin.hideView()
                ivSelectedSecondSkin.hideView()
            }
        }
        when {
            item.first.isClickSelected -> {
                cover1.showView()
                cover2.hideView()
            }

            item.second?.isClickSelected == true -> {
                cover1.hideView()
                cover2.showView()
            }

            else -> {
                cover1.hideView()
                cover2.hideView()
            }
        }
    }

    override fun convert(
        helper: BaseViewHolder,
        item: Pair<ProfileCardSkinModel, ProfileCardSkinModel?>
    ) {
        // The user's head image is read once and used for both skin views.
        val head = UserManager.getInstance().basicInfo?.headImage
        val cover1 = helper.getView<FrameLayout>(R.id.flFirstCover)
        val ivSelectedFirstSkin = helper.getView<ImageView>(R.id.ivSelectedFirstSkin)
        val cover2 = helper.getView<FrameLayout>(R.id.flSecondCover)
        val ivSelectedSecondSkin = helper.getView<ImageView>(R.id.ivSelectedSecondSkin)
        val ivNew1 = helper.getView<ImageView>(R.id.iv_new_obtain_first_red_point)
        val ivNew2 = helper.getView<ImageView>(R.id.iv_new_obtain_second_red_point)
        helper.getView<ProfileCardSkinItemView>(R.id.psFirstSkin).apply {
            initSkinInfo(
                skinName = item.first.shopName,
                isObtain = item.first.isObtain.isTrue(),
                headUrl = head,
                extUrl = item.first.labelUrl,
                picUrl = item.first.picUrl,
                timeLong = item.first.timeLong,
                quality = item.first.quality,
                isOwner = shop.isSelf2(),
            )
            // quality indexes cardBgResIdsOf; with three ids, quality 3 gives null from getOrNull
            // and falls back to the blue card background.
            val bg = shop.cardBgResIdsOf.getOrNull(item.first.quality)
            background = getMirroredDrawable(bg ?: R.drawable.room_card_bg_blue)
            // The listener captures this row's pair, so a tap always selects that pair's first
            // skin.
            setOnClickListener {
                selectSkin(item)
            }
        }
        ivNew1.visibility = if (item.first.isNewObtain) View.VISIBLE else View.GONE
        helper.getView<ProfileCardSkinItemView>(R.id.psSecondSkin).apply {
            // A second skin makes the view shown, enabled and rebound, because a recycled holder
            // may have been hidden by a row without one.
            item.second?.let { skin2 ->
                showView()
                isEnabled = true
                initSkinInfo(
                    skinName = skin2.shopName,
                    isObtain = skin2.isObtain.isTrue(),
                    headUrl = head,
                    extUrl = skin2.labelUrl,
                    picUrl = skin2.picUrl,
                    timeLong = skin2.timeLong,
                    quality = skin2.quality,
                    isOwner = shop.isSelf2(),
                )
                val bg = shop.cardBgResIdsOf.getOrNull(skin2.quality)
                background = getMirroredDrawable(bg ?: R.drawable.room_card_bg_blue)
                setOnClickListener {
                    selectSkin(item, false)
                }
            } ?: kotlin.run {
                // Without a second skin, the slot is made invisible and disabled, and its cover
                // and selected icon are hidden.
                makeInvisible()
                isEnabled = false
                cover2.hideView()
                ivSelectedSecondSkin.hideView()
            }
            ivNew2.visibility =
                if (item.second?.isNewObtain == true) View.VISIBLE else View.GONE
        }
        // Covers and selected icons are set from the flags after both slots are bound; with no
        // second skin, these checks also keep the second slot's markers hidden.
        updateCoverState(helper, item)


    }
}
