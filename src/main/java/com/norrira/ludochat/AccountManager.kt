/*
 * Keeps the signed-in user's account state in one process-wide object: the gateway login, the
 * current shop config, gold and diamond LiveData, and a StateFlow cache of the user's own room.
 * Self identity comes from UserManager's basic info, so selfUid reads 0 until that info exists.
 * Room info is read from the cache first, and otherwise fetched through syncPremiseGateway, which
 * retries and then stores the first room it gets back. Asset pushes reach the gold and diamond
 * LiveData only when they name the current user.
 */
package com.norrira.ludochat

import androidx.lifecycle.LiveData
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import androidx.lifecycle.MutableLiveData
import app.session.UserManager
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.ShopConfigModel
import com.norrira.games.user.data.LoginInfo
import com.norrira.games.user.data.UserBasicInfo
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.EnterAnimModel
import com.norrira.ludochat.model.GatewayLoginModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import util.Logger
import java.util.concurrent.CancellationException

object AccountManager {

    val TAG: String = "AccountManager"

    /**
     * Volatile makes a write from one thread visible to reads on other threads; there is no
     * locking, so the last writer wins.
     */
    @Volatile
    private var gatewayLogin: GatewayLoginModel? = null

    @Volatile
    private var shopConfig: ShopConfigModel? = null

    /**
     * The LiveData is created on first access and seeded with the gold value at that moment. After
     * that it changes only through updateAssetsV2.
     */
    private val goldLive = lazy { MutableLiveData(UserManager.getInstance().gameInfo.gold) }

    private val diamondLive = lazy { MutableLiveData(UserManager.getInstance().gameInfo.diamond) }

    private val _mineRoomInfoState: MutableStateFlow<RoomInfoModel?> = MutableStateFlow(null)

    val mineRoomInfoState: StateFlow<RoomInfoModel?> = _mineRoomInfoState

    fun getGatewayLoginModel(): GatewayLoginModel? = gatewayLogin

    fun setGatewayLoginModel(model: GatewayLoginModel?) {
        gatewayLogin = model
    }

    fun getShopConfig(): ShopConfigModel? = shopConfig

    val selfUid: Long
        get() = selfIdx.toLong()

    val loginInfo: LoginInfo?
        get() = UserManager.getInstance().loginInfo

    fun getSelfDiamondLive() = diamondLive.value

    fun setShopConfigFromEnterAnim(selfEnterAnimModel: EnterAnimModel) {
        // Replaces any earlier shop config with one built from the enter-animation fields.
        shopConfig =
            ShopConfigModel(
                selfEnterAnimModel.shopId,
                19,
                selfEnterAnimModel.picUrl,
                selfEnterAnimModel.gifUrl,
                "",
                selfEnterAnimModel.shopLvType,
                selfEnterAnimModel.shopTypeExtend,
                selfEnterAnimModel.isMirror,
                selfEnterAnimModel.arGIFUrl,
                selfEnterAnimModel.arPicUrl,
            )
    }

    fun setShopConfig(selfShopConfigModel: ShopConfigModel) {
        shopConfig = selfShopConfigModel
    }

    val basicInfo: UserBasicInfo?
        get() = UserManager.getInstance().basicInfo

    val selfIdx: Int
        get() {
            val bi = basicInfo
            return bi?.idx ?: 0
        }

    /**
     * Treats a missing game info or royal level as 0, so it is not royal. Every read of this
     * property writes a log line.
     */
    val isRoyal: Boolean
        get() {
            val realRoyLevel =
                UserManager.getInstance().gameInfo?.realRoyLevel ?: 0
            LogTools.logInfo(TAG) { "selfRoyal realRoyLevel:$realRoyLevel" }
            return realRoyLevel > 0
        }

    fun getSelfGoldLive() = goldLive.value

    fun observeGold(): LiveData<Long> = getSelfGoldLive()

    fun observeDiamond(): LiveData<Long> = getSelfDiamondLive()

    /**
     * A null or non-positive uid returns false, so the 0 that selfUid reports before basic info
     * loads never counts as a match.
     */
    fun Long?.uidEqualSelf(): Boolean {
        if (this != null && this > 0) {
            return (this == selfUid)
        }
        return false
    }

    /**
     * 清除当前登录的房间
     */
    fun clearMineRoomInfo() {
        LogTools.logInfo(TAG) { "clearMineRoomInfoState call" }
        _mineRoomInfoState.value = null
    }

    /**
     * If isDirectRequestApi is false and a room is cached, the cached room is emitted and no
     * request is made. With ensureMode set, a failed or empty fetch emits nothing, so collectors
     * never receive null.
     */
    fun getMyRoomInfoFlow(isDirectRequestApi: Boolean = false, ensureMode: Boolean = false): Flow<RoomInfoModel?> =
        flow {
            if (!isDirectRequestApi) {
                _mineRoomInfoState.value?.let {
                    emit(it)
                    return@flow
                }
            }
            val response = syncPremiseGateway()
            val roomInfo = response.data?.firstOrNull()
            if (roomInfo != null) {
                // Only a non-null result overwrites the cache; a failed fetch keeps the room that
                // was stored earlier.
                _mineRoomInfoState.value = roomInfo
            }
            if (roomInfo != null || !ensureMode) {
                emit(roomInfo)
            }
        }

    /**
     * 按配置重试请求房间信息；全部失败时记录最后的错误，并可在主线程分发该错误
     */
    private suspend fun syncPremiseGateway(
        config: FetchPolicy = FetchPolicy.RetryCountPolicy(), specialHandler: DelegatingErrorListener? = null,
        autoHandError: Boolean = false
    ): ApiResponse<List<RoomInfoModel>> {
        var lastError: ApiError? = null
        var lastResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
        // The first try is always made, and maxRetries adds to it. For example, maxRetries 2 gives
        // 3 attempts, and a negative value gives 1.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                val result = RoomGatewayProtoRepository.myRoomInfo()
                lastResponse = result
                if (result.isSuccess) {
                    return result
                }
                val message = if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }
                lastError = ApiError(result.code, message).apply {
                    originalMessage = result.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so it stops the loop instead of counting as a failed
                // attempt.
                if (throwable is CancellationException) throw throwable
                logError { throwable.toString() }
                // Thrown errors become an error response, so callers always get a response object
                // and never an exception.
                lastResponse = fromThrowable(throwable)
                lastError = lastResponse.apiError
            }
            // There is no wait after the last attempt. The delay is keyed by the retry number,
            // starting at 1.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1))
            }
        }
        if (autoHandError) {
            // The error is dispatched on the main thread, and only when every attempt has failed,
            // since a success returns early.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
                }
            }
        }
        // The last error is attached even to a response that came from the server, so callers can
        // read it in one place.
        lastResponse.apiError = lastError
        return lastResponse
    }

    fun addCoinV2(ownerId: Long?, value: Long) {
        updateAssetsV2(AssetsType.Coin, ownerId, value)
    }

    fun addDiamondV2(ownerId: Long?, value: Long) {
        updateAssetsV2(AssetsType.Diamond, ownerId, value)
    }

    fun updateAssetsV2(assetsType: AssetsType, ownerId: Long?, value: Long) {
        // Updates for other owners and negative values are dropped. The value is posted as the new
        // total and is not added to the old one. postValue lets this be called from any thread.
        if (ownerId != null && ownerId == selfUid && value >= 0) {
            Logger.i(TAG, "selfOwner:$ownerId has update assets type:$assetsType value:$value")
            when (assetsType) {
                AssetsType.Coin -> getSelfGoldLive().postValue(value)
                AssetsType.Diamond -> getSelfDiamondLive().postValue(value)
            }
        }
    }
}
