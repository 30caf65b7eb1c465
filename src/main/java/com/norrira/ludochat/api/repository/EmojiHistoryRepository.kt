/*
 * Reads and writes each user's chat emoji history through the app database DAO. Reading turns the
 * stored rows for a uid back into EmojiFace objects. Writing turns EmojiFace objects into rows
 * tagged with the current account id on an IO coroutine, then trims the table once it holds 50
 * rows. fileName, faceTag and transformedFaceTag are copied in both directions, but time is copied
 * only on write.
 */
package com.norrira.ludochat.api.repository

import app.database.DatabaseManager
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.RoomChatEmojiHistoryModel
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.EmojiData.EmojiFace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object EmojiHistoryRepository {
      /**
       * Returns null when the DAO or its query result is null. Otherwise it returns a list,
       * possibly empty, in the order the DAO yields.
       */
      internal suspend fun getEmojiHistory(uid: String): List<EmojiFace>? {
        val dao = DatabaseManager.getInstance().database.roomChatEmojiHistoryDao ?: return null
        val emojiResultHistory = dao.getEmojiHistory(uid) ?: return null
        val emojiHistoryList: MutableList<EmojiFace> = ArrayList(10)
        for (temp in emojiResultHistory) {
            val emojiHistory = EmojiFace(temp.fileName, temp.faceTag)
            emojiHistory.transformedFaceTag = temp.transformedFaceTag
            emojiHistoryList.add(emojiHistory)
        }
        LogTools.logError("EmojiHistory") { "getEmojiHistory->${emojiHistoryList.size}" }
        return emojiHistoryList
    }

     /**
      * Returns at once, because the insert and trim run later on Dispatchers.IO in a fresh
      * MainScope, so callers cannot wait for them to finish.
      */
     internal fun recordList(emojiFaceList: List<EmojiFace>) {
        val scope = MainScope()
        scope.launch(Dispatchers.IO) {

            val uid = AccountManager.selfIdx.toString();
            val dao = DatabaseManager.getInstance().database.roomChatEmojiHistoryDao
            val emojiHistoryList: MutableList<RoomChatEmojiHistoryModel> = ArrayList(10)
            for (emojiTemp in emojiFaceList) {
                val emojiRecord = RoomChatEmojiHistoryModel()
                emojiRecord.time = emojiTemp.time
                emojiRecord.fileName = emojiTemp.fileName
                emojiRecord.faceTag = emojiTemp.faceTag
                emojiRecord.transformedFaceTag = emojiTemp.transformedFaceTag
                emojiRecord.uid = uid
                emojiHistoryList.add(emojiRecord)
            }
            dao.insertRoomChatEmojiHistory(emojiHistoryList)
            val emojiHistorySize = dao.getEmojiHistorySize(uid)
            LogTools.logError("EmojiHistory") { "EmojiHistorySize->$emojiHistorySize" }
            // Below 50 rows nothing is trimmed. At 50 or more, the row at offset count minus 7 is
            // fetched and passed to deleteHistory; for example, 50 rows gives offset 43.
            if (emojiHistorySize < 50) {
                return@launch
            }

            // 记录达到50条时，只保留7条，其余的记录删除
            val deleteStartIndex = emojiHistorySize - 7
            val model = dao.getLastEmojiHistory(uid, deleteStartIndex)
            if (model != null) {
                LogTools.logError("EmojiHistory") { "deleteHistory size->$deleteStartIndex" }
                dao.deleteHistory(model)
            }
        }
    }
}
