/*
 * Holds the tracked pack names and gift ids, and loads gift effect models from the bundled
 * EffectConfig.json in the background as soon as the object is first used. Each lookup suspends
 * until that load finishes, then scans the loaded list.
 */
package com.norrira.ludochat.jalmerio.googlepad.model

import com.norrira.ludochat.utils.AssetTextReader
import com.norrira.ludochat.utils.fromJsonList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 *超大礼物配置名字 及对应业务名
 */
object JalmeRioConfig {

    val effectNames = listOf(
        "roomNew4AssetPack",
        "roomHotAssetPack","roomPopularAssetPack",
        "roomAssetPack",
        "roomNewAssetPack",
        "roomNew1AssetPack",
        "roomNew2AssetPack",
        "roomNew3AssetPack",
        "room6AssetPack",
        "room7AssetPack",
        "room8AssetPack",
        "room9AssetPack",
        "room10AssetPack",
        "room11AssetPack",
        "room12AssetPack",
        "room13AssetPack",
    )

    val giftIds = arrayOf(945, 1028, 1066, 1094, 1095, 1099, 1100, 1104, 1105, 1156,
        1200, 1201, 1202, 1203, 1204, 1210)


    /**
     *预加载方式，在协程线程读本地assets资源
     */
    private val preloadEffectScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Started eagerly on the IO dispatcher when the object initializes. An empty file yields an
     * empty list, so every lookup returns null, and a read or parse failure is rethrown by each
     * await.
     */
    private val effectModelsDeferred: Deferred<List<Mp4EffectModel>> = preloadEffectScope.async {
        val json = AssetTextReader.readAssetText("EffectConfig.json")
        if (json.isNotEmpty()) {
            json.fromJsonList(Mp4EffectModel::class.java)
        } else {
            emptyList<Mp4EffectModel>()
        }
    }


    /**
     * Lookups scan the list linearly and return the first match, so a duplicated id or name
     * resolves to its earliest entry.
     */
    suspend fun getEffectNameById(giftId: Int): String? {
        return effectModelsDeferred.await().firstOrNull {
            it.id == giftId
        }?.name
    }

    suspend fun getEffectModelById(giftId: Int): Mp4EffectModel? {
        return effectModelsDeferred.await().firstOrNull {
            it.id == giftId
        }
    }

    suspend fun getEffectModelByName(effectName: String): Mp4EffectModel? {
        return effectModelsDeferred.await().firstOrNull {
            it.name == effectName
        }
    }

}
