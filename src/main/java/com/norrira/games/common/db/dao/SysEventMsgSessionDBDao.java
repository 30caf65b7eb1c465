package com.norrira.games.common.db.dao;

import com.norrira.games.common.db.model.SysEventMsgSessionModel;

import java.util.List;

/**
 * <p>IM Session操作</p>
 * <p>进行数据库增删改查操作</p>
 */
public interface SysEventMsgSessionDBDao {

    /**
     * Varargs, so it accepts any number of sessions, including none.
     */
    void insert(SysEventMsgSessionModel... session);

    /**
     * Also varargs and accepts zero or more sessions.
     */
    int updateChatSesionDBDao(SysEventMsgSessionModel... session);

    void clearSessionUnRead(String sessionId);

    void setSessionStatus(String sessionId,int status ,String msgTip);

    void deleteSession(String sessionId);

    void updateAllSendingMsg();

    List<SysEventMsgSessionModel> getRecentMsgByUserId(int sessionType);

    List<SysEventMsgSessionModel> getAllUnReadMsgByUserId(int userId);

    SysEventMsgSessionModel getSessionModel(String sessionId);

}
