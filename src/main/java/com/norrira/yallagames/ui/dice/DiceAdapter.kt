/*
 * Shows DiceItem rows in a RecyclerView, either dividers or dice skins, and reports taps on skin
 * rows to one registered listener. setData replaces the rows, and setAllAddMode flips the add
 * marker on every row; both then rebind everything. The view type is the item's type field, and
 * createItemView inflates a layout for it. The view holder fills in only dice rows, choosing the
 * background, stroke color, marker icon and image from the item.
 */
package com.norrira.yallagames.ui.dice

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norrira.game.base.view.StrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.yallagames.R
import com.bumptech.glide.request.RequestOptions
import tracking.ImageLoader

class DiceAdapter(private val context: Context) :
    RecyclerView.Adapter<DiceAdapter.DiceViewHolder>() {

    /**
     * Holds the same DiceItem objects the caller passed to setData, so changes made by
     * setAllAddMode also show in the caller's objects.
     */
    private val items = mutableListOf<DiceItem>()


    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiceViewHolder {
        val view = createItemView(context, viewType)
        return DiceViewHolder(view)
    }

    /**
     * The second parameter receives the view type, not a layout id. Each layout is inflated
     * against a throwaway FrameLayout without attaching, so its root layout params are kept.
     * Dividers get z 1 and skin rows get z 2, so skins draw over dividers, and any unknown type
     * gets the skin layout.
     */
    fun createItemView(context: Context, resId: Int): View {
        return when (resId) {
            DiceItem.TYPE_DIVIDER -> {
                //这里为了显示下在最 后面
                val parent = FrameLayout(context)
                val frame = LayoutInflater.from(context)
                    .inflate(R.layout.layout_dice_item_divider, parent, false)
                frame.z = 1f
                return frame
            }

            DiceItem.TYPE_DICE -> {
                //这里为了显示下在最 后面
                val parent = FrameLayout(context)
                val frame = LayoutInflater.from(context)
                    .inflate(R.layout.item_dice_selection, parent, false)
                frame.z = 2f
                frame
            }

            else -> {
                //这里为了显示下在最 后面
                val parent = FrameLayout(context)
                val frame = LayoutInflater.from(context)
                    .inflate(R.layout.item_dice_selection, parent, false)
                frame.z = 2f
                frame
            }
        }
    }

    // 绑定数据到 ViewHolder
    override fun onBindViewHolder(holder: DiceViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    fun setAllAddMode(addMode: Boolean) {
        items.forEach {
            it.addMode = addMode
        }
        notifyDataSetChanged()
    }

    // 返回包含的项目数量
    override fun getItemCount(): Int = items.size
    /**
     * A position outside the list yields 0, which createItemView treats like a skin row.
     */
    override fun getItemViewType(position: Int): Int = items.getOrNull(position)?.type ?: 0

    fun setData(list: List<DiceItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    // ViewHolder 类
    inner class DiceViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Null items and divider rows are left as inflated. The views are looked up on every bind.
         */
        fun bind(item: DiceItem?, position: Int) {
            if (item == null) return
            if (item.type != DiceItem.TYPE_DICE) return

            val diceItemLayout = rootView.findViewById<View>(R.id.rl_dice)
            val addIcon = rootView.findViewById<ImageView>(R.id.iv_add)
            val skinBg = rootView.findViewById<View>(R.id.iv_background)
            val name = rootView.findViewById<StrokeTextView>(R.id.tv_name)
            val dice = rootView.findViewById<ImageView>(R.id.iv_dice)
            val cover = rootView.findViewById<View>(R.id.view_dice_cover)

            //skinQuality 皮肤品质：0-普通 1-稀有 2-史诗 3-传说
            val content = item.dice
            val quality = content?.skinQuality
            // A royal level above zero wins over skinQuality. Quality 0 or any unknown value uses
            // the same background and stroke as quality 1.
            if ((content?.needRoyalLevel ?: 0) > 0) {
                //皇室皮肤
                skinBg.setBackgroundResource(R.drawable.skin_bg_royal)
                name.setStrokeColor(Color.parseColor("#51819b"))
            } else if (quality == 1) {
                //稀有
                skinBg.setBackgroundResource(R.drawable.skin_bg_blue)
                name.setStrokeColor(Color.parseColor("#51819b"))
            } else if (quality == 2) {
                //史诗
                skinBg.setBackgroundResource(R.drawable.skin_bg_purple)
                name.setStrokeColor(Color.parseColor("#7058a6"))
            } else if (quality == 3) {
                //传说
                skinBg.setBackgroundResource(R.drawable.skin_bg_yellow)
                name.setStrokeColor(Color.parseColor("#c78742"))
            } else {
                //普通
                skinBg.setBackgroundResource(R.drawable.skin_bg_blue)
                name.setStrokeColor(Color.parseColor("#51819b"))
            }

            // selected wins over addMode, so a selected item shows the cover and the selected icon
            // even in add mode.
            if (item.selected) {
                cover.isVisible = true
                addIcon.isVisible = true
                addIcon.setImageResource(R.drawable.ic_favorite_dice_selected)
            } else if (item.addMode) {
                cover.isVisible = false
                addIcon.isVisible = true
                addIcon.setImageResource(R.drawable.ic_favorite_dice_add)
            } else {
                cover.isVisible = false
                addIcon.isVisible = false
            }

            //获取图片id
            val skinId = "skin_${content?.skinId}"
            val resId = context.resources.getIdentifier(skinId, "drawable", context.packageName)
            val options =
                if (resId != 0) RequestOptions.placeholderOf(resId) else null
            if (options != null) {
                ImageLoader.loadContextDrawable(context, content?.pictureUrl)
                    .apply(options)
                    .into(dice)
            } else {
                ImageLoader.loadContextDrawable(context, content?.pictureUrl)
                    .placeholder(R.drawable.skin_loading)
                    .into(dice)
            }
            name.text = content?.name
            // Both the icon and the row call the listener with the item and the position captured
            // at this bind, and each bind replaces the earlier handlers. The listener is read when
            // the tap happens, so one set after binding is still used.
            addIcon.clickWithTrigger(500L) {
                listener?.onItemClick(item, position)
            }
            diceItemLayout.clickWithTrigger(500L) {
                listener?.onItemClick(item, position)
            }
        }
    }

    //点击事件
    interface OnItemClickListener {
        fun onItemClick(item: DiceItem, position: Int)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
