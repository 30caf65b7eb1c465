/*
 * Holds the fields of a login result as plain get/set pairs with no logic. It covers the account
 * id, name, avatar, device id and token, the login and register type codes, a nextDeleteTime value
 * and flags for diamonds and an activation toast. A nested ZkModelBean carries a host, port,
 * online count and type. LoginInfo repeats many of these fields and has its own ZkModelBean with
 * an extra level field. The two nested classes are distinct types, so a value of one cannot be
 * assigned to the other.
 */
package com.norrira.games.user.data;

public class LoginData {

    private boolean isAddDiamond;
    private String avatar;
    private String deviceId;
    private int downloadChaneId;
    private int id;
    private int loginType;
    private String name;
    /**
     * A long with no unit fixed here; it is stored and returned unchanged.
     */
    private long nextDeleteTime;
    private int registerType;
    private String token;
    /**
     * Null until setZkModel is called, so callers reading host or port through it must check it
     * first.
     */
    private ZkModelBean zkModel;
    private boolean isShowActivationToast;

    public boolean isShowActivationToast() {
        return isShowActivationToast;
    }

    public void setShowActivationToast(boolean showActivationToast) {
        isShowActivationToast = showActivationToast;
    }

    public boolean isAddDiamond() {
        return isAddDiamond;
    }

    public void setAddDiamond(boolean addDiamond) {
        isAddDiamond = addDiamond;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDownloadChaneId() {
        return downloadChaneId;
    }

    public void setDownloadChaneId(int downloadChaneId) {
        this.downloadChaneId = downloadChaneId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNextDeleteTime() {
        return nextDeleteTime;
    }

    public void setNextDeleteTime(long nextDeleteTime) {
        this.nextDeleteTime = nextDeleteTime;
    }

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ZkModelBean getZkModel() {
        return zkModel;
    }

    public void setZkModel(ZkModelBean zkModel) {
        this.zkModel = zkModel;
    }

    /**
     * Independent of LoginInfo.ZkModelBean despite the shared name; it has no level field.
     */
    public static class ZkModelBean {

        private String host;
        private int onlineNum;
        /**
         * Kept as a String, so a caller needing a numeric port must parse it and handle text that
         * is not a number.
         */
        private String port;
        private int type;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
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
