/*
 * Result wrapper for a chat server lookup, holding a result code, a result message of unspecified
 * type and a DataBean. The DataBean carries a host, a port kept as a string, a level, an online
 * count and a type. Both classes are plain getter and setter holders with no validation.
 */
package com.norrira.games.common.chat.entity;

public class ChatServerData {
    private int resultCode;
    /**
     * Declared as Object, so a caller must check its runtime type before treating it as text.
     */
    private Object resultMsg;
    private DataBean data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String host;
        private int level;
        private int onlineNum;
        /**
         * Held as a String, so a caller must parse it before using it as a number.
         */
        private String port;
        private int type;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
