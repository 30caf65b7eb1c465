/*
 * Gson-mapped room record in which most fields accept several key casings through alternates.
 * Missing fields keep their Kotlin defaults. The companion holds list item-type constants, a check
 * on the shared RoomStateStore stage, and a mapping from bartype to a room-type image. The
 * instance members itemType, ip and isFull derive values from the relatedType, roomserverip,
 * bartype and onlinenum fields. They read only fields set on this object, plus localized strings
 * and the host fallback.
 */
package com.norrira.ludochat.model

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.google.gson.annotations.SerializedName
import com.norrira.games.common.ad.LudoAd
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.network.HostConfig2
import com.norrira.ludochat.service.RoomStateStore

/**
 * The constructor takes the four identity and connection fields, so callers can build a partial
 * record without deserializing.
 */
open class RoomInfoModel(
    @SerializedName(value = "BarId", alternate = ["barId", "barid"]) var barid: String = "",
    @SerializedName(value = "BarName", alternate = ["barName", "barname"]) var barname: String = "",
    @SerializedName(value = "BarLevel", alternate = ["barLevel", "barlevel"]) var barlevel: String = "",
    @SerializedName(
        value = "RoomServerIp",
        alternate = ["roomServerIp", "roomserverip"]
    ) var roomserverip: String = ""
) {

    companion object {

        const val TYPE_ROOM = 0

        const val TYPE_AD = 1

        const val TYPE_BANNER = 2

        const val TYPE_NEW_STAR = 3

        const val TYPE_TOPIC = 4

        const val TYPE_HOT_EMPTY = 5

        const val TYPE_MORE_RECOMMEND_TITLE = 6

        /**
         * Reads the shared RoomStateStore.roomStage rather than any instance field, so the result
         * is the same for every room. For example, a stage of 3 gives false and 4 or higher gives
         * true.
         */
        fun roomTypeMoreThanPremier(): Boolean {
            return RoomStateStore.roomStage >= 4
        }

        /**
         * A null bartype defaults to 1, and a non-null one goes through toIntOrZero. Types 2 to 4
         * return drawable resource URIs, and 6 and 7 return svga asset names. For example, "6"
         * gives "room_type_suite.svga". Every other value, including 1 and 5, returns an empty
         * string.
         */
        fun Context.barTypeConvertUrl(bartype: String?): String {
            return when (bartype?.toIntOrZero() ?: 1) {
                2 -> this.getResourceUri(R.drawable.upgraderoom_princess_garden1).toString()
                3 -> this.getResourceUri(R.drawable.upgraderoom_dreamland1).toString()
                4 -> this.getResourceUri(R.drawable.upgraderoom_royal).toString()
                6 -> "room_type_suite.svga"
                7 -> "room_type_villa.svga"
                else -> ""
            }
        }
    }

    /**
     * Still mapped from IsOfficial so older payloads deserialize. Callers get a warning pointing
     * them to markType.
     */
    @Deprecated(
        "1.3.6 废弃", replaceWith = ReplaceWith("markType"),
        level = DeprecationLevel.WARNING
    )
    @SerializedName(
        value = "IsOfficial",
        alternate = ["isOfficial", "isofficial"]
    )
    var isofficial: Int = 0

    @SerializedName(
        value = "IfsuperGroup",
        alternate = ["ifsuperGroup", "ifsupergroup"]
    )
    var ifsupergroup: Int = 0

    @SerializedName(value = "BarType", alternate = ["barType", "bartype"])
    var bartype: String? = null

    /**
     * Also accepts the TenMicType key variants, so both naming schemes fill this one field.
     */
    @SerializedName(value = "TenMicType", alternate = ["tenMicType", "tenmictype", "subMicType"])
    var subMicType: Int = 0

    @SerializedName(value = "MicType", alternate = ["micType", "mictype"])
    var micType: Int = 0

    @SerializedName(value = "clubRating", alternate = ["ClubRating", "clubrating"])
    var clubRating: Int = 0

    @SerializedName(value = "BarIdx", alternate = ["barIdx", "baridx"])
    var baridx: String? = null

    @SerializedName(value = "IsEncrypt", alternate = ["isEncrypt", "isencrypt"])
    var isencrypt: Int = 0

    /**
     * Mapped from the exact key FriendNums only, with no alternate casings.
     */
    @SerializedName(value = "FriendNums")
    var friendNum = 0

    @SerializedName("FriendList")
    var inRoomFriends: List<RoomFriendModel>? = null

    @SerializedName(
        value = "MarkType",
        alternate = ["markType", "marktype"]
    )
    var markType = 0

    @SerializedName(
        value = "IsTop",
        alternate = ["isTop", "istop"]
    )
    var istop: Int = 0

    @SerializedName(
        value = "Notice",
        alternate = ["notice"]
    )
    var notice: String? = null

    /**
     * 标签名称
     */
    @SerializedName(
        value = "LabelName",
        alternate = ["labelName", "labelname"]
    )
    var labelname: String? = null

    /**
     * 房间在线人数
     */
    @SerializedName(
        value = "OnlineNum",
        alternate = ["onlineNum", "onlinenum"]
    )
    var onlinenum: String? = null

    @SerializedName(
        value = "LiveState",
        alternate = ["liveState", "livestate"]
    )
    var livestate: String? = null

    @SerializedName(
        value = "ThemeId",
        alternate = ["themeId", "themeid"]
    )
    var themeId: Int = 0

    @SerializedName(
        value = "SessionId",
        alternate = ["sessionId", "sessionid"]
    )
    var sessionid: String? = ""

    @SerializedName(
        value = "roomSignType",
        alternate = ["RoomSignType", "roomsigntype"]
    )
    var roomSignType: Int = 0
    /**
     * This field and the two after it have no SerializedName, so Gson matches them by their Kotlin
     * names.
     */
    var isCustomSetTop: Boolean = false
    var medalData: List<MedalData>? = null
    var roomTagData: RoomTagData? = null

    @SerializedName("BarImage", alternate = ["barImage", "barimage"])
    var barimage = ""

    @SerializedName("CountryId", alternate = ["countryId", "countryid"])
    var countryid = ""

    var themeSource = 0

    var isTopicSuit: Int = 0

    var ludosurfing = 0

    @SerializedName("ownMedals", alternate = ["OwnMedals", "ownmedals"])
    var ownMedals: String = ""

    var ludoAd: LudoAd? = null

    var fLockType: Int = 0

    var fWaterFall: Int = 0

    @SerializedName(
        value = "activityTagNameEn",
        alternate = ["ActivityTagNameEn", "activitytagnameen"]
    )
    var activityTagNameEn = ""

    @SerializedName(
        value = "activityTagNameAr",
        alternate = ["ActivityTagNameAr", "activitytagnamear"]
    )
    var activityTagNameAr = ""

    var friendListType: Int = 0

    var type: Int = 0

    var relatedType = ""

    @SerializedName(
        value = "GameCenterPicUrl",
        alternate = ["gameCenterPicUrl", "gamecenterpicurl"]
    )
    var gameCenterPicUrl = ""

    @SerializedName(
        value = "RecallName",
        alternate = ["recallName", "recallname"]
    )
    var recallName = ""

    var newStarsRoomEntity: NewStarsEntity? = null

    /**
     * 房间内[类型获取]
     *
     * - 0：add
     * - 1：follow
     * - 其他：2
     */
    open val itemType: Int
        get() {
            // Compares relatedType with localized strings fetched through getString3. A value
            // equal to room_type_add gives 0, one equal to room_type_follow gives 1, and anything
            // else, including an empty string, gives 2.
            return if (relatedType == getString3(R.string.room_type_add)) 0 else (if (relatedType == getString3(
                    R.string.room_type_follow
                )
            ) 1 else 2)
        }

    val ip: List<String>
        get() {
            // Builds a new list on each access, so changes to the result do not touch
            // roomserverip.
            val ipList = ArrayList<String>()
            // A blank or whitespace-only roomserverip falls back to a single entry,
            // HostConfig2.mineLorUrl.
            if (roomserverip.isBlank()) {
                ipList.add(HostConfig2.mineLorUrl)
                return ipList
            }

            // Entries are split on ";" without trimming. For example, "a;b" gives ["a","b"], and
            // "a;" gives ["a",""].
            val split = roomserverip.split(";")
            if (split.isEmpty()) {
                ipList.add(roomserverip)
                return ipList
            }
            ipList.addAll(split)
            return ipList
        }

    /**
     * A null bartype is treated as 1, so its limit is 20. For example, onlinenum "50" with bartype
     * "2" meets the limit of 50 and returns true. Types outside 1 to 4, 6 and 7 never count as
     * full.
     */
    fun isFull(): Boolean { // 等级一 20  等级二 50  等级三 100  等级四 1000  等级六 2000  等级七 3000
        try {
            val onlineNum = onlinenum
            val onlineNumValue =
                if (onlineNum.isNullOrEmpty()) 0 else onlineNum.toIntOrZero()
            val bartypeValue = bartype?.toIntOrZero() ?: 1
            return when (bartypeValue) {
                1 -> onlineNumValue >= 20
                2 -> onlineNumValue >= 50
                3 -> onlineNumValue >= 100
                4 -> onlineNumValue >= 1000
                6 -> onlineNumValue >= 2000
                7 -> onlineNumValue >= 3000
                else -> false
            }
        } catch (e: NumberFormatException) {
            // A NumberFormatException is printed and the method then reports the room as not full.
            e.printStackTrace()
        }
        return false
    }
}
