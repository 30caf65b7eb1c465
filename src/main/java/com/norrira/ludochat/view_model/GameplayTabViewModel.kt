package com.norrira.ludochat.view_model

import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.api.repository.GameplayTabRepository
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.model.GameplayTabEntity
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the gameplay tab list through [GameplayTabRepository]; the initial load and the
 * refresh each start a fetch only once.
 */
class GameplayTabViewModel : BaseViewModel() {
    private val repository = GameplayTabRepository()

    private val refreshing = AtomicBoolean(false)

    private val loading = AtomicBoolean(false)

    /** Kick off tab load; only the first call starts a fetch (guarded by [loading]). */
    fun load() {
        // loading is never cleared in this class, so every later load() call returns without
        // fetching.
        if (!loading.compareAndSet(false, true)) return
        fetchAndCache()
    }

    /** Fetches the tab list from the repository on the IO dispatcher. */
    fun fetchAndCache() {
        // fetchAndCache() checks neither flag, so calling it directly always starts another fetch.
        viewModelScope.launch(Dispatchers.IO) {
            val repo = this@GameplayTabViewModel.repository
            // When isDebugBuild() is set, failures other than cancellation are swallowed;
            // otherwise they propagate out of the coroutine.
            if (isDebugBuild()) {
                try {
                    repo.checkAndUpdateGameplayTabList()
                } catch (e: Throwable) {
                    // Catching Throwable also catches cancellation; rethrowing it lets the
                    // coroutine still cancel.
                    if (e is CancellationException) throw e
                }
            } else {
                repo.checkAndUpdateGameplayTabList()
            }
        }
    }

    // ── Repository pass-throughs ────────────────────────────────────────────

    val gameplayTabs: List<GameplayTabEntity> get() = repository.getCachedTabs()



    /**
     * Refresh entry; only the first call starts a fetch (guarded by [refreshing]).
     */
    fun refresh() {
        // refreshing is separate from loading, so one refresh can still run after load(); it is
        // never cleared.
        if (!refreshing.compareAndSet(false, true)) return
        fetchAndCache()
    }

}
