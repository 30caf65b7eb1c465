/*
 * Holds one room activity notice read from JSON, where each Gson field name also accepts a
 * capitalised first letter, and passed between Android components as a Parcelable. It estimates
 * the current server time by adding the realtime elapsed since the object was created to
 * serverTime, and uses that estimate to decide whether the activity has ended or is live. It also
 * sizes the poster from its stored width and height, and builds an activity share payload with
 * room details that goes to the room callback from ServiceRegistry.
 */
package com.norrira.ludochat.model

import android.os.Parcel
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.os.Parcelable
import android.os.SystemClock
import android.view.ViewGroup
import app.game.ServiceRegistry
import com.google.gson.annotations.SerializedName
import com.norrira.games.service.entity.RoomPreActivityShareInfo
import com.norrira.games.service.entity.RoomShareInfo
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.toShareImageUrl
import kotlinx.parcelize.Parcelize
import tracking.ToastUtil
import java.util.UUID

@Parcelize
data class ActivityNoticeModel(
    @SerializedName(value = "fID", alternate = ["FID"])
    var fID: Long = 0,
    @SerializedName(value = "fLanguage", alternate = ["FLanguage"])
    var fLanguage: Int = 0,
    @SerializedName(value = "fRoomID", alternate = ["FRoomID"])
    var fRoomID: Long = 0,
    @SerializedName(value = "fUserID", alternate = ["FUserID"])
    var fUserID: Long = 0,
    @SerializedName(value = "fPosterUrl", alternate = ["FPosterUrl"])
    var fPosterUrl: String = "",
    @SerializedName(value = "fEnTagName", alternate = ["FEnTagName"])
    var fEnTagName: String = "",
    @SerializedName(value = "fArTagName", alternate = ["FArTagName"])
    var fArTagName: String = "",
    @SerializedName(value = "fDesc", alternate = ["FDesc"])
    var fDesc: String = "",
    @SerializedName(value = "fSubscribeNum", alternate = ["FSubscribeNum"])
    var fSubscribeNum: Int = 0,
    @SerializedName(value = "fStartTime", alternate = ["FStartTime"])
    var fStartTime: Long = 0,
    @SerializedName(value = "fEndTime", alternate = ["FEndTime"])
    var fEndTime: Long = 0,
    @SerializedName(value = "isSubscribed", alternate = ["IsSubscribed"])
    var isSubscribed: Boolean = false,
    @SerializedName(value = "fRoomXID", alternate = ["FRoomXID"])
    var fRoomXID: Long = 0,
    @SerializedName(value = "fRoomName", alternate = ["FRoomName"])
    var fRoomName: String = "",
    @SerializedName(value = "ludoRoomServerIp", alternate = ["LudoRoomServerIp"])
    var ludoRoomServerIp: String,
    @SerializedName(value = "serverTime", alternate = ["ServerTime"])
    var serverTime: Long = 0,// 服务器时间的毫秒级
    @SerializedName(value = "fPosterID", alternate = ["FPosterID"])
    var fPosterID: Int = 0,
    @SerializedName(value = "fActivityCount", alternate = ["FActivityCount"])
    var fActivityCount: Int = 0,
    @SerializedName(value = "fWidth", alternate = ["FWidth"])
    var fWidth: Int,
    @SerializedName(value = "fHeight", alternate = ["FHeight"])
    var fHeight: Int
) : Parcelable {
    companion object {
        const val DO_NOT_REFRESH_ACTIVITY_COUNT = -1
    }

    /**
     * 模型创建时间，这个是Client记录的
     */
    var createTime = SystemClock.elapsedRealtime()

    /**
     * 当前时间，由这一段代码获取的
     * currentTime = SystemClock.elapsedRealtime() - createTime + serverTime;
     * 表示的是根据服务器返回的时间+客户端获取数据而长时间不关闭APP的情况下的时间累加
     *
     */
    var currentTime: Long = 0
        get() = SystemClock.elapsedRealtime() - createTime + serverTime
        set(value) {
            field = value
        }

    // fHeight of zero makes this division infinite or NaN, which is why calculateHeight checks
    // both dimensions before using it.
    val picAspectRatio: Float
        get() = fWidth.toFloat() / fHeight


    // Returns the pixel height that keeps the poster's proportions at the given width; for
    // example, width 1080 with a 750x300 poster gives ratio 2.5 and height 432.
    fun calculateHeight(viewWidth: Int): Int {
        // A width that is zero or negative, as before layout, falls back to WRAP_CONTENT instead
        // of a computed height.
        if (viewWidth <= 0) {
            return ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // If either stored dimension is not positive, the fixed 2.3 ratio is used, so width 1080
        // gives 469 after truncation.
        return if (fWidth > 0 && fHeight > 0) {
            (viewWidth / picAspectRatio).toInt()
        } else {
            (viewWidth / defaultPicAspectRatio()).toInt()
        }
    }

    private fun defaultPicAspectRatio(): Float {
        return 2.3f
    }

    /**
     * 判断活动是否结束
     *
     * @return true(活动结束) false(活动未结束)
     */
    val isEnd: Boolean
        get() = currentTime > fEndTime

    /**
     * 判断活动是否正在进行中
     *
     * @return true(正在进行中) false(没有进行中)
     */
    val isLive: Boolean
        get() {
            // Reads currentTime once so both bounds are checked against the same instant; both
            // ends are inclusive, while isEnd is only true strictly after fEndTime.
            val now = currentTime
            return fStartTime <= now && now <= fEndTime
        }

    // Activities that have ended only show a toast; otherwise an activity share payload is built
    // and handed to the room callback.
    fun share() {
        if (isEnd) {
            ToastUtil.showShort(getString3(R.string.C_1380_047))
            return
        }
        // createTime is a body property, so Parcelize does not write it, and a copy rebuilt from a
        // Parcel restarts its clock from when it was recreated.
        val dataCenter = ServiceRegistry.getInstance().roomCallback
        val roomPreInfo = RoomPreActivityShareInfo().apply {
            activityId = fID
            img = fPosterUrl.toShareImageUrl()
            msg = fDesc
            // The Arabic tag name is used when appNameplateFeatureEnabled is true, otherwise the
            // English one.
            label = if (appNameplateFeatureEnabled) fArTagName else fEnTagName
            startTime = fStartTime
            endTime = fEndTime
            imgWidth = fWidth
            imgHeight = fHeight
        }
        val shareInfo = RoomShareInfo().apply {
            source = 0
            name = fRoomName
            imageUrl = ""
            id = fRoomID
            setBarIdx(fRoomXID)
            ip = ludoRoomServerIp
            sessionId = ""
            // A new random UUID is generated on every call, so repeated shares of one activity
            // carry different ids.
            uuid = UUID.randomUUID().toString()
        }
        // The room details are attached to the activity info, and only that combined object is
        // passed to showPreActivityShare.
        roomPreInfo.roomShareInfo = shareInfo
        dataCenter.showPreActivityShare(roomPreInfo)
    }
}
