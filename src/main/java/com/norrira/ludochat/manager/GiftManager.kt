/*
 * Loads gift configurations from the server, caches them for lookup and publishes them as state
 * flows, optionally adding a recently-sent group built from gift history. fetchOrUpdateGiftList
 * chooses the source: the API flow when forced or when nothing is cached yet, the cached groups
 * merged with history when history is enabled, or otherwise the last merged result. The API flow
 * first waits for the gateway login, then syncs gifts. Its onEach rebuilds giftConfigs,
 * normalGifts and giftsById together before publishing giftGroupsState, so lookups and the group
 * flow stay consistent. stallGroupsState keeps the last merged list and is the fallback on errors.
 */
package com.norrira.ludochat.manager

import android.util.SparseArray
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.api.repository.GiftHistoryRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.catchWithAction
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import app.domain.config.CachePrefs
import com.norrira.ludochat.network.needsGatewayRetry

/**
 * 礼物管理类
 */
object GiftManager {
    // 全局 ConfigTypes（静态常量）
    val configTypes: Array<Int> = arrayOf(1)
    private val giftConfigs = ArrayList<GiftConfigModel>()
    private val giftGroupsState = MutableStateFlow<List<GiftGroupModel<GiftConfigModel>>>(arrayListOf())
    val giftGroupsFlow: StateFlow<List<GiftGroupModel<GiftConfigModel>>> = giftGroupsState
    private val stallGroupsState = MutableStateFlow<List<GiftGroupModel<GiftConfigModel>>>(arrayListOf())
    val stallGroupsFlow: StateFlow<List<GiftGroupModel<GiftConfigModel>>> = stallGroupsState

    val giftConfigList: List<GiftConfigModel>
        get() = giftConfigs

    private val normalGifts = ArrayList<GiftConfigModel>()
    /**
     * Keyed by config id and filled only from non-empty API results; a later config with the same
     * id overwrites an earlier one.
     */
    private val giftsById = SparseArray<GiftConfigModel>()

    val normalGiftList: ArrayList<GiftConfigModel>
        get() = normalGifts

    /**
     * A positive giftThemeId whose config exists limits the search to that config's gradeProps,
     * and a miss there returns null without trying giftsById. A themeId of 0 goes straight to
     * giftsById.get(giftId).
     */
    fun findGift(giftId: Int, giftThemeId: Int): GiftConfigModel? {
        if (giftThemeId > 0) {
            val groupItem = giftConfigs.firstOrNull { it.fThemeId == giftThemeId }
            if (groupItem != null) {
                return groupItem.gradeProps.firstOrNull { it.propId == giftId } as GiftConfigModel?
            }
        }
        return giftsById.get(giftId)
    }

    /** 礼物历史记录流 */
    private val giftHistoryFlow = flow<List<GiftConfigModel>?> {
        emit(GiftHistoryRepository.loadGiftHistory(AccountManager.selfUid.toString()))
    }.catch { emit(null) }


    private val giftListApiFlow = flow<List<GiftGroupModel<GiftConfigModel>>> {
        // A gateway that is not complete within 10 seconds yields null, which maps to a timeout
        // response, and no sync is attempted.
        val waitState = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
            gatewayCompleteState()
        }
        // 为 null 时需要登录后再请求礼物列表
        val earlyResponse: ApiResponse<List<GiftGroupModel<GiftConfigModel>>>? = when (waitState) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.success()

            is GatewayLoginOperate.SuccessState -> null

            is GatewayLoginOperate.ErrorState -> {
                // A failure caused by cancellation is treated like LoginRetry: it falls through to
                // the login-and-sync path.
                if (waitState.errorResponse.isCancellationException) {
                    null
                } else {
                    with(waitState.errorResponse) {
                        ApiResponse<List<GiftGroupModel<GiftConfigModel>>>(code, message, null).also {
                            it.apiError = apiError
                        }
                    }
                }
            }

            null -> ApiResponse.timeout()
        }
        val response = earlyResponse ?: run {
            // Login runs only when there is no gateway session; a failed login is returned with
            // its code, message and apiError, and null data.
            val loginResponse = if (AccountManager.getGatewayLoginModel() == null) GatewayLoginOperate.refreshGatewayLogin() else null
            if (loginResponse != null && !loginResponse.isSuccess) {
                ApiResponse<List<GiftGroupModel<GiftConfigModel>>>(
                    loginResponse.code,
                    loginResponse.message,
                    null
                ).also {
                    it.apiError = loginResponse.apiError
                }
            } else {
                // 需要重新登录时登录后重试，最多请求两次
                var result: ApiResponse<List<GiftGroupModel<GiftConfigModel>>> = ApiResponse.success()
                var attempt = 0
                // syncGifts is called at most twice, and login runs only between the two calls. If
                // the second result still needs relogin, that result is kept.
                while (attempt < 2) {
                    result = RoomGatewayProtoRepository.getAllGiftList()
                    if (!needsGatewayRetry(result)) {
                        break
                    }
                    attempt++
                    if (attempt != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                }
                result
            }
        }
        // Error responses carry null data and emit an empty list, which onEach ignores, so the
        // previous caches stay intact.
        emit(response.data ?: arrayListOf())
    }.onEach { groups ->
        if (groups.isNotEmpty()) {
            if (CachePrefs.isUpdateGift) {
                CachePrefs.isUpdateGift = false
            }
            normalGifts.clear()
            giftConfigs.clear()
            giftConfigs.addAll(groups.flatMap { it.propConfs })
            giftsById.clear()
            giftConfigs.forEach {
                // Only configType 0 goes to normalGifts, but every config is indexed by id.
                if (it.configType == 0) {
                    normalGifts.add(it)
                }
                giftsById.put(it.id, it)
            }
            giftGroupsState.value = groups
        }
    }

    fun fetchOrUpdateGiftList(
        isDirectRequestApi: Boolean = false,
    ): Flow<List<GiftGroupModel<GiftConfigModel>>> {
        val transformed = when {
            // Each flow here emits one item, so the zip yields one merged list; on error the
            // action resets stallGroupsState to empty.
            isDirectRequestApi || isGiftListEmpty() ->
                giftListApiFlow.zip(giftHistoryFlow) { groups, historyList -> mergeGiftGroups(groups, historyList) }
                    .catchWithAction { stallGroupsState.value = arrayListOf() }
            // giftGroupsState never completes on its own, but the zip ends once giftHistoryFlow
            // has emitted its single item.
            GiftHistoryRepository.isRecordPending() ->
                giftGroupsState.zip(giftHistoryFlow) { groups, historyList -> mergeGiftGroups(groups, historyList) }
            else -> flowOf(stallGroupsState.value)
        }
        // Every result is stored so that the else branch and the error fallback can re-emit it.
        return transformed
            .onEach { groups -> stallGroupsState.value = groups }
            .catchWithAction { emit(stallGroupsState.value) }
    }

    fun isGiftListEmpty(): Boolean = giftGroupsState.value.isEmpty()

    /** 最近赠送的礼物：合并后列表里 id 为 -100 的分组 */
    fun getHistoryGiftList(): List<GiftConfigModel> =
        stallGroupsState.value.firstOrNull { it.configType == -100 }?.propConfs.orEmpty()

    /**
     * 将礼物列表与历史流水合并成新的礼物列表
     */
    internal fun mergeGiftGroups(
        giftGroupList: List<GiftGroupModel<GiftConfigModel>>,
        historyList: List<GiftConfigModel>?,
    ): List<GiftGroupModel<GiftConfigModel>> {
        // Maps configType to (id, giftType) pairs; grade props take their parent's giftType.
        // Example: conf 5 with giftType 2 and grade props 6 and 7 gives (5,2),(6,2),(7,2). For a
        // duplicate configType, the last group wins.
        val giftMap = giftGroupList.associateBy(
            keySelector = { gift -> gift.configType },
            valueTransform = { gift ->
                gift.propConfs.flatMap { conf ->
                    listOf(conf.id to conf.giftType) + conf.gradeProps.map { it.id to conf.giftType }
                }
            }
        )
        // History entries with no matching id under the same configType are dropped; matches are
        // changed in place to take the configured giftType.
        val gifts = historyList?.mapNotNull { gift ->
            giftMap[gift.configType]?.find { it.first == gift.id }?.let { pair ->
                gift.apply { giftType = pair.second }
            }
        }
        // 最近赠送列表放在最后面
        return if (gifts.isNullOrEmpty()) {
            giftGroupList
        } else {
            // The extra group has the fixed id -100 and uses the same string resource for both
            // text fields.
            val model =
                GiftGroupModel(-100, getString3(R.string.C_1430_035), getString3(R.string.C_1430_035), ArrayList(gifts))
            // The list is copied so that the input list, which may be the current giftGroupsState
            // value, is not mutated.
            ArrayList(giftGroupList).apply {
                add(model)
            }
        }
    }
}
