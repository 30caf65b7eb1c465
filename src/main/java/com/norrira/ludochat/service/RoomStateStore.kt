/*
 * A singleton holds one room's state for screens to observe and for services to write, as
 * LiveData, a StateFlow, concurrent collections and plain or volatile fields. Most LiveData fields
 * are created lazily on first access. resetRoomState posts default values back into most of them,
 * clears the shared collections in place, swaps in new giftList and micPairLive instances, and
 * also resets GameManager and PropsManager. Posted values reach observers only when the main
 * thread handles them, but plain fields and collections change at once, so right after a reset the
 * two can briefly disagree.
 */
package com.norrira.ludochat.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.manager.micro.MicModelUtils
import app.session.UserManager
import com.raldelor.logtools.LogTools
import com.google.common.collect.Sets
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.PropsManager
import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.FirstChargeData
import com.norrira.ludochat.model.GiftRoomModel
import com.norrira.ludochat.model.LangConfigModel
import com.norrira.ludochat.model.MedalData
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomTag
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SendGiftMessageModel
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.model.StopWatchState
import com.norrira.proto.RoomMemberuserFeature
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * 文件用途：
 * 集中管理房内静态数据与实时状态，并提供统一的清理入口。
 */
object RoomStateStore {

    /**
     * Starts at 0 and is posted back to 0 by resetRoomState.
     */
    val onlineCountLive: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    /**
     * roomTypeCode and roomStage are plain fields that resetRoomState does not touch, so they keep
     * their values from one room to the next.
     */
    var roomTypeCode: Int = 0
    var roomStage: Int = 1
    /**
     * resetRoomState sets this back to 0; nothing here increments it.
     */
    val roomSequence = AtomicLong(0L)
    /**
     * Backed by RoomIdLiveData, so each read and write of the room id is logged; it starts at 0,
     * and reset posts 0 again.
     */
    val roomIdLive: MutableLiveData<Long> by lazy {
        RoomIdLiveData()
    }

    /**
     * Has no initial value; resetRoomState posts its resetValueIdx argument here, 0 by default.
     */
    val seatIndexLive: MutableLiveData<Long> by lazy {
        MutableLiveData()
    }

    val roomImageLive: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val roomNameLive: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    //邀请数量
    val inviteCountLive: MutableLiveData<Int> by lazy {
        // Null is the starting state and the value reset posts again, so observers must treat null
        // as no count yet.
        MutableLiveData(null)
    }

    val micOrderLive: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    val roomTitleLive: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    //房间公告内容
    val roomNoticeLive: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val roomBgLive: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val rechargeRateLive: MutableLiveData<Double> by lazy {
        MutableLiveData()
    }


    /**
     * 房间标签数据
     */
    val roomTagLive: MutableLiveData<RoomTag> by lazy {
        MutableLiveData()
    }

    /**
     * 房间等级
     */
    val roomLevelLive: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    /**
     * 房间语言
     */
    val langConfigLive: MutableLiveData<List<LangConfigModel>> by lazy {
        MutableLiveData()
    }

    /**
     * 家族id
     */
    val clubIdLive: MutableLiveData<Long> by lazy {
        MutableLiveData(0L)
    }

    val clubRankLive: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    val clubNameLive: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * Uses postValue at creation, so a read in the same turn right after first access returns null
     * until the main thread applies the 0.
     */
    val pkStateLive: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply {
            postValue(0)
        }
    }

    val giftCountLive: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    /**
     * 用于记录麦位开启或者关闭ts
     */
    val seatJoinTimes = ConcurrentHashMap<Int, Long>()

    /**
     * 全员静麦
     */
    val micMuteLive by lazy { MutableLiveData(false) }


    /**
     * 房间流量信息
     */
    val trafficInfoLive by lazy {
        MutableLiveData<ShowRoomInternettrafficInfoReplyDataModel?>(null)
    }

    //__________________流程状态_________________________
    val handUpLive by lazy {
        MutableLiveData(false)
    }


    /**
     * 房间头部活动列表
     */
    val roomActivityList = arrayListOf<RoomChatModel.RoomActivityInfoModel>()

    val roomLockLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    val muteAllLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    val speakerLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    val giftPanelLive: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }


    //________________UI业务控制___________________

    val microphoneLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    val followLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(null)
    }
    val rankLive: MutableLiveData<Int> by lazy {
        MutableLiveData(4)
    }

    val admittedLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }


    val notificationLive: MutableLiveData<String> by lazy {
        MutableLiveData(null)
    }

    /**
     * 是否禁止了进入房间
     */
    val blockedLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    /**
     * 用户拉黑名单
     */
    val blockedUserIds: MutableSet<Long> = Sets.newConcurrentHashSet()
    val seatCountLive: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    val roomSloganLive: MutableLiveData<String> by lazy {
        MutableLiveData(null)
    }
    /**
     * Created eagerly, not lazily; reset posts false only when the current value is already true.
     */
    val roomOpenLive: MutableLiveData<Boolean> = MutableLiveData(false)

    val rechargeVisibleLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }


    /**
     * A var, and resetRoomState assigns a new MutableLiveData, so observers of the old instance
     * get no more updates and must observe the new one after each reset.
     */
    var micPairLive = MutableLiveData<Pair<Long, Boolean>>()


    val loadingLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val visibleLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    /**
     * readyLive and enabledLive default to true, and reset posts true to both.
     */
    val readyLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(true)
    }


    val enabledLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(true)
    }

    val stopWatchLive: MutableLiveData<StopWatchState?> by lazy {
        MutableLiveData(null)
    }
    val countdownLive: MutableLiveData<CountdownState?> by lazy {
        MutableLiveData(null)
    }

    val timestampLive: MutableLiveData<Long> by lazy { MutableLiveData(0L) }
    val pkScoreLive: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    val medalListLive: MutableLiveData<List<MedalData>> by lazy { MutableLiveData() }
    val officialLive: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val prettyIdLevelLive: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    val roomClubIdLive: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * 房间用户列表
     */
    val roomUsers = CopyOnWriteArrayList<RoomUserModel>()
    /**
     * 自增计数，重置时归零
     */
    val roomIdFlow: MutableStateFlow<Long> = MutableStateFlow(-1L)
    /**
     * A read-only view of roomIdFlow; both names refer to the same flow instance.
     */
    val roomIdStateFlow: StateFlow<Long> = roomIdFlow
    /**
     * 房间公屏消息列表
     */
    val chatMessages = CopyOnWriteArrayList<RoomChatModel>()
    /**
     * 当前用户信息
     */
    var currentUser: RoomUserModel = RoomUserModel()
    /**
     * 首充福利
     */
    var firstChargeRightsLive = MutableLiveData<ArrayList<RoomActivitiesListModel.RightData>>()

    //***************拉取权益****************
    val rightsLive = MutableLiveData<ArrayList<RoomActivitiesListModel.RightData>>()
    val permitLive = MutableLiveData<RoomActivitiesListModel.PermitData?>()

    val firstChargeLive = MutableLiveData<FirstChargeData?>()
    /**
     * The same instance as firstChargeLive, typed as LiveData so readers cannot post to it.
     */
    val firstChargeReadOnlyLive: LiveData<FirstChargeData?> = firstChargeLive

    val roomMemberCountLive = MutableLiveData(0)
    /**
     * Reset does not clear this; memberRoomLevel reads from it.
     */
    val memberFeatureLive = MutableLiveData<RoomMemberuserFeature?>(null)
    //***************拉取权益****************

    val titleLive = MutableLiveData(getString3(R.string.C_1340_120))
    /**
     * A var; reset assigns a new list, so references held before the reset keep the old gifts.
     */
    var giftList = CopyOnWriteArrayList<GiftRoomModel>()

    /**
     * Volatile makes each write visible to other threads; reset sets it back to 0.
     */
    @Volatile
    var giftComboCount = 0

    @Volatile
    var pendingGiftMessage: SendGiftMessageModel? = null

    @Volatile
    var giftAnimating = false

    var chatEnabled = true

    /** A message of the room for the room screen (RoomService2.messageLiveData). */
    val roomMessageLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /** The user's own mic state; the mic controller resumes paused music while it is 0. */
    val selfMicState: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    /** The gold a user pays to join the room as a member; 0 joins free. */
    val joinRoomPrice: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    val clubLevelLive = MutableLiveData(0)
    val roomMemberCountReadOnly: LiveData<Int> = roomMemberCountLive
    val clubRankUrlLive = MutableLiveData<String?>(null)
    val clubRankUrlReadOnlyLive: LiveData<String?> = clubRankUrlLive
    /***************麦克状态****************/
    val micSeatLives = MicModelUtils.buildEmptyMicList().map { MutableLiveData(it) }


    /**
     * Falls back to 0 when no member feature is set.
     */
    val memberRoomLevel: Int
        get() = memberFeatureLive.value?.userRoomLevel ?: 0

    /**
     * With true, the flow becomes 0. Otherwise it goes up by one and never drops below 0. From the
     * initial -1, one call without reset gives 0 and the next gives 1.
     */
    fun resetRoomIdFlow(isResetValue: Boolean = false) {
        roomIdFlow.update {
            if (isResetValue) 0L
            else (it + 1).coerceAtLeast(0L)
        }
    }

    fun clearPendingGift() {
        pendingGiftMessage = null
    }

    /**
     * Logs each setValue, getValue and postValue at error level; getValue logs on every read,
     * observer dispatch included.
     */
    class RoomIdLiveData : MutableLiveData<Long>(0L) {
        override fun setValue(value: Long?) {
            super.setValue(value)
            LogTools.logError("RoomLiveDataRoomId") { "setValue call value:${value}" };
        }

        override fun getValue(): Long? {
            val value = super.getValue()

            LogTools.logError("RoomLiveDataRoomId") { "getValue call value:${value}" };
            return value
        }

        override fun postValue(value: Long?) {
            super.postValue(value)

            LogTools.logError("RoomLiveDataRoomId") { "postValue call value:${value}" };
        }
    }


    /**
     * 设置家族等级
     * */
    fun setClubLevel(clubLevel: Int) {
        // Uses postValue, so callers may be on any thread; the level shows on the next main-loop
        // turn.
        clubLevelLive.postValue(clubLevel)
    }

    /**
     * 设置家族排行 H5 地址
     * */
    fun setClubRankUrl(clubRankH5Url: String?) {
        // Null is a valid value here and is also what reset posts.
        clubRankUrlLive.postValue(clubRankH5Url)
    }

    /**
     * 更新首充状态，已充值时清空权益数据
     */
    fun updateFirstChargeState(
        isRecharged: Boolean = UserManager.getInstance().getBasicInfo().isRecharged,
        rightData: RoomActivitiesListModel.RightData? = firstChargeLive.value?.rightData,
    ) {
        // The default arguments are read at call time from UserManager and from the current
        // first-charge value, so a call with no arguments refreshes only the recharged flag.
        LogTools.logError("FirstChargeEnter") {
            "updateFirstCharge call isRecharged:$isRecharged rightData:$rightData"
        };
        // A recharged user never keeps rights. For example, isRecharged=true with some rightData
        // posts data whose rightData is null.
        val rightData = if (isRecharged) null else rightData
        // Changes the existing object in place before posting it, so anyone holding that object
        // sees the new fields before the post is delivered; a new object is built only when the
        // value is null.
        val data = firstChargeLive.value?.apply {
            this.isRecharged = isRecharged
            this.rightData = rightData
        } ?: FirstChargeData(isRecharged, rightData)
        firstChargeLive.postValue(data)
    }

    /**根据用户 ID 查找麦位索引，找不到返回 -1
     */
    fun findSeatIndex(userId: Long): Int {
        // A linear scan that returns the first seat whose user uid matches; seats with no user
        // compare null against a non-null id and so never match.
        micSeatLives.forEachIndexed { index, mutableLiveData ->
            val seat = mutableLiveData.value
            if (seat?.user?.uid == userId) {
                return index
            }
        }
        // No seat matched the user.
        return -1
    }

    /**
     * 重置房间业务级状态
     */
    fun resetRoomState(
        resetValueIdx: Long = 0,
        resetValueRoomName: String? = null,
        resetValueRoomImage: String? = null,
    ) {
        //重置全局的加入和离开麦位时间
        seatJoinTimes.clear()
        // Plain fields and collections reset at once; the LiveData resets below arrive later
        // through postValue.
        giftComboCount = 0
        chatEnabled = true
        // 顶部/基本信息
        handUpLive.postValue(false)
        // Goes through RoomIdLiveData, so this reset is logged.
        roomIdLive.postValue(0L)
        roomSequence.set(0L)
        onlineCountLive.postValue(0)
        seatIndexLive.postValue(resetValueIdx)
        roomImageLive.postValue(resetValueRoomImage)
        roomNameLive.postValue(resetValueRoomName)
        inviteCountLive.postValue(null)
        micOrderLive.postValue(0)
        roomTitleLive.postValue(null)
        roomNoticeLive.postValue(null)
        rechargeRateLive.postValue(0.0)
        roomTagLive.postValue(null)
        roomLevelLive.postValue(null)
        pkStateLive.postValue(0)
        giftCountLive.postValue(null)
        clubNameLive.postValue(null)
        clubRankLive.postValue(0)

        // 房主/控制相关
        micMuteLive.postValue(false)
        giftPanelLive.postValue(false)
        microphoneLive.postValue(false)
        followLive.postValue(null)
        // Starts at 4, but reset posts null, so observers must handle null after a reset.
        rankLive.postValue(null)
        loadingLive.postValue(false)
        admittedLive.postValue(false)
        notificationLive.postValue(null)
        seatCountLive.postValue(0)
        blockedLive.postValue(false)
        enabledLive.postValue(true)
        // Reads the current value, not any value still waiting to be posted.
        if (roomOpenLive.value == true) {
            roomOpenLive.postValue(false)
        }
        visibleLive.postValue(false)
        readyLive.postValue(true)

        // 麦位
        micSeatLives.forEachIndexed { index, mutableLiveData ->
            mutableLiveData.postValue(MicInfo(position = index))
        }

        blockedUserIds.clear()

        micPairLive = MutableLiveData()
        titleLive.postValue(getString3(R.string.C_1340_120))
        roomUsers.clear()
        pkScoreLive.postValue(0)
        // Sets the flow to 0, not its initial -1.
        resetRoomIdFlow(true)
        // Chat 相关
        roomActivityList.clear()
        chatMessages.clear()
        rechargeVisibleLive.postValue(false)
        currentUser = RoomUserModel()
        clubIdLive.postValue(0)
        stopWatchLive.postValue(null)
        countdownLive.postValue(null)

        // Resets game and props state held outside this object, alongside the room fields.
        GameManager.resetGames()
        timestampLive.postValue(0L)



        firstChargeRightsLive.postValue(arrayListOf())
        rightsLive.postValue(arrayListOf())
        permitLive.postValue(null)
        firstChargeLive.postValue(null)

        medalListLive.postValue(arrayListOf())
        officialLive.postValue(false)
        roomMemberCountLive.postValue(0)
        // A new list instance; code that still holds the old list keeps its contents.
        giftList = CopyOnWriteArrayList()
        langConfigLive.postValue(arrayListOf())
        clearPendingGift()
        PropsManager.clear()
        trafficInfoLive.postValue(null)
        //重置房间页面等级
        clubLevelLive.postValue(0)
        clubRankUrlLive.postValue(null)
        roomSloganLive.postValue(null)
    }

}
