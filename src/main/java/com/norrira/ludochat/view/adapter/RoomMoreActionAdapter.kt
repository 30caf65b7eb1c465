/*
 * Shows a grid of room settings in which each RoomMoreSettingModel picks its layout by showType: 0
 * is a feature cell, 1 is a section title, and 2 is a message box. convert fills in the first two.
 * The adapter's data list is the shared state. Each update method finds the first model with a
 * given settingType and changes that model in place. It then redraws either that one row or the
 * whole list, and the next bind reads the changed fields back into the views.
 */
package com.norrira.ludochat.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.game.base.utils.LocaleUtils
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.RoomMoreSettingModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.chad.library.adapter.base.util.MultiTypeDelegate

class RoomMoreActionAdapter(
    context: Context, layoutResId: Int = 0,
    isShowLoading: Boolean = false
) : BaseAdapter<RoomMoreSettingModel>(context, layoutResId, isShowLoading) {

    /**
     * This is read once when the adapter is built and is reused on every bind to choose the
     * blank-name text.
     */
    private val isRtlLayout = LocaleUtils.isRtl()

    init {
        // The layout ids registered below are keyed by the same numbers that showType returns, so
        // a model's showType must be 0, 1 or 2.
        setMultiTypeDelegate(object : MultiTypeDelegate<RoomMoreSettingModel>() {
            override fun getItemType(roomSetting: RoomMoreSettingModel): Int {
                return  roomSetting.showType
            }
        })
        multiTypeDelegate.registerItemType(0, R.layout.room_item_more_action)
        multiTypeDelegate.registerItemType(1,  R.layout.room_item_more_class)
        multiTypeDelegate.registerItemType(2,  R.layout.room_item_more_message_box)
    }

    private fun bindClassification( item: BaseViewHolder, roomSetting: RoomMoreSettingModel) {
        item.getView<TextView>(R.id.tv_more_actions_class).setText(roomSetting.featureNameRes)
    }

    private fun bindNormal(item: BaseViewHolder, roomSetting: RoomMoreSettingModel) {
        val clContainer = item.getView<ConstraintLayout>(R.id.cl_container_more)
        val ivFeature = item.getView<ImageView>(R.id.ivRoomFeature)
        val ivRedPoint = item.getView<ImageView>(R.id.ivRoomFeatureRed)
        val tvFeature = item.getView<TextView>(R.id.tvRoomFeature)
        val tvFeatureTag = item.getView<TextView>(R.id.tvRoomFeatureTag)

        // A settingType of -1 hides the whole cell and skips all other binding. Holders are
        // reused, so the setVisible that follows is needed to show a cell that an earlier -1 item
        // hid.
        if (roomSetting.settingType == -1) {
            clContainer.setGone()
            return
        }
        clContainer.setVisible()
        if (roomSetting.featureIconRes > 0) ivFeature.setImageResource(roomSetting.featureIconRes)
        // Resource ids of 0 or less count as "no name". The text then becomes " \n " in
        // left-to-right layouts and an empty string in right-to-left ones.
        if (roomSetting.featureNameRes > 0) tvFeature.setText(roomSetting.featureNameRes)
        else tvFeature.setText(if (isRtlLayout) "" else " \n ")

        // Both branches set the red dot's visibility, so a reused holder never keeps the previous
        // item's dot.
        if (roomSetting.showRedPoint) ivRedPoint.setVisible() else ivRedPoint.setInvisible()

        if (roomSetting.tagText.isNotEmpty()) {
            tvFeatureTag.setText(roomSetting.tagText)
            tvFeatureTag.setVisible()
        } else {
            tvFeatureTag.setInvisible()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAIDenoise(imageResId: Int) {
        // indexOfFirst returns -1 when no item matches, and -1 fails the indices check. A missing
        // setting is therefore a silent no-op, and this holds for every update method below.
        val pos = data.indexOfFirst { it.settingType == 15 }
        if (pos in data.indices) {
            data[pos].apply {
                featureIconRes = imageResId
                // Setting the new icon also clears the red dot, and then every row is redrawn.
                showRedPoint = false
            }
            notifyDataSetChanged()
        }
    }

    fun updateEyeProtect(settingType: Int, isOpen: Boolean) {
        val pos = data.indexOfFirst { it.settingType == settingType }
        if (pos in data.indices) {
            data[pos].apply {
                featureIconRes = if (isOpen) R.drawable.room_icon_on_eye_protection
                else R.drawable.room_icon_off_eye_protection
            }
            // Adapter positions count the header rows. With one header, data index 2 is redrawn at
            // position 3.
            notifyItemChanged(pos + headerLayoutCount)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateHeaderIcon(settingType: Int, imageRes: Int) {
        val pos = data.indexOfFirst { it.settingType == settingType }
        if (pos in data.indices) {
            // Only the icon changes, but the whole list is redrawn, not just this row.
            data[pos].featureIconRes = imageRes
            notifyDataSetChanged()
        }
    }

    fun updateRedPoint(settingType: Int, show: Boolean) {
        val pos = data.indexOfFirst { it.settingType == settingType }
        if (pos in data.indices) {
            data[pos].showRedPoint = show
            notifyItemChanged(pos + headerLayoutCount)
        }
    }

    /**
     * For settingType 3, this replaces the icon and the name together and then redraws every row.
     */
    fun updateRoomIndifferent(imageResId: Int, textResId: Int) {
        val pos = data.indexOfFirst { it.settingType == 3 }
        if (pos in data.indices) {
            data[pos].apply {
                featureIconRes = imageResId
                featureNameRes = textResId
            }
            notifyDataSetChanged()
        }
    }

    fun updateRoomLevelRule(show: Boolean) {
        val pos = data.indexOfFirst { it.settingType == 14 }
        if (pos in data.indices) {
            data[pos].showRedPoint = show
            notifyItemChanged(pos + headerLayoutCount)
        }
    }

    /**
     * This overload and the Boolean one below both target settingType 13. This one changes the
     * name, and the other changes the red dot.
     */
    fun updateRoomRecommend(textResId: Int) {
        val pos = data.indexOfFirst { it.settingType == 13 }
        if (pos in data.indices) {
            data[pos].featureNameRes = textResId
            notifyItemChanged(pos + headerLayoutCount)
        }
    }

    fun updateRoomRecommend(show: Boolean) {
        val pos = data.indexOfFirst { it.settingType == 13 }
        if (pos in data.indices) {
            data[pos].showRedPoint = show
            notifyItemChanged(pos + headerLayoutCount)
        }
    }

    /**
     * With the default empty tagText, the tag is cleared, because bindNormal hides the tag view
     * whenever the text is empty.
     */
    fun updateTag(settingType: Int, tagText: String = "") {
        val pos = data.indexOfFirst { it.settingType == settingType }
        if (pos in data.indices) {
            data[pos].tagText = tagText
            notifyItemChanged(pos + headerLayoutCount)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RoomMoreSettingModel) {
        // Only types 0 and 1 have a bind step. Rows of type 2 show their inflated layout without
        // any data from the model.
        when (holder.itemViewType) {
            0 -> bindNormal(holder, item)
            1 -> bindClassification(holder, item)
        }
    }
}
