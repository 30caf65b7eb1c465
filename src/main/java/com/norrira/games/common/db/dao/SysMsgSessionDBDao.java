/*
 * Declares storage operations for SysMsgSessionModel records: batch insert and update, lookup and
 * deletion by a String session id, and listing records for an int user id.
 */
package com.norrira.games.common.db.dao;

import com.norrira.games.common.db.model.SysMsgSessionModel;

import java.util.List;

public interface SysMsgSessionDBDao {
    /**
     * Varargs, so a caller can pass one model, several, or an existing array in one call.
     */
    void insert(SysMsgSessionModel... simpUserModels);

    int updateChatSesionDBDao (SysMsgSessionModel... simpUserModels);

   void updateAllSendingMsg();

    void setSessionStatus(String sessionId,int status,String msgId);

    SysMsgSessionModel getSessionModel(String sessionId);

    List<SysMsgSessionModel> getAllUnReadMsgByUserId(int userId);

    List<SysMsgSessionModel> getRecentMsgByUserId(int userId);

    void deleteSession(String sessionId);

    void clearSessionUnRead(String sessionId);
}
