/*
 * Describes a six-seat video layout in which the seats are items of a second RecyclerView nested
 * inside the main mic list, not items of the main list itself. getMicView walks from the outer
 * list to that inner list to reach a seat. Weights are a fixed value, adapter items come from
 * VideoMicDataMapper and themes come from the YouTube video theme resolver.
 */
package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mic.theme.ThemeFactory
import app.mic.theme.ThemeResourceDefaults
import app.theme.rooms.YoutubeVideoThemeResolver
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.game.theme.IVideoMicModelTheme
import com.norrira.ludochat.service.LoginCaseTheme
import com.norrira.ludochat.view.adapter.mic.IVideoMicAdapterData
import com.norrira.ludochat.view.adapter.mic.VideoMicDataMapper
import cynetra.MicViewUtils

object VideoMicModel : MicModel, IVideoMicAdapterData, IVideoMicModelTheme {
    override val type = MicModel.Type.YOUTUBE_VIDEO

    override val spanCount = 6

    override val spanRange get() = MicViewUtils.getMicIndexRange(this)

    /**
     * Every item takes one of the six columns, whatever its view type.
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, itemViewType: Int) = 1

    override val micCount = 6

    override fun getMicView(micRecyclerView: RecyclerView, micListPosition: Int): View? {
        // Outer adapter item 1 is expected to hold the rvVideoMic list. If that item or the inner
        // list is missing, the result is null. Otherwise the seat is found at micListPosition
        // inside the inner list, with no remapping.
        return findMicView(micRecyclerView, 1)?.findViewById<RecyclerView>(R.id.rvVideoMic)?.let {
            findMicView(it, micListPosition)
        }
    }

    /**
     * All seats get 0.8 regardless of position.
     */
    override fun getWeight(dataPosition: Int) = 0.8F

    override fun getMicListData(dataList: List<MutableLiveData<MicInfo>>) = MicViewUtils.getMicSublist(this, dataList)

    override fun getPreviewAdapterData(dataList: List<MutableLiveData<MicInfo>>) = getAdapterData(dataList)

    override fun getAdapterData(dataList: List<MutableLiveData<MicInfo>>) = VideoMicDataMapper.buildMicItems(this, dataList)

    override val micType get() = MicViewUtils.getMicType3(this)

    override val subMicType get() = MicViewUtils.getSubMicType3(this)

    override val styleIdLocalTopicSuit get() = YoutubeVideoThemeResolver.getStyleResId(this)

    override val resIdLocalBackground get() = YoutubeVideoThemeResolver.getBackgroundResId(this)

    override val resLocalBackgroundVideo get() = ThemeResourceDefaults.getDefaultUrl(this)

    override fun transformThemeModel(): ThemeModel = ThemeFactory.createLocalBackground(this)

    override fun loginCaseTransformTheme(style: String, background: String, styleFrom: Int): LoginCaseTheme = ThemeFactory.createBackground(this, style, background, styleFrom)
}
