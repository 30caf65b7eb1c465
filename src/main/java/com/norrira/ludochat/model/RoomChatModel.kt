/*
 * A room chat message model: each RoomChatModel carries a numeric type code, sender and receiver
 * users, reply and reference data, and a long set of nullable payload fields, with the nested
 * classes supplying the payload shape for each kind of message. The type code is the only link
 * between a message and the payload field meant to be filled; the class itself does not enforce
 * that pairing. Several payloads hold mutable animation flags, so a message that has already
 * played its animation can be marked as done. The few methods compare a message with the one
 * before it to detect consecutive XO game state updates for the same game.
 */
package com.norrira.ludochat.model

import com.opensource.svgaplayer.utils.SVGARange
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.IGameType
import com.norrira.ludochat.model.game.XOChess
import com.norrira.ludochat.roomchat.case_.BecomeSpecialRole
import com.norrira.proto.PropCenterLuckyDrawBgUser
import com.norrira.proto.ReplyGiftMsg
import com.opensource.svgaplayer.SVGADrawable

class RoomChatModel {

    /**
     * Codes are not contiguous: 12, 13, 16 and 17 have no constant here, so such a value matches
     * none of the named kinds.
     */
    companion object {
        const val TYPE_TEXT = 0; // 文字
        const val TYPE_GIFT = 1; // 送礼
        const val TYPE_GUIDE = 2; // 引导文案
        const val TYPE_SYSTEM = 3; // 系统通知
        const val TYPE_ROOM_ANNOUNCEMENT = 4; // 房间公告
        const val TYPE_ROOM_HEADDRESS = 5; // 房间头饰
        const val TYPE_ROOM_PICTURE = 6; // 发图片
        const val TYPE_ROOM_STICKER = 7; // 发送贴纸
        const val TYPE_ROOM_Lucky_Number = 8; // 幸运数字
        const val TYPE_ROOM_DICE = 9; // 骰子
        const val TYPE_ROOM_STOPWATCH = 10; // 秒表
        const val TYPE_ROOM_COUNTDOWN = 11; // 倒计时
        const val TYPE_ROOM_RANK = 14; // 房间排行榜
        const val TYPE_ROOM_MEMBER_LEVEL = 15;//房内成员升级
        const val TYPE_ROOM_ACTIVITY = 18; // 房间推荐活动
        const val TYPE_ROOM_PUSH_GAME = 19; // 房间发起推荐游戏
        const val TYPE_FINGER_GUESSING = 20; // 房间发起猜拳
        const val TYPE_LUCKY_STAR_NOTICE = 21; // 房间内幸运星
        const val TYPE_PERMIT_NOTICE = 22; // 房间内许可通知
        const val TYPE_LOTTERY = 23; // 抽奖
        const val TYPE_ROOM_EVENT = 24; // 房间的活动通知
        const val TYPE_ROOM_GAME_STATE = 25; //游戏状态
        const val TYPE_ROOM_MEMBER_TASK_NOTICE = 26; //成员挑战任务消息
        const val TYPE_ROOM_LIKE_STATE = 27; //点赞
        const val TYPE_ROOM_COMMON = 28; //通用的房间消息
        const val TYPE_BALL = 29; //扔球球；
        const val TYPE_ROOM_MEMBER_CHALLENGE_STATE = 30; //挑战任务
        const val TYPE_ROOM_ACTIVITY_PUSH = 31; // 房间活动push
        const val TYPE_COIN_FLIP = 32; // 硬币翻转
        const val TYPE_ROOM_UPGRADE_CHAT_SYSTEM = 33; // 房间升级系统消息
    }

    /**
     * The text and image are fixed at construction, while hasBeenReset and imageSizeModel start
     * empty and are filled in afterwards on the same object.
     */
    class AnnouncementMessage(val annoText: String, val annoImage: String) {
        var hasBeenReset: Boolean = false
        var imageSizeModel: SizeModel? = null
    }

    /**
     * showAnimal starts true on every instance; BallMessage passes its url through as
     * animationUrl.
     */
    open class BaseAnimMessage(val animationUrl: String) {
        var showAnimal: Boolean = true
    }

    class GifPictureMessage(val gifFaceId: Int,
                            val imageurl: String = "",
                            val picwidth: Int,
                            val picheight: Int,
                            val pngUrl: String)

    /**
     * sendState is meant to take one of the SEND_STATE constants and is mutable, so one message
     * object can go from loading to success or fail without being rebuilt.
     */
    class PictureMessage(val imageurl: String = "",
                         val picwidth: Int,
                         val picheight: Int,
                         var sendState: Int,
                         var tipMsg: String) {
        companion object {
            const val SEND_STATE_LOADING = 0
            const val SEND_STATE_SUCCESS = 1
            const val SEND_STATE_FAIL = 2
        }
    }

    class PushGameMessage(val gameList: List<Game>)

    class DiceMessage(val diceValueList: List<Int>, var diceUrl: String?,
                      val balance: Long,
                      var diceType: Int,
                      val diceBgUrl: String,
                      var showBomb: Boolean = true) {
        /**
         * Three independent flags keyed 0, 1 and 2, all starting true; each entry can be switched
         * off on its own.
         */
        val playAnimalMap = mutableMapOf(0 to true, 1 to true, 2 to true)
    }

    class StopwatchMessage(val ctlState: Int, val timeSite: Long)

    class CountdownMessage(val ctlState: Int, val totalTime: Int, val timeSite: Long)

    /**
     * Every field has a default, so a plain notice needs only message; ranK defaults to -1 and
     * userId to 0.
     */
    class SystemMessage(
        var message: String = "",
        val userName: String = "",
        val userId: Long = 0,
        val becomeSpecialRole: BecomeSpecialRole = BecomeSpecialRole.NONE,
        var isWelcomedMember: Boolean = false,
        val ranK: Int = -1,
        val msgchangemsg: Int = 0,
        var likeMessage: LikeMessage? = null,
        var disableChatMessage: DisableChatMessage? = null,
        var clearMessage: MessageClearMessage? = null,
    )

    class MemberChallengeStartedMessage(var taskDeadline: Long?)

    /**
     * An instance field of the outer model, not of a nested class, defaulting to 0.
     */
    var hasSite: Int = 0

    class DisableChatMessage(val userId: Long,
                             val userName: String,
                             val position: Int,
                             val operate: Int
    )

    class LikeMessage(
        val userId: Long,
        val userName: String,
        val message: String,
        val number: Int
    )

    class GuideMessage(val guideType: Int)

    class TextMessage(val msgId: String,
                      var message: String = "",
                      var aiteUsers: ArrayList<RoomUserModel>? = null,
                      var robot: Boolean = false,
                      val balance: Long = -1,
                      var showViewMore: Boolean? = null) {
        /**
         * msgId and showViewMore are left out of this text.
         */
        override fun toString(): String {
            return "TextMessage(message='$message', aiteUsers=$aiteUsers, robot=$robot, balance=$balance)"
        }
    }

    class HeaddressMessage(var headdressId: Int = 0,
                           var headdressUrl: String? = null,
                           var isAllMic: Boolean = false,
                           var num: Int = 1)

    /**
     * The gift id, count and theme come from the constructor, while box id, url, sendType and
     * replyType are set afterwards.
     */
    class GiftMessage(var giftId: Int = 0,
                      var giftNum: Int = 0,
                      var headCode: Int,
                      var upgradeGiftThemeId: Int = 0) {
        var giftBoxId = 0
        var giftUrl: String? = null
        /**
         * Starts at -1, so all four send-mode checks below return false until a real mode is
         * assigned.
         */
        var sendType = -1
        var replyType: Int = 4

        /**
         * Only sendType 1 counts as sending to all mics.
         */
        fun isSendAllMic(): Boolean {
            return sendType == 1
        }

        /**
         * Only sendType 0 counts as sending to everyone.
         */
        fun isSendEveryOne(): Boolean {
            return sendType == 0
        }

        /**
         * Only sendType 2 counts as a private send.
         */
        fun isPrivateSend(): Boolean {
            return sendType == 2;
        }

        /**
         * Two codes, 3 and 4, both satisfy this check.
         */
        fun isPelnoVelGift(): Boolean {
            return sendType == 3 || sendType == 4
        }
    }

    class TurntableMessage(
        val isStartGo: Boolean,
        val ownerId: String = "",
        val result: String = "",
        val id: Int = 0,
        val uuid: String = "",
    )


    /**
     * type keeps the raw value received with the message; each subclass turns it into an animation
     * frame through convertFrame and names its bundled asset through getLocalSVGAURL.
     */
    abstract class BaseLocalSVGAMessage(val type: Int, var showAnimal: Boolean = true) {
        abstract fun getLocalSVGAURL(): String

        //Pair的
        //第一个：是否需要限定的start播放次数。["startFrame","endFrame"]   null代表不触发
        //第二个：startFrame的值是否是1开始。  true： 1 2 3 .... ;     false: 代表0： 0 1 2.....
        abstract fun getStartAnimParam(svgaDrawable: SVGADrawable): Pair<SVGARange?, Boolean>

        //把类型值换算成动画帧
        abstract fun convertFrame(type: Int): Int
    }


    class CoinFlipMessage(
        typevalue: Int,
        animal: Boolean = true
    ) :
        BaseLocalSVGAMessage(typevalue, animal) {

        override fun getLocalSVGAURL(): String {
            return "room_coin.svga"
        }

        override fun getStartAnimParam(svgaDrawable: SVGADrawable): Pair<SVGARange?, Boolean> {
            // The range runs from frame 2 up to the frame count of the loaded drawable's
            // videoItem, so the drawable must be loaded before this is called; false means frames
            // count from 0.
            return Pair(SVGARange(2, svgaDrawable.videoItem.frames), false)
        }

        override fun convertFrame(type: Int): Int {
            // The value is used as the frame number unchanged, e.g. type 3 gives frame 3.
            return type
        }
    }


    class FingerGuessingMessage(
        typevalue: Int,
        animal: Boolean = true
    ) :
        BaseLocalSVGAMessage(typevalue, animal) {

        companion object {
            const val SCISSORS = 1 //剪刀
            const val ROCK = 2 // 石头
            const val CLOTH = 3 //布
        }

        override fun getLocalSVGAURL(): String {
            return "room_finger_guessing.svga"
        }

        override fun getStartAnimParam(svgaDrawable: SVGADrawable): Pair<SVGARange?, Boolean> {
            // A null range means no limited start segment is played.
            return Pair(null, false)
        }

        override fun convertFrame(type: Int): Int {
            // Each gesture maps to an even frame: ROCK (2) gives frame 2 and CLOTH (3) gives frame
            // 4; an unknown value falls back to 0, the same frame as SCISSORS.
            return when (type) {
                SCISSORS -> 0
                ROCK -> 2
                CLOTH -> 4
                else -> 0
            }
        }
    }


    class BallMessage(val url: String, val ballType: Int) : BaseAnimMessage(url)


    class LotteryMessage(val total: Int, val chosenUsers: List<RoomUserModel>, val bgUsers: List<PropCenterLuckyDrawBgUser>, val userType: Int) {
        /**
         * Three flags keyed 0 to 2, all starting true and switchable one by one.
         */
        val showAnimalMap = mutableMapOf(0 to true, 1 to true, 2 to true)
    }

    //房间活动信息model  TYPE_ROOM_ACTIVITY = 18;
    class RoomActivityInfoModel(
        val ownerID: Long,
        val barIdx: Long,
        val barImage: String,
        val fBarName: String,
        val fDesc: String,
        val countryId: Int,
        val roomServerIP: String,
        val fActivityID: Long,
        val fEndTime: Long,
        val fImage: String,
        val fRoomId: Long,
        val fStartTime: Long,
        var fSubscribeNum: Int = 0,
        val fTitle: String,
        val fType: Int,
        val fTypeID: Int,
        var isSubscribe: Boolean = false,
        val isNoticed: Boolean = false,
        val roomIsCreateActivity: Boolean = false,
        val fActivityStatus: Int = 0,
    )

    /**
     * Push details are looked up by String key in infoMap.
     */
    class RoomActivityPushModel(val id: Long, val infoMap: Map<String, ActivityPushInfo>) {
        data class ActivityPushInfo(val imageurl: String, val url: String, val title: String)
    }

    data class RoomMemberLevelUp(val userId: Long, val username: String, val level: Int)

    /**
     * 图文消息
     */
    data class ImageTextModel(val roomId: Long, val text: String, val imageUrl: String, val num: Int)


    data class LuckyNumberMessage(
        val numbervalue: Int, val balance: Long, val numberType: Int,
        var showAnimal: Boolean = true,
    ) {
        /**
         * A mutable flag kept apart from the read-only check below.
         */
        var showSpecialAnimal = true

        /**
         * True only for 7, 77 or 777, e.g. 77 gives true and 78 gives false.
         */
        val hasSpecialAnimal: Boolean
            get() = numbervalue == 7 || numbervalue == 77 || numbervalue == 777
    }

    var msgId: String? = null
    /**
     * Chooses which payload field below is meant to be read; it defaults to 0, TYPE_TEXT.
     */
    var type: Int = 0;

    var from: RoomUserModel? = null
    var to: RoomUserModel? = null
    var replymsgtype = 0 // 回复的消息的type
    var replymsgid: String? = null // 回复的消息的id

    //引用消息
    var referenceUser: RoomUserModel? = null // 被回复的人
    var referenceContent: String? = null // 被回复的内容

    var replyContentAiteUser: RoomUserModel? = null // 回复是@的用户

    var referenceGiftContent: ReplyGiftMsg? = null // 回复的是礼物

    var guideMessage: GuideMessage? = null // 引导文案
    var giftMessage: GiftMessage? = null // 礼物
    var textMessage: TextMessage? = null // 文字
    var pictureMessage: PictureMessage? = null // 图片
    var gifPictureMessage: GifPictureMessage? = null // GIF图片
    var systemMessage: SystemMessage? = null // 系统通知等
    var headdressMessage: HeaddressMessage? = null // 头饰
    var annoMessage: AnnouncementMessage? = null // 公告
    var luckyNumberMessage: LuckyNumberMessage? = null //幸运数字
    var diceMessage: DiceMessage? = null // 骰子
    var stopwatchMessage: StopwatchMessage? = null // 秒表
    var countdownMessage: CountdownMessage? = null // 倒计时
    var roomActivityInfoModel: RoomActivityInfoModel? = null // 房间推荐活动
    var roomActivityPushModel: RoomActivityPushModel? = null // 房间活动Push
    var memberChallengeStartedMessage: MemberChallengeStartedMessage? = null // 挑战任务
    var pushGameMessage: PushGameMessage? = null // 推荐游戏
    var coinFlipMessage: CoinFlipMessage? = null // 硬币翻转

    var fingerGuessingMessage: FingerGuessingMessage? = null // 猜拳

    var luckyStarMessage: LuckyStarSystemModel? = null // 幸运星

    var permitNoticeModel: RoomPermitNoticeModel? = null // 许可通知

    var lotteryMessage: LotteryMessage? = null // 抽奖

    var roomEventMessage: ActivityNoticeModel? = null // 房间的活动通知

    var game: IGameType? = null // 游戏模型
    var roomMemberLevelUp: RoomMemberLevelUp? = null //房内成员升级提醒
    var roomLikeHourStateModel: RoomLikeHourStateModel? = null //房间成员点赞轮次状态
    var ballMessage: BallMessage? = null //扔球球；

    var commonMessage: CommonChatMessage? = null //房间通用文本
    var roomImageTextMessage: ImageTextModel? = null //图文消息
    var turntableGameMessage: TurntableMessage? = null // 转盘游戏消息

    /**
     * True only for a game-state message whose game is a Game with that uuid; if the game is not a
     * Game, the cast gives null, which never equals the String argument.
     */
    private fun isSameGame(uuid: String): Boolean {
        return type == TYPE_ROOM_GAME_STATE && game != null && (game as? Game)?.uuid == uuid
    }

    /**
     * Example: state 4 with games 2 of totalGames 3 gives true, while games 3 of 3 gives false, so
     * the final round never counts.
     */
    private fun isUpdateXOScore(): Boolean {
        val game = this.game ?: return false
        // 状态 4 且局数未打满时需要刷新比分
        return type == TYPE_ROOM_GAME_STATE && (game is XOChess) && game.state == 4 && game.games < game.totalGames;
    }

    fun isLikeStartMessage(): Boolean {
        // The safe call yields null when likeMessage is missing, and null never equals 1, so such
        // messages return false.
        return type == TYPE_SYSTEM && systemMessage != null && systemMessage!!.likeMessage?.number == 1

    }

    /**
     * True only when this message and lastChatModel both pass isUpdateXOScore and lastChatModel's
     * game has the uuid of this message's game; a null previous message returns false before any
     * other check.
     */
    fun isNotifyItemXOScore(lastChatModel: RoomChatModel?): Boolean {
        val isXO = isUpdateXOScore()
        if (!isXO || lastChatModel == null) {
            return false
        }
        if (lastChatModel.isUpdateXOScore() && lastChatModel.isSameGame((game as? Game)?.uuid ?: "")) {
            return true
        }
        return false
    }

    /**
     * Only part of the payloads is printed; annoMessage, lotteryMessage, game and the other fields
     * below pushGameMessage are left out.
     */
    override fun toString(): String {
        return "RoomChatModel(msgId=$msgId, type=$type, from=$from, to=$to, replymsgtype=$replymsgtype, " +
                "replymsgid=$replymsgid, referenceUser=$referenceUser, referenceContent=$referenceContent, " +
                "replyContentAiteUser=$replyContentAiteUser, referenceGiftContent=$referenceGiftContent, " +
                "guideMessage=$guideMessage, giftMessage=$giftMessage, textMessage=$textMessage, " +
                "pictureMessage=$pictureMessage, gifPictureMessage=$gifPictureMessage, systemMessage=$systemMessage, " +
                "headdressMessage=$headdressMessage, luckyNumberMessage=$luckyNumberMessage, " +
                "diceMessage=$diceMessage, stopwatchMessage=$stopwatchMessage, countdownMessage=$countdownMessage, " +
                "roomActivityInfoModel=$roomActivityInfoModel, pushGameMessage=$pushGameMessage, " +
                "fingerGuessingMessage=$fingerGuessingMessage)"
    }
}
