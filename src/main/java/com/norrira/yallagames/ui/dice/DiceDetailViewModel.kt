/*
 * Keeps one player slot's favourite dice skins in LiveData for a dice screen, and sends skin
 * socket requests to load, wear and unwear them. The init block subscribes to SKIN command
 * responses. The requests sent here ignore their own replies and act only on timeout, so results
 * come in through that subscription. Each response becomes FavoriteDiceSkin objects and goes to
 * setFavoriteDiceList, which caches a SparseArray and a DiceItem list in DataCache under keys
 * ending with currentIndex, then publishes them. fetchDiceList replays those cached values before
 * asking the server again.
 */
package com.norrira.yallagames.ui.dice

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.DataCache
import callback.NationalityRepository
import callback.WheelDecoration
import com.norrira.game.base.utils.Sputils
import com.norrira.game.socket.AppServiceLocator
import com.norrira.protobuf.HallProtobuf
import com.norrira.yallagames.R
import com.norrira.yallagames.entity.FavoriteDiceSkin
import DeviceMetrics.AppContextHolder
import DeviceMetrics.ContextUtils
import event.Event
import net.RequestManager
import net.ResponseBuffer

class DiceDetailViewModel : ViewModel() {
    /**
     * Id of the subscription made in init; 0 means none is active, which onCleared checks before
     * unsubscribing.
     */
    private var requestId: Int = 0
    /**
     * When false and the response marks the count as hidden, setFavoriteDiceList publishes an
     * empty list instead of the skins.
     */
    var diceListVisible = false
    /**
     * Suffix for the DataCache and Sputils keys written when a response arrives; it must equal the
     * idx of the request in flight, or results land under another slot's keys.
     */
    var currentIndex = 0

    private val _diceItems = MutableLiveData<List<DiceItem>?>()
    val diceItems: LiveData<List<DiceItem>?> = _diceItems

    private val _favoriteDiceArray = MutableLiveData<SparseArray<FavoriteDiceSkin>?>()
    val favoriteDiceArray: LiveData<SparseArray<FavoriteDiceSkin>?> = _favoriteDiceArray

    private val _diceCount = MutableLiveData<Int?>()
    /**
     * Holds the list size, 0 when nothing is known, or -1 when the count is hidden.
     */
    val diceCountLive: LiveData<Int?> = _diceCount

    private val _messageEvents = MutableLiveData<Event<Int?>?>()
    val messageEvents: LiveData<Event<Int?>?> = _messageEvents

    /**
     * Receives each raw response; the SkinResponse is parsed from its data() only once accept
     * returns true.
     */
    private val skinResponseHolder = ResponseBuffer()


    init {
        requestId = AppServiceLocator
            .request(HallProtobuf.SkinResponse::class.java)
            .requestClass(HallProtobuf.SkinRequest::class.java)
            .command(HallProtobuf.Command.SKIN_VALUE)
            .subscribe(object : NationalityRepository<HallProtobuf.SkinResponse?>() {
                override fun onResponse(result: WheelDecoration<HallProtobuf.SkinResponse?>?) {
                    val rsp = result?.body()
                    rsp?.let {
                        // Result of RequestManager.isSuccess; when false, op 10 only makes sure
                        // the count is not null, and op 9 just shows the wear message.
                        val isCache = RequestManager.isSuccess(result)

                        if (skinResponseHolder.accept(rsp)) {

                            val realRsp =
                                HallProtobuf.SkinResponse.parseFrom(skinResponseHolder.data())

                            // Each skin gets index site - 1, so site 1 maps to slot 0 and site 0
                            // maps to -1, which later marks the skin as not placed.
                            val loveDiceSkinList: ArrayList<FavoriteDiceSkin?>? =
                                realRsp.loveDiceSkinList?.let { list ->
                                    ArrayList<FavoriteDiceSkin?>(list.size).apply {
                                        for (skin in list) {
                                            add(
                                                FavoriteDiceSkin(
                                                    skin.skinId, skin.unlockTime,
                                                    skin.name, skin.imageUrl,
                                                    skin.specialEffectUrl,
                                                    skin.skinQuality.number,
                                                    skin.site - 1, skin.needRoyalLevel
                                                )
                                            )
                                        }
                                    }
                                }

                            // The server sends 1 for hidden; the flag is saved per slot so
                            // fetchDiceList can read it back alongside cached lists.
                            val hide = realRsp.isHideLoveDiceCount == 1

                            Sputils.putEncodedApply(
                                "user_info_hide_dice_num" + currentIndex, hide
                            )

                            when (realRsp.op) {
                                10 -> {
                                    // 拉收藏的骰子

                                    if (isCache) {
                                        setFavoriteDiceList(loveDiceSkinList, currentIndex, hide)
                                    } else if (_diceCount.getValue() == null) {
                                        _diceCount.setValue(0)
                                    }
                                }

                                // Op 9 is sent by both wearDiceSkin and unwearDiceSkin, so a
                                // successful reply refreshes the list from the server's new
                                // arrangement.
                                9 -> {
                                    if (isCache) {
                                        setFavoriteDiceList(loveDiceSkinList, currentIndex, hide)
                                    } else {
                                        _messageEvents.setValue(Event<Int?>(R.string.wear_success))
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Shows the cached list and array for slot idx at once, then asks the server for a fresh copy
     * with op 10; on timeout the count drops to 0 only if it was never set, so the view stops
     * waiting.
     */
    fun fetchDiceList(idx: Int) {
        val diceList =
            DataCache.getInstance().get<Any>("MY_FAVORITE_DICE_LIST" + idx) as List<DiceItem>?
        if (diceList != null) {
            val hide = Sputils.getValue(
                "user_info_hide_dice_num" + idx, false
            ) as Boolean
            postDiceList(diceList, hide)
        }

        val favoriteDiceArray =
            DataCache.getInstance().get<Any>("MY_FAVORITE_DICE" + idx) as SparseArray<FavoriteDiceSkin>?
        if (favoriteDiceArray != null) {
            setFavoriteDiceArray(favoriteDiceArray)
        }

        skinSocketRequest(
            {
                if (_diceCount.getValue() == null) {
                    _diceCount.setValue(0)
                }
            },
            { builder ->
                builder.put("Idx", idx)
                builder.put("Op", 10)
            }
        )
    }

    /**
     * Builds a SKIN request with the Command field, lets the caller add fields through
     * builderConsumer, then sends it; the reply handler is empty because the init subscription
     * handles replies, and only the timeout callback does anything.
     */
    fun skinSocketRequest(
        timeoutRunnable: (() -> Unit)?,
        builderConsumer: (AppServiceLocator.RequestBuilder<HallProtobuf.SkinResponse>) -> Unit
    ) {
        val request = AppServiceLocator
            .request(HallProtobuf.SkinResponse::class.java)
            .requestClass(HallProtobuf.SkinRequest::class.java)
            .command(HallProtobuf.Command.SKIN_VALUE)
            .put("Command", HallProtobuf.Command.SKIN)
        builderConsumer(request)
        request.send(object : NationalityRepository<HallProtobuf.SkinResponse?>() {
            override fun onResponse(result: WheelDecoration<HallProtobuf.SkinResponse?>?) {}

            override fun onTimeOut() {
                timeoutRunnable?.invoke()
            }
        })
    }

    fun setFavoriteDiceList(
        favoriteDiceList: MutableList<FavoriteDiceSkin?>?, position: Int, isHide: Boolean
    ) {
        // Maps each placed slot index to its skin; skins with a negative index are left out.
        val favoriteDiceArray = SparseArray<FavoriteDiceSkin>()

        if (favoriteDiceList != null) {
            val canUseSkin: ArrayList<FavoriteDiceSkin?> = ArrayList<FavoriteDiceSkin?>()
            for (skin in favoriteDiceList) {
                // Every element must be non-null, since a null throws here.
                if (skin!!.index >= 0) {
                    canUseSkin.add(skin)
                }
            }

            for (skin in canUseSkin) {
                // If two skins share a slot index, the later one replaces the earlier.
                favoriteDiceArray.put(skin!!.index, skin)
            }
        }

        // Cached so fetchDiceList can show it before the next reply.
        DataCache.getInstance().put("MY_FAVORITE_DICE" + position, favoriteDiceArray)

        setFavoriteDiceArray(favoriteDiceArray)

        // 隐藏骰子数量且列表不可见时置为空列表
        val resultDices: List<DiceItem>? = if (isHide && !diceListVisible) {
            emptyList<DiceItem>()
        } else {
            // Every skin becomes a DiceItem, selected when it sits in a slot; indices [0, -1, 2]
            // give selected [true, false, true].
            favoriteDiceList?.map { skin ->
                DiceItem(
                    skin,
                    2
                ).apply { selected = skin?.index!! >= 0 }
            }
        }

        // A null favoriteDiceList stores null here.
        DataCache.getInstance().put(
            "MY_FAVORITE_DICE_LIST" + position,
            resultDices
        )

        postDiceList(resultDices, isHide)
    }


    /**
     * Publishes the list and derives the count: three items not hidden give 3, a null list gives
     * 0, and any hidden list gives -1.
     */
    fun postDiceList(diceList: List<DiceItem>?, isHide: Boolean) {
        _diceItems.setValue(diceList)
        if (isHide) {
            _diceCount.setValue(-1)
        } else {
            _diceCount.setValue(if (diceList != null) diceList.size else 0)
        }
    }

    fun setFavoriteDiceArray(favoriteDiceArray: SparseArray<FavoriteDiceSkin>?) {
        _favoriteDiceArray.setValue(favoriteDiceArray)
    }

    override fun onCleared() {
        super.onCleared()
        if (requestId != 0) {
            AppServiceLocator.unsubscribe(requestId)
            requestId = 0
        }
    }


    /**
     * Sends op 9 with the skin id and Site index + 1, so slot 0 goes out as Site 1, matching the
     * site - 1 step on responses. Nothing is sent when the item has no skin id. On timeout the
     * wear message appears if the app context is still valid.
     */
    fun wearDiceSkin(idx: Int, dice: DiceItem, index: Int) {
        val skinId = dice.dice?.skinId
        skinId?.let {
            skinSocketRequest(
                {
                    if (ContextUtils.isValid(AppContextHolder.getContext())) {
                        _messageEvents.setValue(Event<Int?>(R.string.wear_success))
                    }
                },
                { builder ->
                    builder.put("Idx", idx)
                    builder.put("SkinId", skinId)
                    builder.put("Site", index + 1)
                    builder.put("Op", 9)
                })
        }
    }

    /**
     * Same op 9 request without a SkinId, which clears the site; its timeout shows the unwear
     * message.
     */
    fun unwearDiceSkin(idx: Int, index: Int) {
        skinSocketRequest(
            {
                if (ContextUtils.isValid(AppContextHolder.getContext())) {
                    _messageEvents.setValue(Event<Int?>(R.string.unwear_success))

                }
            },
            { builder ->
                builder.put("Idx", idx)
                builder.put("Site", index + 1)
                builder.put("Op", 9)
            })
    }
}
