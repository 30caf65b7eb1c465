/*
 * Keeps the room country list, the chosen country and the chosen language as state flows. When
 * nothing is chosen, the combined flows fall back to the user's profile country and the current
 * locale index. roomCountryListPairFlow returns the cached list, joins a load already running, or
 * starts a repository load that writes its result into countryListState. initAndCheckData runs
 * that load and, if it does not report success, asks the repository for a version check whose
 * non-empty result replaces the cached list.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import app.session.UserManager
import app.util2.LocaleUtils
import app.util2.NationalityRepository
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.RoomCountryDBModel
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.RoomCountryListRepository
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.catchIfEnabled
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull

class RoomCountryListViewModel : BaseViewModel() {

    private val repository = RoomCountryListRepository()

    /**
     * Set in onStart of a repository load and cleared in onCompletion, so a second caller waits on
     * that load instead of starting another.
     */
    private var hasRequestedCountries = false

    /**
     * Counts finished loads; a waiter compares it with the value seen at its start to tell a new
     * result from the initial empty list.
     */
    private val countryRequestCompletions = MutableStateFlow(0)

    /**
     * First is the success flag, second the list; starts as (false, empty).
     */
    val countryListState = MutableStateFlow<Pair<Boolean, List<RoomCountryDBModel>>>(
        Pair(false, arrayListOf())
    )
    val selectedCountry = MutableStateFlow<RoomCountryDBModel?>(null)
    val selectedCountryId = MutableStateFlow(currentCountryId())
    /**
     * With no selection, builds a placeholder from selectedCountryId. Its name is name_ar when
     * appNameplateFeatureEnabled, otherwise name, and the string resource when
     * NationalityRepository finds no entry.
     */
    val selectCountryStateFlow: Flow<RoomCountryDBModel> = selectedCountry
        .combine(selectedCountryId) { selected, currentCountryId ->
            selected ?: run {
                val user = RoomCountryDBModel()
                user.countryId = currentCountryId

                val nationality = NationalityRepository.findById(user.countryId)
                user.countryName = if (appNameplateFeatureEnabled) nationality?.name_ar
                    ?: getString3(R.string.C_1392_124)
                else nationality?.name ?: getString3(R.string.C_1392_124)
                user
            }
        }
        .distinctUntilChanged()

    /** 当前语言 value */
    val languageIndexState: MutableStateFlow<Int> = MutableStateFlow(currentLanguageIndex())

    /** 选中的语言，如果为空，代表当前语言 */
    val selectedLanguage: MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * Emits the chosen language, or the current language index while selectedLanguage is null.
     */
    val selectLanguageStateFlow: Flow<Int> = selectedLanguage.combine(languageIndexState) { selected, current ->
        selected ?: current
    }.distinctUntilChanged()

    /**
     * 初始化
     */
    fun initialize() {
        // Re-reads profile country and locale so the fallbacks follow changes made since
        // construction.
        refreshCountryId()
        refreshLanguageIndex()
    }

    fun initAndCheckData() {
        // A successful load ends the chain; otherwise the version check sends the first item's
        // version, or 0 when the list is empty.
        roomCountryListPairFlow().flatMapConcat { (isSuccess, countryList) ->
            if (isSuccess) return@flatMapConcat emptyFlow()
            checkAndUpdateRoomCountryListFlow(version = countryList.firstOrNull()?.version ?: 0L)
        }.catchIfEnabled { }
        .launchIn(viewModelScope)
    }

    /**
     * 获取房间国家列表 Flow
     * */
    fun realRoomCountryListFlow(): Flow<List<RoomCountryDBModel>> = roomCountryListPairFlow().map { it.second }

    fun roomCountryListPairFlow(): Flow<Pair<Boolean, List<RoomCountryDBModel>>> {
        var (_, oldCountryList) = countryListState.value
        return if (oldCountryList.isEmpty()) {
            // The return below exits the function, so a waiting caller never starts a second
            // repository load.
            if (hasRequestedCountries) {
                // 已在请求中：等待 countryListState 的结果，跳过第一个空列表
                val startCount = countryRequestCompletions.value
                return flow<Pair<Boolean, List<RoomCountryDBModel>>> {
                    var skipCount = 0
                    emit(
                        countryListState
                            .combine(countryRequestCompletions) { pair, count -> pair to count }
                            .dropWhile { (pair, count) ->
                                val shouldDrop = skipCount < 1 && pair.second.isEmpty() && count == startCount
                                if (shouldDrop) {
                                    skipCount += 1
                                }
                                shouldDrop
                            }
                            .first().first
                    )
                }.catchIfEnabled {
                    emit(Pair(false, arrayListOf()))
                }
            }
            // Fresh load, reached only when the list is empty and no load is running.
            repository.getRoomCountryListFlow()
                .onStart {
                    hasRequestedCountries = true
                }
                .catch {
                    // 发生错误，emit Pair(false, arrayListOf())
                    emit(Pair(false, arrayListOf()))
                }
                .map { pair ->
                    countryListState.value = pair
                    pair
                }
                .onCompletion { throwable ->
                    LogTools.logError("HotFragment") {
                        "throwable = ${throwable?.message}"
                    }
                    // Runs on success, error or cancellation; bumping the counter lets waiters
                    // stop skipping.
                    hasRequestedCountries = false
                    countryRequestCompletions.value += 1
                }
        } else {
            // List already cached: emits the current state once, with no request.
            flowOf(countryListState.value)
        }
    }

    // 当前值方法
    fun currentCountryList(): List<RoomCountryDBModel> = countryListState.value.second
    /**
     * Current values read without collecting a flow.
     */
    fun selectedCountryIdOrDefault(): Int = selectedCountry.value?.countryId ?: selectedCountryId.value
    fun selectedLanguageOrDefault(): Int = selectedLanguage.value ?: languageIndexState.value

    //区域开关
    fun isOpenHotRegionFilterAsync():Deferred<Boolean> {
        // If the config read takes longer than 15000 ms, the timeout yields null and the result
        // becomes true.
        var deferred: Deferred<Boolean> = viewModelScope.async {
            withTimeoutOrNull(15000) {
                ParamConfigReader.readHotRegionFilterEnabled()
            } ?: true
        }
        return deferred
    }


    /**
     * A non-empty list replaces the state with (true, list) and emits true; an empty one leaves
     * the state unchanged and emits false.
     */
    fun checkAndUpdateRoomCountryListFlow(version: Long): Flow<Boolean> = repository.checkRoomCountryListVersionFlow(version = version)
        // 当数据数量大于0时更新 countryListState
        .map { list ->
            if (list.isNotEmpty()) {
                // 更新本地本地数据源
                countryListState.value = Pair(first = true, second = list)
                true
            } else false
        }

    /**
     * Profile country from UserManager's basic info.
     */
    fun currentCountryId() = UserManager.getInstance().basicInfo.country
    fun refreshCountryId() {
        selectedCountryId.value = currentCountryId()
    }

    fun currentLanguageIndex() = LocaleUtils.getLanguageIndex()
    fun refreshLanguageIndex() {
        languageIndexState.value = currentLanguageIndex()
    }

    fun clearSelectedLanguage() {
        selectedLanguage.value = null
    }

    /**
     * Clears both choices, so both combined flows fall back to their defaults;
     * clearSelectedLanguage clears only the language.
     */
    fun clearSelection() {
        selectedCountry.value = null
        selectedLanguage.value = null
    }

    fun selectCountry(countryDBModel: RoomCountryDBModel) {
        selectedCountry.value = countryDBModel
    }

    fun selectLanguage(regionCode: Int) {
        selectedLanguage.value = regionCode
    }
}
