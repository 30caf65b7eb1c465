/*
 * Shows a two-column grid dialog for picking a room's mic layout. On confirm it asks the socket
 * layer to switch to the chosen layout and records a tracking event. Entries come from the remote
 * parameter config, kept only when open and mapped by micModeId, and a fixed four-entry local list
 * is used when that yields nothing. One mutable selection is shared: the loader sets it to the
 * entry matching the current type, each click on an unlocked entry replaces it, and the confirm
 * listener reads it. getMicTypeOrNull supplies the default current type from the room's mic model.
 */
package com.norrira.ludochat.utils

import tracking.EventReporter
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.replaceX
import tracking.ToastUtil
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.applyButtonStyle
import com.norrira.ludochat.ext_fun.setMarginEnd2
import com.norrira.ludochat.ext_fun.setMarginStart2
import com.norrira.ludochat.manager.mic.MicModelManager
import com.norrira.ludochat.manager.mic.model.BirthdayPartyMicModel
import com.norrira.ludochat.manager.mic.model.InterviewMicModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.manager.mic.model.PkWithHostMicModel
import com.norrira.ludochat.manager.mic.model.TeamMicModel
import com.norrira.ludochat.manager.mic.model.UndercoverMicModel
import com.norrira.ludochat.model.MicModelConfig
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.GeneralDialog
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import kotlinx.coroutines.launch
import micmodel.MicModelEleven
import micmodel.MicModelFive
import micmodel.MicModelFour
import micmodel.MicModelRadioStation
import micmodel.MicModelTen
import micmodel.MicModelTwo
import org.json.JSONObject

/**
 * @param currentMicType 当前麦模式
 */
internal fun Fragment.showNumMicRelatedDialog(currentMicType: MicModel.Type? =
        MicModelManager.getMicModel().getMicTypeOrNull()) {
    // 本地默认配置
    val defaultMicModelSettingInfoList by lazy {
        // Lazy, so the fallback entries are built only when the remote config produces an empty
        // list.
        mutableListOf<MicModelSettingInfo>(
            MicModelFive(),
            MicModelTwo(),
            MicModelTen(),
            MicModelFour(),
        )
    }
    // Shared by the click listener, the loading coroutine and the confirm listener; it stays null
    // until one of the first two assigns it.
    var selectMicModelSettingInfo: MicModelSettingInfo? = null
    // Without a host activity the dialog cannot be built, so nothing is shown.
    val mActivity = activity ?: return
    val micAdapter = object : BaseAdapter<MicModelSettingInfo>(mActivity, R.layout.room_dialog_item_mic_model) {
        override fun convert(helper: BaseViewHolder, item: MicModelSettingInfo?) {
            // Position comes from looking the item up in the data list, not from the holder. Even
            // indexes form the left column with 16dp start and 8dp end, and odd indexes mirror
            // that. For example, index 3 is odd, so it gets 8dp start and 16dp end.
            val pos = mData.indexOf(item)
            if (pos % 2 == 0) {
                helper.itemView.setMarginStart2(dpToPxInt(16))
                helper.itemView.setMarginEnd2(dpToPxInt(8))
            } else {
                helper.itemView.setMarginStart2(dpToPxInt(8))
                helper.itemView.setMarginEnd2(dpToPxInt(16))
            }
            // Margins are applied before this null check, so even a null row keeps its column
            // spacing.
            item ?: return
            if (item.selected) {
                // The selected tile becomes focusable in touch mode and takes focus, and
                // unselected tiles give that ability up.
                helper.itemView.isFocusableInTouchMode = true
                helper.itemView.requestFocus()
            } else {
                helper.itemView.isFocusableInTouchMode = false
            }
            helper.setImageResource(R.id.ivMicModel, item.iconRes)
            val selectedView = helper.getView<View>(R.id.selectView)
            when {
                // A locked entry always gets the lock background and never the selection
                // highlight, whatever its selected flag says.
                item.unlocked -> {
                    helper.itemView.setBackgroundResource(R.drawable.room_bg_mic_model)
                    if (item.selected) {
                        selectedView.setBackgroundResource(R.drawable.room_mic_model_selected_bg)
                    } else {
                        selectedView.background = null
                    }
                }

                else -> {
                    selectedView.background = null
                    helper.itemView.setBackgroundResource(R.drawable.room_bg_mic_model_lock)
                }
            }
            helper.setText(R.id.tvTitle, item.title)
        }
    }.apply {
        setEmptyFullScreen(true)
        setOnItemClickListener { adapter, _, position ->
            val item = data.getOrNull(position) ?: return@setOnItemClickListener
            // Clicking a locked entry only shows that entry's toast and leaves the current
            // selection untouched.
            if (!item.unlocked) {
                ToastUtil.showShort(item.toastMsg)
                return@setOnItemClickListener
            }
            // Exactly the clicked item is flagged, and the full redraw clears the highlight on the
            // previous one.
            data.forEach { it.selected = it == item }
            selectMicModelSettingInfo = item
            adapter.notifyDataSetChanged()
        }
    }

    // Two spans match the even/odd margin rule in convert.
    val layoutManager = GridLayoutManager(mActivity, 2)
    val dialog = GeneralDialog(mActivity, this)
    dialog.setTitle(getString3(R.string.C_1370_142))
    val contentView = (dialog.inflateContent(R.layout.room_dialog_custom_content) as ViewGroup) // rv_dialog_content
        .findViewById<RecyclerView>(R.id.rv_dialog_content)
    dialog.findView<TextView>(R.id.btn_dialog_confirm).applyButtonStyle()
    contentView.layoutManager = layoutManager
    micAdapter.bindToRecyclerView(contentView)
    dialog.setConfirm(
        getString3(R.string.confirm), listener = {
            val selectType = selectMicModelSettingInfo?.type
            if (selectType != currentMicType) {
                // Confirming the already-current type does nothing. FIVE and TEN share
                // changeMicType with arguments 0 and 1, and types without a branch send no
                // request, but the tracking below still runs for them.
                when (selectType) {
                    MicModel.Type.FIVE -> MineLorManager.getInstance().changeMicType(0)
                    MicModel.Type.TEN -> MineLorManager.getInstance().changeMicType(1)
                    MicModel.Type.TEAM -> MineLorManager.getInstance().setMicTypeOneSub()
                    MicModel.Type.RADIO_STATION -> MineLorManager.getInstance().setMicTypeTwo()
                    MicModel.Type.HI_CHAT -> MineLorManager.getInstance().setMicTypeThree()
                    MicModel.Type.ELEVEN -> MineLorManager.getInstance().setMicTypeFive()
                    else -> {}
                }
                // 埋点
                if (selectType != null) {
                    // The payload carries the type's micType and subMicType plus the entry title,
                    // which becomes empty when the title is null.
                    val json = JSONObject().apply {
                        put("mictype", selectType.micType)
                        put("submictype", selectType.subMicType)
                        put("desc", selectMicModelSettingInfo?.title.orEmpty())
                    }.toString()

                    val eventID = 20229
                    // Common params are merged into the map first, and the same id, JSON and map
                    // go to both the reporter and the ROOM_TRACKING log.
                    val baseParamMap = newExtParamMap(eventID)
                    with(RoomIdMapExt) { baseParamMap.putRoomId() }
                    EventReporter.trackRoomEventType1(eventID, json, baseParamMap)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(eventID, json, baseParamMap))
                }
            }
        }
    )
    // Runs in the dialog's lifecycle scope, and the grid is filled only when this coroutine
    // reaches setNewData.
    dialog.dialog.lifecycleScope.launch {
        // Closed entries and unknown micModeIds are dropped, and if nothing remains the local
        // defaults are used.
        val data = ParamConfigReader.readMicModelConfigs().filter { item -> item.isOpen() }.mapNotNull { it.toMicModelSettingInfo() }
            .ifEmpty { defaultMicModelSettingInfoList }
        // If several entries share the current type, the last of them becomes the stored
        // selection, although all of them are flagged.
        data.forEach {
            if (it.type == currentMicType) {
                selectMicModelSettingInfo = it
            }
            it.selected = it.type == currentMicType
        }
        micAdapter.setNewData(data)
    }
    dialog.show()
}

// 获取当前麦位类型
internal fun MicModel.getMicTypeOrNull(): MicModel.Type? = when (this) {
    is TeamMicModel -> type
    is PkMicModel -> type
    is PkWithHostMicModel -> type
    is UndercoverMicModel -> type
    is BirthdayPartyMicModel -> type
    is InterviewMicModel -> type
    // The other layouts yield null, so the dialog then preselects no entry.
    else -> null
}


/**
 * Maps micModeId 1 to 6 onto entries that carry micLevel. For example, id 3 gives
 * MicModelTen(micLevel), while id 7 gives null and is dropped by the dialog's mapNotNull.
 */
internal fun MicModelConfig.toMicModelSettingInfo(): MicModelSettingInfo? = when (micModeId) {
    1 -> MicModelFive(micLevel)
    2 -> MicModelTwo(micLevel)
    3 -> MicModelTen(micLevel)
    4 -> MicModelFour(micLevel)
    5 -> MicModelEleven(micLevel)
    6 -> MicModelRadioStation(micLevel)
    else -> null
}

/**
 * One mic layout of the picker: its type, title and picture, and the room level (micLevel, from
 * the parameter config) from which it is unlocked; the room's level is the one its profile shows.
 */
open class MicModelSettingInfo(
    val type: MicModel.Type,
    @StringRes private val titleRes: Int,
    @DrawableRes private val icon: Int,
    @DrawableRes private val lockedIcon: Int,
    private val micLevel: Int
) {
    var selected = false

    val title: String
        get() = getString3(titleRes)

    val unlocked: Boolean
        get() = (RoomStateStore.inviteCountLive.value ?: 0) >= micLevel

    val iconRes: Int
        get() = if (unlocked) icon else lockedIcon

    val toastMsg: String
        get() = getString3(R.string.C_1400_116).replaceX(micLevel.toString())
}
