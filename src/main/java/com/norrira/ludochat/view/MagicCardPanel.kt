/*
 * Shows magic cards in a four-column grid and keeps one selected card through an outside listener
 * that stores the selected view, position and card. setData hands the list to the adapter and
 * scrolls to the listener's selected card. convert binds each row and moves the single shared
 * shining border onto the row whose listener position matches the stored select position. A tap
 * scrolls the tapped card fully into view and moves both the border and the stored selection to
 * it.
 */
package com.norrira.ludochat.view

import androidx.core.content.ContextCompat
import com.norrira.ludochat.utils.dpToPxInt
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.MagicCard
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.drawable.ShiningBorderDrawable
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.ShadowGridSpacingItemDecoration

class MagicCardPanel : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)


    /**
     * 14dp converted to pixels, used as both the width and the height of the diamond price icon.
     */
    internal val dp12 = context.dpToPx(14f).toInt()
    /**
     * One border drawable shared by all rows, so only one view shows it at a time; moving it
     * restarts its animation.
     */
    internal val selectBg = ShiningBorderDrawable()
    var onMagicCardSelectedListener: OnMagicCardSelectedListener<MagicCard>? = null

    var currentUser: RoomUserModel? = null

    /**
     * 存储所有的数据
     */
    private var allData: List<MagicCard> = ArrayList()

    /**
     * 获取实际的位置
     */
    private fun getPanelPosition(item: MagicCard): Int {
        // Linear scan by shopId that returns the first match; for example, shopIds [7, 9, 9] and
        // an item with shopId 9 give 1, and an unknown shopId gives -1.
        allData.forEachIndexed { index, magicCard ->
            if (magicCard.shopId == item.shopId) {
                return index
            }
        }
        return -1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyRefresh() {
        customPanelAdapter.notifyDataSetChanged()
    }

    /**
     * Rebinds first so the border follows the stored selection, then scrolls only if the selected
     * card is still in the list.
     */
    fun refreshSelect() {
        notifyRefresh()
        onMagicCardSelectedListener?.getSelectedMagicCard()?.let {
            val position = getPanelPosition(it)
            if (position >= 0) {
                scrollToPosition(position)
            }
        }
    }

    /**
     * Keeps its own reference to the list for getPanelPosition, shows the empty view when needed,
     * and scrolls to the previously selected card if the new list has it.
     */
    fun setData(data: List<MagicCard>, pageSize: Int = 8) {
        allData = data
        customPanelAdapter.setNewData(data)
        customPanelAdapter.showEmptyIfNeeded()

        onMagicCardSelectedListener?.getSelectedMagicCard()?.let {
            val position = getPanelPosition(it)
            if (position >= 0) {
                scrollToPosition(position)
            }
        }
    }

    /**
     * Declared before customPanelAdapter because the adapter's apply block reads it during
     * initialization; declared after it, it would still be null there.
     */
    private val gridLayoutManager = GridLayoutManager(context, 4)

    val customPanelAdapter =
        object : BaseAdapter<MagicCard>(context, R.layout.room_item_magic_card) {

            override fun convert(helper: BaseViewHolder, item: MagicCard) {
                val image: ImageView = helper.getView(R.id.rivMagicCardHead)
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                    image.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }

                // Every row shows the current user's head photo, read at bind time, with
                // default_photo as the fallback.
                GlideUtil.loadImage(context, currentUser?.headPhoto.resolveUrl(), R.drawable.default_photo,
                    image)
                val svgaMagicCard = helper.getView<LudoSVGAView>(R.id.ivSVGAMagicCard)

                svgaMagicCard.isNeedCancel = true
                svgaMagicCard.playSvgaOrDefer(item.picUrl, false)

                val magicCardLabel = helper.getView<LudoSVGAView>(R.id.ivMagicCardLabel)
                val labUrl = item.labelUrl

                // Rows are recycled, so the label has to be hidden explicitly when labelUrl is
                // null.
                if (labUrl != null) {
                    magicCardLabel.showView()
                    magicCardLabel.isNeedCancel = true
                    magicCardLabel.playSvgaOrDefer(labUrl, false)
                } else {
                    magicCardLabel.hideView()
                }

                val price: CustomTextView = helper.getView(R.id.tvMagicCardCost)

                // The promotion price is used only when it is positive: promotionPrice 30 with
                // price 50 shows 30, and promotionPrice 0 shows 50.
                price.text = if (item.promotionPrice > 0) item.promotionPrice.toString() else item.price.toString()
                val priceDrawable = ContextCompat.getDrawable(context, R.drawable.diamonds_s)
                priceDrawable?.setBounds(0, 0, dp12, dp12)

                // Selection compares the listener's own index for this item with its stored select
                // position, not the adapter position; on a match the shared border moves here and
                // the card is recorded as selected again.
                val position = onMagicCardSelectedListener?.getPosition(item)
                val civMagicCard = helper.getView<CheckedImageView>(R.id.civMagicCard)
                var checked = true
                if ((position ?: 0) >= 0 && onMagicCardSelectedListener?.getSelectPosition() == position) {
                    selectBg.resetAnimation()
                    onMagicCardSelectedListener?.setSelectView(civMagicCard)
                    onMagicCardSelectedListener?.getSelectView()?.background = selectBg
                    selectBg.startAnimation()
                    onMagicCardSelectedListener?.setSelectedMagicCard(item)
                } else {
                    civMagicCard.background = null
                    checked = false
                }
                civMagicCard.setChecked(checked)
                price.setCompoundDrawablesRelative(priceDrawable, null, null, null)
                helper.addOnClickListener(R.id.civMagicCard)
            }
        }.apply {
            setEmptyFullScreen(true)
            setEmpty(getString3(R.string.room_no_data),
                R.drawable.room_icon_no_data,
                R.color.room_8ac)
            setOnItemChildClickListener { _, view, position ->
                if (position >= 0 && position < data.size) {
                    // Scrolls only when the tapped card is not fully visible. A card above the
                    // first visible one is scrolled to; a card below the last is placed
                    // view.height * 2 - 10dp below the top, so 120px rows at 3x density give 240 -
                    // 30 = 210px.
                    val firstVisiblePosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisiblePosition = gridLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (firstVisiblePosition > position || position > lastVisiblePosition) {
                        if (position < firstVisiblePosition) {
                            scrollToPosition(position)
                        } else {
                            gridLayoutManager.scrollToPositionWithOffset(position, (view.height * 2) - dpToPxInt(10))
                        }
                    }
                    // The old view is unchecked and loses the border before the new view takes
                    // both, so only one card looks selected.
                    onMagicCardSelectedListener?.getSelectView()?.setChecked(false)
                    onMagicCardSelectedListener?.getSelectView()?.background = null
                    onMagicCardSelectedListener?.setSelectView(view as CheckedImageView)
                    selectBg.resetAnimation()
                    onMagicCardSelectedListener?.getSelectView()?.setChecked(true)
                    onMagicCardSelectedListener?.getSelectView()?.background = selectBg
                    selectBg.startAnimation()
                    onMagicCardSelectedListener?.setSelectedMagicCard(data[position])
                    // Stores the listener's index for the card, or -1 when getPosition returns
                    // null.
                    onMagicCardSelectedListener?.setSelectPosition(
                        onMagicCardSelectedListener?.getPosition(data[position]) ?: -1)
                }
            }
            setLayoutManager(gridLayoutManager)
            // The spacing assumes the same four columns as gridLayoutManager, so change both
            // together.
            addItemDecoration(ShadowGridSpacingItemDecoration(4, dpToPxInt(5), 0))
            this@MagicCardPanel.disableItemAnimations()
            bindToRecyclerView(this@MagicCardPanel)

        }

}
