/*
 * Holds the data behind a user album screen and talks to the album API for loading, adding,
 * removing and liking pictures. loadAlbums may first show a cached wrapper, then replaces it with
 * the network result and stores that result back in DataCache. buildAlbumList turns the server
 * items into a fixed run of numbered slots, filling gaps with empty or locked placeholders.
 * likedPositions is shared between slot building and adding: it tracks which slots have held a
 * picture. One-off outcomes go through OneShot LiveData so observers handle them once.
 */
package com.norrira.yallagames.ui.userinfo.v2

import android.util.SparseBooleanArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrira.games.common.ext.launchApiCall
import com.norrira.yallagames.R
import com.norrira.yallagames.entity.UserAlbumItem
import com.norrira.yallagames.entity.UserAlbumItemWrapper
import com.norrira.yallagames.network.ApiServiceKt
import app.game.ServiceRegistry
import app.state.DataCache
import kotlinx.coroutines.launch
import tracking.EventReporter
import tracking.ApiClient
import tracking.OneShot
import tracking.ToastUtil

class UserAlbumViewModel : ViewModel() {

    // region API Service
    
    private val apiService: ApiServiceKt by lazy {
        // Built on first use, so the ViewModel creates no API client until a request runs.
        ApiClient.createPrimaryApi(ApiServiceKt::class.java)
    }
    
    // endregion

    // region LiveData Definitions
    
    // 总点赞数
    private val _likeCount = MutableLiveData<Int>()
    val likeCount: LiveData<Int> = _likeCount
    
    // 当前相册点赞数
    private val _currentAlbumLikeCount = MutableLiveData<Int>()
    val currentAlbumLikeCount: LiveData<Int> = _currentAlbumLikeCount
    
    // 相册列表
    private val _albums = MutableLiveData<List<UserAlbumItem>>()
    val albums: LiveData<List<UserAlbumItem>> = _albums
    
    // 错误信息
    private val _errorMessage = MutableLiveData<OneShot<String>>()
    val errorMessage: LiveData<OneShot<String>> = _errorMessage
    
    // 添加成功事件
    private val _addSuccess = MutableLiveData<OneShot<Unit>>()
    val addSuccess: LiveData<OneShot<Unit>> = _addSuccess

    // 新增的点赞数
    private val _newLikeCount = MutableLiveData<Int>()
    val newLikeCount: LiveData<Int> = _newLikeCount
    
    // 点赞结果
    private val _likeResult = MutableLiveData<OneShot<Int>>()
    val likeResult: LiveData<OneShot<Int>> = _likeResult
    
    // 状态码事件（用于处理status=3等）
    private val _albumStatus = MutableLiveData<OneShot<Int>>()
    val albumStatus: LiveData<OneShot<Int>> = _albumStatus
    
    // 记录已有图片的位置
    private val likedPositions = SparseBooleanArray()
    
    // 存储reasonMessage
    private var reasonMessage: String = ""
    
    // endregion

    // region Album Loading
    
    fun loadAlbums(idx: Int, royalLevel: Int, loadCache: Boolean, newTagCount: Int) {
        val me = ServiceRegistry.getInstance().userSession.me
        val isMe = me.idx == idx
        // The cache key combines a fixed prefix with the viewed user's idx, so each user has a
        // separate cached wrapper.
        val cached = if (loadCache) {
            DataCache.getInstance().get("ROAYL_USER_ALBUM_LIST" + idx) as UserAlbumItemWrapper?
        } else null
        // 显示缓存数据
        if (loadCache) {
            // With loadCache set, something is always shown before the request returns: the cached
            // data, or zero counts and all-placeholder slots.
            if (cached != null) {
                _likeCount.value = cached.likeCount
                _currentAlbumLikeCount.value = cached.currentAlbumLikeCount
                _albums.value = buildAlbumList(cached.albums, isMe, royalLevel, newTagCount)
            } else {
                _likeCount.value = 0
                _currentAlbumLikeCount.value = 0
                _albums.value = buildAlbumList(emptyList(), isMe, royalLevel, newTagCount)
            }
        }

        // 网络请求
        launchApiCall {
            request { apiService.getUserAlbum(idx) }
            // Success overwrites every count and the list, whatever the cache showed, and
            // refreshes the cache for the next cached load.
            onSuccess { data ->
                reasonMessage = data.reasonMessage
                _likeCount.value = data.likeCount
                _currentAlbumLikeCount.value = data.currentAlbumLikeCount
                DataCache.getInstance().put("ROAYL_USER_ALBUM_LIST" + idx, data)
                _albums.value = buildAlbumList(data.albums, isMe, royalLevel, newTagCount)
            }
            // Counts are reset to zero either way. The list is rebuilt empty only when there was
            // no cached album, so cached pictures stay on screen after a failed refresh.
            onFailure {
                _likeCount.value = 0
                _currentAlbumLikeCount.value = 0
                // 如果没有缓存数据，显示空列表
                if (cached?.albums.isNullOrEmpty()) {
                    _albums.value = buildAlbumList(emptyList(), isMe, royalLevel, newTagCount)
                }
            }
        }
    }
    
    // endregion

    // region Add Album
    
    fun addAlbumPicture(imgUrl: String, position: Int) {
        launchApiCall {
            request { apiService.addAlbumPicture(imgUrl, position) }
            onSuccess { data ->
                when (data.status) {
                    0 -> {
                        _addSuccess.value = OneShot(Unit)
                        // Recording the slot keeps its new tag from coming back on a later
                        // rebuild.
                        likedPositions.put(position, true)
                    }
                    1 -> _errorMessage.value = OneShot(data.getReasonMessage())
                    else -> ToastUtil.showShortRes(R.string.G_1460_0089)
                }
            }
            onFailure {
                ToastUtil.showShortRes(R.string.G_1460_0089)
            }
        }
    }

    fun showNewLikeCount(count: Int) {
        // Sets the value from a coroutine in viewModelScope, so the update is dropped once the
        // ViewModel is cleared.
        viewModelScope.launch { _newLikeCount.value = count }
    }
    
    // endregion

    // region Remove Album
    
    fun removeAlbumPicture(id: Int) {
        launchApiCall {
            request { apiService.removeAlbumPicture(id) }
            onSuccess { data ->
                when (data.status) {
                    0 -> onAlbumRemoved(id)
                    1 -> _errorMessage.value = OneShot(data.getReasonMessage())
                    else -> ToastUtil.showShortRes(R.string.G_1460_0089)
                }
            }
            onFailure {
                ToastUtil.showShortRes(R.string.G_1460_0089)
            }
        }
    }
    
    /**
     * 删除成功后处理
     */
    fun onAlbumRemoved(id: Int) {
        // If no list has been loaded yet, albums stays null and nothing is marked.
        _albums.value = _albums.value?.let { current ->
            markAlbumItemEmpty(current, id)
        }
        _addSuccess.value = OneShot(Unit)
    }
    
    /**
     * 标记相册项为空（而不是移除）
     */
    private fun markAlbumItemEmpty(items: List<UserAlbumItem>, id: Int): List<UserAlbumItem> {
        val newList = items.toMutableList()
        val index = newList.indexOfFirst { it.id == id }
        // An unknown id returns an unchanged copy, and onAlbumRemoved still publishes it and
        // signals success.
        if (index < 0) return newList

        // 获取原item的position，创建一个空的占位item
        val oldItem = newList[index]
        // The item is replaced rather than removed, so the slot numbering and list size stay the
        // same.
        newList[index] = UserAlbumItem.createEmpty(oldItem.position)
        return newList
    }
    
    // endregion

    // region Like
    
    fun likeAlbum(idx: Int) {
        launchApiCall {
            request { apiService.likeAlbum(idx) }
            onSuccess { data ->
                when (data.status) {
                    // Only status 0 changes the counts locally. Statuses other than 0, 2, 3 and 4
                    // are ignored without any feedback.
                    0 -> {
                        incrementLikeCounts()
                        EventReporter.trackEventType1(10430, idx.toString())
                    }
                    2 -> resetLikeResult()
                    3 -> _albumStatus.value = OneShot(0)
                    4 -> ToastUtil.showShortRes(R.string.G_1460_0089)
                }
            }
            onFailure {
                ToastUtil.showShortRes(R.string.G_1460_0089)
            }
        }
    }
    
    private fun incrementLikeCounts() {
        val currentTotal = _likeCount.value ?: 0
        // Adds one to the loaded value, or to 0 if nothing is loaded. The lower bound keeps the
        // result from going below zero.
        _likeCount.value = (currentTotal + 1).coerceAtLeast(0)
        val currentAlbum = _currentAlbumLikeCount.value ?: 0
        _currentAlbumLikeCount.value = (currentAlbum + 1).coerceAtLeast(0)
    }
    
    fun resetLikeResult() {
        _likeResult.value = OneShot(0)
    }
    
    // endregion

    // region Helper Methods
    
    private fun buildAlbumList(
        serverItems: List<UserAlbumItem>,
        isMe: Boolean,
        royalLevel: Int,
        newTagCount: Int
    ): List<UserAlbumItem> {
        // Number of slots the user's current royal level allows.
        val albumLimit = UserAlbumFragment.run { royalLevel.getAlbumLimit() }

        // Slots are matched by position. If two items share a position, the later one wins, and
        // items outside the shown range are dropped.
        val mappedItems = serverItems.associateBy { item -> item.position }
        val finalList = mutableListOf<UserAlbumItem>()
        
        if (isMe) {
            // The owner sees the next level's slot count, so the extra slots show as locked
            // previews of that level.
            val showLimit = UserAlbumFragment.run { (royalLevel + 1).getAlbumLimit() }
            for (i in 1..showLimit) {
                val isUnlock = i > albumLimit
                // Example: albumLimit 6, newTagCount 2, showLimit 9. Slots 5 and 6 count as new
                // unless already in likedPositions, and slots 7 to 9 are locked. The flag is only
                // used for empty slots.
                val isNew = i > albumLimit - newTagCount && !likedPositions.get(i, false)
                
                val serverItem = mappedItems[i]
                // Locking is checked first, so a server item at a position above albumLimit is
                // hidden behind the lock placeholder.
                if (isUnlock) {
                    // 超出当前等级上限，显示锁定占位
                    finalList.add(UserAlbumItem.createUnlock(i, royalLevel + 1))
                } else if (serverItem != null) {
                    // 优先使用服务端返回的数据（有图片）
                    likedPositions.put(i, true)
                    finalList.add(serverItem)
                } else {
                    // 服务端没数据，显示空占位
                    finalList.add(UserAlbumItem.createEmpty(i, isNew))
                }
            }
        } else {
            // 查看他人时：显示所有相册项（包括空的）
            for (i in 1..albumLimit) {
                val serverItem = mappedItems[i]
                if (serverItem != null) {
                    finalList.add(serverItem)
                } else {
                    finalList.add(UserAlbumItem.createEmpty(i))
                }
            }
        }
        return finalList
    }
    
    /**
     * 显示 reasonMessage 提示
     */
    fun showReasonMessage(): Boolean {
        // Returns whether a message was emitted, so the caller can tell whether a notice was
        // shown.
        return if (reasonMessage.isNotEmpty()) {
            _errorMessage.value = OneShot(reasonMessage)
            true
        } else false
    }

    // endregion
}
