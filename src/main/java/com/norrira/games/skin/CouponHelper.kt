/*
 * Keeps an in-memory cache of event coupons grouped by type. The cache is filled from the coupon
 * list API, and a socket coupon-update notice can force a refresh. Readers get non-expired copies
 * through getValidCoupons, which also prunes expired entries from the cache; negative group types
 * expand to their member types plus the general type 0. A per-type selection map records the
 * chosen coupon, with EMPTY_COUPON marking an explicit manual choice of none. Selection writes
 * emit on couponChangeFlow, while cache changes are posted on the message bus and the event bus.
 */
package com.norrira.games.skin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util2.Logger2
import app.codec.RpcRequest
import app.eventbus.EventBus2
import app.game.ServiceRegistry
import com.norrira.games.common.http.retrofit.RawCallback
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback
import com.norrira.games.service.entity.EventCouponInfo
import com.norrira.games.skin.api.Address
import com.norrira.games.skin.data.CancelRedDot
import com.norrira.games.skin.data.EventCouponResponse
import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto
import com.norrira.protobuf.coupon.EventCouponProto
import event.MessageBus
import tracking.ApiClient
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import retrofit2.Call

object CouponHelper {

    /**
     * SupervisorJob keeps one failed child from cancelling the other launches, and
     * CoroutineErrorHandler logs the failure instead of letting it propagate.
     */
    val scope: CoroutineScope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext =
            Dispatchers.Main.immediate + SupervisorJob() + CoroutineErrorHandler(CoroutineExceptionHandler)
    }

    /**
     * A sentinel checked by identity (===), so an equal but different instance is not treated as
     * empty. It is stored only when a manual selection of null is made.
     */
    val EMPTY_COUPON = EventCouponInfo(-1, -1, false, false, 0, 0, 0)
    /**
     * Keyed by concrete coupon type. The code removes a key rather than storing null, since
     * ConcurrentHashMap rejects null values.
     */
    private val selectedCoupons = ConcurrentHashMap<Int, EventCouponInfo?>()
    private val manuallySelected = ConcurrentHashMap<Int, Boolean>()
    /**
     * Replaced wholesale on each successful fetch, then pruned in place as coupons expire or are
     * removed.
     */
    private val couponsByType = ConcurrentHashMap<Int, List<EventCouponInfo>>()
    /**
     * Has no replay, so an emission with no active collector is lost.
     */
    val couponChangeFlow = MutableSharedFlow<Int>()

    /**
     * Runs once, on first access of the object, and queues a socket request whose responses are
     * routed to handleEnvelope.
     */
    init {
        RpcRequest<HallSocketReceiverProto.UserMessageEnvelope>().apply {
            setExpectedType(5)
            setSubType(-1)
            setExpectedTypes(intArrayOf(-1))
            setFinished(true)
            setResponseClass(HallSocketReceiverProto.UserMessageEnvelope::class.java)
            setCallback { envelope -> handleEnvelope(envelope) }
        }.addToQueue()
    }

    private fun handleEnvelope(envelope: HallSocketReceiverProto.UserMessageEnvelope?) {
        val message = envelope?.message ?: return
        if (envelope.messageType == HallSocketReceiverProto.EnvelopeType.COUPON_UPDATE_NOTICE) {
            try {
                // Only the refresh command forces a fetch. A message that cannot be parsed is
                // swallowed and changes nothing.
                if (EventCouponProto.CouponTryResponse.parseFrom(message).command == EventCouponProto.CouponTryCommand.COUPON_TRY_REFRESH) {
                    fetchAllEventCoupons(force = true)
                }
            } catch (_: Exception) {
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun removeCoupon(couponType: Int, couponId: Int, onComplete: (() -> Unit)? = null) {
        // A positive id is removed locally, and id 0 forces a full refetch. A negative id does
        // nothing and never calls onComplete.
        if (couponId > 0) {
            // General coupons live under type 0, so both buckets are scanned. For couponType 0 the
            // set has one element.
            val types = setOf(couponType, 0)
            for (it in types) {
                val list = couponsByType[it]
                if (list != null) {
                    couponsByType[it] = list.filterNot { coupon ->
                        if (coupon.id == couponId) {
                            cancelRedDotForCoupon(coupon.type, coupon.id)
                            true
                        } else {
                            false
                        }
                    }
                }
            }
            // The keys come from a filtered copy, so reselection can safely write to
            // selectedCoupons. Passing isUsed = true forces the first remaining coupon to be
            // picked, even after a manual choice.
            val selectedTypes = selectedCoupons.filter { it.value?.id == couponId }.keys
            selectedTypes.forEach {
                updateCurrentSelectedCoupon(it, true)
            }
            onComplete?.invoke()
        } else if (couponId == 0) {
            fetchAllEventCoupons(force = true, onComplete)
        }
    }

    /**
     * Updated only on success, so a failed request does not delay the next non-forced fetch.
     */
    private var lastFetchTime: Long = 0L
    private var fetching: Boolean = false
    private var pendingCall: Call<EventCouponResponse?>? = null

    @JvmStatic
    @JvmOverloads
    fun fetchAllEventCoupons(force: Boolean = false, onComplete: (() -> Unit)? = null) {
        val userId = ServiceRegistry.getInstance().getUserSession().getUserId()
        // With no logged-in user, nothing is fetched and onComplete is never called.
        if (userId == 0) return
        val now = System.currentTimeMillis()
        // Non-forced refreshes run at most every five seconds and never while a request is in flight
        val shouldFetch = force || (now - lastFetchTime >= 5000 && !fetching)
        if (shouldFetch) {
            fetching = true
            // Cancels the earlier in-flight call, so a forced fetch cannot be overwritten by a
            // stale response.
            pendingCall?.cancel()
            pendingCall = ApiClient.createPrimaryApi(Address::class.java).getCouponList(userId)?.apply {
                enqueue(object : RawCallback<EventCouponResponse?>() {
                    override fun onRequestFinished() {
                        fetching = false
                        onComplete?.invoke()
                    }

                    override fun onSuccess(body: EventCouponResponse?) {
                        fetching = false
                        lastFetchTime = System.currentTimeMillis()
                        // A null body clears the whole cache.
                        val coupons = body?.toCouponList() ?: emptyList()
                        couponsByType.clear()
                        couponsByType.putAll(coupons.groupBy { it.type })
                        scope.launch {
                            (onComplete)?.invoke()
                        }
                    }
                })
            }
        }
    }

    @JvmStatic
    fun getSelectedCoupon(type: Int): EventCouponInfo? {
        val selected = selectedCoupons[type]
        return when {
            selected === EMPTY_COUPON -> null
            // For a concrete type, the reselection either stores a non-expired coupon or removes
            // the entry, so the recursive call returns without recursing again.
            selected?.isExpired == true -> {
                getSortedCoupons(type, updateSelection = true)
                getSelectedCoupon(type)
            }
            else -> selected
        }
    }

    @JvmStatic
    fun hasCoupons(couponType: Int): Boolean {
        // Goes through getValidCoupons, so it can prune the cache and post a change notification.
        return getValidCoupons(couponType).isNotEmpty()
    }

    @JvmStatic
    fun observeCoupons(
        couponType: Int,
        autoSelect: Boolean = false,
        onComplete: (() -> Unit)? = null,
    ): LiveData<List<EventCouponInfo>> {
        val liveData = MutableLiveData<List<EventCouponInfo>>()
        // Publishes the cached list at once, then republishes it after the forced fetch completes.
        liveData.value = getSortedCoupons(couponType, autoSelect)
        fetchAllEventCoupons(force = true) {
            liveData.value = getSortedCoupons(couponType, autoSelect)
            onComplete?.invoke()
        }
        return liveData
    }

    @JvmStatic
    fun getSortedCoupons(couponType: Int, updateSelection: Boolean): List<EventCouponInfo> {
        // The elements are copies, so isSelected set by selectCoupon marks only the returned list,
        // not the cache.
        val list = getValidCoupons(couponType).toMutableList().apply {
            sort()
        }
        if (updateSelection) {
            selectCoupon(list, couponType)
        }
        return list
    }

    @JvmStatic
    fun getCouponsForType(category: Int): List<EventCouponInfo> {
        return getValidCoupons(category)
    }

    @JvmStatic
    fun cancelRedDot(couponType: Int) {
        val userId = ServiceRegistry.getInstance().getUserSession().getUserId()
        if (userId == 0) return
        // Example: -1002 becomes [0, 5, 6], so general coupons lose their red dot too.
        val targetTypes = expandCouponTypes(couponType, includeGeneral = true).toList()
        ApiClient.createPrimaryApi(Address::class.java)
            .removeCouponRedDot(CancelRedDot(idx = userId, couponType = targetTypes))
            .enqueue(object : SimpleApiResultCallback<Any?>() {
                override fun onSuccess(body: Any?) {
                    super.onSuccess(body)
                    // Clears isNew on the cached objects themselves, not on copies, and only after
                    // the server confirms.
                    targetTypes.forEach { type ->
                        couponsByType[type]?.forEach { coupon ->
                            coupon.isNew = false
                        }
                    }
                    targetTypes.forEach { notifyCouponChange(it, "removeCouponRedDot") }
                }
            })
    }

    @JvmStatic
    fun cancelRedDotForCoupon(type: Int, couponId: Int) {
        val userId = ServiceRegistry.getInstance().getUserSession().getUserId()
        if (userId == 0) return
        ApiClient.createPrimaryApi(Address::class.java)
            .removeCouponRedDot(CancelRedDot(idx = userId, couponId = mapOf(couponId to type)))
            .enqueue(object : SimpleApiResultCallback<Any?>() {})
    }

    @JvmStatic
    fun typeToCategory(type: Int): Int = when (type) {
        5 -> 1
        6 -> 2
        7 -> 4
        8 -> 3
        9 -> 6
        13 -> 5
        14 -> 12
        17 -> 7
        18 -> 8
        else -> 0
    }

    @JvmStatic
    fun categoryToType(category: Int): Int = when (category) {
        1 -> 1
        2 -> 2
        3 -> 4
        4 -> 3
        5 -> 6
        6 -> 5
        8 -> 8
        9 -> 7
        700 -> 12
        else -> 0
    }

    // Group types (negative values) expand to the coupon types they cover; type 0 is the general coupon
    private fun expandCouponTypes(couponType: Int, includeGeneral: Boolean): Set<Int> {
        // Example: -1001 with the general type gives {0, 1, 2, 4, 3}, while 5 gives {0, 5}.
        val result = mutableSetOf<Int>()
        if (includeGeneral) result.add(0)
        when (couponType) {
            -1003 -> result.addAll(
                listOf(
                    7,
                    8
                )
            )

            -1002 -> result.addAll(
                listOf(
                    5,
                    6
                )
            )

            -1001 -> result.addAll(
                listOf(
                    1,
                    2,
                    4,
                    3
                )
            )

            else -> result.add(couponType)
        }
        return result
    }

    /**
     * Writes the pruned list back per type and returns copies. At most one notification is sent,
     * under the couponType as requested, not each expanded type.
     */
    private fun getValidCoupons(couponType: Int, needNotify: Boolean = true): List<EventCouponInfo> {
        val types = expandCouponTypes(couponType, includeGeneral = true)
        var updated = false
        val resultList = buildList {
            for (type in types) {
                couponsByType[type]?.let { original ->
                    val filtered = original.filter { !it.isExpired }
                    if (filtered.size != original.size) {
                        updated = true
                        couponsByType[type] = filtered
                    }
                    addAll(filtered)
                }
            }
        }.map { it.copy() }
        if (updated && needNotify) {
            notifyCouponChange(couponType, "getCouponListInternal")
        }
        return resultList
    }

    /**
     * Posts the same couponType on two channels, so listeners on either side see it.
     */
    private fun notifyCouponChange(couponType: Int, reason: String) {
        Logger2.debug("CouponHelper", "notifyEventCouponChange: couponType=$couponType,source=$reason")
        MessageBus.post(193, couponType, null)
        EventBus2.observeRoom("185").post(couponType)
    }

    fun updateCurrentSelectedCoupon(type: Int, isUsed: Boolean = false) {
        // The general type 0 never gets a selection of its own.
        if (type == 0) return
        val list = getValidCoupons(type, needNotify = false).toMutableList()
        val isManual = manuallySelected[type] == true
        // A manual choice is kept while it is still valid, unless the coupon was just used.
        // Otherwise the first coupon in sort order is picked.
        if (isManual && !isUsed) {
            selectCoupon(list, type)
        } else {
            selectFirstCoupon(list, type)
        }
        // Notifies even when the selection ends up unchanged.
        notifyCouponChange(type, "updateCurrentSelectedCoupon")
    }

    private fun selectCoupon(list: List<EventCouponInfo>, type: Int) {
        val currentSelected = selectedCoupons[type]
        // An explicit manual choice of none is never overridden by auto-selection.
        if (currentSelected === EMPTY_COUPON) return
        // Matching is by id because the list holds copies. A match only marks the copy and leaves
        // the map untouched.
        if (currentSelected != null && !currentSelected.isExpired) {
            for (coupon in list) {
                if (coupon.id == currentSelected.id) {
                    coupon.isSelected = true
                    return
                }
            }
        }
        // An empty list removes the selection, because setCurrentSelectedCoupon drops the key when
        // given null.
        list.firstOrNull()?.isSelected = true
        setCurrentSelectedCoupon(type, list.firstOrNull(), false)
    }

    private fun selectFirstCoupon(list: MutableList<EventCouponInfo>, type: Int) {
        // The list from getValidCoupons is unsorted, so it is sorted here to pick the first coupon
        // in natural order.
        list.sort()
        list.firstOrNull()?.apply { isSelected = true }
        setCurrentSelectedCoupon(type, list.firstOrNull(), false)
    }

    private fun setCurrentSelectedCoupon(couponType: Int, coupon: EventCouponInfo?, isManual: Boolean) {
        // A group type writes the same coupon to each member type, and a concrete type writes only
        // itself. Type 0 is never added here.
        val targetCouponTypes = expandCouponTypes(couponType, includeGeneral = false)
        for (couponType in targetCouponTypes) {
            val couponToSet = when {
                isManual -> {
                    manuallySelected[couponType] = true
                    // A manual null becomes EMPTY_COUPON so later auto-selection keeps it, while a
                    // non-manual null removes the entry.
                    if (coupon == null) EMPTY_COUPON else coupon
                }
                else -> coupon
            }
            if (couponToSet != null) {
                selectedCoupons[couponType] = couponToSet
            } else {
                selectedCoupons.remove(couponType)
            }
            // Emits once per written type on the main scope, so a group type produces several
            // emissions.
            scope.launch {
                couponChangeFlow.emit(couponType)
            }
        }
    }

    /**
     * Marks every affected type as manually selected, which makes updateCurrentSelectedCoupon keep
     * this choice later.
     */
    fun setManualSelectedCoupon(couponType: Int, coupon: EventCouponInfo?) {
        setCurrentSelectedCoupon(couponType, coupon, isManual = true)
    }
}
