/*
 * Data access contract for stored chat messages. It covers lookups by uuid, message id, session
 * and type, batch insert and update, deleting a session's messages, and status changes such as
 * marking one message expired.
 */
package com.norrira.games.common.db.dao;

import com.norrira.games.common.db.model.ChatMsgDBModel;

import java.util.List;

public interface ChatMsgDBDao {
    public List<ChatMsgDBModel> getMsgByUuId(String uuId);

    public List<ChatMsgDBModel> getMsgByMsgId(String msgId);

    public ChatMsgDBModel getMaxIncreaseIdMsg();

    public List<ChatMsgDBModel> getAllMsgBySessionId(String sessionId, long time);

    /**
     * Takes a start and an end time instead of the single time value of the overload above.
     */
    public List<ChatMsgDBModel> getAllMsgBySessionId(String sessionId, long timeStart, long timeEnd);

    public List<ChatMsgDBModel> getAllLastMsgBySessionId(String sessionId, long time);

    public List<ChatMsgDBModel> getAllInvalidateMsgBySessionId(String sessionId, int time);

    public List<ChatMsgDBModel> getAllMsgByType(int msgType);

    public void insert(ChatMsgDBModel... msg);

    public int updateChatMsgDBDao(ChatMsgDBModel... msg);

    public void deleteMsgBySessionId(String sessionId);

    public void setMsgExpired(String msgId);

    public void updateAllSendingMsg();

}
