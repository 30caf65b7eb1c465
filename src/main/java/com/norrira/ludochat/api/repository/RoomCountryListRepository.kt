/*
 * Keeps a local database copy of the room country list in step with a gateway endpoint and exposes
 * it as flows. Database reads go through loadRoomCountryList, keyed by the current language index.
 * Server fetches go through requestRoomCountryListFromServerFlow, whose error fallback emits null.
 * Rows stored from a server reply replace every stored row via saveRoomCountryList.
 * getRoomCountryListFlow serves first loads and asks the server only when the database is empty,
 * while checkRoomCountryListVersionFlow sends a known version and falls back to local data when no
 * reply arrives.
 */
package com.norrira.ludochat.api.repository

import com.norrira.games.common.db.model.RoomCountryDBModel
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.catchIfEnabled
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.CountryDetailReply
import com.norrira.proto.CountryInfoReply
import com.norrira.proto.CountryReply
import app.database.DatabaseManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.util2.LocaleUtils

class RoomCountryListRepository {

    /**
     * 获取房间语言列表
     */
    fun getRoomCountryDBListFlow(): Flow<List<RoomCountryDBModel>> =
        flow { emit(loadRoomCountryList()) }.catchIfEnabled { emit(emptyList()) }


    /**
     * 检查房间语言列表版本并更新
     * @param version 本地保存的版本号
     * @return Flow<List<RoomCountryDBModel>> 最新的房间语言列表
     */
    fun checkRoomCountryListVersionFlow(version: Long): Flow<List<RoomCountryDBModel>> {
        // A null reply, either from the server or from the error fallback, keeps the local rows. A
        // non-null reply is stored and returned as received, without the region filter or sort
        // that the local branch applies. If its dataList is null, an empty list replaces all
        // stored rows.
        return requestRoomCountryListFromServerFlow(version).map { detailReply ->
            if (detailReply == null) {
                // 服务器返回空，返回本地数据
                filterAndSortByRegion(loadRoomCountryList())
            } else {
                // 有新版本，保存到数据库
                val newCountryList = detailReply.dataList?.map {
                    // Each row is stamped with the reply's version, so every stored row carries
                    // the same version.
                    it.toRoomCountryDBModel(detailReply.version)
                }.orEmpty()
                saveRoomCountryList(newCountryList)
                newCountryList
            }
        }
    }

    /**
     * 过滤并排序地区语言列表
     */
    private fun filterAndSortByRegion(list: List<RoomCountryDBModel>): List<RoomCountryDBModel> {
        // Keeps only rows whose belongRegion equals the current language index, then orders them
        // ascending by sort.
        val languageIndex = LocaleUtils.getLanguageIndex()
        return list.filter { it.belongRegion == languageIndex }
            .sortedBy { it.sort }
    }

    /**
     * 从数据库加载房间语言列表
     */
    private suspend fun loadRoomCountryList(): List<RoomCountryDBModel> {
        val languageIndex = LocaleUtils.getLanguageIndex()
        // The DAO query is keyed by the language index, so rows stored for other regions are not
        // returned here.
        val list = DatabaseManager.getInstance().getDatabase().getRoomCountryListDao()
            .getRoomCountryList(languageIndex)
        return list
    }

    /**
     * 获取房间语言列表（首次加载，包含服务器请求）
     * 
     * @return Flow<Pair<Boolean, List<RoomCountryDBModel>>> Pair<是否是服务器返回, 国家列表>
     */
    fun getRoomCountryListFlow(): Flow<Pair<Boolean, List<RoomCountryDBModel>>> {
        // The upstream emits a single list, either the stored rows or the empty fallback, and
        // flatMapConcat runs the server request only for the empty case.
        return getRoomCountryDBListFlow().flatMapConcat { dbList ->
            if (dbList.isEmpty()) {
                // Version 0 is sent because there is no local data to compare against.
                requestRoomCountryListFromServerFlow(0).map { detailReply ->
                    val newCountryList = detailReply?.dataList.orEmpty()
                    // If the reply is null, this is an empty list, which is still saved and
                    // emitted with true.
                    val dbCountryList =
                        newCountryList.map { it.toRoomCountryDBModel(detailReply?.version ?: 0L) }
                    saveRoomCountryList(dbCountryList)
                    Pair(true, dbCountryList)
                }
            } else {
                flowOf(Pair(false, dbList))
            }
        }
    }

    /**
     * 保存房间语言列表到数据库
     */
    private suspend fun saveRoomCountryList(countries: List<RoomCountryDBModel>) {
        DatabaseManager.getInstance().getDatabase().getRoomCountryListDao().replaceAll(countries)
    }

    /**
     * 从服务器请求房间语言列表
     */
    private fun requestRoomCountryListFromServerFlow(version: Long): Flow<CountryDetailReply?> =
        flow { emit(requestRoomCountryListFromServer(version)) }.catchIfEnabled { emit(null) }

    /**
     * 从服务器请求房间语言列表（通过网关）
     */
    private suspend fun requestRoomCountryListFromServer(version: Long): CountryDetailReply? {
        // The reply sits two data levels deep, and a null at either level yields null.
        val roomCountryList: ApiResponse<CountryReply> = syncPremiseGateway {
            RoomGatewayProtoRepository.getCountryList(version)
        }
        return roomCountryList.data?.data
    }

    /**
     * CountryInfoReply 转换为 RoomCountryDBModel 的扩展函数
     */
    private fun CountryInfoReply.toRoomCountryDBModel(version: Long): RoomCountryDBModel {
        val info = this
        // Only these seven fields are set on the new model.
        return RoomCountryDBModel().also { model ->
            model.id = info.id
            model.countryId = info.countryId
            model.countryName = info.countryName
            model.hotIco = info.hotIco
            model.sort = info.sort
            model.belongRegion = info.belongRegion
            model.version = version
        }
    }
}
