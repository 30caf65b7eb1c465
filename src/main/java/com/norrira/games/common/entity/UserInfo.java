/*
 * Holds a signed-in user's session data. This covers the numeric id, device id, token, register
 * and login type codes and a download channel id. It also holds a nested ZkModelBean with a host,
 * port, type code and online count. All members are plain getters and setters with no checks or
 * derived values.
 */
package com.norrira.games.common.entity;

public class UserInfo {

    /**
     * Stays null until set, so callers must check it before reading the host or port.
     */
    private ZkModelBean zkModel;
    private int id;
    private String deviceId;
    private int downloadChaneId;
    /**
     * Session token as received; stored and returned unchanged.
     */
    private String token;
    private int registerType;
    private int loginType;

    public String getDeviceId() {
        return deviceId;
    }

    public int getDownloadChaneId() {
        return downloadChaneId;
    }

    public int getId() {
        return id;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getRegisterType() {
        return registerType;
    }

    public String getToken() {
        return token;
    }

    public ZkModelBean getZkModel() {
        return zkModel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDownloadChaneId(int downloadChaneId) {
        this.downloadChaneId = downloadChaneId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setZkModel(ZkModelBean zkModel) {
        this.zkModel = zkModel;
    }

    /**
     * Static nested class, so it can be created and filled on its own without a UserInfo instance.
     */
    public static class ZkModelBean {

        private int type;
        private String host;
        /**
         * Port is kept as a String, so callers that need a number must parse it themselves.
         */
        private String port;
        /**
         * Online count as received; nothing here updates or checks it.
         */
        private int onlineNum;

        public String getHost() {
            return host;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public String getPort() {
            return port;
        }

        public int getType() {
            return type;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
