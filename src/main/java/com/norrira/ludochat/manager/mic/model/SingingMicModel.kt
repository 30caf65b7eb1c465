/*
 * Wraps another MicModel to give a singing-room variant. Its type, column count and seat count
 * come from the wrapped model, while span sizes, seat views, weights, adapter items and themes are
 * its own. Because it is a data class, two instances are equal when they wrap equal models.
 */
package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mic.theme.ThemeFactory
import app.mic.theme.ThemeResourceDefaults
import app.theme.rooms.SingingThemeResolver
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.game.theme.ISingingMicModelTheme
import com.norrira.ludochat.service.LoginCaseTheme
import com.norrira.ludochat.view.adapter.mic.ISingingMicAdapterData
import com.norrira.ludochat.view.adapter.mic.SingingMicDataMapper
import cynetra.MicViewUtils

data class SingingMicModel(val micModel: MicModel) : MicModel, ISingingMicAdapterData, ISingingMicModelTheme {
    override val type get() = micModel.type

    override val spanCount get() = micModel.spanCount

    override val spanRange get() = MicViewUtils.getMicIndexRange(this)

    /**
     * Every item takes one column whatever its view type, even though the column count is borrowed
     * from the wrapped model.
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, itemView: Int) = 1

    override val micCount get() = micModel.micCount

    /**
     * Always null, so no seat view can be located through this model.
     */
    override fun getMicView(micRecyclerView: RecyclerView, micListPosition: Int): View? = null

    /**
     * Every seat gets 0.8 whatever its position.
     */
    override fun getWeight(micListPosition: Int) = 0.8F

    override fun getMicListData(dataList: List<MutableLiveData<MicInfo>>) = MicViewUtils.getMicSublist(this, dataList)

    override fun getPreviewAdapterData(dataList: List<MutableLiveData<MicInfo>>) = getAdapterData(dataList)

    /**
     * Passes this wrapper, not micModel, to the singing mapper, and the preview data is built the
     * same way.
     */
    override fun getAdapterData(dataList: List<MutableLiveData<MicInfo>>) = SingingMicDataMapper.buildMicItems(this, dataList)

    override val micType get() = MicViewUtils.getMicType3(this)

    override val subMicType get() = MicViewUtils.getSubMicType3(this)

    override val styleIdLocalTopicSuit get() = SingingThemeResolver.getStyleResId(this)

    override val resIdLocalBackground get() = SingingThemeResolver.getBackgroundResId(this)

    override val resLocalBackgroundVideo get() = ThemeResourceDefaults.getDefaultUrl(this)

    override fun transformThemeModel(): ThemeModel = ThemeFactory.createLocalBackground(this)

    override fun loginCaseTransformTheme(style: String, background: String, styleFrom: Int): LoginCaseTheme = ThemeFactory.createBackground(this, style, background, styleFrom)
}
