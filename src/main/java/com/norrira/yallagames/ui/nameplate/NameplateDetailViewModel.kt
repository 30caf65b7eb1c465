/*
 * Loads a user's nameplates from the API into observable lists, tracks the selected nameplate and
 * sends wear requests. getAllNameplateList fills nameplateItems and ownedNameplates. useNameplate
 * edits positions in the already loaded list, so it relies on that fetch having run first, and it
 * sets wearEvent after success. handleError turns a failed wear call into a toast or a reload
 * event.
 */
package com.norrira.yallagames.ui.nameplate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.norrira.games.common.ext.BizException
import com.norrira.games.common.ext.EmptyResponse
import com.norrira.games.common.ext.RequestBuilder
import com.norrira.games.common.ext.launchApiCall
import com.norrira.yallagames.R
import com.norrira.yallagames.network.ApiServiceKt
import event.MessageBus
import tracking.ApiClient
import tracking.OneShot
import tracking.ToastUtil
import app.session.UserManager

class NameplateDetailViewModel : ViewModel() {
    private val apiService by lazy { ApiClient.createPrimaryApi(ApiServiceKt::class.java) }
    private val selectedNameplateData = MutableLiveData<Nameplate>()
    /**
     * If an equal nameplate is posted again, observers are not notified a second time.
     */
    val selectedNameplate: LiveData<Nameplate> =
        selectedNameplateData.distinctUntilChanged()
    private val nameplateItemsData = MutableLiveData<List<NameplateItem>?>()
    val nameplateItems: LiveData<List<NameplateItem>?> = nameplateItemsData
    private val ownedNameplatesData = MutableLiveData<List<Nameplate>?>()
    val ownedNameplates: LiveData<List<Nameplate>?> = ownedNameplatesData
    /**
     * A new OneShot is set for each event, so two wears in a row still produce two separate
     * values.
     */
    private val wearEventData = MutableLiveData<OneShot<Unit>>()
    val wearEvent: LiveData<OneShot<Unit>> = wearEventData

    fun postSelectedNameplate(item: Nameplate) {
        // postValue delivers the value on the main thread later, so observers may not see it
        // before this call returns.
        selectedNameplateData.postValue(item)
    }

    fun getAllNameplateList(idx: Int) {
        launchApiCall {
            request = { apiService.getNameplateList(idx) }
            onSuccess = { res ->
                val items = mutableListOf<NameplateItem>()
                val ownItems = mutableListOf<Nameplate>()
                var current = false
                res.nameplate.forEach {
                    items.add(NameplateItem(it.toNameplate(), NameplateItem.TYPE_NAMEPLATE))
                    // A nameplate counts as owned only if it is worn, isPlay is false, and idx is
                    // the signed-in user's own idx. Viewing another user's list therefore leaves
                    // the owned list empty.
                    if (it.isWear && !it.isPlay && UserManager.getInstance().basicInfo.idx == idx) {
                        ownItems.add(it.toNameplate())
                    }
                    // Any entry with a positive site sets current, which decides the default
                    // entry's position below.
                    if (it.site > 0) {
                        current = true
                    }
                }
                // Leading default entry is marked only when no nameplate occupies a site
                items.add(
                    0,
                    NameplateItem(Nameplate.default.copy(position = if (current) 0 else 1), NameplateItem.TYPE_NAMEPLATE)
                )
                nameplateItemsData.value = items.sortedBy { it.data }
                ownedNameplatesData.value = ownItems.sortedByDescending { it.unlockTime }
                if (ownItems.isNotEmpty()) {
                    // The bus event is posted only when at least one owned nameplate was found.
                    MessageBus.post(EVENT_NAMEPLATE_LIST_LOADED)
                }
            }
            // On failure the list holds only the default entry at position 1. ownedNameplates
            // keeps its previous value.
            onFailure = {
                val items = mutableListOf<NameplateItem>()
                items.add(
                    0,
                    NameplateItem(Nameplate.default.copy(position = 1), NameplateItem.TYPE_NAMEPLATE)
                )
                nameplateItemsData.value = items.sortedBy { it.data }
            }
        }
    }

    fun handleError(e: Throwable) {
        when (e) {
            is BizException -> {
                when (e.code) {
                    ERROR_CODE_RELOAD -> {
                        // Code 135 sets wearEvent as a success would, and also shows its own
                        // toast.
                        wearEventData.value = OneShot(Unit)
                        ToastUtil.showShortRes(R.string.G_1470_0110)
                    }
                    ERROR_CODE_SILENT -> {
                        // No message for this code
                    }
                    else -> {
                        // Other business codes share the same generic message as errors that are
                        // not business errors.
                        ToastUtil.showShortRes(R.string.G_1470_0038)
                    }
                }
            }
            else -> {
                ToastUtil.showShortRes(R.string.G_1470_0038)
            }
        }
    }

    fun useNameplate(idx: Int, id: Int, position: Int) {
        launchApiCall {
            request = {
                if (id == 0) {
                    // Id 0 always sends position 0, whatever position the caller passed.
                    apiService.wearNameplate(idx, id, 0)
                } else {
                    apiService.wearNameplate(idx, id, position)
                }
            }
            onSuccess = {
                val items = nameplateItemsData.value?.map {
                    // Each item and its nameplate are copied, so the position edits below do not
                    // change objects held by the current LiveData value. If no list is loaded, an
                    // empty list is posted.
                    it.copy(data = it.data?.copy())
                } ?: emptyList()
                items.mapNotNull { it.data }.forEach {
                    // For example, after wearing id 7 at position 2, every entry is reset to 0,
                    // and only id 7 gets position 2 and becomes selected.
                    it.position = 0
                    if (it.id == id) {
                        it.position = position
                        postSelectedNameplate(it)
                    }
                }
                nameplateItemsData.value = items
                wearEventData.value = OneShot(Unit)
            }
            onFailure = {
                handleError(it)
            }
        }
    }

    companion object {
        private const val EVENT_NAMEPLATE_LIST_LOADED = 56
        private const val ERROR_CODE_RELOAD = 135
        private const val ERROR_CODE_SILENT = 137
    }
}
