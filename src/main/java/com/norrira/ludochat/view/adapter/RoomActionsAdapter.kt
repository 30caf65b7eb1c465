/*
 * Drives the room's more-actions grid, where each RoomMoreSettingModel picks its layout by
 * showType and is bound either as a feature cell (icon, name, red dot) or as a section heading.
 * The update methods let the owner change one cell after the list is set. Each finds the first
 * item with a given settingType, mutates that model in place and refreshes. Single-item refreshes
 * add headerLayoutCount to the data index because adapter positions count header views, while the
 * icon, denoise and indifferent updates redraw the whole list.
 */
package com.norrira.ludochat.view.adapter

import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomMoreSettingModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.chad.library.adapter.base.util.MultiTypeDelegate

class RoomActionsAdapter(
    context: Context,
    layoutResId: Int = 0,
    isShowLoading: Boolean = false
) :
    BaseAdapter<RoomMoreSettingModel>(context, layoutResId, isShowLoading) {

    /**
     * The flag is read once at construction, so later changes to it do not reach this adapter.
     */
    private val isRtlLayout = appNameplateFeatureEnabled

    init {
        // showType is used directly as the view type key, matching the three keys registered
        // below.
        multiTypeDelegate = object : MultiTypeDelegate<RoomMoreSettingModel>() {
            override fun getItemType(roomSetting: RoomMoreSettingModel): Int {
                return roomSetting.showType
            }
        }
        multiTypeDelegate.registerItemType(0, R.layout.room_item_more_setting)
        multiTypeDelegate.registerItemType(1, R.layout.room_item_more_class)
        multiTypeDelegate.registerItemType(2, R.layout.room_item_more_message_box)
    }


    override fun convert(helper: BaseViewHolder, item: RoomMoreSettingModel) {
        // Only types 0 and 1 are bound here; a row of type 2 gets its layout but no data from this
        // method.
        when (helper.itemViewType) {
            0 -> bindNormal(helper, item)
            1 -> bindClassification(helper, item)
        }
    }

    private fun bindNormal(helper: BaseViewHolder, item: RoomMoreSettingModel) {
        val clRoomFeature = helper.getView<ConstraintLayout>(R.id.cl_container_more)
        val ivRoomFeature = helper.getView<ImageView>(R.id.ivRoomFeature)
        val ivRoomFeatureRed = helper.getView<ImageView>(R.id.ivRoomFeatureRed)
        val tvRoomFeature = helper.getView<TextView>(R.id.tvRoomFeature)
        // settingType -1 marks a placeholder cell, which is made invisible rather than hidden, and
        // no icon, text or dot is set for it.
        if (item.settingType == -1) {
            clRoomFeature.makeInvisible()
        } else {
            clRoomFeature.showView()
            // Resource ids of 0 or below are skipped, so a recycled view keeps whichever icon it
            // last showed.
            if (item.featureIconRes > 0) {
                ivRoomFeature.setImageResource(item.featureIconRes)
            }
            if (item.featureNameRes > 0) {
                tvRoomFeature.setText(item.featureNameRes)
            } else {
                tvRoomFeature.text =
                    if (isRtlLayout) "" else " \n " // item显示对齐
            }
            if (item.showRedPoint) {
                ivRoomFeatureRed.showView()
            } else {
                ivRoomFeatureRed.hideView()
            }
        }
    }

    private fun bindClassification(helper: BaseViewHolder, item: RoomMoreSettingModel) {
        val tvMoreClassName = helper.getView<TextView>(R.id.tv_more_actions_class)
        tvMoreClassName.setText(item.featureNameRes)
    }

    /**
     * Targets the settingType 14 cell, and does nothing if no item has it. For example, with one
     * header and the item at data index 4, adapter position 5 is refreshed.
     */
    fun updateRoomLevelRule(showRedPoint: Boolean) {
        var index = -1
        for ((i, roomMoreSettingModel) in data.withIndex()) {
            if (roomMoreSettingModel.settingType == 14) {
                index = i
                break
            }
        }
        val headerCount: Int = headerLayoutCount
        if (index < 0 || index >= data.size) return
        data[index].showRedPoint = showRedPoint
        notifyItemChanged(index + headerCount)
    }

    /**
     * This Int overload replaces the name resource of the settingType 13 cell; the Boolean
     * overload below toggles that same cell's red dot.
     */
    fun updateRoomRecommend(textRes: Int) {
        var index = -1
        for ((i, roomMoreSettingModel) in data.withIndex()) {
            if (roomMoreSettingModel.settingType == 13) {
                index = i
                break
            }
        }
        val headerCount: Int = headerLayoutCount
        if (index < 0 || index >= data.size) return
        data[index].featureNameRes = textRes
        notifyItemChanged(index + headerCount)
    }

    fun updateRoomRecommend(showRedPoint: Boolean) {
        var index = -1
        for ((i, roomMoreSettingModel) in data.withIndex()) {
            if (roomMoreSettingModel.settingType == 13) {
                index = i
                break
            }
        }
        val headerCount: Int = headerLayoutCount
        if (index < 0 || index >= data.size) return
        data[index].showRedPoint = showRedPoint
        notifyItemChanged(index + headerCount)
    }

    /**
     * Finds the cell by the given settingType and swaps between the on and off eye-protection
     * icons according to isOpen.
     */
    fun updateEyeProtect(settingType: Int, isOpen: Boolean) {
        var index = -1
        for ((i, roomMoreSettingModel) in data.withIndex()) {
            if (roomMoreSettingModel.settingType == settingType) {
                index = i
                break
            }
        }
        val headerCount: Int = headerLayoutCount
        if (index < 0 || index >= data.size) return
        data[index].featureIconRes =
            if (isOpen) R.drawable.room_icon_on_eye_protection else R.drawable.room_icon_off_eye_protection
        notifyItemChanged(index + headerCount)
    }

    /**
     * The whole list is refreshed, so no header offset is added to the index here.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateHeaderIcon(settingType: Int, imageRes: Int) {
        var index = -1
        for ((i, roomMoreSettingModel) in data.withIndex()) {
            if (roomMoreSettingModel.settingType == settingType) {
                index = i
                break
            }
        }
        if (index < 0 || index >= data.size) return
        data[index].featureIconRes = imageRes
        notifyDataSetChanged()
    }

    /**
     * Toggles the red dot of the first cell whose settingType matches; later duplicates are
     * untouched because the loop breaks at the first hit.
     */
    fun updateRedPoint(settingType: Int, show: Boolean) {
        var index = -1
        for ((i, roomMoreSettingModel) in data.withIndex()) {
            if (roomMoreSettingModel.settingType == settingType) {
                index = i
                break
            }
        }
        val headerCount: Int = headerLayoutCount
        if (index < 0 || index >= data.size) return
        data[index].showRedPoint = show
        notifyItemChanged(index + headerCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAIDenoise(imageRes: Int) {
        // indexOfFirst returns -1 when no settingType 15 item exists, and the check below turns
        // that into a no-op. Setting the new icon also clears the cell's red dot.
        val index = data.indexOfFirst {
            it.settingType == 15
        }
        if (index < 0 || index >= data.size) return
        data[index].featureIconRes = imageRes
        data[index].showRedPoint = false
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateRoomIndifferent(imageRes: Int, textRes: Int) {
        var index = -1
        for ((i, roomMoreSettingModel) in data.withIndex()) {
            if (roomMoreSettingModel.settingType == 3) {
                index = i
                break
            }
        }
        if (index < 0 || index >= data.size) return
        data[index].featureIconRes = imageRes
        data[index].featureNameRes = textRes
        notifyDataSetChanged()
    }
}
