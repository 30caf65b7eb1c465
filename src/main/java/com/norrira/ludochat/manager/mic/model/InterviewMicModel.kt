/*
 * Describes an eight-seat interview mic layout for a six-column grid, and answers the layout
 * questions about span sizes, where each seat's view sits, seat weights and adapter data. Data
 * flows from a list position to an adapter item, and for two seats on to a view nested inside that
 * item. MicViewUtils does the sublisting, InterviewMicDataMapper builds the items and the theme
 * helpers do the resource lookups. The object holds no mutable state.
 */
package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mic.theme.ThemeFactory
import app.mic.theme.ThemeResourceDefaults
import app.theme.rooms.InterviewThemeResolver
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.game.theme.IInterviewMicModelTheme
import com.norrira.ludochat.service.LoginCaseTheme
import com.norrira.ludochat.view.adapter.mic.IInterviewMicAdapterData
import com.norrira.ludochat.view.adapter.mic.InterviewMicDataMapper
import cynetra.MicViewUtils

object InterviewMicModel : MicModel, IInterviewMicAdapterData, IInterviewMicModelTheme {
    override val type = MicModel.Type.INTERVIEW

    override val spanCount = 6

    override val spanRange get() = MicViewUtils.getMicIndexRange(this)

    /**
     * Sizes are read from the layout manager's own span count, not from this object's. View types
     * 0 and 1 take half of it, which is 3 of 6 columns, so two of them fill a row. Every other
     * type takes one column.
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, itemViewType: Int): Int {
        if (itemViewType != 0 && itemViewType != 1) {
            return 1
        }
        return gridLayoutManager.spanCount / 2
    }

    override val micCount = 8

    override fun getMicView(micRecyclerView: RecyclerView, micListPosition: Int): View? {
        // Seats 6 and 7 sit in adapter items 0 and 1, and every other position is shifted by two.
        // So seat 3 is item 5, and a position of 8 would give item 10.
        val micIndex = when(micListPosition) {
            6 -> 0
            7 -> 1
            else -> micListPosition+2
        }
        val micView = findMicView(micRecyclerView, micIndex)
        // Only seats 6 and 7 return the nested interviewMicView inside their item. The rest return
        // the item view itself, and either result may be null.
        return if (micListPosition in 6 until 8) micView?.findViewById<View>(R.id.interviewMicView) else micView
    }

    /**
     * Seats 0 to 5 get weight 0.8, while seats 6, 7 and any other position get 1.
     */
    override fun getWeight(dataPosition: Int) = if (dataPosition in 0 until 6) 0.8f else 1f

    override fun getMicListData(dataList: List<MutableLiveData<MicInfo>>) = MicViewUtils.getMicSublist(this, dataList)

    override fun getPreviewAdapterData(dataList: List<MutableLiveData<MicInfo>>) = getAdapterData(dataList)

    override fun getAdapterData(dataList: List<MutableLiveData<MicInfo>>) = InterviewMicDataMapper.buildMicItems(this, dataList)

    override val micType get() = MicViewUtils.getMicType3(this)

    override val subMicType get() = MicViewUtils.getSubMicType3(this)

    override val styleIdLocalTopicSuit get() = InterviewThemeResolver.getStyleResId(this)

    override val resIdLocalBackground get() = InterviewThemeResolver.getBackgroundResId(this)

    override val resLocalBackgroundVideo get() = ThemeResourceDefaults.getDefaultUrl(this)

    override fun transformThemeModel(): ThemeModel = ThemeFactory.createLocalBackground(this)

    override fun loginCaseTransformTheme(style: String, background: String, styleFrom: Int): LoginCaseTheme = ThemeFactory.createBackground(this, style, background, styleFrom)
}
