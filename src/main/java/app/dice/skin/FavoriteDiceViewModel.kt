/*
 * Holds the state of a favorite-dice screen. A silent SkinResponse listener registered in init
 * passes packets to PacketAssembler until a full payload arrives, parses it and routes it by op:
 * 10 for queries and 9 for site changes. loadFavorites first publishes any DataCache entries for
 * idx and then sends an op 10 request, while requestSiteChange and equipDice send op 9. Successful
 * responses go through saveFavorites, which writes both cache keys and publishes the map, list and
 * count. The listener is removed in onCleared.
 */
package app.dice.skin

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.request.SocketManager
import app.socket.callback.DataProvider
import app.socket.callback.ResponseHandler
import app.state.DataCache
import app.util2.AppContextHolder
import app.util2.NetworkMonitor
import com.nortavo.arcade.R
import com.norrira.game.base.utils.Sputils
import com.norrira.protobuf.HallProtobuf
import com.norrira.protobuf.HallProtobuf.SkinRequest
import com.norrira.protobuf.HallProtobuf.SkinResponse
import com.norrira.yallagames.entity.FavoriteDiceSkin
import com.norrira.yallagames.ui.dice.DiceItem
import tracking.OneShot

/**
 * 喜爱骰子 ViewModel。
 *
 * - 加载时优先读 DataCache 展示旧数据，再通过 SkinRequest 异步刷新最新的喜爱骰子列表。
 * - 对外暴露以下 LiveData：
 *   1) diceItems：用于驱动列表展示的骰子数据。
 *   2) favoriteSkins：按位置索引的喜爱骰子映射。
 *   3) diceCount：当前喜爱骰子数量（-1 表示隐藏）。
 *   4) toastEvent：需要提示给 UI 的文案资源。
 * - 处理多包拼接后调用 saveFavorites，将最新结果写入缓存并发布给 UI。
 */
class FavoriteDiceViewModel : ViewModel() {

    // 分别保存列表、位置映射与数量的 LiveData，UI 通过观察它们统一渲染。
    private val _diceItems = MutableLiveData<List<DiceItem>?>()
    val diceItems: LiveData<List<DiceItem>?> get() = _diceItems

    /**
     * Keys are zero-based sites. Only skins whose index is at least 0 are stored.
     */
    private val _favoriteSkins = MutableLiveData<SparseArray<FavoriteDiceSkin>?>()
    val favoriteSkins: LiveData<SparseArray<FavoriteDiceSkin>?> get() = _favoriteSkins

    /**
     * Holds -1 when the count is hidden, and otherwise the list size or 0. It stays null until
     * something is published, or until a failed or timed-out query sets it to 0.
     */
    private val _diceCount = MutableLiveData<Int?>()
    val diceCount: LiveData<Int?> get() = _diceCount

    // Toast 事件：操作失败或请求超时时提示 UI。
    private val _toastEvent = MutableLiveData<OneShot<Int>>()
    val toastEvent: LiveData<OneShot<Int>> get() = _toastEvent

    // 当前用户 idx，用于拼接缓存键。
    var userId: Int = 0
    // 标记是否展示“我自己”的信息，服务端隐藏数量时仍需要本人看到真实值。
    var isMe: Boolean = false

    // 服务端一次响应可能拆成多包，使用 PacketAssembler 缓存直至收齐。
    private val packetBuffer = PacketAssembler()
    // 响应监听的请求 ID，在 onCleared 中移除。
    private var requestId: Int = 0

    /**
     * The SkinTimeoutCallback used for sends ignores responses, so response data is handled only
     * by this listener.
     */
    init {
        // 注册喜爱骰子响应监听，分包响应会在 handler 中拼接。
        requestId = SocketManager.request(SkinResponse::class.java)
            .setTargetClass(SkinRequest::class.java)
            .setRetryCount(HallProtobuf.Command.SKIN_VALUE)
            .sendSilently(object : ResponseHandler<SkinResponse?>() {
                override fun onResponse(response: DataProvider<SkinResponse?>?) {
                    // A null provider or payload is dropped before it reaches the assembler.
                    val data = response?.getData() ?: return
                    // Success is read from the packet that arrived, before the packets are
                    // assembled.
                    val isSuccess = SkinResultChecker.isSuccess(response)
                    // Returns until the packet with packno equal to packnum - 1 arrives.
                    if (!packetBuffer.appendPacket(data)) {
                        return
                    }
                    // If decompression fails, takeData returns empty bytes. These parse as a
                    // default message, whose op matches no branch below.
                    val aggregated = SkinResponse.parseFrom(packetBuffer.takeData())
                    val favoriteSkinBeans = if (aggregated.loveDiceSkinList != null) {
                        // The server site is one-based. Subtracting 1 gives the index, so site 3
                        // becomes 2 and site 0 becomes -1, which saveFavorites leaves out of the
                        // map.
                        aggregated.loveDiceSkinList.map { skin ->
                            FavoriteDiceSkin(
                                skin.skinId,
                                skin.unlockTime,
                                skin.name,
                                skin.imageUrl,
                                skin.specialEffectUrl,
                                skin.skinQuality,
                                skin.site - 1,
                                skin.needRoyalLevel
                            )
                        }
                    } else {
                        null
                    }
                    // isHideLoveDiceCount 保存用户设置，决定 UI 是否展示数量。
                    val isHideLoveDiceCount = aggregated.isHideLoveDiceCount == 1
                    // Written for every complete response, including failures, under the key that
                    // loadFavorites reads with its idx.
                    Sputils.putEncodedApply("user_info_hide_dice_num$userId", isHideLoveDiceCount)
                    // Any other op is ignored. Cache keys use the userId field and not the idx
                    // that was requested, so userId must be set to match.
                    when (aggregated.op) {
                        10 -> {
                            // 查询响应：成功时写入缓存，失败且尚无数量时置 0。
                            if (isSuccess) {
                                saveFavorites(favoriteSkinBeans, userId, isHideLoveDiceCount)
                                return
                            }
                            // An already published count is kept, so a failed query replaces only
                            // the null state.
                            if (_diceCount.getValue() == null) {
                                _diceCount.setValue(0)
                            }
                        }

                        9 -> {
                            // 设置位置操作的响应：成功则更新展示，否则提示失败。
                            if (isSuccess) {
                                saveFavorites(favoriteSkinBeans, userId, isHideLoveDiceCount)
                                return
                            }
                            // A failed site change leaves the published data unchanged.
                            _toastEvent.setValue(OneShot(R.string.G_1440_57))
                        }
                    }
                }
            })
    }

    /**
     * 读取本地缓存，先把旧数据推给 UI，再拉服务端刷新。
     */
    fun loadFavorites(idx: Int) {
        // 优先从缓存中读取列表，进入页面即可展示旧数据。
        val cachedDice =
            DataCache.getInstance().get<List<DiceItem>?>("MY_FAVORITE_DICE_LIST$idx") as List<DiceItem>?
        if (cachedDice != null) {
            // Reads the hide flag that the listener stored for this idx.
            val hideDiceNum = Sputils.getValue(
                "user_info_hide_dice_num$idx",
                false
            ) as Boolean
            publishDice(cachedDice, hideDiceNum)
        }
        val cachedStars =
            DataCache.getInstance().get<SparseArray<FavoriteDiceSkin>?>("MY_FAVORITE_DICE$idx") as SparseArray<FavoriteDiceSkin>?
        if (cachedStars != null) {
            publishFavorites(cachedStars)
        }
        // 请求服务端获取最新数据。
        sendSkinRequest({
            // The count is set to 0 only if neither the cache nor a response has published one.
            if (_diceCount.getValue() == null) {
                _diceCount.setValue(0)
            }
        }, { builder ->
            builder.putParam("Idx", idx)
            builder.putParam("Op", 10)
        })
    }

    /**
     * Builds the site map from skins whose index is at least 0; a later skin with the same index
     * replaces the earlier one. For example, sites 1, 0 and 3 give indices 0, -1 and 2, so the map
     * holds keys 0 and 2. A null list gives an empty map.
     */
    private fun saveFavorites(
        favoriteSkins: List<FavoriteDiceSkin>?,
        idx: Int,
        hideDiceNum: Boolean
    ) {
        // 同步服务端最新数据到缓存和 LiveData。
        val newStars = SparseArray<FavoriteDiceSkin>()
        if (favoriteSkins != null) {
            val temporaryDices: MutableList<FavoriteDiceSkin> =
                ArrayList<FavoriteDiceSkin>()
            for (dice in favoriteSkins) {
                if (dice.index >= 0) {
                    temporaryDices.add(dice)
                }
            }
            for (skin in temporaryDices) {
                newStars.put(skin.index, skin)
            }
        }

        DataCache.getInstance().put("MY_FAVORITE_DICE$idx", newStars)
        publishFavorites(newStars)

        // 将骰子转换为 UI 需要的 DiceItem 列表，并写入缓存/对外发布。
        val diceItems: List<DiceItem>? = if (hideDiceNum && !isMe) {
            emptyList()
        } else {
            favoriteSkins?.map { skin ->
                DiceItem(
                    skin,
                    2
                ).apply {
                    // A skin counts as selected only when it occupies a site.
                    selected = skin.index >= 0
                }
            }
        }
        // When the server list is null, the cached list is null too.
        DataCache.getInstance().put(
            "MY_FAVORITE_DICE_LIST$idx",
            diceItems
        )
        publishDice(diceItems, hideDiceNum)
    }

    /**
     * Each request shares the Command parameter. The caller's lambda adds Idx, Op and the like
     * before sending, and the timeout lambda is wrapped in SkinTimeoutCallback.
     */
    private fun sendSkinRequest(
        timeout: () -> Unit,
        builder: (SocketManager.RequestBuilder<SkinResponse?>) -> Unit
    ) {
        val requestBuilder =
            SocketManager.request(SkinResponse::class.java)
                .setTargetClass(SkinRequest::class.java)
                .setRetryCount(HallProtobuf.Command.SKIN_VALUE)
                .putParam("Command", HallProtobuf.Command.SKIN)
        builder.invoke(requestBuilder)
        requestBuilder.send(SkinTimeoutCallback(timeout))
    }

    /**
     * 按位置发送设置请求，同样复用 SkinRequest。
     */
    fun requestSiteChange(idx: Int, index: Int) {
        sendSkinRequest({
            // The timeout toast is shown only while the network is connected.
            if (NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                _toastEvent.setValue(OneShot(R.string.G_1440_58))
            }
        }, { builder ->
            builder.putParam("Idx", idx)
            // The site is sent one-based, matching the -1 applied on receipt, so index 0 becomes
            // Site 1.
            builder.putParam("Site", index + 1)
            builder.putParam("Op", 9)
        })
    }

    /**
     * 发布骰子列表，同时根据隐藏数量标记展示 -1。
     */
    private fun publishDice(dice: List<DiceItem>?, hideDiceNum: Boolean) {
        _diceItems.setValue(dice)
        if (hideDiceNum) {
            // A hidden count shows -1 whatever the list holds. Otherwise a null list counts as 0.
            _diceCount.setValue(-1)
        } else {
            _diceCount.setValue(dice?.size ?: 0)
        }
    }

    private fun publishFavorites(favoriteSkins: SparseArray<FavoriteDiceSkin>?) {
        _favoriteSkins.setValue(favoriteSkins)
    }

    fun equipDice(idx: Int, dice: DiceItem, index: Int) {
        // 将选中的骰子设置到指定位置（Op=9）。
        val skin = dice.dice
        // A DiceItem without a skin sends nothing.
        if (skin != null) {
            val skinId: Int = skin.skinId
            sendSkinRequest({
                if (NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    _toastEvent.setValue(OneShot(R.string.G_1440_57))
                }
            }, { builder ->
                builder.putParam("Idx", idx)
                builder.putParam(
                    "SkinId",
                    skinId
                )
                builder.putParam("Site", index + 1)
                builder.putParam("Op", 9)
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // 清理长连接请求，避免在页面销毁后继续接收响应。
        val currentRequestId = requestId
        // 0 means there is no listener to remove. Resetting the id prevents a second removal.
        if (currentRequestId != 0) {
            SocketManager.removeRequest(currentRequestId)
            requestId = 0
        }
    }

    /**
     * 封装发送喜爱骰子请求时的超时回调。
     *
     * 只处理超时场景：超时时调用传入的 timeout。
     *
     * @param timeout 超时时的额外处理逻辑。
     */
    private class SkinTimeoutCallback(private val timeout: (() -> Unit)?) :
        ResponseHandler<SkinResponse?>() {
        /**
         * Responses are handled by the listener registered in init.
         */
        override fun onResponse(response: DataProvider<SkinResponse?>?) {
        }

        override fun onTimeOut() {
            timeout?.invoke()
        }
    }
}
