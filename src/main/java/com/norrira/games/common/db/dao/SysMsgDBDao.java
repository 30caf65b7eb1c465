/*
 * Declares the storage operations on SysMsgDBModel records, with no implementation here: batch
 * insert, delete and update through varargs, and lookups returning lists filtered by message id,
 * session id, type or app type. It also covers session-wide removal, marking a session's records
 * expired and updating sending records.
 */
package com.norrira.games.common.db.dao;

import com.norrira.games.common.db.model.SysMsgDBModel;

import java.util.List;

public interface SysMsgDBDao {
    void insert(SysMsgDBModel... chatMsgModels);
    int deleteSysMsg(SysMsgDBModel... mSysMsgDBModel);
    int updateSysMsgDBDao(SysMsgDBModel... mSysMsgDBModels);
    List<SysMsgDBModel> getMsgByMsgId(String msgId);
    List<SysMsgDBModel> getAllMsgBySessionId(String sessionId, long seqId);
    SysMsgDBModel getMaxIncreaseIdMsg();
    List<SysMsgDBModel> getAllInvalidateMsgBySessionId(String sessionId, int type);
    List<SysMsgDBModel> getAllMsgByType(int appType);
    void deleteMsgBySessionId(String sessionId);
    void setMsgExpired(String sessionId);
    void updateAllSendingMsg();
}
