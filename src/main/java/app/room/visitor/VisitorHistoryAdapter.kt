/*
 * Shows a browsing history list that mixes date header rows with visitor record rows, choosing
 * each row's layout from the item's itemType. In edit mode, record rows show a select icon.
 * Tapping it flips visitor.isSelected on the record and notifies the registered listener. The
 * query methods then scan data for selected records, skipping headers and null visitors, and
 * selectAll and setEditMode rebind the whole list.
 */
package app.room.visitor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.frame.FrameConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.game.base.view.StrokeButton
import com.norrira.games.common.ext.getStringReplaced
import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.LevelFlagView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.PrivilegeFlagView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.yallagames.R
import com.norrira.yallagames.entity.BrowsingHistoryItem
import com.norrira.yallagames.entity.VisitorRecord
import tracking.ButtonStateHelper
import tracking.RoyalEntranceManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects

class VisitorHistoryAdapter(
    data: MutableList<BrowsingHistoryItem>
) : BaseQuickAdapter<BrowsingHistoryItem, BaseViewHolder>(0, data) {
    /**
     * Called after each select-icon toggle, once the record already holds the new state.
     */
    interface VisitorSelectListener {
        fun onSelectChanged()
    }
    /**
     * When true, record rows hide the add button and show the select icon; change it through
     * setEditMode so rows are rebound.
     */
    private var editMode = false
    private var listener: VisitorSelectListener? = null

    /**
     * A null item, such as a position outside data, falls back to the base adapter's type.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        return item?.itemType ?: super.getDefItemViewType(position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 0 gets the header layout and any other type the record layout, while convert
        // dispatches on isHeader, so headers must carry itemType 0 for the views to exist.
        val layoutId = if (viewType == 0) R.layout.item_visitor_date_header else R.layout.item_visitor_record
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: BrowsingHistoryItem) {
        if (item.isHeader) {
            bindDateHeader(holder, item)
        } else {
            bindVisitorRecord(holder, item)
        }
    }
    private fun bindDateHeader(holder: BaseViewHolder, item: BrowsingHistoryItem) {
        holder.setText(R.id.tv_date_label, item.dateLabel)
    }
    private fun bindVisitorRecord(holder: BaseViewHolder, item: BrowsingHistoryItem) {
        // Records without a visitor clear the row, so a recycled row shows no old content.
        val visitor = item.visitor
        if (visitor == null) {
            val emptyHead = holder.getView<HeadView>(R.id.iv_head)
            emptyHead.setHead(null)
            emptyHead.setFrame(FrameConfig.getFrame(0))
            holder.getView<LevelFlagView>(com.nortavo.arcade.R.id.tv_level).setLevel(0)
            holder.setText(com.nortavo.arcade.R.id.tv_name, "")
            holder.setText(R.id.tv_visit_desc, "")
            holder.getView<StrokeButton>(R.id.btn_add).visibility = View.GONE
            val emptySelect = holder.getView<ImageView>(com.nortavo.arcade.R.id.iv_select)
            // Visibility is compared first so setResumeOnAttach runs only on an actual change.
            if (emptySelect.visibility != View.GONE) {
                emptySelect.visibility = View.GONE
                if (emptySelect is LudoSVGAView) emptySelect.setResumeOnAttach(false)
            }
            return
        }

        val headView = holder.getView<HeadView>(R.id.iv_head)
        val tvLevel = holder.getView<LevelFlagView>(com.nortavo.arcade.R.id.tv_level)
        val vipRoomView = holder.getView<PrivilegeFlagView>(R.id.vip_flag_view)
        val ivSelect = holder.getView<ImageView>(com.nortavo.arcade.R.id.iv_select)
        val btnAdd = holder.getView<StrokeButton>(R.id.btn_add)
        val xSVGAView = holder.getView<LoopGradientTextView>(com.nortavo.arcade.R.id.tv_name)

        // 24-hour time of day in the device locale, e.g. a visit at 9:05 pm gives "21:05"; a new
        // formatter is built per bind.
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val timeStr = timeFormat.format(visitor.visitTime)
        // The description comes from getStringReplaced, called with the token "XXX" and the
        // formatted time.
        holder.setText(
            R.id.tv_visit_desc,
            getStringReplaced(com.nortavo.arcade.R.string.G_1500_0004, "XXX", timeStr)
        )

        // Applied before the detail check, so the name view is styled even when its text is
        // cleared below.
        RoyalEntranceManager.applyRoyalTextStyle(visitor.idx, visitor.royalLevelNameAnimation, xSVGAView, visitor.royalLevel)

        // vip 视图
        vipRoomView.setVipInfo(false,
            visitor.vipLevel,
            false,
            visitor.idx,
            false,
            visitor.royalLevel,
            0
        )

        // 拉取到了详情数据
        if (visitor.isDetailLoaded) {
            headView.setHead(visitor.faceUrl)
            headView.setFrame(FrameConfig.getFrame(visitor.faceId))
            tvLevel.setLevel(visitor.level)
            // Line breaks are stripped so the name stays on one line, e.g. "Ann\r\nLee" becomes
            // "AnnLee"; a null name shows empty.
            val nickName = visitor.nickName?.replace("\n", "")?.replace("\r", "") ?: ""
            xSVGAView.text = nickName

            if (visitor.isFriend) {
                // 是好友 隐藏添加按钮
                if (btnAdd.visibility != View.GONE) {
                    btnAdd.visibility = View.GONE
                }
            } else {
                // 不是好友 显示添加按钮
                if (visitor.isSendingRequest) {
                    // A pending request keeps the button visible but in its disabled state.
                    if (btnAdd.visibility != View.VISIBLE) {
                        btnAdd.visibility = View.VISIBLE
                    }
                    // 如果正在发送，置灰展示
                    ButtonStateHelper.setNormalButtonState(btnAdd, false)
                } else {
                    if (btnAdd.visibility != View.VISIBLE) {
                        btnAdd.visibility = View.VISIBLE
                    }
                    ButtonStateHelper.setNormalButtonState(btnAdd, true)
                }
            }

        } else {
            // 没拉取到展示默认数据
            headView.setHead(null)
            headView.setFrame(FrameConfig.getFrame(0))
            tvLevel.setLevel(0)
            // Same view as xSVGAView, cleared by id through the holder.
            holder.setText(com.nortavo.arcade.R.id.tv_name, "")
            // 隐藏添加按钮
            if (btnAdd.visibility != View.GONE) {
                btnAdd.visibility = View.GONE
            }
        }

        // Edit mode overrides the friend logic above: the add button is hidden whatever the friend
        // state.
        if (editMode) {
            if (btnAdd.visibility != View.GONE) btnAdd.visibility = View.GONE
            if (ivSelect.visibility != View.VISIBLE) {
                ivSelect.visibility = View.VISIBLE
                if (ivSelect is LudoSVGAView) ivSelect.setResumeOnAttach(true)
            }
            ivSelect.isSelected = visitor.isSelected
            // Reset on every bind so the click captures this row's current visitor, not a record
            // from before recycling.
            ivSelect.setOnClickListener {
                onSelectClick(ivSelect, visitor, this, it)
            }
        } else {
            // The old click listener stays attached, but the icon is gone so it cannot be tapped.
            if (ivSelect.visibility != View.GONE) {
                ivSelect.visibility = View.GONE
                if (ivSelect is LudoSVGAView) ivSelect.setResumeOnAttach(false)
            }
        }

        // 添加
        holder.addOnClickListener(R.id.btn_add)
        // Both clicks go through the base adapter's child-click mechanism; rows with a null
        // visitor return early and register neither.
        holder.addOnClickListener(R.id.iv_head)
    }

    /**
     * Rebinds every row so each one picks up the new mode.
     */
    fun setEditMode(edit: Boolean) {
        editMode = edit
        notifyDataSetChanged()
    }

    fun setSelectListener(listener: VisitorSelectListener) {
        this.listener = listener
    }

    /**
     * In data order; header items and records without a visitor are skipped.
     */
    fun getSelectedSeqIds(): List<Long> {
        return data.filter { !it.isHeader && it.visitor?.isSelected == true }
            .mapNotNull { it.visitor?.seqId }
    }

    fun isAllSelected(): Boolean {
        // Empty data, or data holding only headers, counts as all selected.
        if (data.isNullOrEmpty()) return true
        return data.all { it.isHeader || it.visitor?.isSelected == true }
    }

    /**
     * Header items and null visitors are left untouched; the full rebind refreshes the select
     * icons.
     */
    fun selectAll(select: Boolean) {
        data.forEach { item ->
            if (!item.isHeader) {
                 item.visitor?.isSelected = select
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns each selected visitor's idx field, not its adapter position.
     */
    fun getSelectedIndexes(): List<Int> {
        return data.filter { !it.isHeader && it.visitor?.isSelected == true }
            .mapNotNull { it.visitor?.idx }
    }

    /**
     * The view's state is flipped first and copied to the record, so the record matches what is
     * shown when the listener runs.
     */
    private fun onSelectClick(ivSelect: ImageView, visitor: VisitorRecord, adapter: VisitorHistoryAdapter, v: View?) {
        ivSelect.isSelected = !ivSelect.isSelected
        visitor.isSelected = ivSelect.isSelected
        adapter.listener?.onSelectChanged()
    }

    fun hasSelectedVisitor(): Boolean {
        // Empty data returns false; otherwise the scan stops at the first selected record.
        if (Objects.nonNull(data) && data.isEmpty()) {
            return false
        }
        for (datum in data) {
            if (!datum.isHeader && datum.visitor?.isSelected == true) {
                return true
            }
        }
        return false
    }


}
