/*
 * Holds the room's general parameter config in one in-memory state and answers feature, price and
 * level questions from it. obtainCache is the central path: it returns the stored config or
 * fetches it through the gateway and stores it on success. The suspend members and the flows go
 * through obtainCache or paramConfigApiResponse, so they can trigger a fetch. The plain getters
 * only read paramConfigState and fall back to fixed defaults until something has filled it.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository

import app.util2.JsonUtils
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MicModelConfig
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.model.config.FeatureSwitch
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.norrira.ludochat.ext_fun.logTagForTest

object ParamConfigProvider {
    internal val TAG: String = logTagForTest { "ParamConfigProvider" }

    /**
     * Null means nothing is loaded yet; obtainCache and topMessagePrice are the only writers of a
     * fetched config.
     */
    internal val paramConfigState = MutableStateFlow<ParamConfig?>(null)

    /**
     * Cold flow, so each collection runs obtainCache again; the parsed list goes through a set to
     * drop duplicates, and any parse or fetch exception yields an empty list.
     */
    private val micModelConfigFlow: Flow<Collection<MicModelConfig>> = flow {
        emit(obtainCache().data?.jsonMicMode?.let {
            JsonUtils.parseList(it, MicModelConfig::class.java)
        }?.toSet() ?: emptyList())
    }.catch { emit(emptyList()) }

    suspend fun obtainCache(): ApiResponse<ParamConfig> {
        LogTools.logDebug(TAG) { "-obtainCache()-!show, paramConfigState.value=${paramConfigState.value}" }
        return paramConfigState.value?.let {
            LogTools.logDebug(TAG) { "-obtainCache()-!show body=$it" }
            // A cached config is wrapped with code 1000 so callers get the same ApiResponse shape
            // as from a fetch.
            ApiResponse(1000, data = it)
        } ?: kotlin.run {
            paramConfigApiResponse().also {
                LogTools.logDebug(TAG) { "-obtainCache()-!show fetchParamConfigBody()=$it" }
                // Failed responses are not stored, so the next call fetches again.
                if (it.isSuccess) {
                    paramConfigState.value = it.data
                } 
            }
        }
    }

    // Requests the param config once the gateway login has completed
    internal suspend fun paramConfigApiResponse(): ApiResponse<ParamConfig> = syncPremiseGateway {
        RoomGatewayProtoRepository.getGeneralParamConfig()
    }

    suspend fun obtainParamConfig() = obtainCache().data

    suspend fun topMessagePrice(): Int {
        LogTools.logDebug(TAG) { "-topMessagePrice()-!show, paramConfigState.value=${paramConfigState.value}" }
        // A stored price of zero or below counts as missing and forces a fetch.
        val cacheTopMessagePrice = paramConfigState.value?.topMessagePrice?.takeIf { it > 0 }
        return when (cacheTopMessagePrice) {
            // 50 is returned when the fetch gives no body.
            null -> 50.also { _ ->
                val body = paramConfigApiResponse().data
                if (null != body) {
                    LogTools.logDebug(TAG) { "-topMessagePrice()-!show fetchParamConfigBody()=$body" }
                    // Unlike obtainCache, this stores any non-null body without checking
                    // isSuccess.
                    paramConfigState.value = body
                    // A stored price of 0 triggers a fetch; if that body also has 0, 0 is
                    // returned, since the fallback to 50 only applies when the field is null.
                    return body.topMessagePrice?.toInt() ?: 50
                }
            }
            else -> cacheTopMessagePrice.also {
                LogTools.logDebug(TAG) { "-topMessagePrice()-!show body=$cacheTopMessagePrice" }
            }
        }
    }

    fun configInit(block: () -> Unit) {
        // Each call creates a new MainScope, so block runs on the main dispatcher.
        MainScope().launch {
            block()
        }
    }

    /**
     * With no config loaded this reports true.
     */
    fun isAllOnMic() = paramConfigState.value?.isAllOnMic ?: true

    internal fun isFeatureOpen(fs: FeatureSwitch): Boolean {
        // With no config loaded, the feature code passed is 0.
        return fs.isOpen(paramConfigState.value?.featureCode ?: 0L)
    }

    internal fun isOpenFeatureFlow(featureSwitch: FeatureSwitch): Flow<Boolean> =
        flow<Boolean> {
            emit(
                isFeatureOpen(featureSwitch)
            )
        }.catch {
            emit(false)
        }

    val isSailfishMatricOpen get() = isFeatureOpen(FeatureSwitch.SailfishMatric)

    val isSailfishTracerOpen get() = isFeatureOpen(FeatureSwitch.SailfishTracer)

    /**
     * Pre-socket counts as open only when Sailfish matric is also open.
     */
    val isSailfishPreSocketOpen get() = isSailfishMatricOpen && isFeatureOpen(FeatureSwitch.PreSocket)

    val micModelConfigFlowValue get() = micModelConfigFlow

    val roomPassTaskExpectLevelFlow: Flow<Int> = flow {
        emit(obtainCache().data?.permitNoticeUserLevel ?: 0)
    }.catch { emit(0) }

    private val pkMicModelLevelFlow: Flow<Int> = flow {
        emit(obtainCache().data?.micPkModelLevel ?: 0)
    }.catch { emit(0) }

    val pkMicModelLevelFlowValue get() = pkMicModelLevelFlow

    val isSupportBattleHostFlow: Flow<Boolean> = flow {
        emit(obtainCache().data?.let { it.isSupportBattleHost == 1 } ?: false)
    }.catch { emit(false) }

    val waterFallIsOpenFlow
        get() = flow {
            emit(waterFallIsOpenState())
        }.catch {
            emit(0)
        }

    val waterFallWaitSecond
        get() = ((paramConfigState.value?.waterFallWaitSecond?.takeIf { it > 0 } ?: 20))

    suspend inline fun waterFallIsOpenState() =
        obtainCache().data?.waterFallIsOpen ?: 0

    val isH5BrowserSwitch
        get() = run {
            paramConfigState.value?.let { it.h5BrowserSwitch == 1 } ?: false
        }

    val aiDenoiseIsOpen get() = paramConfigState.value?.let { it.aiDenoiseIsOpen == 1 } ?: false

    fun setAiDenoiseIsOpen(openState: Int): Unit =
        paramConfigState.value?.let { it.aiDenoiseIsOpen = openState }
            ?: Unit

    val aiDenoiseIfCanSet get() = paramConfigState.value?.aiDenoiseIfCanSet == 1

    val isNotRoomRecharge get() = paramConfigState.value?.notRoomRecharge == 1

    val isOpenPrivateGiftGiving get() = paramConfigState.value?.isOpenPrivateGiftGiving == 1

    val lockAllMicPrice get() = paramConfigState.value?.lockAllMicPrice ?: 0

    /**
     * Defaults to level 5 when no config is loaded.
     */
    val sendRoomThemeMemberLevel get() = paramConfigState.value?.sendRoomThemeMemberLevel ?: 5

    val roomThemeRecommendInterval get() = paramConfigState.value?.roomThemeRecommendInterval ?: 0

    val upLoadType get() = paramConfigState.value?.upLoadType ?: 0

    val roomAutoShareFlow get() = isOpenFeatureFlow(FeatureSwitch.RoomAutoShare)
}
