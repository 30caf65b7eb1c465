/*
 * Holds one socket log record with direction, flag, code, log type and content, as a plain bean
 * for Gson. Gson handles the content field through RawJsonAdapter instead of its default string
 * mapping.
 */
package com.norrira.games.service.entity;

import com.google.gson.annotations.JsonAdapter;
import com.norrira.games.service.ludochat.debug.RawJsonAdapter;

public class SocketLogEntity {
    /**
     * Values for actionType, marking the record as received or sent.
     */
    public static String SOCKET_ACTION_TYPE_RECEIVE="receive";
    public static String SOCKET_ACTION_TYPE_SEND="send";

    private int flag;
    private int code;
    @JsonAdapter(RawJsonAdapter.class)
    private String content;
    private String logType;
    private String actionType;

    public SocketLogEntity() {}

    public String getActionType() {
        return actionType;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public int getFlag() {
        return flag;
    }

    public String getLogType() {
        return logType;
    }


    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    /**
     * Takes actionType before content, unlike the field order, and leaves logType null until
     * setLogType is called.
     */
    public SocketLogEntity(int flag, int code, String actionType, String content) {
        this.flag = flag;
        this.code = code;
        this.content = content;
        this.actionType = actionType;
    }
}
