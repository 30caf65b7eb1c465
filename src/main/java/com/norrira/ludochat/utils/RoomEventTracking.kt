/*
 * Reports how long a fragment's page was shown when the user leaves it, through
 * EventReporter.reportPageSwitch, and logs each report under the ROOM_TRACKING tag. Both report
 * functions read the fragment's page start time, build a parameter map, let the caller add
 * entries, send the event, then reset the start time to 0, so a second call before the start time
 * is set again sends nothing.
 */
package com.norrira.ludochat.utils

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.YLBaseFragment
import org.json.JSONObject
import com.norrira.games.common.manager.ProxyHostManager
import tracking.EventReporter

    // 页面访问时长
    var pageSource: String? = null //页面来源
    var currentPageUrl: String? = null

    fun YLBaseFragment.reportJumpEvent(
        eventId: Int,
        returnTypeValue: String? = null,
        fExtParam: (MutableMap<String, Any>) -> Unit = {}
    ) {
        // 时间合法性校验
        val pageStayTime = (System.currentTimeMillis() - getPageStartTime()) / 1000
        // Stays shorter than one second round down to 0 and are dropped: start 10000 ms and now
        // 10900 ms gives 0, while now 12500 ms gives 2.
        if (pageStayTime <= 0 || getPageStartTime() <= 0) return

        val extParam = newParamMap(eventId)
        extParam["durationNum"] = pageStayTime

        lastPageUrl?.let {
            extParam["lastPageUrl"] = it
            extParam["lastPageName"] = it
        }
        // Runs after the defaults are filled in, so the caller's lambda can overwrite durationNum
        // or the page keys.
        fExtParam.invoke(extParam)

        EventReporter.reportPageSwitch(eventId, returnTypeValue, extParam)
        LogTools.logDebug("ROOM_TRACKING", true) {
            "type:reportPageSwitch eventId:$eventId " + (if (returnTypeValue != null) {
                "returnTypeValue:$returnTypeValue"
            } else {
                ""
            }) + " " + (if (extParam.isNotEmpty()) {
                "extParam:${JsonUtils.toJson(extParam)}"
            } else {
                ""
            })
        }
        setPageStartTime(0L)
    }


    fun YLBaseFragment.reportJumpEventForProxy(
        eventId: Int,
        proxyId: Int,
        fExtParam: (MutableMap<String, Any>) -> Unit = {}
    ) {
        // 时间合法性校验
        val pageStayTime = System.currentTimeMillis() - getPageStartTime()
        // Here the stay is kept in milliseconds and goes into returnTypeValue as durNum, not into
        // extParam.
        if (pageStayTime <= 0 || getPageStartTime() <= 0) return
        val returnTypeValue = JSONObject().apply {
            put("durNum", pageStayTime)
            put("isProxy", (ProxyHostManager.getInstance().isBizProxied(proxyId)))
        }.toString()
        val extParam = newParamMap(eventId)
        lastPageUrl?.let {
            extParam["lastPageUrl"] = it
            extParam["lastPageName"] = it
        }
        fExtParam.invoke(extParam)

        EventReporter.reportPageSwitch(eventId, returnTypeValue, extParam)
        LogTools.logDebug("ROOM_TRACKING", true) {
            "type:reportPageSwitch eventId:$eventId " + "returnTypeValue:$returnTypeValue" + " " +
                    (if (extParam.isNotEmpty()) {
                        "extParam:${JsonUtils.toJson(extParam)}"
                    } else {
                        ""
                    })
        }
        setPageStartTime(0L)
    }

    /**
     * eventId is not read; each call returns a new empty map that keeps insertion order.
     */
    fun newParamMap(eventId: Int): MutableMap<String, Any> = linkedMapOf<String, Any>()
