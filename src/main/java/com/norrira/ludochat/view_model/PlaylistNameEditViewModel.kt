/*
 * Backs a playlist-rename screen: it loads playlists from MusicRepository, filters them by a
 * search query, and renames one playlist at a time while reporting progress through editStateFlow.
 * playlistsState and searchQuery both feed nameEditUiState, so filteredPlaylists recomputes when
 * either changes. A successful rename patches the loaded list in memory rather than reloading it.
 * resetEditState returns the save state to Idle after the UI has handled a Success or Failed
 * result.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.viewModelScope
import debug.DebugFlags
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.runCatchingIfDebug
import com.norrira.ludochat.music_player.MusicRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaylistNameEditViewModel : BaseViewModel() {
    private val logTag = if (DebugFlags.isDebug()) "PlaylistNameEditVM" else ""
    private val repository = MusicRepository()

    /**
     * loadPlaylists sets Ready both on success and after a caught failure; after a failure the
     * list is empty.
     */
    private val playlistsState = MutableStateFlow<LoadState<PlaylistNameEditItem>>(LoadState.Loading)
    private val searchQuery = MutableStateFlow("")
    private val editState = MutableStateFlow<ItemSaveState>(ItemSaveState.Idle)
    val editStateFlow: StateFlow<ItemSaveState> = editState.asStateFlow()

    /**
     * The match is case-insensitive and can fall anywhere in the name, so the query "rock" keeps
     * "Classic Rock". An empty query keeps every item, because contains("") is true.
     */
    val filteredPlaylists: StateFlow<NameEditUiState<PlaylistNameEditItem>> = nameEditUiState(
        viewModelScope, playlistsState, searchQuery
    ) { item, query ->
        item.name.contains(query, ignoreCase = true)
    }

    init {
        loadPlaylists()
    }

    fun loadPlaylists() {
        viewModelScope.launch {
            val loadResult = runCatchingIfDebug {
                val playlists = repository.getPlaylists2()
                // The mapping runs on Dispatchers.Default, and null names become empty strings.
                withContext(Dispatchers.Default) {
                    playlists.map {
                        PlaylistNameEditItem(
                            id = it.playlist.id,
                            name = it.playlist.name ?: "",
                            songCount = it.songCount
                        )
                    }
                }
            }
            loadResult.exceptionOrNull()?.let {
                LogTools.logInfo(logTag) { "loadPlaylists failed: ${it.message}" }
            }
            playlistsState.value = LoadState.Ready(loadResult.getOrDefault(emptyList()))
        }
    }

    fun resetEditState() {
        // A rename that is still running keeps its Saving state.
        if (editState.value is ItemSaveState.Saving) return
        editState.value = ItemSaveState.Idle
    }

    fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun renamePlaylist(playlistId: Int, playlistName: String) {
        val trimmedName = playlistName.trim()
        if (trimmedName.isEmpty()) return
        // Only one rename runs at a time.
        if (editState.value is ItemSaveState.Saving) return
        // Saving is set before the coroutine launches, so a second call that arrives before the
        // rename finishes is rejected by the check above.
        editState.value = ItemSaveState.Saving(playlistId)
        viewModelScope.launch {
            val renameResult = runCatchingIfDebug {
                repository.renamePlaylist(playlistId, trimmedName)
            }
            renameResult.exceptionOrNull()?.let {
                LogTools.logInfo(logTag) { "updatePlaylistName failed: ${it.message}" }
            }
            // A caught exception gives false here, so it ends in Failed just as a false result
            // from the repository does.
            if (renameResult.getOrDefault(false)) {
                playlistsState.update { state ->
                    if (state is LoadState.Ready) {
                        state.copy(items = state.items.map { playlist ->
                            if (playlist.id == playlistId) {
                                playlist.copy(name = trimmedName)
                            } else {
                                playlist
                            }
                        })
                    } else {
                        state
                    }
                }
                editState.value = ItemSaveState.Success(playlistId, trimmedName)
            } else {
                editState.value = ItemSaveState.Failed(playlistId)
            }
        }
    }

}
