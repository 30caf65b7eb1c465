package com.norrira.ludochat.utils

import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.model.IShopModel
import com.norrira.ludochat.model.ShopNewObtainEntity
import app.domain.config.CachePrefs
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object ShopNewObtainHelper {
    private val TAG: String = ShopNewObtainHelper::class.java.simpleName

    /**
     * Each key is an entry type whose set holds the type values of those listed children that
     * currently have marks. MINE_THEME_ENTER is both a key and a child of MAIN_SHOP_CAR, which
     * makes the aggregation two levels deep.
     */
    private val enterTypeLinks: Map<RoomNewObtainType, List<RoomNewObtainType>> = mapOf(

        /**
         * MINE_THEME_ENTER = MINE_CUSTOM_THEME ∪ MINE_SHOP_THEME
         */
        RoomNewObtainType.MINE_THEME_ENTER to listOf(
            RoomNewObtainType.MINE_CUSTOM_THEME,
            RoomNewObtainType.MINE_SHOP_THEME,
        ),

        /**
         * 	MINE_BAG_ENTER = BAG_GIFT ∪ BAG_MAGIC_CARD ∪ BAG_PROPS
         */
        RoomNewObtainType.MINE_BAG_ENTER to listOf(
            RoomNewObtainType.BAG_GIFT,
            RoomNewObtainType.BAG_MAGIC_CARD,
            RoomNewObtainType.BAG_PROPS,
        ),

        /**
         * MAIN_SHOP_CAR = SHOP_PROFILE_CARD ∪ SHOP_CAR ∪ SHOP_ENTER_ANIM ∪ MINE_THEME_ENTER
         */
        RoomNewObtainType.MAIN_SHOP_CAR to listOf(
            RoomNewObtainType.SHOP_PROFILE_CARD,
            RoomNewObtainType.SHOP_CAR,
            RoomNewObtainType.SHOP_ENTER_ANIM,
            RoomNewObtainType.MINE_THEME_ENTER,
        )
    )

    // --------------------------关于typeFlowMap线程安全的说明---------------------------------
    // 这里使用线程安全容器 ConcurrentHashMap，是为了保证并发访问 typeFlowMap 时不会导致何线程不安全的问题。
    // 因为 typeFlowMap 是全局共享的，会被多个线程同时读写。
    // -------------------------------------------------------------------------------------
    private val typeFlowMap =
        ConcurrentHashMap<RoomNewObtainType, MutableStateFlow<Set<Int>>>()

    private fun syncToStorage(type: RoomNewObtainType, value: Set<Int>) {
        // An empty set is stored as an empty string, which readConfigIds turns back into an empty
        // set.
        val valueStr = if (value.isEmpty()) {
            ""
        } else {
            value.joinToString(",") { "$it" }
        }
        when (type) {
            RoomNewObtainType.MAIN_SHOP_CAR -> {
                CachePrefs.mainShopCarUnread = valueStr
            }

            RoomNewObtainType.SHOP_PROFILE_CARD -> {
                CachePrefs.shopProfileCardUnread = valueStr
            }

            RoomNewObtainType.SHOP_CAR -> {
                CachePrefs.shopCarUnread = valueStr
            }

            RoomNewObtainType.SHOP_ENTER_ANIM -> {
                CachePrefs.shopEnterAnimUnread = valueStr
            }

            RoomNewObtainType.MINE_THEME_ENTER -> {
                CachePrefs.mineThemeEnterUnread = valueStr
            }

            RoomNewObtainType.MINE_CUSTOM_THEME -> {
                CachePrefs.mineCustomThemeUnread = valueStr
            }

            RoomNewObtainType.MINE_SHOP_THEME -> {
                CachePrefs.mineShopThemeUnread = valueStr
            }

            RoomNewObtainType.MINE_BAG_ENTER -> {
                CachePrefs.mineBagEnterUnread = valueStr
            }

            RoomNewObtainType.BAG_GIFT -> {
                CachePrefs.bagGiftUnread = valueStr
            }

            RoomNewObtainType.BAG_MAGIC_CARD -> {
                CachePrefs.bagMagicCardUnread = valueStr
            }

            RoomNewObtainType.BAG_PROPS -> {
                CachePrefs.bagPropsUnread = valueStr
            }

            RoomNewObtainType.MIME_EARNINGS -> {
                CachePrefs.mimeEarnings = valueStr
            }

            // UNDEFINED is never persisted.
            RoomNewObtainType.UNDEFINED -> {
                //do nothing
            }
        }

    }

    fun initNewObtainData(shopScope: CoroutineScope) {
        // Loads on IO and assigns the flows directly, without writing back to storage or
        // re-running aggregation. Until this finishes, readers see the empty set created by
        // getOrCreateFlow.
        shopScope.launch(Dispatchers.IO) {
            LogTools.logError(TAG) {
                "initNewObtainData call thread:${Thread.currentThread().name}"
            }
            RoomNewObtainType.values().forEach {
                if (it != RoomNewObtainType.UNDEFINED) {
                    val localValue = readConfigIds(it)
                    flowOf(it).value = localValue
                    LogTools.logError(TAG) {
                        "==> local type:$it postValue valueList:${localValue.joinToString { it.toString() }}"
                    }
                }
            }
        }
    }

    /**
     * 根据type查找主动流的value
     */
    fun findNewObtainListByType(type: RoomNewObtainType): Set<Int> {
        // UNDEFINED returns an empty set without creating a flow for it.
        if (type != RoomNewObtainType.UNDEFINED) {
            val value = observeNewObtainIds(type).value
            LogTools.logError(TAG) {
                "findNewObtainListByType call type:$type result:${
                    value.joinToString { it.toString() }
                }"
            }
            return value
        }
        return mutableSetOf()
    }


    /**
     * 获取或创建流：确保每种类型对应一个唯一的主动流
     */
    private fun getOrCreateFlow(type: RoomNewObtainType): MutableStateFlow<Set<Int>> {
        // On a ConcurrentHashMap, Kotlin's getOrPut may build an extra default, but it never
        // replaces an existing entry, so every caller gets the same flow for a type.
        return typeFlowMap.getOrPut(type) {
            MutableStateFlow(mutableSetOf())
        }
    }

    private fun flowOf(type: RoomNewObtainType): MutableStateFlow<Set<Int>> {
        return getOrCreateFlow(type)
    }

    /**
     * 根据value查找对应的RoomNewObtainType，找不到则返回UNDEFINED
     */
    private fun Int.fromValue(): RoomNewObtainType {
        return RoomNewObtainType.values().firstOrNull { it.value == this } ?: RoomNewObtainType.UNDEFINED
    }

    private fun readConfigIds(type: RoomNewObtainType): Set<Int> {
        val data = when (type) {
            RoomNewObtainType.MAIN_SHOP_CAR -> {
                CachePrefs.mainShopCarUnread
            }

            RoomNewObtainType.SHOP_PROFILE_CARD -> {
                CachePrefs.shopProfileCardUnread
            }

            RoomNewObtainType.SHOP_CAR -> {
                CachePrefs.shopCarUnread
            }

            RoomNewObtainType.SHOP_ENTER_ANIM -> {
                CachePrefs.shopEnterAnimUnread
            }

            RoomNewObtainType.MINE_THEME_ENTER -> {
                CachePrefs.mineThemeEnterUnread
            }

            RoomNewObtainType.MINE_CUSTOM_THEME -> {
                CachePrefs.mineCustomThemeUnread
            }

            RoomNewObtainType.MINE_SHOP_THEME -> {
                CachePrefs.mineShopThemeUnread
            }

            RoomNewObtainType.MINE_BAG_ENTER -> {
                CachePrefs.mineBagEnterUnread
            }

            RoomNewObtainType.BAG_GIFT -> {
                CachePrefs.bagGiftUnread
            }

            RoomNewObtainType.BAG_MAGIC_CARD -> {
                CachePrefs.bagMagicCardUnread
            }

            RoomNewObtainType.BAG_PROPS -> {
                CachePrefs.bagPropsUnread
            }

            RoomNewObtainType.MIME_EARNINGS -> {
                CachePrefs.mimeEarnings
            }

            RoomNewObtainType.UNDEFINED -> {
                ""
            }
        }
        // Stored form is the comma-joined ids written by syncToStorage, so "3,8" reads back as {3,
        // 8}. An empty string maps back to an empty set.
        return if (data.isEmpty()) {
            mutableSetOf()
        } else {
            // Debug builds swallow any parse failure and return an empty set. Release builds let
            // the exception reach the caller.
            if (isDebugBuild()) {
                try {
                    data.split(",").map { it.toIntOrZero() }.toSet()
                } catch (e: Throwable) {
                    mutableSetOf()
                }
            } else {
                data.split(",").map { it.toIntOrZero() }.toSet()
            }
        }
    }


    /**
     * 对比远程shopId状态，移除远程未拥有商品的本地标记，返回被移除的shopId
     */
    fun <T : IShopModel> compareAndRemoveMark(
        type: RoomNewObtainType,
        markShopIds: List<Int>?,
        remoteShopModels: List<T>?
    ): List<Int> {
        // A null or empty input on either side removes nothing, so an empty remote list never
        // wipes local marks.
        if (markShopIds.isNullOrEmpty() || remoteShopModels.isNullOrEmpty()) return mutableListOf()
        return internalCompareAndRemoveMark(
            type, markShopIds, remoteShopModels,
            this::removeLocalMark
        )
    }

    /**
     * 根据远程shopId状态，移除远程未拥有商品的本地标记
     */
    private fun <T : IShopModel> internalCompareAndRemoveMark(
        type: RoomNewObtainType,
        markShopIds: List<Int>,
        remoteShopModels: List<T>,
        removeLocalMarkAction: (RoomNewObtainType, List<Int>) -> Unit
    ): List<Int> {
        LogTools.logError(TAG) {
            "internalCompareAndRemoveMark call \n type:$type \n markShopIds:${
                markShopIds.joinToString {
                    "$it"
                }
            } \n remoteShopModels:${remoteShopModels.joinToString { "${it.shopId}" }}"
        }
        val result: MutableList<Int> = mutableListOf()
        if (markShopIds.isEmpty() || remoteShopModels.isEmpty()) return result

        val localRemoveMarkIds: MutableList<Int> = markShopIds.toMutableList()
        val remoteShopModelMap = remoteShopModels.associateBy { it.shopId }
        // A mark is kept only when the remote list has that shopId and ownerShip is true; every
        // other mark is removed. For example, marks [3, 5, 7] with remote 3 owned and 5 not owned
        // removes [5, 7]. If remote models repeat a shopId, associateBy keeps the last one.
        for (shopId in markShopIds) {
            val remoteModel = remoteShopModelMap[shopId]
            var contain = false
            // 如果远程商店列表包含本地标记商品ID，且标记商品为已拥有状态，则保留该标记，不加入移除列表
            if (remoteModel != null && remoteModel.ownerShip) {
                contain = true
                localRemoveMarkIds.remove(shopId)
            }
            LogTools.logError(TAG) {
                "==> shopId:$shopId hit:$contain"
            }
            // Stops early once every mark has been proven owned, since nothing remains to remove.
            if (localRemoveMarkIds.isEmpty()) {
                // 待移除列表为空，则停止遍历
                break
            }
        }


        if (localRemoveMarkIds.isNotEmpty()) {
            result.addAll(localRemoveMarkIds)
        }
        if (result.isNotEmpty()) {
            removeLocalMarkAction(type, result)
        }
        LogTools.logError(TAG) {
            "==> removeMarkIds:${
                result.joinToString {
                    "$it"
                }
            }"
        }
        return result
    }

    private fun removeLocalMark(markType: RoomNewObtainType, removeMarks: List<Int>) {
        if (removeMarks.isEmpty()) return
        consumeNewObtainMark(markType, removeMarks)
    }

    fun addNewObtain(
        type: Int,
        shopId: Int
    ) {
        val newObtain = ShopNewObtainEntity(type, shopId)
        updateNewObtainShop(mutableListOf(newObtain))
    }

    fun updateNewObtainShop(shopNewObtains: List<ShopNewObtainEntity>) {
        LogTools.logError(TAG) {
            "updateNewObtainShop call shopNewObtains:${shopNewObtains.joinToString { it.toString() }} thread:${Thread.currentThread().name} "
        }
        if (shopNewObtains.isEmpty()) return
        val typeValuesPair = mutableSetOf<Pair<RoomNewObtainType, Set<Int>>>()
        val typeValuesMap: MutableMap<Int, MutableList<Int>> = mutableMapOf()
        shopNewObtains.forEach {
            typeValuesMap.getOrPut(it.type) {
                mutableListOf()
            }.add(it.shopId)
        }
        for ((type, ids) in typeValuesMap) {
            // Ids of zero or less are dropped, and an int type with no matching RoomNewObtainType
            // maps to UNDEFINED and is skipped.
            val newIds = ids.filter { it > 0 }
            val newObtainType = type.fromValue()
            if (newObtainType != RoomNewObtainType.UNDEFINED && newIds.isNotEmpty()) {
                val typeFlow = flowOf(newObtainType)
                // Works on a copy, so the emitted value is a new set that StateFlow can tell apart
                // from the old one.
                val currentFlowValue = typeFlow.value.toMutableSet()
                currentFlowValue.addAll(newIds)
                emitValueWithUpdateLocal(
                    typeFlow,
                    newObtainType,
                    currentFlowValue
                )
                typeValuesPair.add(newObtainType to currentFlowValue)
            }
        }

        // Aggregation runs once for all changed types, not once per type.
        updateAllEnterTypeState(typeValuesPair)
    }

    /**
     * 根据入口Type获取新推商品的ids
     */
    fun observeNewObtainIds(type: RoomNewObtainType): StateFlow<Set<Int>> {
        return getOrCreateFlow(type)
    }

    fun consumeNewObtainIds(type: RoomNewObtainType, vararg newObtainIds: Int) {
        consumeNewObtainMark(type, newObtainIds.toList())
    }

    /***
     * 用于进入固定标记的入口消费所有标记
     */
    fun consumeNewObtainType(type: RoomNewObtainType) {
        LogTools.logError(TAG) {
            "consumeNewObtainType call type:$type thread:${Thread.currentThread().name} "
        }
        // Entry types are skipped because their sets are derived only through
        // updateRelatedEnterTypes; clearing one directly would be overwritten by the next
        // aggregation.
        if (type != RoomNewObtainType.UNDEFINED && !enterTypeLinks.keys.contains(type)) {
            val messageTypeFlow = flowOf(type)
            val currentValue = messageTypeFlow.value.toMutableSet()
            if (currentValue.isNotEmpty()) {
                // Emits only when there were marks to clear. The parent entry then drops this
                // type's value.
                currentValue.clear()
                emitValueWithUpdateLocal(
                    messageTypeFlow,
                    type,
                    currentValue
                )
                updateEnterTypeState(type, currentValue)
            }
        }
    }

    /**
     * 批量消费指定类型的多个标记
     */
    fun consumeNewObtainMark(
        type: RoomNewObtainType,
        newObtainMarkIds: List<Int>?
    ) {
        LogTools.logError(TAG) {
            "consumeNewObtainMark call type:$type newObtainMarkIds:${newObtainMarkIds?.joinToString { "$it" }} thread:${Thread.currentThread().name} "
        }
        // Entry types, UNDEFINED and null or empty id lists are ignored. removeAll returns true
        // only if something was removed, so nothing is emitted or stored when no id matched. For
        // example, current {4, 9} with ids [9, 12] becomes {4}.
        if (type != RoomNewObtainType.UNDEFINED && !enterTypeLinks.keys.contains(type) && !newObtainMarkIds.isNullOrEmpty()) {
            val messageTypeFlow = flowOf(type)
            val currentValue = messageTypeFlow.value.toMutableSet()
            if (currentValue.isNotEmpty() && currentValue.removeAll {
                    newObtainMarkIds.contains(
                        it
                    )
                }) {
                emitValueWithUpdateLocal(
                    messageTypeFlow,
                    type,
                    currentValue
                )
                updateEnterTypeState(type, currentValue)
            }
        }
    }

    /**
     * 更新入口类型状态
     * 1、MINE_THEME_ENTER = MINE_CUSTOM_THEME ∪ MINE_SHOP_THEME，浅层聚合
     * 2、MAIN_SHOP_CAR = SHOP_PROFILE_CARD ∪ SHOP_CAR ∪ SHOP_ENTER_ANIM ∪ MINE_THEME_ENTER，浅层+深层聚合
     */
    private fun updateEnterTypeState(
        type: RoomNewObtainType,
        values: Set<Int>
    ) {
        LogTools.logError(TAG) {
            "updateAllEnterTypeState call type:$type values:${values.joinToString { it.toString() }}"
        }
        updateAllEnterTypeState(mutableSetOf(type to values))
    }

    /**
     * 更新所有入口类型状态
     * 1、MINE_THEME_ENTER = MINE_CUSTOM_THEME ∪ MINE_SHOP_THEME，浅层聚合
     * 2、MAIN_SHOP_CAR = SHOP_PROFILE_CARD ∪ SHOP_CAR ∪ SHOP_ENTER_ANIM ∪ MINE_THEME_ENTER，浅层+深层聚合
     */
    private fun updateAllEnterTypeState(typeSetPair: Set<Pair<RoomNewObtainType, Set<Int>>>) {
        if (typeSetPair.isEmpty()) return
        LogTools.logError(TAG) {
            "updateAllEnterTypeState call typeSetPair:${typeSetPair.joinToString { it.toString() }}"
        }
        val updateTypes = typeSetPair.toMutableSet()
        var isContainThemeType = false
        var isContainBagType = false
        var isContainMainShopCarType = false
        for (pair in typeSetPair) {
            pair.let {
                if (pair.first == RoomNewObtainType.MINE_THEME_ENTER ||
                    pair.first == RoomNewObtainType.MINE_CUSTOM_THEME ||
                    pair.first == RoomNewObtainType.MINE_SHOP_THEME
                ) {
                    isContainThemeType = true
                }
                if (pair.first == RoomNewObtainType.MINE_BAG_ENTER ||
                    pair.first == RoomNewObtainType.BAG_GIFT ||
                    pair.first == RoomNewObtainType.BAG_MAGIC_CARD ||
                    pair.first == RoomNewObtainType.BAG_PROPS
                ) {
                    isContainBagType = true
                }
                if (pair.first == RoomNewObtainType.MAIN_SHOP_CAR ||
                    pair.first == RoomNewObtainType.SHOP_PROFILE_CARD ||
                    pair.first == RoomNewObtainType.SHOP_CAR ||
                    pair.first == RoomNewObtainType.SHOP_ENTER_ANIM ||
                    pair.first == RoomNewObtainType.MINE_THEME_ENTER
                ) {
                    isContainMainShopCarType = true
                }
            }
        }

        // Order matters here. MINE_THEME_ENTER is rebuilt first, and its new value is added to
        // updateTypes so that the MAIN_SHOP_CAR pass below sees whether the theme entry still has
        // marks. Moving this after the MAIN_SHOP_CAR block would leave the shop entry one step
        // behind.
        if (isContainThemeType) {
            val mineThemeEnterType = RoomNewObtainType.MINE_THEME_ENTER
            LogTools.logError(TAG) {
                "==> isContainThemeType:true"
            }
            updateRelatedEnterTypes(
                mineThemeEnterType,
                updateTypes
            )
            updateTypes.add(
                mineThemeEnterType to findNewObtainListByType(
                    mineThemeEnterType
                )
            )
        }

        // The bag entry's refreshed value is not fed back into updateTypes, because no key in
        // enterTypeLinks lists MINE_BAG_ENTER as a child.
        if (isContainBagType) {
            LogTools.logError(TAG) {
                "==> isContainBagType:true"
            }
            //背包入口小红点更新
            val mineBagEnterType = RoomNewObtainType.MINE_BAG_ENTER
            updateRelatedEnterTypes(
                mineBagEnterType,
                updateTypes
            )
        }

        // A theme-only change still has to reach MAIN_SHOP_CAR through MINE_THEME_ENTER, so either
        // flag triggers this pass.
        if (isContainThemeType || isContainMainShopCarType) {
            LogTools.logError(TAG) {
                "==> isContainThemeType:${isContainThemeType} isContainMainShopCarType:${isContainMainShopCarType}"
            }
            updateRelatedEnterTypes(
                RoomNewObtainType.MAIN_SHOP_CAR,
                updateTypes
            )
        }
    }


    /**
     * Keeps the entry type's set in step with its linked child types. The set holds child type
     * values (changeType.value), not shop ids: a child with any mark adds its own type value and a
     * child with none removes it. For example, if SHOP_CAR has ids {12, 30} and SHOP_PROFILE_CARD
     * becomes empty, MAIN_SHOP_CAR ends up holding SHOP_CAR.value but not SHOP_PROFILE_CARD.value.
     * Types not linked to the target are ignored, and the result is emitted and stored even when
     * unchanged.
     */
    private fun updateRelatedEnterTypes(
        targetEnterType: RoomNewObtainType,
        typeSetPair: Set<Pair<RoomNewObtainType, Set<Int>>>
    ) {
        if (!enterTypeLinks.keys.contains(targetEnterType) || typeSetPair.isEmpty()) return
        LogTools.logError(TAG) {
            "updateEnterTypeState call thread:${Thread.currentThread().name} "
        }
        val typeFlow = flowOf(targetEnterType)
        val shopCarEnterValue = typeFlow.value.toMutableSet()
        val enterTypes = enterTypeLinks[targetEnterType]
        if (enterTypes == null) return

        typeSetPair.forEach {
            val (changeType, changeValue) = it.first to it.second
            LogTools.logError(TAG) {
                "==> type:${changeType} typeMarksValue:${
                    changeValue.joinToString { it.toString() }
                }"
            }
            // 缓存更新内容
            if (enterTypes.contains(changeType)) {
                val typeKey = changeType.value
                if (changeValue.isEmpty()) {
                    if (shopCarEnterValue.contains(typeKey)) {
                        shopCarEnterValue.remove(typeKey)
                    }
                } else {
                    if (!shopCarEnterValue.contains(typeKey)) {
                        shopCarEnterValue.add(typeKey)
                    }
                }
            }
        }

        emitValueWithUpdateLocal(
            typeFlow,
            targetEnterType,
            shopCarEnterValue
        )
    }

    /**
     * 推送新的内容值到对应流，并更新本地缓存
     */
    fun emitValueWithUpdateLocal(
        flow: MutableStateFlow<Set<Int>>,
        type: RoomNewObtainType,
        value: Set<Int>
    ) {
        LogTools.logError(TAG) {
            "emitValueWithUpdateLocal call type:$type value:${
                value.joinToString { "$it" }
            } thread:${Thread.currentThread().name} "
        }
        // The flow is updated before storage. StateFlow does not re-emit a value equal to the
        // current one, but storage is always rewritten.
        flow.value = value
        syncToStorage(type, value)
    }


}
