/*
 * Shows nameplate items in two view types: type 0 is a nameplate cell and type 1 is a divider.
 * setData replaces the list and records the selected index. Full binds go through bindNameplate.
 * The payload overload takes maps from NameplateDiffCallback or from the click handler and toggles
 * only the selected, used and locked indicators and the limit label. A click moves the selection:
 * it clears the old item's flag, notifies both rows with "selected" payloads, then marks the new
 * item and calls the listener. selectedPosition is the state shared by setData, click handling and
 * payload binding.
 */
package com.norrira.yallagames.ui.nameplate

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.norrira.games.common.ext.setSpannedText as applySpans
import com.norrira.games.common.ext.getDrawable
import com.norrira.games.common.ext.setThrottledClickListener
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.ext_fun.showImageResource
import com.norrira.yallagames.R
import com.norrira.yallagames.databinding.ItemNameplateBinding

import app.chat.emoji.DrawableSpan

/**
 * mContext inflates every row. isMe decides whether the remaining-time label can appear at all.
 */
class NameplateAdapter(private val mContext: Context, private val isMe: Boolean) :
    RecyclerView.Adapter<NameplateAdapter.NameplateViewHolder>() {

    /**
     * setData copies references into this list, so later changes to the caller's list don't reach
     * it. The NameplateItem objects are shared, though, and clicks change their data.selected
     * flags.
     */
    private val items = mutableListOf<NameplateItem>()
    /**
     * Starts at 0. setData sets it to the last item whose data.selected is true, and clicks update
     * it. Reads of it go through getOrNull.
     */
    var selectedPosition = 0
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(nameplateItem: NameplateItem, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    /**
     * Type 1 inflates the divider layout, and type 0 or any other value inflates the nameplate
     * cell. The throwaway FrameLayout only supplies layout params, since attachToRoot is false.
     */
    private fun createItemView(context: Context, viewType: Int): View {
        return when (viewType) {
            0 -> LayoutInflater.from(context)
                .inflate(R.layout.item_nameplate, FrameLayout(context), false)

            1 -> LayoutInflater.from(context)
                .inflate(R.layout.layout_nameplate_divider, FrameLayout(context), false)

            else -> LayoutInflater.from(context)
                .inflate(R.layout.item_nameplate, FrameLayout(context), false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameplateViewHolder {
        return NameplateViewHolder(createItemView(mContext, viewType))
    }

    /**
     * Only type-0 rows are bound; divider rows carry no data to show.
     */
    override fun onBindViewHolder(holder: NameplateViewHolder, position: Int) {
        if (items[position].type == 0) {
            bindNameplate(holder, items[position])
        }
    }

    /**
     * Each key present in the map sets one indicator from its Boolean value, so an absent key
     * leaves that view untouched. A value that is not a Boolean counts as false.
     */
    override fun onBindViewHolder(
        holder: NameplateViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only the first payload is used; without a map payload the item is fully rebound
        val payload = payloads.firstOrNull() as? Map<*, *>
        if (payload == null) {
            onBindViewHolder(holder, position)
            return
        }
        // Divider rows ignore payloads entirely.
        if (holder.itemViewType == 0) {
            val binding = ItemNameplateBinding.bind(holder.itemView)
            if (payload.containsKey("selected")) {
                if ((payload["selected"] as? Boolean) == true) {
                    if (binding.ivSelected.visibility != View.VISIBLE) {
                        binding.ivSelected.visibility = View.VISIBLE
                        // SVGA-backed indicators are told to resume on attach only while visible,
                        // so the setting always matches their visibility.
                        if (binding.ivSelected is LudoSVGAView) {
                            binding.ivSelected.setResumeOnAttach(true)
                        }
                    }
                } else {
                    if (binding.ivSelected.visibility != View.GONE) {
                        binding.ivSelected.visibility = View.GONE
                        if (binding.ivSelected is LudoSVGAView) {
                            binding.ivSelected.setResumeOnAttach(false)
                        }
                    }
                }
            }
            // The used badge hides with INVISIBLE rather than GONE, so it keeps its layout space.
            if (payload.containsKey("used")) {
                if ((payload["used"] as? Boolean) == true) {
                    if (binding.rlUsed.visibility != View.VISIBLE) {
                        binding.rlUsed.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.rlUsed.visibility != View.INVISIBLE) {
                        binding.rlUsed.visibility = View.INVISIBLE
                    }
                }
            }
            if (payload.containsKey("locked")) {
                if ((payload["locked"] as? Boolean) == true) {
                    if (binding.ivLocked.visibility != View.VISIBLE) {
                        binding.ivLocked.visibility = View.VISIBLE
                        if (binding.ivLocked is LudoSVGAView) {
                            binding.ivLocked.setResumeOnAttach(true)
                        }
                    }
                } else {
                    if (binding.ivLocked.visibility != View.GONE) {
                        binding.ivLocked.visibility = View.GONE
                        if (binding.ivLocked is LudoSVGAView) {
                            binding.ivLocked.setResumeOnAttach(false)
                        }
                    }
                }
            }
            // The limit label is refreshed from the current item on every payload bind. It depends
            // on locked and expireTime, not on a payload key.
            items.getOrNull(position)?.data?.let { updateLimitLabel(binding, it) }
        }
    }

    /**
     * The binding is created before the null check, and a null item or null data leaves the cell
     * unchanged. Each visibility is written only when it differs from the current value.
     */
    fun bindNameplate(holder: NameplateViewHolder, nameplateItem: NameplateItem?) {
        val binding = ItemNameplateBinding.bind(holder.mView)
        val data = nameplateItem?.data ?: return
        // Default entries show a fixed empty image instead of loading through playOn.
        if (data.isDefault) {
            binding.ivItemNameplate.showImageResource(R.drawable.img_nameplate_empty)
        } else {
            data.playOn(binding.ivItemNameplate, R.drawable.img_nameplate_placeholder_small)
        }
        if (data.used) {
            if (binding.rlUsed.visibility != View.VISIBLE) {
                binding.rlUsed.visibility = View.VISIBLE
            }
        } else {
            if (binding.rlUsed.visibility != View.INVISIBLE) {
                binding.rlUsed.visibility = View.INVISIBLE
            }
        }
        if (data.locked) {
            if (binding.ivLocked.visibility != View.VISIBLE) {
                binding.ivLocked.visibility = View.VISIBLE
                if (binding.ivLocked is LudoSVGAView) {
                    binding.ivLocked.setResumeOnAttach(true)
                }
            }
        } else {
            if (binding.ivLocked.visibility != View.GONE) {
                binding.ivLocked.visibility = View.GONE
                if (binding.ivLocked is LudoSVGAView) {
                    binding.ivLocked.setResumeOnAttach(false)
                }
            }
        }
        if (data.selected) {
            if (binding.ivSelected.visibility != View.VISIBLE) {
                binding.ivSelected.visibility = View.VISIBLE
                if (binding.ivSelected is LudoSVGAView) {
                    binding.ivSelected.setResumeOnAttach(true)
                }
            }
        } else {
            if (binding.ivSelected.visibility != View.GONE) {
                binding.ivSelected.visibility = View.GONE
                if (binding.ivSelected is LudoSVGAView) {
                    binding.ivSelected.setResumeOnAttach(false)
                }
            }
        }
        // Handle label URL
        val labelUrl = data.labelUrl
        if (!labelUrl.isNullOrEmpty()) {
            // A URL ending in "svga" (any case) plays as an animation, and any other non-empty URL
            // is shown as a still image. For example, "tag.SVGA" plays and "tag.png" is shown.
            if (labelUrl.endsWith("svga", true)) {
                binding.svgaTag.play(labelUrl)
                if (binding.svgaTag.visibility != View.VISIBLE) {
                    binding.svgaTag.visibility = View.VISIBLE
                    binding.svgaTag.setResumeOnAttach(true)
                }
            } else {
                binding.svgaTag.showImage(labelUrl)
                if (binding.svgaTag.visibility != View.VISIBLE) {
                    binding.svgaTag.visibility = View.VISIBLE
                    binding.svgaTag.setResumeOnAttach(true)
                }
            }
        } else {
            if (binding.svgaTag.visibility != View.GONE) {
                binding.svgaTag.visibility = View.GONE
                binding.svgaTag.setResumeOnAttach(false)
            }
        }

        updateLimitLabel(binding, data)
        // The listener is reattached on every full bind. It reads bindingAdapterPosition at click
        // time, so it follows the row after moves.
        holder.mView.setThrottledClickListener {
            val newPos = holder.bindingAdapterPosition
            // Clicking a different row clears the old selection in its data and sends payload maps
            // for both rows. The payload overload turns these into a hide and a show of
            // ivSelected. Example: with selectedPosition 2, a click on row 5 sends selected=false
            // to row 2 and selected=true to row 5, and selectedPosition becomes 5.
            if (newPos != selectedPosition) {
                items.getOrNull(selectedPosition)?.data?.selected = false
                holder.bindingAdapter?.notifyItemChanged(
                    selectedPosition,
                    mapOf("selected" to false)
                )
                selectedPosition = newPos
                holder.bindingAdapter?.notifyItemChanged(
                    newPos,
                    mapOf("selected" to true)
                )
            }
            // The clicked item is marked selected and reported even if it was already selected. If
            // no item exists at that position, the handler returns without calling the listener.
            val item = items.getOrNull(newPos)
            item?.data?.selected = true
            itemClickListener?.onItemClick(item ?: return@setThrottledClickListener, newPos)
        }
    }

    /**
     * The label shows only when isMe is true, the item is unlocked and expireTime is above zero.
     * In every other case it is hidden with GONE.
     */
    private fun updateLimitLabel(binding: ItemNameplateBinding, data: Nameplate) {
        if (isMe) {
            if (!data.locked && data.expireTime > 0L) {
                binding.tvLimit.enableStrokeSpan(true)
                // The span range 0..0 puts the 11×12 dp clock icon on the first leading space. The
                // second space separates the icon from remainTimeText.
                binding.tvLimit.applySpans("  " + data.remainTimeText) {
                    addSpan(0..0) {
                        DrawableSpan(
                            getDrawable(R.drawable.ic_nameplate_time_limit,
                                Rect(0, 0, dpToPxInt(11), dpToPxInt(12))
                            )
                        )
                    }
                }
                if (binding.tvLimit.visibility != View.VISIBLE) {
                    binding.tvLimit.visibility = View.VISIBLE
                }
            } else {
                if (binding.tvLimit.visibility != View.GONE) {
                    binding.tvLimit.visibility = View.GONE
                }
            }
        } else {
            if (binding.tvLimit.visibility != View.GONE) {
                binding.tvLimit.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions report type 0, the nameplate cell.
        return items.getOrNull(position)?.type ?: 0
    }

    /**
     * This issues no notify call itself, so redraws depend on the caller. If no item is selected,
     * selectedPosition keeps its previous value.
     */
    fun setData(list: List<NameplateItem>) {
        items.clear()
        items.addAll(list)
        items.forEachIndexed { index, nameplateItem ->
            if (nameplateItem.data?.selected == true) {
                selectedPosition = index
            }
        }
    }

    /**
     * mView is the same view passed to the base ViewHolder as itemView.
     */
    inner class NameplateViewHolder(val mView: View) : RecyclerView.ViewHolder(mView)
}
