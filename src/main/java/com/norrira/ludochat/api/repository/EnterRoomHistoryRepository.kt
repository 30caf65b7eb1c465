/*
 * Pages a user's stored room-entry history into room info models and records or deletes entries on
 * the IO dispatcher. getRoomHistoryFlow reads one page from the DAO, capped so that no more than
 * 100 history rows are shown in total. It pairs that page with a remote config flag that can blank
 * the list. It then converts each row to a RoomInfoModel and passes the result to the online-info
 * update before wrapping it as a Result.
 */
package com.norrira.ludochat.api.repository

import app.coroutine.AppCoroutineScope
import com.norrira.ludochat.ext_fun.getString3
import app.database.DatabaseManager
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.RoomHistory
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.toResult
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * 最近进入房间列表相关仓库，提供最近房间的查询、记录及删除记录能力。
 */
object EnterRoomHistoryRepository {

    /**
     * 将最近房间的数据流转换为房间信息的数据流。
     */
    private fun Flow<List<RoomHistory>>.convertRecentlyRoomInfo(): Flow<List<RoomInfoModel>> {
        return this.map { list ->
            list.map { room ->
                RoomInfoModel().apply{
                    barid = room.barId?: ""
                    baridx = room.barIdx
                    barname =  room.barName?: ""
                    barimage = room.barImage?: ""
                    barlevel = room.barLevel?: ""
                    roomserverip = room.roomServerIp?: ""
                    bartype = room.barType
                    // Only the exact string "true" marks a room as encrypted; null or any other
                    // value gives 0.
                    isencrypt = if(room.isencrypt == "true") 1 else 0
                    notice = room.notice
                    labelname = room.labelName
                    countryid = room.countryId?: ""
                    isofficial = room.isofficial
                    relatedType = getString3(R.string.room_recently)
                    onlinenum = "0" //默认是0，下一调请求去赋值
                }
            }
        }
    }

    /**
     * 删除指定的房间历史记录。
     */
    fun deleteRoomHistory(uid: String, repeat: String): Deferred<Result<Boolean>> {
        return AppCoroutineScope.async(Dispatchers.IO) {
            try {
                val rows = DatabaseManager.getInstance().database.roomHistoryDao
                    .deleteSingleRoomHistory(uid, repeat)
                // True only when at least one row matched uid and repeat; a miss is still a
                // success, with false.
                Result.success(rows > 0)
            } catch (e: CancellationException){
                throw e
            } catch (e: Exception) {
                LogTools.logInfo("DeleteRoomHistory"){
                   "deleteRoomHistory failed: ${e.message}"
                }
                Result.failure(e)
            }
        }
    }

    /**
     * dataCount is how many rows are already shown. For example, dataCount 95 and pageSize 20
     * fetch 5 rows at offset pageSize * pageIndex, such as 40 for page 2. With dataCount 100 or
     * more, an empty list is emitted and the database is not queried.
     */
    fun getRoomHistoryFlow(
        dataCount: Int,
        pageIndex: Int,
        pageSize: Int,
        userId: String = AccountManager.selfIdx.toString()
    ): Flow<Result<List<RoomInfoModel>>> {
        val roomHistoryFlow = flow<List<RoomHistory>> {
            // 最近房间最多 100 条
            val roomHistoryPageSizeActual = if(dataCount < 100){
                minOf(100 - dataCount,pageSize)
            }else{
                0
            }
            if(roomHistoryPageSizeActual == 0){
                emit(mutableListOf())
                return@flow
            }
            val roomHistory = DatabaseManager.getInstance().database.roomHistoryDao
                .getRoomHistory(userId, roomHistoryPageSizeActual, pageSize * pageIndex)?: mutableListOf()
            emit(roomHistory)
        }
        val flag = flow {
            emit(ParamConfigReader.readRecentlyRoomListClosed())
        }
        // zip pairs the single value of each flow. If the flag read fails or takes over 5 seconds,
        // it counts as not closed, so the history is still shown.
        val firstRespFlow = roomHistoryFlow.zip(
            flag
                .timeout(5.seconds)
                .catch { emit(false) }
        ) { roomHistory, closed ->
            if (closed) emptyList() else roomHistory
        }
            .convertRecentlyRoomInfo()
            .updateRoomOnlineInfo(pageIndex, pageSize)
        return firstRespFlow.toResult()
    }

    fun Flow<List<RoomInfoModel>>.updateRoomOnlineInfo(
        pageIndex: Int,
        pageSize: Int,
    ): Flow<List<RoomInfoModel>>{
        // Each emitted list is handled by the lambda in turn, and the next list waits until the
        // previous inner flow completes.
        return this.flatMapConcat(UpdateRoomOnlineInfoLambda(pageIndex, pageSize))
    }

    fun record(roomHistory: RoomHistory){
        // Entries without a uid are dropped without touching the database.
        if(roomHistory.uid == null) return
        // The write is launched in the background, so the caller neither waits for it nor sees its
        // errors.
        MainScope().launch(Dispatchers.IO) {
            saveRoomHistory(roomHistory)
        }
    }

    /** Stores the entry and keeps the user's newest 100, the most the recent list shows. */
    private suspend fun saveRoomHistory(roomHistory: RoomHistory) {
        val uid = roomHistory.uid ?: return
        val dao = DatabaseManager.getInstance().database.roomHistoryDao
        dao.insertRoomHistory(roomHistory)
        // For example, 103 rows after the insert give an overflow of 3, which is passed to the DAO
        // delete; 100 or fewer rows delete nothing.
        val overflow = dao.getCountForUid(uid) - 100
        if (overflow > 0) dao.deleteRoomHistory(uid, overflow)
    }
}
