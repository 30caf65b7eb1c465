/*
 * Holds the state of the room the user is in or previewing as one process-wide object of LiveData,
 * StateFlow and thread-safe collections, which other code writes and screens observe. resetData
 * puts most of these back to their entry defaults when a room is left or switched, keeping the mic
 * data when the preview action is 1. It also calls GameManager and RoomStateStore to reset their
 * room state. bumpSequence keeps a counter of room data changes that collectors can follow, and
 * updateFirstCharge rebuilds the first-charge entry from the user's recharge status.
 */
package com.norrira.ludochat.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldelor.logtools.LogTools
import com.google.common.collect.Sets
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.MicModelManager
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
import com.norrira.ludochat.utils.RoomAdminState
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.session.UserManager
import com.norrira.ludochat.R
import mic.RoomMicCache

object RoomLiveDataSource {

    // 房间类型
    var roomType = 0

    /**
     * Starts at 0, and resetData posts 0 again.
     */
    val ludoSurfing: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    // 房间id

    val roomId: MutableLiveData<Long> by lazy {
        // Subclass that logs each read and write of the room id with its value; getValue logs too,
        // so code that reads the id often writes a log line on every read.
        object : MutableLiveData<Long>(0) {
            override fun getValue(): Long? {
                val value = super.getValue()
                LogTools.logInfo("RoomLiveDataRoomId") { "getValue call value:${value}" }
                return value
            }

            /**
             * The log line runs after the post is queued, but postValue delivers on the main
             * thread later, so getValue called right after this can still return the old id.
             */
            override fun postValue(value: Long?) {
                super.postValue(value)
                LogTools.logInfo("RoomLiveDataRoomId") { "postValue call value:${value}" }
            }

            override fun setValue(value: Long?) {
                super.setValue(value)
                LogTools.logInfo("RoomLiveDataRoomId") { "setValue call value:${value}" }
            }
        }
    }

    /**
     * Has no initial value; resetData posts the idx argument, which defaults to 0.
     */
    val roomIdx: MutableLiveData<Long> by lazy { MutableLiveData() }

    val roomHeader: MutableLiveData<String> by lazy { MutableLiveData() }

    // 房间名称
    val roomName: MutableLiveData<String> by lazy { MutableLiveData() }

    // 房间等级
    val roomLevel: MutableLiveData<Int> by lazy { MutableLiveData<Int>(null) }

    // 房间所在地区
    val roomRegion: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    // 房间公告
    val roomAnno: MutableLiveData<String> by lazy { MutableLiveData() }
    val roomAnnoImageUrl: MutableLiveData<String> by lazy { MutableLiveData() }

    // 经验值
    val roomExperience: MutableLiveData<String> by lazy { MutableLiveData() }

    // 经验值百分比
    val roomExPercent: MutableLiveData<Double> by lazy { MutableLiveData() }

    // 房间标签
    val roomTag: MutableLiveData<RoomTag> by lazy { MutableLiveData() }

    // 房间人数
    val roomMemberNum: MutableLiveData<Int> by lazy { MutableLiveData() }

    // 房间语言
    val roomLangData: MutableLiveData<List<LangConfigModel>> by lazy { MutableLiveData() }

    // 房间贡献榜
    val roomContributeRankNum: MutableLiveData<Long> by lazy { MutableLiveData<Long>(0) }

    // 房间音频类型
    val roomAudioType: MutableLiveData<Int> by lazy { MutableLiveData() }

    // 房间频道key
    val roomChannelKey: MutableLiveData<String> by lazy { MutableLiveData() }

    // mic管理
    val micManager = RoomMicCache()

    // 成员费用
    val roomMemberCost: MutableLiveData<Int> by lazy {
        // postValue is delivered later on the main thread, so a getValue on the first lazy access
        // returns null until that task runs.
        MutableLiveData<Int>().apply {
            postValue(0)
        }
    }

    // 房间国家
    val roomCountry: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * Starts false; resetData posts false on every reset.
     */
    val isMyRoom: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * Holds null until room data supplies a value; resetData posts null again.
     */
    val useDataCard: MutableLiveData<ShowRoomInternettrafficInfoReplyDataModel> by lazy {
        MutableLiveData(
            null
        )
    }

    val isInRoom: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * A plain ArrayList, unlike the concurrent lists below, and resetData clears it in place.
     */
    val roomActivityInfos = arrayListOf<RoomChatModel.RoomActivityInfoModel>()

    // 官方房
    val isOfficialRoom: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    val showNorriraIcon: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    // 是否代运营房间
    val isOperatingRoom: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    // 是否显示欢迎引导
    val isShowWelcomeGuide: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isShowFollowOrJoinGuide: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    // 是否关注房间
    val followRoom: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    // 我在房间的身份
    val identity: MutableLiveData<Int> by lazy { MutableLiveData<Int>(4) }

    // 房间密码
    val isPWRoom: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Starts as null; resetData posts null with isPWRoom false.
     */
    val pwdStr: MutableLiveData<String> by lazy { MutableLiveData<String>(null) }
    //房间锁类型
    val roomLockType: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    // 是否被踢出房间
    val isKicked: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    //房间悬浮网页
    val webFloating: MutableLiveData<String> by lazy { MutableLiveData<String>(null) }
    /**
     * Created eagerly, not lazily; resetData posts false only when the value is currently true.
     */
    val isReadyFlag: MutableLiveData<Boolean> = MutableLiveData(false)

    // 房间麦位变更
    var micStatus: MutableLiveData<Pair<Long, Boolean>> = MutableLiveData()
        /**
         * The setter is private because resetData swaps in a new instance when it resets the mics,
         * so an observer of the old instance stops getting updates and must read micStatus again
         * after a reset.
         */
        private set

    //是否静音房间声音
    val isMuteRoomSound: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }

    val isOnMic: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Starts true, so the user counts as muted until something posts false; resetData posts true
     * again.
     */
    val isMuteMySelf: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }

    // 游客是否允许上麦
    val isGuestFreeUpMic: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }

    // 房间倒计时
    val roomStopWatchState: MutableLiveData<StopWatchState> by lazy { MutableLiveData<StopWatchState>(null) }
    /**
     * Null means no countdown; resetData posts null.
     */
    val roomCountdownState: MutableLiveData<CountdownState> by lazy { MutableLiveData<CountdownState>(null) }

    //房间修改状态
    val roomAdminRightState: MutableLiveData<RoomAdminState> by lazy { MutableLiveData(RoomAdminState()) }

    // 管理员权限码 (AdminPermission 的本地缓存)
    val roomAdminPermissionCode: MutableLiveData<Long> by lazy { MutableLiveData<Long>(0L) }

    // 麦位列表
    val micSlots: List<MutableLiveData<MicInfo>> =
        MicModelManager.createMicInfoList().map { MutableLiveData(it) }

    // 麦上用户id
    val onMicUids: MutableSet<Long> = Sets.newConcurrentHashSet()

    // 在线人数
    val onlineNumber: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    // 房间用户列表
    val roomUsers: MutableList<RoomUserModel> = CopyOnWriteArrayList<RoomUserModel>()

    // 房间数据序列号
    private val mutableSequenceFlow = MutableStateFlow(-1L)
    /**
     * Read-only view of the sequence. It starts at -1 before any reset, and resetData sets it to 0
     * through bumpSequence(true).
     */
    val sequenceFlow: StateFlow<Long> = mutableSequenceFlow

    // 房间公屏列表
    val roomChatMessages: MutableList<RoomChatModel> = CopyOnWriteArrayList<RoomChatModel>()


    // 房间成员勋章列表
    val roomOwnMedalDatas: MutableLiveData<List<MedalData>> by lazy { MutableLiveData() }

    // 自己在房间内的身份
    var roomUser: RoomUserModel = RoomUserModel()

    var rightDataList = MutableLiveData<ArrayList<RoomActivitiesListModel.RightData>>()
        private set

    val activityRights = MutableLiveData<ArrayList<RoomActivitiesListModel.RightData>>()

    val permitData = MutableLiveData<RoomActivitiesListModel.PermitData>()

    //首充数据
    val firstChargeData = MutableLiveData<FirstChargeData>()
    /**
     * Read-only view for observers; writes go through updateFirstCharge or resetData on
     * firstChargeData.
     */
    val firstCharge: LiveData<FirstChargeData> = firstChargeData

    // 麦上人数
    val seatCount = MutableLiveData(0)
    val guestCount = MutableLiveData(0)

    // 房间公屏公告
    val roomNotice =
        MutableLiveData<String>(getStringById(R.string.C_1340_120))

    //房间礼物数据
    var giftRooms: CopyOnWriteArrayList<GiftRoomModel> = CopyOnWriteArrayList()
        /**
         * resetData assigns a new list instead of clearing this one, so code that kept the old
         * reference still sees the old gifts.
         */
        private set

    /**
     * Starts false; resetData posts false.
     */
    val isWaitingGifMotion by lazy { MutableLiveData<Boolean>(false) }

    //预览的房间
    val previewRoomIdStateFlow by lazy { MutableStateFlow(0L) }
    /**
     * Reads and writes go straight to previewRoomIdStateFlow, so collectors of the flow see values
     * set here at once.
     */
    var previewRoomId: Long
        get() = previewRoomIdStateFlow.value
        set(value) {
            previewRoomIdStateFlow.value = value
        }
    /**
     * Volatile so a write on one thread is seen by reads on other threads.
     */
    @Volatile
    var isPreview = false
    /**
     * Starts at 0; writes go through updatePreviewAction and resetData posts 0.
     */
    val previewAction = MutableLiveData<Int>(0)
    val previewActionLive: LiveData<Int> = previewAction
    /**
     * Not touched by resetData; its actionPreview parameter shares this name but is a separate
     * value.
     */
    var actionPreview = 1
    val previewText = MutableLiveData<String?>(null)
    val previewTextLive: LiveData<String?> = previewText

    // 麦位映射
    val seatUserIds = ConcurrentHashMap<Int, Long>()  // seatNumber to userId

    // 最后发送的礼物消息
    @Volatile
    var lastSendGiftMessage: SendGiftMessageModel? = null

    /**
     * resetData sets this back to 0.
     */
    @Volatile
    var currentIndex = 0

    //房间刚进入时 true
    var isDefaultState = true

    // The user's profile page was opened from the online list
    @Volatile
    var isEditUserFromOnline = false
        /**
         * Only setShowEditUserFromOnlineDialog writes this.
         */
        private set


    /**
     * Clears collections at once but updates LiveData through postValue, so for a short time
     * observers can see empty lists next to old LiveData values. When actionPreview is 1,
     * micSlots, onMicUids, micManager and micStatus keep their state. idx, name and header become
     * the new roomIdx, roomName and roomHeader and are also passed to
     * RoomStateStore.resetRoomState.
     */
    fun resetData(
        actionPreview: Int = -1,
        idx: Long = 0,
        name: String? = null,
        header: String? = null,
    ) {
        LogTools.logInfo("RoomLiveDataSource") { "resetData call actionPreview:${actionPreview}" }
        seatUserIds.clear()
        currentIndex = 0
        isDefaultState = true
        isInRoom.postValue(false)
        roomId.postValue(0)
        ludoSurfing.postValue(0)
        roomIdx.postValue(idx)
        roomHeader.postValue(header)
        roomName.postValue(name)
        roomLevel.postValue(null)
        roomRegion.postValue(0)
        roomAnno.postValue(null)
        roomAnnoImageUrl.postValue(null)
        roomExPercent.postValue(0.0)
        roomTag.postValue(null)
        roomMemberNum.postValue(null)
        roomMemberCost.postValue(0)
        roomCountry.postValue(null)
        roomChannelKey.postValue(null)
        roomAudioType.postValue(0)
        isMyRoom.postValue(false)
        isShowWelcomeGuide.postValue(false)
        isShowFollowOrJoinGuide.postValue(false)
        followRoom.postValue(false)
        identity.postValue(null)
        isMuteRoomSound.postValue(false)
        isPWRoom.postValue(false)
        pwdStr.postValue(null)
        roomLockType.postValue(0)
        isKicked.postValue(false)
        isGuestFreeUpMic.postValue(true)
        // Reads the current value at once, so a false that is still queued does not count; a reset
        // skips the post when the flag is not true.
        if (isReadyFlag.value == true) {
            isReadyFlag.postValue(false)
        }
        isOnMic.postValue(false)
        isMuteMySelf.postValue(true)
        // The default of -1 and any value other than 1 reset the mic data.
        if (actionPreview != 1) {
            // Each slot gets a new MicInfo built from its own index, so slot 3 becomes MicInfo(3).
            micSlots.forEachIndexed { index, mutableLiveData ->
                mutableLiveData.postValue(MicInfo(index))
            }
            onMicUids.clear()
            micManager.clear()
            // Replaces the LiveData instead of posting to it; see micStatus.
            micStatus = MutableLiveData()
        }
        roomNotice.postValue(getStringById(R.string.C_1340_120))
        roomUsers.clear()
        onlineNumber.postValue(0)
        // Sets the sequence to 0 at once, before the posted LiveData values arrive.
        bumpSequence(true)
        roomActivityInfos.clear()
        roomChatMessages.clear()
        isWaitingGifMotion.postValue(false)
        roomUser = RoomUserModel()
        roomContributeRankNum.postValue(0)
        roomStopWatchState.postValue(null)
        roomCountdownState.postValue(null)
        // Resets game state, which GameManager holds outside this object.
        GameManager.resetGames()
        roomAdminRightState.postValue(RoomAdminState())
        roomAdminPermissionCode.postValue(0L)
        rightDataList.postValue(ArrayList())
        activityRights.postValue(ArrayList())
        permitData.postValue(null)
        firstChargeData.postValue(null)
        roomOwnMedalDatas.postValue(ArrayList())
        seatCount.postValue(0)
        giftRooms = CopyOnWriteArrayList()
        roomLangData.postValue(ArrayList())
        clearLastSendGiftMessage()
        RoomStateStore.resetRoomState(idx, name, header)
        // Set at once, unlike the posted LiveData values around it.
        previewRoomIdStateFlow.value = 0L
        useDataCard.postValue(null)
        previewAction.postValue(0)
        previewText.postValue(null)
        webFloating.postValue(null)
    }
    /**
     * update retries its lambda until the compare-and-set succeeds, so bumps from several threads
     * are each counted. Without reset it adds 1 and keeps the result at 0 or more: -1 becomes 0, 5
     * becomes 6, and Long.MAX_VALUE wraps to a negative value that becomes 0.
     */
    fun bumpSequence(reset:Boolean = false) {
        mutableSequenceFlow.update {
            return@update if(reset){
                0
            }else{
                (it + 1).coerceAtLeast(0)
            }
        }

    }

    /**
     * Posts, so observers get the action later on the main thread, and previewAction.value keeps
     * the old value until then.
     */
    fun updatePreviewAction(action: Int) {
        previewAction.postValue(action)
    }

    fun updatePreviewText(text: String?) {
        previewText.postValue(text)
    }

    fun clearLastSendGiftMessage() {
        lastSendGiftMessage = null
    }

    fun setShowEditUserFromOnlineDialog(show: Boolean) {
        isEditUserFromOnline = show
    }

    /**
     * Scans the slots in order and returns the first index whose current user uid equals uid, or
     * -1. Empty slots never match, and slot values that are still queued are not seen.
     */
    fun findMicIndex(uid: Long): Int {
        micSlots.forEachIndexed { index, micInfo ->
            if (uid == micInfo.value?.user?.uid) {
                return index
            }
        }
        return -1
    }

    /**
     * The defaults are read at call time: the user's current recharge status and the rightData
     * already stored. When isRecharged is true, rightData becomes null whatever was passed. For
     * example, (false, R) with no stored value posts FirstChargeData(false, R), and a later call
     * with true changes that same object to (true, null) and posts it again.
     */
    fun updateFirstCharge(
        isRecharged: Boolean = UserManager.getInstance().getBasicInfo().isRecharged(),
        rightData: RoomActivitiesListModel.RightData? = firstChargeData.value?.rightData,
    ) {
        LogTools.logInfo("FirstChargeEnter") { "updateFirstCharge call isRecharged:$isRecharged rightData:$rightData" }
        val data = if (isRecharged) null else rightData
        // Changes the stored object in place, so readers of value see the new fields before the
        // post arrives. This local shadows the property, which is why the post below uses the
        // object's name.
        val firstChargeData = firstChargeData.value?.apply {
            this.isRecharged = isRecharged
            this.rightData = data
        } ?: FirstChargeData(isRecharged, data)
        RoomLiveDataSource.firstChargeData.postValue(firstChargeData)
    }


}
