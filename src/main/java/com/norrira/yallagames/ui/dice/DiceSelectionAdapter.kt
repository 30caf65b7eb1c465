/*
 * Shows a RecyclerView list of dice skins mixed with title rows, where each DiceItem's type picks
 * both the layout and how the row is bound. setData replaces the backing list, and
 * setAddModeForAll changes a flag on every item; both redraw the whole list. When a skin row is
 * bound, its background and name stroke come from the royal level and quality, its corner icon
 * comes from the selected and addMode flags, and its picture is loaded from pictureUrl. Taps on
 * the row or on its icon go to the one registered OnItemClickListener, with the item and its bound
 * position.
 */
package com.norrira.yallagames.ui.dice

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norrira.game.base.view.StrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.yallagames.R
import tracking.ImageLoader
import com.bumptech.glide.request.RequestOptions

class DiceSelectionAdapter(private val mContext: Context) :
    RecyclerView.Adapter<DiceSelectionAdapter.ItemViewHolder>() {

    /**
     * The adapter's own list of rows. setData copies the given list into it, so later edits to the
     * caller's list show only after another setData call, while the DiceItem objects themselves
     * are shared.
     */
    private val items = mutableListOf<DiceItem>()
    /**
     * Nullable. With no listener set, or after null is passed, taps on skin rows do nothing.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: DiceItem, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Replaces every row and redraws all visible rows; an empty list leaves the adapter with no
     * rows.
     */
    fun setData(list: List<DiceItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Writes addMode on every held item, which are the same objects given to setData, then
     * redraws. Items with selected set still show the checked icon, because refreshView checks
     * selected first.
     */
    fun setAddModeForAll(isAddMode: Boolean) {
        items.forEach { item ->
            item.addMode = isAddMode
        }
        notifyDataSetChanged()
    }

    /**
     * viewType is the value from getItemViewType, so type 1 rows get the title layout and every
     * other type gets the skin layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val root = createItemView(mContext, viewType)
        return ItemViewHolder(root)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.refreshView(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * An index past the end or an item with a null type yields 0, which createItemView builds as a
     * skin row but refreshView leaves unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return items.getOrNull(position)?.type ?: 0
    }

    inner class ItemViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {

        /**
         * The type 2 branch looks up the row's views on each bind and sets every one of them, so a
         * recycled holder carries nothing over from its previous item.
         */
        fun refreshView(item: DiceItem?, position: Int) {
            // A null item, or a type other than 1 or 2, matches no branch and leaves the view as
            // it was.
            when (item?.type) {
                1 -> {
                    // 标题不需要更新数据
                }

                2 -> {
                    val clRoot = mView.findViewById<View>(R.id.cl_root)
                    val imgSelected = mView.findViewById<ImageView>(R.id.img_selected)
                    val imgBg = mView.findViewById<View>(R.id.img_bg)
                    val tvName = mView.findViewById<StrokeTextView>(R.id.tv_name)
                    val imgSkin = mView.findViewById<ImageView>(R.id.img_skin)
                    val imgSelectedBg = mView.findViewById<View>(R.id.img_selected_bg)

                    val data = item.dice
                    val qualityLevel = data?.skinQuality
                    val needRoyalLevel = data?.needRoyalLevel ?: 0

                    // Royal level takes precedence over quality: an item with needRoyalLevel 2 and
                    // skinQuality 3 gets the VIP background, not the yellow one. A null dice gives
                    // level 0 and quality null, so it falls to the blue else branch.
                    if (needRoyalLevel > 0) {
                        // 需要 VIP(贵族等级) 解锁的：VIP 背景，描边 51819b
                        imgBg.setBackgroundResource(R.drawable.img_dice_bg_vip)
                        tvName.setStrokeColor(Color.parseColor("#51819b"))
                    } else {
                        // Quality 1 and any unmatched value, including null, share the blue
                        // background and stroke.
                        when (qualityLevel) {
                            1 -> {
                                imgBg.setBackgroundResource(R.drawable.img_dice_bg_blue)
                                tvName.setStrokeColor(Color.parseColor("#51819b"))
                            }

                            2 -> {
                                imgBg.setBackgroundResource(R.drawable.img_dice_bg_purple)
                                tvName.setStrokeColor(Color.parseColor("#7058a6"))
                            }

                            3 -> {
                                imgBg.setBackgroundResource(R.drawable.img_dice_bg_yellow)
                                tvName.setStrokeColor(Color.parseColor("#c78742"))
                            }

                            else -> {
                                imgBg.setBackgroundResource(R.drawable.img_dice_bg_blue)
                                tvName.setStrokeColor(Color.parseColor("#51819b"))
                            }
                        }
                    }

                    // 显示选中状态
                    if (item.selected) {
                        // Three states, checked in order: selected shows the checked icon and its
                        // backdrop even when addMode is on; addMode alone shows the unchecked icon
                        // without the backdrop; with neither flag, both views are hidden.
                        imgSelectedBg.visibility = View.VISIBLE
                        imgSelected.visibility = View.VISIBLE
                        imgSelected.setImageResource(R.drawable.icon_checked_plus)
                    } else if (item.addMode) {
                        imgSelectedBg.visibility = View.GONE
                        imgSelected.visibility = View.VISIBLE
                        imgSelected.setImageResource(R.drawable.icon_unchecked_plus)
                    } else {
                        imgSelectedBg.visibility = View.GONE
                        imgSelected.visibility = View.GONE
                    }

                    // 加载皮肤图片
                    val resId = mContext.resources.getIdentifier("skin_${data?.skinId}", "drawable", mContext.packageName)
                    // getIdentifier returns 0 when no drawable is named skin_<skinId>, and a null
                    // skinId looks up "skin_null"; only a found drawable is applied as options,
                    // otherwise img_default goes to placeholder.
                    val request = if (resId != 0) RequestOptions.placeholderOf(resId) else null
                    // Both branches load the same pictureUrl into imgSkin and differ only in the
                    // placeholder they set.
                    if (request != null)
                        ImageLoader.loadContextDrawable(mContext, data?.pictureUrl)
                            .apply(request)
                            .into(imgSkin)
                    else
                        ImageLoader.loadContextDrawable(mContext, data?.pictureUrl)
                            .placeholder(R.drawable.img_default)
                            .into(imgSkin)

                    // 设置名称
                    tvName.text = data?.name

                    // The handlers are set again on each bind, so they capture this bind's item
                    // and the position passed to onBindViewHolder. The icon and the whole row
                    // report the same tap.
                    imgSelected.clickWithTrigger(500L) {
                        listener?.onItemClick(item, position)
                    }

                    clRoot.clickWithTrigger(500L) {
                        listener?.onItemClick(item, position)
                    }
                }
            }
        }
    }

    /**
     * Inflating against a throwaway FrameLayout with attachToRoot false gives the row FrameLayout
     * layout params without attaching it; the RecyclerView attaches the row itself.
     */
    private fun createItemView(context: Context, viewType: Int): View {
        val root = FrameLayout(context)
        // Title rows get z 1 and skin rows get z 2, so a skin row is drawn above an overlapping
        // title row. Types other than 1 and 2 are built like skin rows.
        return when (viewType) {
            1 -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_role_bag_title, root, false)
                    .apply {
                        z = 1f
                    }
            }

            2 -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_dice_skin, root, false)
                    .apply {
                        z = 2f
                    }
            }

            else -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_dice_skin, root, false)
                    .apply {
                        z = 2f
                    }
            }
        }
    }
}
