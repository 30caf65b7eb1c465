/*
 * Loads and stores the current user's turntable items under AccountManager's user id as a string,
 * copying content and sensitivity between TurntableItem and TurntableDBModel.
 */
package com.norrira.ludochat.api.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.database.DatabaseManager
import com.hihonor.iap.sdk.TurntableItem
import com.norrira.games.common.db.model.TurntableDBModel
import com.norrira.ludochat.AccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 转盘历史记录
 */
object TurntableHistoryRepository {

    private val recordLock = Mutex()

    /**
     * Emits once: the DAO list mapped to TurntableItem, or null when the DAO returns null.
     */
    fun getHistory(): LiveData<List<TurntableItem>?> = liveData {
        emit(
            DatabaseManager.getInstance().getDatabase().roomTurntableDao.getTurntableHistory(
                AccountManager.selfUid.toString()
            )?.map {
                TurntableItem(0).apply {
                    setContent(it.content)
                    setSensitivity(it.sensitivity)
                }
            }
        )
    }

    /**
     * Runs in a fresh MainScope on the IO dispatcher; the returned Job lets callers wait for or
     * cancel the write.
     */
    fun record(data: List<TurntableItem>): Job = MainScope().launch(Dispatchers.IO) { recordLock.withLock {
        val uid = AccountManager.selfUid.toString()
        // Deleting first makes the insert replace the user's whole list, so an empty data list
        // clears it.
        DatabaseManager.getInstance().getDatabase().roomTurntableDao.removeByUid(uid)
        DatabaseManager.getInstance().getDatabase().roomTurntableDao.insertTurntableList(
            data.map {
                TurntableDBModel().apply {
                    content = it.getContent()
                    sensitivity = it.getSensitivity()
                    this.uid = uid
                }
            }.toMutableList()
        )
    } }
}
