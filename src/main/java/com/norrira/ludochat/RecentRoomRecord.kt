/*
 * Emits true into the LiveData scope when the room history holds any entry for the self uid,
 * otherwise false.
 */
package com.norrira.ludochat

import androidx.lifecycle.LiveDataScope
import app.database.DatabaseManager

private suspend fun LiveDataScope<Boolean>.emitRecentRoomRecord() {
    // 读取我最近进过的房间数
    val dao = DatabaseManager.getInstance().database.roomHistoryDao
    // 当前用户 uid
    val myUid = AccountManager.selfUid.toString()
    val count = dao.getCountForUid(myUid)
    // A count of zero emits false.
    emit(count > 0)
}
