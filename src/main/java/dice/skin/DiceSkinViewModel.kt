/*
 * Loads and edits a player's favorite dice skins for each site through the SKIN socket command,
 * and exposes the results as LiveData. Requests go out through skinSocketRequest with a callback
 * that only reacts to timeouts. Every reply, whichever request caused it, reaches the single
 * listener registered at construction. That listener reassembles multi-packet payloads with
 * SkinPacketBuffer, parses them and passes the skins to updateFavoriteDice. updateFavoriteDice
 * writes the DataCache and Sputils entries that loadFavorites reads back, so cached data is shown
 * before the fresh reply arrives. onCleared removes the listener.
 */
package dice.skin

import android.util.SparseArray
import analytics.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nortavo.arcade.R
import com.norrira.game.base.utils.Sputils
import com.norrira.protobuf.HallProtobuf
import com.norrira.yallagames.entity.FavoriteDiceSkin
import com.norrira.yallagames.ui.dice.DiceItem
import response.ProtoResponse
import response.ResponseCallback
import request.ProtoRequest
import app.state.DataCache
import app.util2.AppContextHolder
import app.util2.NetworkMonitor
class DiceSkinViewModel : ViewModel() {

    private val diceItemsLiveData = MutableLiveData<List<DiceItem>?>()
    private val favoriteSkinsLiveData = MutableLiveData<SparseArray<FavoriteDiceSkin>?>()
    /**
     * Holds the shown count, or -1 when the count is hidden; it stays null until a cache hit, a
     * reply or a timeout sets it, and the null checks in initDiceCountIfNull and in the op 10
     * failure branch depend on that.
     */
    private val diceCountLiveData = MutableLiveData<Int?>()
    /**
     * Carries string resource ids for failure messages.
     */
    private val messageLiveData = MutableLiveData<Event<Int>>()

    val diceItems: LiveData<List<DiceItem>?> = diceItemsLiveData
    val favoriteSkins: LiveData<SparseArray<FavoriteDiceSkin>?> = favoriteSkinsLiveData
    val diceCount: LiveData<Int?> = diceCountLiveData
    val message: LiveData<Event<Int>> = messageLiveData

    /**
     * Shared by all replies, so only one multi-packet payload is assembled at a time, and packet 0
     * of a new payload discards any partial data.
     */
    private val responseBuffer = SkinPacketBuffer()

    // Listens to every SKIN response for the lifetime of the view model.
    private var requestId: Int = ProtoRequest.create(HallProtobuf.SkinResponse::class.java)
        .request(HallProtobuf.SkinRequest::class.java)
        .command(HallProtobuf.Command.SKIN.number)
        .subscribe(object : ResponseCallback<HallProtobuf.SkinResponse>() {
            override fun onResponse(response: ProtoResponse<HallProtobuf.SkinResponse>?) {
                val rsp = response?.data ?: return
                // Computed from each packet, but only the final packet gets past the buffer check,
                // so the last packet's result decides success.
                val success = hasSuccessResult(response)

                // False until the final packet arrives, and always false for packnum 0, so partial
                // replies stop here; for example, packnum 3 completes on packno 2.
                if (!responseBuffer.appendPacket(rsp)) {
                    return
                }

                // takeData empties the buffer; a failed decompression yields an empty array, which
                // parses to a default message whose op matches neither branch, though the hide
                // flag below is still written as false.
                val skinResponse = HallProtobuf.SkinResponse.parseFrom(responseBuffer.takeData())
                val diceList = skinResponse.loveDiceSkinList
                // Requests send site + 1, and the reply's site is shifted back by one here, so
                // site 2 becomes 1 and site 0 becomes -1.
                val favoriteDices = diceList?.map {
                    FavoriteDiceSkin(
                        it.skinId,
                        it.unlockTime,
                        it.name,
                        it.imageUrl,
                        it.specialEffectUrl,
                        it.skinQuality.number,
                        it.site - 1,
                        it.needRoyalLevel
                    )
                }
                val hideDiceNum = skinResponse.isHideLoveDiceCount == 1
                // The key uses the selectedSite property rather than a value from the request, so
                // that property must name the site this reply belongs to; loadFavorites reads this
                // key.
                Sputils.putEncodedApply("user_info_hide_dice_num$selectedSite", hideDiceNum)

                // Op 10 is what loadFavorites sends, op 9 is what clearSite and equipSkin send,
                // and other ops are ignored.
                when (skinResponse.op) {
                    // A failed load sets the count to 0 only when no count has been set yet, so a
                    // count from the cache survives.
                    10 -> {
                        if (success) {
                            updateFavoriteDice(favoriteDices, selectedSite, hideDiceNum)
                        } else if (diceCountLiveData.value == null) {
                            diceCountLiveData.value = 0
                        }
                    }
                    // A failed edit shows the same message as notifyEquipFailure, even when the
                    // request was a clear.
                    9 -> {
                        if (success) {
                            updateFavoriteDice(favoriteDices, selectedSite, hideDiceNum)
                        } else {
                            messageLiveData.value = Event(R.string.G_1440_57)
                        }
                    }
                }
            }
        })

    /**
     * Read by the listener to build cache keys; the methods here take selectedSite as a parameter
     * and never change this property.
     */
    var selectedSite: Int = 0
    /**
     * When false, a reply with the hide flag set replaces the list with an empty one.
     */
    private var isMe: Boolean = false

    fun setIsMe(isMe: Boolean) {
        this.isMe = isMe
    }

    /**
     * Shows the cached list and skins at once if present, then requests op 10; the reply refreshes
     * both, and a timeout only sets a count of 0 when none is known yet.
     */
    fun loadFavorites(selectedSite: Int) {
        (DataCache.getInstance().get("MY_FAVORITE_DICE_LIST$selectedSite") as List<DiceItem>?)?.let {
            postDiceItems(
                it,
                Sputils.getValue("user_info_hide_dice_num$selectedSite", false) as Boolean
            )
        }
        (DataCache.getInstance().get("MY_FAVORITE_DICE$selectedSite") as SparseArray<FavoriteDiceSkin>?)?.let {
            postFavoriteSkins(it)
        }

        skinSocketRequest({ initDiceCountIfNull(this@DiceSkinViewModel) }) {
            param("Idx", selectedSite)
            param("Op", 10)
        }
    }

    /**
     * Sets the Command param first, then applies the caller's params, and sends with
     * SkinTimeoutCallback, so this request's callback handles only timeouts.
     */
    private fun skinSocketRequest(
        timeout: (() -> Unit)?,
        builder: ProtoRequest<HallProtobuf.SkinResponse>.() -> Unit
    ) {
        val requestBuilder = ProtoRequest.create(HallProtobuf.SkinResponse::class.java)
            .request(HallProtobuf.SkinRequest::class.java)
        val command = HallProtobuf.Command.SKIN
        val skinRequestBuilder = requestBuilder.command(command.number).param("Command", command)
        skinRequestBuilder.builder()
        skinRequestBuilder.send(SkinTimeoutCallback(timeout))
    }

    /**
     * Sends op 9 without a SkinId for the zero-based site, which the request shifts to one-based.
     */
    fun clearSite(selectedSite: Int, site: Int) {
        skinSocketRequest({ notifySkinFailure(this@DiceSkinViewModel) }) {
            param("Idx", selectedSite)
            param("Site", site + 1)
            param("Op", 9)
        }
    }

    /**
     * A hidden count gives -1 whatever the list holds; otherwise the count is the list size, or 0
     * for null. For example, three items not hidden give 3.
     */
    fun postDiceItems(diceItems: List<DiceItem>?, hideLoveDiceCount: Boolean) {
        diceItemsLiveData.value = diceItems
        if (hideLoveDiceCount) {
            diceCountLiveData.value = -1
        } else {
            diceCountLiveData.value = diceItems?.size ?: 0
        }
    }

    fun postFavoriteSkins(sparseArray: SparseArray<FavoriteDiceSkin>?) {
        favoriteSkinsLiveData.value = sparseArray
    }

    /**
     * Does nothing when diceItem holds no skin; the site is zero-based and shifted to one-based in
     * the request.
     */
    fun equipSkin(selectedSite: Int, diceItem: DiceItem, site: Int) {
        val skinItem = diceItem.dice ?: return
        val skinId = skinItem.skinId
        skinSocketRequest({ notifyEquipFailure(this@DiceSkinViewModel) }) {
            param("Idx", selectedSite)
            param("SkinId", skinId)
            param("Site", site + 1)
            param("Op", 9)
        }
    }

    /**
     * Skins with a negative index are kept out of the sparse array, while the list keeps every
     * skin and marks only indexed ones selected; both are cached under the keys loadFavorites
     * reads.
     */
    fun updateFavoriteDice(dices: List<FavoriteDiceSkin>?, selectedSite: Int, hideLoveDiceCount: Boolean) {
        val builder = SparseArray<FavoriteDiceSkin>()
        dices?.filter { it.index >= 0 }?.forEach { builder.put(it.index, it) }
        DataCache.getInstance().put("MY_FAVORITE_DICE$selectedSite", builder)
        postFavoriteSkins(builder)

        // Another player's hidden list becomes empty, is cached empty, and postDiceItems then
        // reports -1.
        val diceItems = if (hideLoveDiceCount && !isMe) {
            emptyList()
        } else {
            dices?.map { DiceItem(it, 2).apply { isSelected = it.index >= 0 } }
        }
        DataCache.getInstance().put("MY_FAVORITE_DICE_LIST$selectedSite", diceItems)
        postDiceItems(diceItems, hideLoveDiceCount)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the listener registered at construction; zeroing requestId keeps a second call
        // from unregistering again.
        if (requestId != 0) {
            ProtoRequest.unregister(requestId)
            requestId = 0
        }
    }

    companion object {
        /**
         * Runs from timeout callbacks, so it takes the view model explicitly.
         */
        private fun initDiceCountIfNull(viewModel: DiceSkinViewModel) {
            if (viewModel.diceCountLiveData.value == null) {
                viewModel.diceCountLiveData.value = 0
            }
        }

        private fun notifySkinFailure(viewModel: DiceSkinViewModel) {
            // Timeout messages are skipped when there is no network.
            if (NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                viewModel.messageLiveData.value = Event(R.string.G_1440_58)
            }
        }

        private fun notifyEquipFailure(viewModel: DiceSkinViewModel) {
            if (NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                viewModel.messageLiveData.value = Event(R.string.G_1440_57)
            }
        }
    }
}
