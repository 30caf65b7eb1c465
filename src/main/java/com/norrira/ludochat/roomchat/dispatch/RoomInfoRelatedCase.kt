/*
 * Decodes room-related socket messages and turns them into room state updates, room event posts
 * and chat lines. Each top-level head code parses the message body, decompressed by its zipMode,
 * into its own protobuf type and logs it. Results then go to RoomStateStore LiveData, EventBus2
 * room channels, or RoomChatModel objects sent with dispatchRoomChatMessage. Several branches put
 * their success work inside RoomMessageScopeInstance.handleMessage, some with their own error
 * callback. Head 10060 carries a nested head and a UTF-8 JSON body that is parsed per sub-head.
 * Any head code not listed is passed to the given CaseHandler.
 */
package com.norrira.ludochat.roomchat.dispatch

import android.os.SystemClock
import com.norrira.ludochat.ext_fun.getString3
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.MessageLogText
import com.norrira.ludochat.ext_fun.RoomScopeHolder
import com.norrira.ludochat.ext_fun.SocketDecodeErrorInfo
import kotlinx.coroutines.flow.flowOf
import com.norrira.ludochat.model.ActivityNoticeModel
import com.norrira.ludochat.model.AllRoomRankModel
import com.norrira.ludochat.model.AnnoInfoChangeModel
import com.norrira.ludochat.model.AnnoSettingSuccessModel
import com.norrira.ludochat.model.CommonChatMessage
import com.norrira.ludochat.model.ExitByReconnectFail
import com.norrira.ludochat.model.LuckyStarSystemModel
import com.norrira.ludochat.model.RecommendRoom
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomClubUpgradeModel
import com.norrira.ludochat.model.RoomLikeHourRankModel
import com.norrira.ludochat.model.RoomMemberBasicDto
import com.norrira.ludochat.model.RoomPermitNoticeModel
import com.norrira.ludochat.model.RoomUpgradeBroadcastModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SystemBroadcastModel
import com.norrira.ludochat.model.TopCardBroadcastModel
import com.norrira.ludochat.model.TopCardMessage
import com.norrira.ludochat.model.toSilenceChatReplay
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.RatingTagProvider
import com.norrira.ludochat.utils.RoomPreSourceCache
import com.norrira.ludochat.utils.fromJson
import com.norrira.proto.Message
import com.norrira.proto.Message10013
import com.norrira.proto.Message10019
import com.norrira.proto.Message10020
import com.norrira.proto.Message10031
import com.norrira.proto.Message10034
import com.norrira.proto.Message10041
import com.norrira.proto.Message10059
import com.norrira.proto.Message10060
import com.norrira.proto.Message10087
import com.norrira.proto.RoomMemberuserFeature
import app.session.UserManager
import app.util2.LocaleUtils
import tracking.ToastUtil
import com.norrira.ludochat.model.RoomChatModel.RoomActivityPushModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.eventbus.EventBus2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.Locale
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage

/**
 * Case handler for a fixed set of room head codes; it shares no state between calls beyond what it
 * reads from and writes to RoomStateStore and the event bus.
 */
class RoomInfoRelatedCase : BaseCase() {

    /**
     * Log tag used only by the per-type log line in the 10041 branch; the other branches log under
     * fixed literal tags.
     */
    val tag = "RoomInfoRelatedCase"

    /**
     * JSONException comes from the JSONObject constructors in several 10060 sub-heads (50003,
     * 50012 to 50017): a malformed body throws out of handle instead of being skipped, unlike the
     * fromJson sub-heads, which yield null.
     */
    @Throws(JSONException::class)
    override fun handle(headCode: Int, message: Message, iBaseCase: CaseHandler) {
        // Every branch follows the same pattern: decode, log, then act only on a non-null result.
        // The else arm forwards the same arguments to iBaseCase.
        when (headCode) {
            10041 -> {
                // runCatching turns any decompress or parse failure into null after a warning log,
                // so a bad body never throws from this branch; the same pattern is used for every
                // head code below.
                val message10041 = runCatching {
                    Message10041.parseFrom(
                        message.body.compressByZipMode(message.zipMode)
                    )
                }.onFailure {
                    LogTools.warn("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                }.getOrNull()
                // Both log calls run before the null check, so a failed decode is still logged
                // with a null payload.
                logSocketMessage(message, message10041)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, message10041))
                // The whole decoded bean goes out in order on channel "83" before any per-field
                // LiveData update below.
                message10041?.let { bean ->
                    EventBus2.observeRoom("83")
                        .postOrderly(bean)

                    // Each entry of typeList selects which field to publish; values other than 1
                    // to 4 are ignored, and repeats publish again. For example, typeList [2, 3]
                    // posts the name, then the notice, the notice image and an
                    // AnnoInfoChangeModel.
                    bean.typeList.forEach {
                        LogTools.logError(tag) { "type:$it notice:${bean.notice} noticeImage:${bean.noticeImage}" }
                        when (it) {
                            1 -> RoomStateStore.roomImageLive.postValue(bean.image)
                            2 -> RoomStateStore.roomNameLive.postValue(bean.name)
                            3 -> {
                                RoomStateStore.roomNoticeLive.postValue(bean.notice)
                                RoomStateStore.roomTitleLive.postValue(bean.noticeImage)
                                EventBus2.observeRoom("180")
                                    .post(
                                        AnnoInfoChangeModel(
                                            message.roomid,
                                            bean.notice, bean.noticeImage
                                        )
                                    )
                            }

                            // Type 4 publishes roommembername to titleLive, the same LiveData that
                            // sub-head 50003 of head 10060 writes the room name to.
                            4 -> RoomStateStore.titleLive.postValue(bean.roommembername)
                        }
                    }
                }
            }

            10019 -> {
                val message10019 = runCatching {
                    Message10019.parseFrom(
                        message.body.compressByZipMode(message.zipMode)
                    )
                }.onFailure {
                    LogTools.warn("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                }.getOrNull()
                logSocketMessage(message, message10019)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, message10019))

                // The handleMessage call receives head 10019 and the message code together with
                // the raw message; the notice updates below are its final lambda.
                if (message10019 != null) {
                    with(RoomMessageScopeInstance) { message10019.handleMessage(10019,
                        message10019.code,
                        message
                    ) {
                        message10019.apply {
                            // Read once and used twice: to decide whether roomTitleLive gets a new
                            // image, and to choose between sendAnnouncement and updateRoomAnnoText
                            // below.
                            val hasNoticeImage = hasNoticeImage()
                            RoomStateStore.roomNoticeLive.postValue(noticetext)
                            if (hasNoticeImage) {
                                RoomStateStore.roomTitleLive.postValue(noticeImage.noticeImage)
                            }

                            // Only the user who set the notice gets the AnnoSettingSuccessModel on
                            // "181"; null text or image become empty strings.
                            if (userid == AccountManager.selfUid) {
                                EventBus2.observeRoom("181")
                                    .post(
                                        AnnoSettingSuccessModel(
                                            message.roomid,
                                            userid,
                                            noticetext ?: "",
                                            noticeImage?.noticeImage ?: ""
                                        )
                                    )

                                MainScope().launch(Dispatchers.Main) {
                                }
                            }

                            // With an image, the chat announcement uses the image from this
                            // message. Without one, updateRoomAnnoText reuses whatever image
                            // roomTitleLive already holds, because this branch did not post a new
                            // one.
                            if (hasNoticeImage) {
                                sendAnnouncement(
                                    userid, noticetext ?: "", noticeImage?.noticeImage ?: ""
                                )
                            } else {
                                updateRoomAnnoText(userid, noticetext ?: "")
                            }
                        }
                    } }
                }
            }

            10020 -> {
                val message10020 = runCatching {
                    Message10020.parseFrom(
                        message.body.compressByZipMode(message.zipMode)
                    )
                }.onFailure {
                    LogTools.warn("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                }.getOrNull()
                logSocketMessage(message, message10020)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, message10020))

                if (message10020 != null) {
                    with(RoomMessageScopeInstance) { message10020.handleMessage(10020,
                        message10020.code,
                        message
                    ) {
                        // The dues field is converted to Int before it reaches pkStateLive.
                        RoomStateStore.pkStateLive.postValue(message10020.dues.toInt())
                    } }
                }
            }

            10034 -> {
                val messageSetting = runCatching {
                    Message10034.parseFrom(
                        message.body.compressByZipMode(message.zipMode)
                    )
                }.onFailure {
                    LogTools.warn("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                }.getOrNull()
                logSocketMessage(message, messageSetting)
                LogTools.logError(
                    "RoomMessageDispatcher",
                    MessageLogText(
                        message,
                        messageSetting
                    )
                )

                if (messageSetting != null) {
                    // The custom error lambda shows a long toast for subcode 1001; any other
                    // subcode falls back to the shared parserErrorCode.
                    with(RoomMessageScopeInstance) { messageSetting.handleMessage(10034,
                        messageSetting.code,
                        message,
                        { code, subcode, m ->
                            if (subcode == 1001) {
                                ToastUtil.showLong(
                                    getString3(R.string.room_option_failed)
                                )
                            } else {
                                RoomMessageScopeInstance.parserErrorCode(code, subcode, m)
                            }
                        }
                    ) {
                        // A non-positive roomid counts as the current room; a positive one must
                        // equal roomIdLive. For example, roomid 0 applies, roomid 5 with current 5
                        // applies, and 5 with current 7 or a null current is ignored.
                        val roomId = message.roomid
                        val currentRoomId = RoomStateStore.roomIdLive.value
                        if (roomId <= 0 || currentRoomId != null && roomId == currentRoomId) {
                            // Unit is posted on "169" before the theme is changed.
                            EventBus2.observeRoom("169").post(Unit)
                            // 更新主题
                            val isCustomTopic: Int = messageSetting.isTopicSuit
                            val mediaBg: String = messageSetting.background.orEmpty()
                            val gifMediaBg: String = messageSetting.gifbk.orEmpty()
                            // copy takes positional arguments, so their order must match the
                            // theme's first three properties. With no scope the theme step is
                            // skipped, but the cache update below still runs.
                            createScope()?.roomThemeApi?.updateTheme { oldTheme ->
                                oldTheme.copy(mediaBg, gifMediaBg, isCustomTopic)
                            }

                            // 更新到本地
                            val targetRoomId: Long? =
                                if (message.roomid > 0) message.roomid else RoomStateStore.roomIdLive.value
                            // The cache key falls back to roomIdLive when the message roomid is
                            // not positive; nothing is cached when neither is positive. For
                            // example, roomid 0 with current 12 updates the cache entry for room
                            // 12.
                            if (targetRoomId != null && targetRoomId > 0) {
                                RoomPreSourceCache.updatePreSource(
                                    targetRoomId,
                                    mediaBg,
                                    gifMediaBg,
                                    isCustomTopic
                                )
                            }

                            // themeid is posted on "43" only after the theme and cache updates.
                            EventBus2.observeRoom("43").post(messageSetting.themeid)
                        }
                    } }
                }
            }

            10060 -> {
                val message10060 = runCatching {
                    Message10060.parseFrom(
                        message.body.compressByZipMode(message.zipMode)
                    )
                }.onFailure {
                    LogTools.warn("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                }.getOrNull()
                logSocketMessage(message, message10060)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, message10060))
                // Head 10060 does not go through handleMessage; the nested head picks the
                // sub-case, and sub-heads not listed are ignored.
                val room = message10060

                if (room != null) {
                    when (room.head) {
                        50002 -> {
                            // fromJson yields null on a body it cannot map, and then the activity
                            // call is skipped.
                            val activityTemp = room.body.toStringUtf8().fromJson(RoomActivityTempModel::class.java)
                            if (activityTemp != null) {
                                getOrderActivityStatus(activityTemp)
                            }
                        }

                        50003 -> {
                            // optLong returns 0 for a missing RoomID, so the name is applied only
                            // when that parsed id matches the current room.
                            val json = JSONObject(room.body.toStringUtf8())
                            val currentRoomId = RoomStateStore.roomIdLive.value
                            val roomId = json.optLong("RoomID")
                            if (currentRoomId != null && currentRoomId == roomId) {
                                val roomName = json.optString("Name")
                                RoomStateStore.titleLive.postValue(
                                    if (roomName.isNullOrEmpty()) {
                                        // optString gives an empty string for a missing Name, and
                                        // that falls back to the string resource.
                                        getString3(R.string.C_1340_120)
                                    } else {
                                        roomName
                                    }
                                )
                            }
                        }

                        50004 -> {
                            // 房间排行榜
                            val total =
                                room.body.toStringUtf8().fromJson(AllRoomRankModel::class.java)
                            // A null parse posts nothing on "106".
                            total?.let { EventBus2.observeRoom("106").post(it) }
                        }

                        50005 -> {
                            val starModel = room.body.toStringUtf8().fromJson(LuckyStarSystemModel::class.java)
                            if (starModel != null) {
                                // Lucky star notices become chat lines of type 21 carrying the
                                // parsed model.
                                val luckyStarModel = RoomChatModel()
                                luckyStarModel.type = 21
                                luckyStarModel.luckyStarMessage = starModel
                                luckyStarModel.dispatchRoomChatMessage(createScope())
                            }
                        }

                        50006 -> {
                            val permitModel = room.body.toStringUtf8().fromJson(RoomPermitNoticeModel::class.java)
                            if (permitModel != null) {
                                val permitInfo = RoomStateStore.permitLive.value
                                // The permit is switched to open only when there is none or it is
                                // closed, and the existing rightData is kept (null when there was
                                // no permit). The type 22 chat line is sent either way.
                                if (permitInfo == null || !permitInfo.isOpen) {
                                    RoomStateStore.permitLive.postValue(
                                        RoomActivitiesListModel.PermitData(true, permitInfo?.rightData)
                                    )
                                }
                                val permitNoticeModel = RoomChatModel()
                                permitNoticeModel.type = 22
                                permitNoticeModel.permitNoticeModel = permitModel
                                permitNoticeModel.dispatchRoomChatMessage(createScope())
                            }
                        }

                        50008 -> {
                            val roomEventModel = room.body.toStringUtf8().fromJson(ActivityNoticeModel::class.java)
                            if (roomEventModel != null) {
                                // createTime is stamped with elapsedRealtime, a boot-relative
                                // clock, before the notice enters the event flow.
                                roomEventModel.createTime = SystemClock.elapsedRealtime()
                            }
                            if (roomEventModel != null) {
                                collectRoomEvents(roomEventModel)
                            }
                        }

                        50009 -> {
                            // A null result from jsonToTopCardBroadcast posts nothing on "40".
                            val topCard = TopCardBroadcastModel.jsonToTopCardBroadcast(
                                room.body.toStringUtf8()
                            )
                            if (topCard != null) {
                                EventBus2.observeRoom("40").post(
                                    topCard
                                )
                            }
                        }

                        50010 -> {
                            val cardNotice = room.body.toStringUtf8().fromJson(TopCardMessage::class.java)
                            if (cardNotice != null) {
                                // Chat type 28 is shared by several CommonChatMessage kinds in
                                // this file (TOP_CARD, RECOMMENDED_ROOM, MEMBER_LEVEL_LIGHT_UP);
                                // the CommonMessageType tells them apart.
                                val card = RoomChatModel()
                                card.type = 28
                                val cardMessage =
                                    CommonChatMessage(CommonChatMessage.CommonMessageType.TOP_CARD)
                                cardMessage.topCardMessage = cardNotice
                                card.commonMessage = cardMessage
                                card.dispatchRoomChatMessage(createScope())
                            }
                        }

                        50011 -> {
                            val roomIdProto = message.roomid
                            // 0 stands for a missing id on both sides, so the notice is posted
                            // only when both ids are non-zero and equal.
                            val roomIdLocal = createScope()?.roomId ?: 0L

                            val rankNotice =
                                room.body.toStringUtf8().fromJson(RoomLikeHourRankModel::class.java)
                            // A null parse, or a roomid that differs from the scope's, drops the
                            // notice.
                            if (rankNotice != null && roomIdProto != 0L && roomIdLocal != 0L && roomIdProto == roomIdLocal) {
                                EventBus2.observeRoom("141").post(rankNotice)
                            }
                        }

                        50012 -> {
                            val dObject = JSONObject(room.body.toStringUtf8())
                            val userId = dObject.optLong("UserId")
                            val countryId = dObject.optLong("CountryId")
                            val region = dObject.optInt("Region")
                            // All three checks must hold: the user id is self, the country id
                            // equals the profile country, and Region equals the current language
                            // index. Only then is the elapsedRealtime timestamp posted on "145".
                            val isMySelf = userId == AccountManager.selfUid
                            val isSameUserCountry =
                                countryId == UserManager.getInstance().getBasicInfo().country.toLong()
                            val isSameUserLanguage =
                                region == LocaleUtils.getCurrentLanguageIndex()
                            if (isMySelf && isSameUserCountry && isSameUserLanguage) {
                                EventBus2.observeRoom("145")
                                    .post(SystemClock.elapsedRealtime())
                            }
                        }

                        50013 -> {
                            val risk = JSONObject(room.body.toStringUtf8())
                            val userId = risk.optLong("UserID")
                            val userName = risk.optString("UserName")
                            val rId = risk.optLong("RoomID")
                            // A null scope compares null with a Long and gives false, so no chat
                            // line is sent without a scope.
                            val isCurrentRoom = createScope()?.roomId == rId
                            if (isCurrentRoom) {
                                val userRisk = RoomChatModel()
                                userRisk.type = 28
                                val cardMessage = CommonChatMessage(CommonChatMessage.CommonMessageType.RECOMMENDED_ROOM)
                                cardMessage.recommendRoom = RecommendRoom(userId, userName)
                                userRisk.commonMessage = cardMessage
                                userRisk.dispatchRoomChatMessage(createScope())
                            }
                        }

                        50014 -> {
                            // No room check here: every upgrade is posted on "40". Missing keys
                            // become 0 or empty strings through optLong, optInt and optString.
                            val upgradeModel = JSONObject(room.body.toStringUtf8())
                            val roomId = upgradeModel.optLong("RoomID")
                            val roomIdx = upgradeModel.optLong("RoomIDx")
                            val roomLevel = upgradeModel.optInt("RoomLevel")
                            val ownerId = upgradeModel.optLong("OwnerID")
                            val ownerName = upgradeModel.optString("OwnerName")
                            val ownerAvatar = upgradeModel.optString("OwnerAvatar")
                            val ownerRoyalLevel = upgradeModel.optInt("OwnerRoyalLevel")
                            val ownerNameAnimation = upgradeModel.optInt("OwnerNameAnimation")
                            EventBus2.observeRoom("40")
                                .post(
                                    RoomUpgradeBroadcastModel(
                                        roomId,
                                        roomIdx,
                                        roomLevel,
                                        ownerId,
                                        ownerName,
                                        ownerAvatar,
                                        ownerRoyalLevel,
                                        ownerNameAnimation
                                    )
                                )
                        }

                        50015 -> {
                            val upgradeModel = JSONObject(room.body.toStringUtf8())
                            val roomId = upgradeModel.optLong("RoomId")
                            val clubRating = upgradeModel.optInt("ClubRating")
                            // Debug log tagged by RatingTagProvider, recording the parsed room id
                            // and rating.
                            LogTools.logDebug(RatingTagProvider.getRatingTag()) {
                                "received 50015 clueLevel upgrade roomId:$roomId clubRating:$clubRating"
                            }
                            // The upgrade is always posted on "154", while updateClubRating
                            // changes the stored level only for the current room.
                            EventBus2.observeRoom("154")
                                .post(RoomClubUpgradeModel(roomId, clubRating))
                            updateClubRating(roomId, clubRating)
                        }

                        50016 -> {
                            // 房间活动图+文字命名的push推送
                            val json = JSONObject(room.body.toStringUtf8())
                            // Banners are keyed by their lower-cased lang code. A later duplicate
                            // replaces the earlier values but keeps the first insertion position.
                            // For example, entries "EN" then "en" leave one key "en" holding the
                            // second entry's data. Non-object items are skipped.
                            val activityId = json.optLong("id")
                            val bannersMap =
                                LinkedHashMap<String, RoomActivityPushModel.ActivityPushInfo>()
                            val bannersArray: JSONArray? = json.optJSONArray("banners")
                            if (bannersArray != null) {
                                for (i in 0 until bannersArray.length()) {
                                    val item = bannersArray.optJSONObject(i) ?: continue
                                    val code = item.optString("lang", "").lowercase(Locale.ROOT)
                                    val imageUrl = item.optString("imageurl")
                                    val urlValue = item.optString("url")
                                    // A url that reads as the literal text "null" in any letter
                                    // case is stored as an empty string.
                                    val finalUrl = if (urlValue.lowercase(Locale.ROOT) == "null") "" else urlValue
                                    val title = item.optString("title")
                                    bannersMap[code] =
                                        RoomActivityPushModel.ActivityPushInfo(
                                            imageUrl,
                                            finalUrl,
                                            title
                                        )
                                }
                            }
                            // A body with no usable banners sends no chat line.
                            if (bannersMap.isNotEmpty()) {
                                val push = RoomChatModel()
                                push.type = 31
                                push.roomActivityPushModel = RoomActivityPushModel(
                                    activityId,
                                    bannersMap
                                )
                                push.dispatchRoomChatMessage(createScope())
                            }
                        }

                        50017 -> {
                            val json = JSONObject(room.body.toStringUtf8())
                            // Level-up notices become type 33 image-text chat lines without any
                            // room match; the text is a fixed string resource and the image comes
                            // from CircleImg.
                            val level = json.optInt("RoomLevel")
                            val roomId = json.optLong("RoomID")
                            val img = json.optString("CircleImg")
                            val model = RoomChatModel()
                            model.type = 33
                            model.roomImageTextMessage =
                                RoomChatModel.ImageTextModel(
                                    roomId,
                                    getString3(R.string.C_1490_0092),
                                    img,
                                    level
                                )
                            model.dispatchRoomChatMessage(createScope())
                        }

                        50018 -> {
                            // The parse result is logged even when it is null.
                            val roomMemberBasicDto = room.body.toStringUtf8().fromJson(RoomMemberBasicDto::class.java)
                            LogTools.logError("MEMBER_LIGHT_UP") {
                                "roomMemberBasicDto:$roomMemberBasicDto"
                            }
                            if (roomMemberBasicDto != null) {
                                val room = createScope()
                                // Only notices for the scope's current room are applied; inside
                                // this block the local name room shadows the outer 10060 message.
                                if (room != null && roomMemberBasicDto.FRoomID == room.roomId) {
                                    // For the own user, the stored member feature is copied into a
                                    // new builder (or a fresh one when none is stored),
                                    // userRoomLevelDisplayType is set to 0, and the result is
                                    // posted back; then a MEMBER_LEVEL_LIGHT_UP chat line is sent.
                                    if (roomMemberBasicDto.FUserID == AccountManager.selfUid) {
                                        // 同步repository
                                        val builder = RoomMemberuserFeature.newBuilder()
                                        RoomStateStore.memberFeatureLive.value?.let {
                                            builder.mergeFrom(it)
                                        }
                                        builder.userRoomLevelDisplayType = 0
                                        RoomStateStore.memberFeatureLive.postValue(builder.build())

                                        val luckyStarModel = RoomChatModel()
                                        luckyStarModel.type = 28
                                        val cardMessage = CommonChatMessage(
                                            CommonChatMessage.CommonMessageType.MEMBER_LEVEL_LIGHT_UP
                                        )
                                        cardMessage.roomMemberBasicDto = roomMemberBasicDto
                                        luckyStarModel.commonMessage = cardMessage
                                        luckyStarModel.dispatchRoomChatMessage(createScope())
                                    }
                                    // 同步麦位
                                    val mask = RoomStateStore.micSeatLives
                                        .firstOrNull {
                                            // Seats with no value or no user are skipped; the
                                            // first seat whose user uid equals FUserID is taken.
                                            val info = it.value ?: return@firstOrNull false
                                            val user = info.user ?: return@firstOrNull false
                                            val userId = user.uid
                                            val dUserID = roomMemberBasicDto.FUserID
                                            userId != null && userId == dUserID
                                        }
                                    // The rebuilt feature is assigned onto the existing seat user
                                    // object; the seat LiveData itself is not re-posted here.
                                    mask?.value?.user?.run {
                                        val mediumRes = this.roomMemberUserFeature
                                        val builder: RoomMemberuserFeature.Builder =
                                            if (mediumRes != null) {
                                                RoomMemberuserFeature.newBuilder(mediumRes)
                                            } else {
                                                RoomMemberuserFeature.newBuilder()
                                            }
                                        builder.userRoomLevelDisplayType = 0
                                        this.roomMemberUserFeature = builder.build()
                                    }

                                    // 同步成员列表
                                    val index = indexOfUser(roomMemberBasicDto.FUserID)
                                    // The index from indexOfUser is used only when it is
                                    // non-negative and within roomUsers; the entry is updated in
                                    // place and its index is posted on "183".
                                    val users = RoomStateStore.roomUsers
                                    if (index >= 0 && users.isNotEmpty() && users.size > index) {
                                        val builder: RoomMemberuserFeature.Builder =
                                            if (users[index].roomMemberUserFeature != null) {
                                                RoomMemberuserFeature.newBuilder(users[index].roomMemberUserFeature)
                                            } else {
                                                RoomMemberuserFeature.newBuilder()
                                            }
                                        builder.userRoomLevelDisplayType = 0
                                        users[index].roomMemberUserFeature = builder.build()
                                        EventBus2.observeRoom("183")
                                            .post(index)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            10031 -> {
                val broadcast = runCatching {
                    Message10031.parseFrom(
                        message.body.compressByZipMode(message.zipMode)
                    )
                }.onFailure {
                    LogTools.warn("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                }.getOrNull()
                logSocketMessage(message, broadcast)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, broadcast))

                // Only sysbctype 0 is handled, and only when lang equals the current language
                // index; other broadcasts are dropped silently.
                if (broadcast != null && broadcast.sysbctype == 0) {
                    val language = broadcast.lang
                    if (LocaleUtils.getCurrentLanguageIndex() == language) {
                        // The broadcast goes out on "40", the same channel used for top cards and
                        // room upgrades; null text fields become empty strings.
                        EventBus2.observeRoom("40").post(
                            SystemBroadcastModel(
                                broadcast.sysbctype,
                                language,
                                broadcast.sysbccontent ?: "",
                                broadcast.hasButton,
                                broadcast.buttonStyle ?: "",
                                broadcast.buttonLink ?: ""
                            )
                        )
                    }
                }
            }

            10087 -> {
                val messageSilence = runCatching {
                    Message10087.parseFrom(
                        message.body.compressByZipMode(message.zipMode)
                    )
                }.onFailure {
                    LogTools.warn("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                }.getOrNull()
                logSocketMessage(message, messageSilence)
                LogTools.logError(
                    "RoomMessageDispatcher",
                    MessageLogText(
                        message,
                        messageSilence
                    )
                )

                if (messageSilence != null) {
                    // The handleMessage call receives head 10087 and the message code; the error
                    // lambda below replaces the default handling for subcode 1016.
                    with(RoomMessageScopeInstance) { messageSilence.handleMessage(10087,
                        messageSilence.code,
                        message,
                        { code, subCode, m ->
                            when (subCode) {
                                // Subcode 1016 gets a short toast; the 10034 branch shows the same
                                // string as a long toast for subcode 1001.
                                1016 -> {
                                    ToastUtil.showShort(
                                        getString3(R.string.room_option_failed)
                                    )
                                }

                                else -> RoomMessageScopeInstance.parserErrorCode(code, subCode, m)
                            }
                        }) {
                        // On success the message is converted with the message roomid and posted
                        // on "122".
                        EventBus2.observeRoom("122").post(
                            messageSilence.toSilenceChatReplay(message.roomid)
                        )
                    } }
                }
            }

            // Head 10103 is decoded as Message10013; its fields are not read, and any successful
            // decode posts ExitByReconnectFail(2) on "116".
            10103 -> { // 重连失败
                val reconnectFail = runCatching {
                    Message10013.parseFrom(
                        message.body.compressByZipMode(message.zipMode)
                    )
                }.onFailure {
                    LogTools.warn("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                }.getOrNull()
                logSocketMessage(message, reconnectFail)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, reconnectFail))

                reconnectFail?.let {
                    EventBus2.observeRoom("116")
                        .post(ExitByReconnectFail(2))
                }
            }

            10059 -> {
                val levelMessage = runCatching {
                    Message10059.parseFrom(
                        message.body.compressByZipMode(message.zipMode)
                    )
                }.onFailure {
                    LogTools.warn("MineLorDecompress", SocketDecodeErrorInfo(message, it))
                }.getOrNull()
                logSocketMessage(message, levelMessage)
                LogTools.logError("RoomMessageDispatcher", MessageLogText(message, levelMessage))

                levelMessage?.let { bean ->
                    RoomStateStore.inviteCountLive.postValue(bean.roomnewlevel)
                    // Experience is converted to a percentage in floating point. For example, 150
                    // out of 600 gives 25.0. A zero level total gives Infinity, or NaN when both
                    // values are 0, and that value is posted as is.
                    val rate = (bean.roomexperience * 1.0 / bean.roomlevelexperience) * 100
                    RoomStateStore.rechargeRateLive.postValue(rate)
                    // The raw progress text is posted as "roomexperience/roomlevelexperience", for
                    // example "150/600".
                    RoomStateStore.roomBgLive
                        .postValue("${bean.roomexperience}/${bean.roomlevelexperience}")
                }
            }

            else -> iBaseCase.handle(headCode, message, iBaseCase)
        }
    }

    fun getOrderActivityStatus(roomActivityTempModel: RoomActivityTempModel) {
        val scope = getScope()
        if (scope != null) {
            scope.launch {
            }
        }
    }

    /**
     * Builds a one-item flow that passes only when the notice's fUserID equals the own uid. The
     * filter and map use the captured notice rather than their parameter, which is the same object
     * here.
     */
    fun roomEventFlow(activityNotice: ActivityNoticeModel): Flow<ActivityNoticeModel> =
        flowOf(activityNotice).filter {
            // 过滤发送者不是自己的活动数据
            activityNotice.fUserID == AccountManager.selfUid
        }.map {
            activityNotice
        }.onEach { model ->
            val roomChatModel = RoomChatModel()
            val userModel = RoomUserModel()
            userModel.uid = model?.fUserID
            roomChatModel.from = userModel
            roomChatModel.type = 24
            roomChatModel.roomEventMessage = model

            // 事件分发
            EventBus2.observeRoom("126").post(model)
            roomChatModel.dispatchRoomChatMessage(createScope())
        }.catch {
            // 错误处理
        }

    /**
     * Uses RoomScopeHolder.getScope() rather than createScope(). With no scope the notice is dropped.
     */
    fun collectRoomEvents(activityNotice: ActivityNoticeModel) {
        val scope = RoomScopeHolder.getScope()
        if (scope != null) {
            // launchIn starts collection as a new coroutine in that scope, so the notice is
            // handled asynchronously and not at all if the scope is cancelled first.
            roomEventFlow(activityNotice).launchIn(scope)
        }
    }

    fun sendAnnouncement(
        updateUserId: Long,
        annoText: String,
        annoImage: String
    ) {
        // Nothing is sent when both text and image are empty; otherwise a type 4 chat line carries
        // both.
        if (annoText.isNotEmpty() || annoImage.isNotEmpty()) {
            val roomChatModel = RoomChatModel()
            roomChatModel.type = 4
            roomChatModel.annoMessage =
                RoomChatModel.AnnouncementMessage(annoText, annoImage)
            // A sender is attached only for a positive user id, so an id of 0 leaves from unset.
            if (updateUserId > 0) {
                val userModel = RoomUserModel()
                userModel.uid = updateUserId
                roomChatModel.from = userModel
            }
            roomChatModel.dispatchRoomChatMessage(createScope())
        }
    }

    fun updateRoomAnnoText(
        updateUserId: Long,
        annoText: String
    ) {
        // Runs on the main dispatcher of the scope's lifecycleScope; with no scope the
        // announcement is not sent.
        createScope()?.lifecycleScope?.launch(Dispatchers.Main) {
            // Reads whatever image roomTitleLive holds when the coroutine runs, with an empty
            // string when it holds none.
            val curAnnoImg = RoomStateStore.roomTitleLive.value ?: ""
            sendAnnouncement(updateUserId, annoText, curAnnoImg)
        }
    }

    fun updateClubRating(roomId: Long, clubRating: Int) {
        // Returns at once when no current room id is known.
        val currentRoomId = RoomStateStore.roomIdLive.value ?: return
        // The level changes only for the current room, with both ids positive and a positive
        // rating. For example, room 8, current 8 and rating 3 stores 3; a rating of 0 is ignored.
        if (roomId > 0 && currentRoomId > 0 && roomId == currentRoomId && clubRating > 0) {
            RoomStateStore.setClubLevel(clubRating)
        }
    }

    @Keep
    data class RoomActivityTempModel(
        val OwnerID: Long,
        val BarIdx: Long,
        val BarImage: String,
        val CountryId: Int,
        val FActivityID: Long,
        val FBarName: String,
        val FDesc: String,
        val FEndTime: Long,
        val FImage: String,
        val FRoomId: Long,
        val FStartTime: Long,
        val FSubscribeNum: Int,
        val FTitle: String,
        val RoomServerIP: String,
        val FType: Int,
        val FTypeID: Int,
    )
}
