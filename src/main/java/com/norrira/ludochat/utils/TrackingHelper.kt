/*
 * Analytics helpers. A gift selection is reduced to an id, a total price and a currency flag, then
 * sent to AppsFlyer and Firebase. The room helpers measure the time since the fragment's last show
 * time and build a param map with the previous page URL. They let the caller add fields, report
 * through trackRoomEventType2, log a debug line, and reset the show time to 0. Because of that
 * reset, a repeated call with no new show time reports nothing. lastPageUrl is global mutable
 * state shared by both room helpers.
 */
package com.norrira.ludochat.utils

import android.content.Context
import com.raldelor.logtools.LogTools
import com.norrira.games.common.manager.ProxyHostManager
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.model.BackpackShopModel
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.IGiftReport
import com.norrira.ludochat.model.PChatGiftModel
import com.norrira.ludochat.model.isCoinGift
import org.json.JSONObject
import tracking.EventReporter

// 埋点工具方法

// ==================== 页面链路追踪 ====================
var lastPageUrl: String? = null
var pageName: String? = null
var pageUrl: String? = null

/**
 * 上报送礼事件，同时上报两个渠道：
 * - AppsFlyer: af_send_gift
 * - Firebase: send_gift
 *
 * @param context 上下文
 * @param giftId 礼物ID
 * @param giftPrice 礼物总价值
 * @param purchaseType 货币类型: "1"=金币, "0"=钻石
 */
fun reportGiftSent(
    context: Context,
    giftId: Int,
    giftPrice: Int,
    purchaseType: String
) {
    // The same map instance is sent to both channels.
    val trackParams = HashMap<String, Any>()
    trackParams["gift_id"] = giftId
    trackParams["gift_price"] = giftPrice
    trackParams["gift_currency"] = purchaseType

    // AppsFlyer
    EventReporter.logAppsFlyerEvent(context, "af_send_gift", trackParams)
    // Firebase
    EventReporter.logFirebaseEvent(context, "send_gift", trackParams)
}

/**
 * 统一的送礼点击埋点上报（处理金币/背包/道具三种类型）
 */
fun <T : IGiftReport> reportGiftSelection(
    context: Context,
    model: T,
    count: Int
) {
    // With no else branch, this when compiles only because these three cases cover every
    // IGiftReport subtype. The price is the unit price times count: price 50 and count 3 give 150.
    // "1" marks coin, otherwise "0".
    val (giftId, giftPrice, purchaseType) = when (model) {
        is GiftConfigModel -> Triple(
            model.id,
            model.price * count,
            if (model.isCoinGift()) "1" else "0"
        )
        is BackpackShopModel -> Triple(
            model.shopId,
            model.shopPrice.toInt() * count,
            if (model.propType == 1) "1" else "0"
        )
        is PChatGiftModel -> Triple(
            model.propId,
            model.price * count,
            if (model.propType == 1) "1" else "0"
        )
    }
    reportGiftSent(context, giftId, giftPrice, purchaseType)
}

/**
 * 创建一个空的 extParam Map
 * @param eventId 事件ID
 */
fun newExtParamMap(eventId: Int): MutableMap<String, Any> = mutableMapOf()

/**
 * 上报房间事件，统一添加 durationNum、lastPageUrl 和 lastPageName
 *
 * @param eventId 事件ID
 * @param returnTypeValue 返回类型值
 * @param fExtParam 额外参数回调，可在回调中添加自定义字段
 */
fun YLBaseFragment.trackRoomDuration(
    eventId: Int,
    returnTypeValue: String? = null,
    fExtParam: (MutableMap<String, Any>) -> Unit = {}
) {
    // Integer division gives whole seconds: a show time of 10_000 and a current time of 12_500
    // give 2. Anything under one second gives 0, so nothing is reported and the show time stays
    // set.
    val durNum = (System.currentTimeMillis() - getLastShowTime()) / 1000 // 秒
    // A show time of 0, such as after a previous report, skips reporting entirely.
    if (durNum > 0 && getLastShowTime() > 0) {
        newExtParamMap(eventId).let {
            it += "durationNum" to durNum
            val lastUrl = lastPageUrl
            if (lastUrl != null) {
                it += "lastPageUrl" to lastUrl
                // Both keys receive the same URL value.
                it += "lastPageName" to lastUrl
            }
            // The callback runs after the default keys are added, so it can overwrite or remove
            // them.
            fExtParam(it)
            EventReporter.trackRoomEventType2(eventId, returnTypeValue, it)
            LogTools.logDebug("ROOM_TRACKING", ReportPageSwitchLog(eventId, returnTypeValue, it))
            // Zeroing the show time makes later calls no-ops until the show time is set again.
            setLastShowTime(0)
        }
    }
}

/**
 * 上报房间事件，统一添加 durNum、isProxy、lastPageUrl 和 lastPageName
 *
 * @param eventId 事件ID
 * @param businessType 业务类型
 * @param fExtParam 额外参数回调，可在回调中添加自定义字段
 */
fun YLBaseFragment.trackRoomDurationJson(
    eventId: Int,
    businessType: Int,
    fExtParam: (MutableMap<String, Any>) -> Unit = {}
) {
    // Milliseconds here, unlike trackRoomDuration. The value goes into the returnTypeValue JSON
    // rather than the map: 12_500 minus 10_000 gives durNum 2500.
    val durNum = System.currentTimeMillis() - getLastShowTime() // 毫秒
    if (durNum > 0 && getLastShowTime() > 0) {
        val returnTypeValue = JSONObject().also {
            it.put("durNum", durNum)
            it.put("isProxy", ProxyHostManager.getInstance().isBizProxied(businessType))
        }.toString()

        newExtParamMap(eventId).let {
            val lastUrl = lastPageUrl
            if (lastUrl != null) {
                it += "lastPageUrl" to lastUrl
                it += "lastPageName" to lastUrl
            }
            fExtParam(it)
            EventReporter.trackRoomEventType2(eventId, returnTypeValue, it)
            // The log line is labelled reportPageSwitch here too.
            LogTools.logDebug("ROOM_TRACKING", ReportPageSwitchLog(eventId, returnTypeValue, it))
            setLastShowTime(0)
        }
    }
}
