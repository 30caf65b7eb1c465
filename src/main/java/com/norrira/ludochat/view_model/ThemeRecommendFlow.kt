/*
 * Collects shop themes from all non-empty groups and keeps only those that can be bought and are
 * not activity shops. It ranks them by the highest id in each theme's shopData and emits one
 * random pick from the top ten. The flow completes without emitting when no theme qualifies.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomShopThemeModel
import com.norrira.ludochat.model.RoomThemeTotalModel
import kotlinx.coroutines.flow.flow

fun themeRecommendFlow(themeList: List<RoomThemeTotalModel>) =
    flow<RoomShopThemeModel> {
        val allDataList: MutableList<RoomShopThemeModel> = mutableListOf()
        themeList.forEach { themeTotal ->
            themeTotal.dataList?.let { dataList ->
                if (dataList.isEmpty()) return@let
                allDataList.addAll(dataList)
            }
        }
        if (allDataList.isEmpty()) {
            return@flow
        }
        val result = allDataList.filter { it.canBuy != 0 && !it.isActivityShop }
            .sortedByDescending {
                it.shopData.maxOf { shop -> shop.id }
            }

        // With 25 ranked results, for example, only the first ten, which have the highest ids, can
        // be picked.
        val candidates = if (result.size > 10) {
            result.subList(0, 10)
        } else {
            result
        }
        if (candidates.isEmpty()) {
            return@flow
        }
        emit(candidates.random())
    }
