/*
 * Holds the login details of one account: id, name, avatar, token, login and register types,
 * device id, a download channel id and a nested ZkModelBean with host, port, level, online count
 * and type. The LOGIN_TYPE constants give the numeric values for loginType. equals compares the
 * account's own number and string fields but leaves the nested ZkModelBean out.
 */
package com.norrira.games.common.entity;

import android.text.TextUtils;

public class LoginInfo {
    public static final int LOGIN_TYPE_TOURIST = 0x0;//游客
    public static final int LOGIN_TYPE_PHONE = 0x1;//手机号
    public static final int LOGIN_TYPE_FACEBOOK = 0x2;//facebook
    public static final int LOGIN_TYPE_TWITTER = 0x3;//twitter
    /**
     * The value is 9, not 4, so the loginType values are not contiguous.
     */
    public static final int LOGIN_TYPE_HUAWEI = 0x09;//huawei
    private int id;
    private String name;
    private String avatar;
    /**
     * setLoginType accepts any int, unchecked against the LOGIN_TYPE constants.
     */
    private int loginType;
    private String token;

    private int registerType;
    private String deviceId;
    private ZkModelBean zkModel;
    private int downloadChaneId;

    public String getAvatar() {
        return avatar;
    }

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

    public String getName() {
        return name;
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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setName(String name) {
        this.name = name;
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
     * Plain holder of a host and a port, with the port kept as a String, plus level, online count
     * and type numbers. It defines no equals, so two instances compare by reference.
     */
    public static class ZkModelBean {
        private String host;
        private int level;
        private int onlineNum;
        private String port;
        private int type;

        public String getHost() {
            return host;
        }

        public int getLevel() {
            return level;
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

        public void setLevel(int level) {
            this.level = level;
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

    /**
     * The instanceof test returns false for null or other types before any cast, and the same
     * reference matches at once. Otherwise id, downloadChaneId, loginType, registerType, avatar,
     * deviceId, name and token must all agree, with TextUtils.equals treating two nulls as equal.
     * zkModel is not compared, so two objects that differ only there are equal.
     */
    @Override public boolean equals(Object obj) {
        return obj instanceof LoginInfo && (this == obj || ((LoginInfo) obj).id == this.id &&
                ((LoginInfo) obj).downloadChaneId == this.downloadChaneId &&
                ((LoginInfo) obj).getLoginType() == this.loginType && ((LoginInfo) obj).registerType == this.registerType &&
                TextUtils.equals(((LoginInfo) obj).avatar, this.avatar) && TextUtils.equals(((LoginInfo) obj).deviceId, this.deviceId)
                && TextUtils.equals(((LoginInfo) obj).name, this.name) && TextUtils.equals(((LoginInfo) obj).token, this.token));
    }
}
