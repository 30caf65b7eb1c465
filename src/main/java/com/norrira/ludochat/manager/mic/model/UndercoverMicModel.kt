/*
 * Describes a six-seat undercover layout on a two-column grid, where seats are placed in an order
 * that differs from their numbers. micOrderIndexList maps each adapter position to a seat number.
 * getMicView inverts that map to find a seat's item, then picks the nested undercoverMicView
 * inside it. Adapter items come from UndercoverMicDataMapper, which receives this object.
 */
package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mic.theme.ThemeFactory
import app.mic.theme.ThemeResourceDefaults
import app.theme.rooms.UndercoverThemeResolver
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.game.theme.IUndercoverMicModelTheme
import com.norrira.ludochat.service.LoginCaseTheme
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.adapter.mic.IUndercoverMicAdapterData
import com.norrira.ludochat.view.adapter.mic.UndercoverMicDataMapper
import cynetra.MicViewUtils

object UndercoverMicModel : MicModel, IUndercoverMicAdapterData, IUndercoverMicModelTheme {
    override val type = MicModel.Type.UNDERCOVER

    override val spanCount = 2

    override val spanRange get() = MicViewUtils.getMicIndexRange(this)

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, itemViewType: Int) = 1

    override val micCount = 6

    override fun getMicView(micRecyclerView: RecyclerView, micListPosition: Int): View? {
        // Positions outside 0 to 5 return null before any lookup. This also keeps indexOf from
        // returning -1, since the order list holds each seat 0 to 5 exactly once.
        return if (micListPosition in (0 until micCount)) {
            // A seat's adapter position is the index where its number appears in the order list.
            // Seat 3 is at index 1 and seat 1 at index 2, so with two columns the left column
            // holds seats 0 to 2 and the right column holds seats 3 to 5.
            findMicView(micRecyclerView, getMicOderIndexList().indexOf(micListPosition))?.findViewById<ItemMicView>(R.id.undercoverMicView)
        } else null
    }

    override fun getWeight(dataPosition: Int) = MicViewUtils.getMicWeight(this, dataPosition)

    override fun getMicListData(dataList: List<MutableLiveData<MicInfo>>) = MicViewUtils.getMicSublist(this, dataList)

    override fun getPreviewAdapterData(dataList: List<MutableLiveData<MicInfo>>) = getAdapterData(dataList)

    override fun getAdapterData(dataList: List<MutableLiveData<MicInfo>>) = UndercoverMicDataMapper.buildMicItems(this, dataList)

    // 上麦排序：1,4, 2,5, 3,6
    private val micOrderIndexList = listOf(0,3, 1,4, 2,5)

    /**
     * Returns the same list instance on every call.
     */
    override fun getMicOderIndexList() = micOrderIndexList

    override val micType get() = MicViewUtils.getMicType3(this)

    override val subMicType get() = MicViewUtils.getSubMicType3(this)

    override val styleIdLocalTopicSuit get() = UndercoverThemeResolver.getStyleResId(this)

    override val resIdLocalBackground get() = UndercoverThemeResolver.getBackgroundResId(this)

    override val resLocalBackgroundVideo get() = ThemeResourceDefaults.getDefaultUrl(this)

    override fun transformThemeModel(): ThemeModel = ThemeFactory.createLocalBackground(this)

    override fun loginCaseTransformTheme(style: String, background: String, styleFrom: Int): LoginCaseTheme = ThemeFactory.createBackground(this, style, background, styleFrom)
}
