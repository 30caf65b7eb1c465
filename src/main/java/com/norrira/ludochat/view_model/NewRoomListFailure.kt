package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Turns an exception thrown upstream into a failed [Result] emitted downstream.
 */
internal fun Flow<Result<List<RoomInfoModel>>>.catchNewRoomListFailure(): Flow<Result<List<RoomInfoModel>>> =
    catch { e -> emit(Result.failure(e)) }
