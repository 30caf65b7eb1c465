package com.norrira.ludochat.api.repository

import com.norrira.games.common.db.model.RoomHistory
import app.database.DatabaseManager
import app.eventbus.EventBus2
/**
 * Persists a [RoomHistory] row, trims older rows to bound DB size,
 * and posts a refresh event so any open room history view
 * re-reads the updated data.
 */
internal suspend fun recordRoomHistory(roomHistory: RoomHistory) {
    val dao = DatabaseManager.getInstance().getDatabase().roomHistoryDao

    // Insert first.
    dao.insertRoomHistory(roomHistory)

    val totalSize = dao.getCountForUid(roomHistory.uid ?: "")
    // Once more than 150 rows are stored, remove all but 100 of them.
    if (totalSize > 100 && totalSize > 150) {
        // Deletes count minus 100 rows, so 160 stored leaves 100. The count runs after the insert,
        // so the new row is included.
        dao.deleteRoomHistory(roomHistory.uid ?: "", totalSize - 100)
    }

    // Posted last, so listeners re-read only after the insert and trim.
    EventBus2
        .observeRoom("133")
        .postOrderly(true)
}
