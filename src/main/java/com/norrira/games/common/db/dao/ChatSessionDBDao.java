/*
 * Data access contract for chat sessions. It covers batch insert and update, lookups by session id
 * or recipient user id, clearing unread state, status changes and deletion.
 */
package com.norrira.games.common.db.dao;

import com.norrira.games.common.db.model.ChatSessionModel;

import java.util.List;

public interface ChatSessionDBDao {

    public void insert(ChatSessionModel... session);

    public int updateChatSesionDBDao(ChatSessionModel... session);

    public ChatSessionModel getSessionModel(String sessionId);

    public List<ChatSessionModel> getRecentMsgByUserId(int toUserId);

    public List<ChatSessionModel> getAllUnReadMsgByUserId(int toUserId);

    public void clearSessionUnRead(String sessionId);

    /**
     * The time arrives here as a String, while ChatMsgDBDao passes times as numbers.
     */
    public void setSessionStatus(String sessionId, int status, String mstTime);

    public void updateAllSendingMsg();

    public void deleteSession(String sessionId);
}
