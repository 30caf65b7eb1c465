/*
 * Holds the songs of one playlist, or of the whole library, for a screen where the user searches
 * and renames them. Loading fills loadState, and nameEditUiState combines it with query to produce
 * filteredItems. A rename moves editState from Saving to Success or Failed. On success it patches
 * the loaded list in place, so no reload is needed. editState keeps the last result until
 * resetEditState is called.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.runCatchingIfDebug
import com.norrira.ludochat.music_player.MusicRepository
import debug.DebugFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicNameEditViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val TAG = if (DebugFlags.isDebug()) "MusicNameEditVM" else ""
    private val repository = MusicRepository()

    /**
     * A missing argument becomes -1, which loadItems treats as no playlist, so the full library is
     * loaded.
     */
    private val playlistId: Int = savedStateHandle.get<Int>("music_name_edit_playlist_id")
        ?: -1

    /**
     * Starts as Loading and is only ever set to Ready afterwards, even when loading fails, in
     * which case the list is empty.
     */
    private val loadState = MutableStateFlow<LoadState<MusicNameEditItem>>(LoadState.Loading)
    private val query = MutableStateFlow("")

    private val mutableEditState = MutableStateFlow<ItemSaveState>(ItemSaveState.Idle)
    val editState: StateFlow<ItemSaveState> = mutableEditState.asStateFlow()

    /**
     * Matches on name or artist, ignoring case; for example, the query "bea" keeps an item whose
     * artist is "The Beatles".
     */
    val filteredItems: StateFlow<NameEditUiState<MusicNameEditItem>> = nameEditUiState(
        scope = viewModelScope,
        sourceState = loadState,
        searchQuery = query,
        matches = { item, q ->
            item.name.contains(q, ignoreCase = true) ||
                    item.artist.contains(q, ignoreCase = true)
        },
    )

    init {
        loadMusic()
    }

    private suspend fun loadItems(): List<MusicNameEditItem> {
        if (playlistId >= 0) {
            val source = repository.getMusicNamesInPlaylist2(playlistId)
            // Null display names and artists become empty strings, so the search filter never sees
            // null.
            return withContext(Dispatchers.Default) {
                source.map { song ->
                    MusicNameEditItem(
                        id = song.id,
                        name = song.displayName ?: "",
                        artist = song.artist ?: ""
                    )
                }
            }
        }
        return withContext(Dispatchers.Default) {
            repository.getMusicList2().map { song ->
                MusicNameEditItem(
                    id = song.id,
                    name = song.displayName ?: "",
                    artist = song.artist ?: ""
                )
            }
        }
    }

    fun loadMusic() {
        viewModelScope.launch {
            // Any failure that reaches this point is logged and replaced by an empty list, so the
            // screen still leaves Loading.
            val items = runCatchingIfDebug { loadItems() }
                .onFailure { e ->
                    LogTools.logDebug(TAG) { "loadMusic failed: ${e.message}" }
                }
                .getOrElse { emptyList() }
            loadState.value = LoadState.Ready(items)
        }
    }

    fun setQuery(value: String) {
        query.value = value
    }

    fun resetEditState() {
        // Does nothing while a save is running, so the in-flight Saving state is not overwritten.
        if (mutableEditState.value is ItemSaveState.Saving) return
        mutableEditState.value = ItemSaveState.Idle
    }

    fun updateMusicName(musicId: Int, displayName: String) {
        // A blank name such as "  " trims to empty and is dropped with no state change; only one
        // save may run at a time.
        val name = displayName.trim()
        if (name.isEmpty()) return
        if (mutableEditState.value is ItemSaveState.Saving) return

        mutableEditState.value = ItemSaveState.Saving(musicId)
        viewModelScope.launch {
            // A thrown error is treated the same as renameMusic returning false.
            val success = runCatchingIfDebug { repository.renameMusic(musicId, name) }
                .onFailure { e ->
                    LogTools.logDebug(TAG) { "updateMusicName failed: ${e.message}" }
                }
                .getOrDefault(false)

            if (success) {
                // Only the matching item's name changes and its artist is kept; if the list is not
                // Ready yet, it is left untouched.
                loadState.update { current ->
                    when (current) {
                        is LoadState.Ready -> current.copy(
                            items = current.items.map { item ->
                                if (item.id == musicId) item.copy(name = name) else item
                            }
                        )
                        else -> current
                    }
                }
                // Reports the trimmed name, so " Song " comes back as "Song".
                mutableEditState.value = ItemSaveState.Success(musicId, name)
            } else {
                mutableEditState.value = ItemSaveState.Failed(musicId)
            }
        }
    }

}
