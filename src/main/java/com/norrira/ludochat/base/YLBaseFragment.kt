/*
 * Base fragment for the app's pages. Clicks reach onClick, pass through a shared
 * MultiTouchClickListener built with getClickInterval, and come back as onViewTouched. onShow and
 * onHide keep visible and lastShowTime in step, and each show shifts the global page trail
 * pageName, lastPageUrl and pageUrl. The hall background flag only takes effect if it is set
 * before onViewCreated. enterRoom2 turns a RoomInfoModel into a RoomParam for the room view, and
 * showH5ReportDialog merges a report proto with extra JSON and opens the report web dialog.
 */
package com.norrira.ludochat.base

import android.os.Bundle
import android.view.View
import app.game.ServiceRegistry
import com.raldelor.logtools.LogTools
import com.google.protobuf.util.JsonFormat
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.dialog.WebDialog.WebType
import com.norrira.games.service.entity.RoomParam
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.utils.lastPageUrl
import com.norrira.ludochat.utils.pageName
import com.norrira.ludochat.utils.pageUrl
import com.norrira.ludochat.view.listener.MultiTouchClickListener
import com.norrira.proto.ReportRequest

abstract class YLBaseFragment: BaseFragment(), View.OnClickListener {
    var pageTag = ""
    var pageSource = -1
    var reportPageSource = -1
    /**
     * Holds the current time in millis while the page is shown and 0 after onHide, so 0 marks a
     * page that is not on screen.
     */
    private var lastShowTime : Long = 0L

    /**
     * Null until the first onShow or onHide, then true or false.
     */
    private var visible: Boolean? = null//是否可见

    private var hallBackground = false

    private val clickInterval: Long = 600L

    /**
     * Lazy, so getClickInterval is first read on the first getClickListener call, after any
     * subclass has finished its own construction; an override that returns a different value later
     * has no effect.
     */
    private val clickListener: Lazy<FragmentClickListener> = lazy {
        createClickListener(this)
    }

    fun getLastShowTime(): Long {
        return lastShowTime
    }
    fun setLastShowTime(lastShowTime: Long) {
        this.lastShowTime = lastShowTime
    }

    protected fun getClickListener(): MultiTouchClickListener = clickListener.value

    open fun onViewTouched(v: View) {}
    open fun onLoadData(){}
    open fun getClickInterval(): Long = clickInterval

    override fun customMusicResourceId(): Int {
        return R.raw.bgm_chatroom
    }

    override fun isCanPlayBgMusic(): Boolean {
        return true
    }

    override fun needReceiveNotice(): Boolean {
        return true
    }

    protected fun getVisible(): Boolean? {
        return visible
    }


    open fun getHallBackground(): Boolean {
        return this.hallBackground
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is read only here, so changing it after the view exists leaves the background
        // as it was.
        if (getHallBackground()) {
            mRootView?.background = getMirroredDrawable(R.drawable.bg_hall)
        }
    }

    fun setHallBackgroundFlag(isTrue: Boolean) {
        setHallBackground(isTrue)
    }

    open fun setHallBackground(isTrue: Boolean) {
        this.hallBackground = isTrue
    }

    /**
     * Does nothing when roomModel.ip is null, and an empty ip list passes a null ip. barid and
     * baridx go through toLongOrZero, and a null baridx becomes 0.
     */
    protected fun enterRoom2(roomModel: RoomInfoModel, enterRoomPath: Int) {
        roomModel.ip?.let {
            ServiceRegistry.getInstance().getRoomView().enterWithParam(
                RoomParam.newBuilder(
                    roomModel.barid.toLongOrZero(),enterRoomPath,roomModel.sessionid.orEmpty()
                )
                    .setIp(it.getOrNull(0))
                    .roomIdx(roomModel.baridx?.toLongOrZero()?:0L)
                    .roomName(roomModel.barname)
                    .roomImage(roomModel.barimage)
                    .micType(roomModel.micType)
                    .subMicType(roomModel.subMicType)
                    .themeId(roomModel.themeId)
                    .themeSource(roomModel.themeSource)
                    .isTopicSuit(roomModel.isTopicSuit)
                    .build()
            )
        }
    }

    override fun onClick(v: View?) {
        // Null views are ignored; the rest go to the shared listener, whose onMultiTouchClick
        // calls onViewTouched.
        v?.let { getClickListener().onClick(it) }
    }

    override fun onShow() {
        // Each assignment reads the value before it is overwritten: after showing A then B,
        // pageUrl is B, lastPageUrl is A, and pageName holds the pageUrl from before A.
        pageName = lastPageUrl
        lastPageUrl = pageUrl
        pageUrl = this.javaClass.simpleName
        lastShowTime = System.currentTimeMillis()
        super.onShow()
        // Set after super.onShow, so code that runs inside it still sees the previous visibility.
        visible = true
    }

    override fun onHide() {
        lastShowTime = 0
        super.onHide()
        visible = false
    }



    companion object {
        private fun createClickListener(fragment: YLBaseFragment): FragmentClickListener {
            return FragmentClickListener(fragment, fragment.getClickInterval())
        }

        private fun buildReportDebugMessage(
            reportRequestPB: ReportRequest.Builder?,
            baseInfo: String,
            isExitRoom: Boolean,
            type: WebType,
            pageSource: Int
        ): String {
            return buildString {
                append("showH5ReportDialog call")
                append("\nreportRequestPB:")
                append(reportRequestPB)
                append(" \nbaseInfo:")
                append(baseInfo)
                append(" \nisExitRoom:")
                append(isExitRoom)
                append(" \ntype:")
                append(type)
                append(" \npageSource:")
                append(pageSource)
            }
        }
    }

    private class FragmentClickListener(
        private val fragment: YLBaseFragment,
        interval: Long
    ) : MultiTouchClickListener(interval) {

        override fun onMultiTouchClick(v: View) {
            fragment.onViewTouched(v)
        }
    }

    fun showH5ReportDialog(reportRequestPB: ReportRequest.Builder?, baseInfo:String, isExitRoom:Boolean = false, type:WebType = WebType.ROOM_REPORT, pageSource: Int = -1) {
        // A null builder gives an empty string, which fails the length check below, so nothing
        // opens and nothing is logged.
        val reportData = reportRequestPB?.let { JsonFormat.printer().includingDefaultValueFields().print(it) }.orEmpty()
        // The two strings are joined as JSON objects by plain text: the last character of
        // reportData and the first of baseInfo are cut, so {"a":1} and {"b":2} become {"a":1,
        // "b":2}.
        if (reportData.length > 1 && baseInfo.length > 1) {
            val mergedData = buildString {
                append(reportData.dropLast(1))
                append(", ")
                append(baseInfo.drop(1))
            }
            var url = H5UrlHelper.reportCenterUrl()
            if (type == WebType.ROOM_HALL_ITEM_REPORT) {
                url += "&webChildType=1"
            }
            ServiceRegistry.getInstance().getPreferences().openWebDialog(Bundle().apply {
                putString("url", url)
                putString("data", mergedData)
                putString("type", type.name)
                putBoolean("isExitRoom", isExitRoom)
                // reportPageSource is added only for hall item reports with a pageSource of 0 or
                // more; the default of -1 leaves it out.
                if (type == WebType.ROOM_HALL_ITEM_REPORT && pageSource >= 0) {
                    putInt("reportPageSource", pageSource)
                }
            })
            LogTools.logError("WebReport") {
                buildReportDebugMessage(reportRequestPB, baseInfo, isExitRoom, type, pageSource)
            }
        }
    }
}
