/*
 * Describes a logged-in account: identity, token, device, contact data, login and register type
 * codes, account status and a list of server hosts. Nested types hold the account status with
 * reasons in two languages, a phone number with its area code, device verification details, and a
 * ZkModelBean with a host, port, online count, level and type. The public constants give the
 * values that loginType and accountLoginType are meant to hold. equals uses only id,
 * downloadChaneId, loginType, registerType, avatar, deviceId, name and token. Fields such as
 * email, mobile or accountStatus can therefore differ between equal objects.
 */
package com.norrira.games.user.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.norrira.games.service.entity.DymHost;

import java.util.List;

public class LoginInfo {

    private boolean isKaUser;
    /**
     * Stored and returned by reference: getHostConfig hands out the same list that setHostConfig
     * received, so changes made through either are shared.
     */
    private List<DymHost> hostConfig;
    private int loginType;//登陆类型
    private int registerType;
    private String avatar;
    private int id;
    private int accountLoginType; //0绑定失败，1绑定新账号，2绑定老账号
    private String deviceId;
    private String name;
    private String token;
    private int downloadChaneId;
    private ZkModelBean zkModel;
    private long nextDeleteTime;
    /**
     * Null until setDeviceVerifyTypeModel is called; it is separate from the isNeedDeviceVerify
     * flag, and nothing here keeps the two consistent.
     */
    private DeviceVerifyTypeModel deviceVerifyTypeModel;
    private int languageId;
    private Mobile mobile;
    private boolean isShowActivationToast;
    private AccountStat accountStatus;
    /**
     * Set independently of loginType; no code in this class derives one from the other.
     */
    private int loginRealType;
    private int nationalId;
    private String nationalName;
    private String email;
    /**
     * A long, while id is an int; the two are separate values and neither is computed from the
     * other.
     */
    private long showNumId;
    private boolean isNeedDeviceVerify;

    public int getNationalId() {
        return nationalId;
    }

    public void setNationalId(int nationalId) {
        this.nationalId = nationalId;
    }

    public String getNationalName() {
        return nationalName;
    }

    public void setNationalName(String nationalName) {
        this.nationalName = nationalName;
    }

    public boolean isShowActivationToast() {
        return isShowActivationToast;
    }

    public void setShowActivationToast(boolean showActivationToast) {
        isShowActivationToast = showActivationToast;
    }

    /**
     * The codes are not contiguous: 0 to 4, then 9, 10, 11, 13 and 14, with no constant for 5 to 8
     * or 12. setLoginType stores any int without checking it against this set.
     */
    public static final int LOGIN_TYPE_TOURIST = 0; //游客
    public static final int LOGIN_TYPE_PHONE = 1;  //手机
    public static final int LOGIN_TYPE_FACEBOOK = 2;  //fb
    public static final int LOGIN_TYPE_TWITTER = 3;  //推特
    public static final int LOGIN_TYPE_IOS = 4;  //ios登录
    public static final int LOGIN_TYPE_EMAIL = 10;  // 邮箱
    public static final int LOGIN_TYPE_NORRIRA_CHAT = 11;  //norrira chat
    public static final int LOGIN_TYPE_HUAWEI = 9;  //华为
    public static final int LOGIN_TYPE_PGS = 14;  //google play game Service
    public static final int LOGIN_TYPE_HONOR = 13;//荣耀

    /**
     * Only the values 1 and 2 of accountLoginType have constants; the value 0 described on the
     * field has none here.
     */
    public static final int ACCOUNT_LOGIN_TYPE_REGISTER = 1;  //账号绑定后，首次登录注册
    public static final int ACCOUNT_LOGIN_TYPE_LOGIN = 2;  //账号绑定后，已经存在绑定账号，直接登录绑定账号

    public List<DymHost> getHostConfig() {
        return hostConfig;
    }

    public int getLoginRealType() {
        return loginRealType;
    }

    public void setLoginRealType(int loginRealType) {
        this.loginRealType = loginRealType;
    }

    public void setHostConfig(List<DymHost> hostConfig) {
        this.hostConfig = hostConfig;
    }

    public boolean isNeedDeviceVerify() {
        return isNeedDeviceVerify;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getAccountLoginType() {
        return accountLoginType;
    }

    public void setAccountLoginType(int accountLoginType) {
        this.accountLoginType = accountLoginType;
    }

    public boolean isKaUser() {
        return isKaUser;
    }

    public void setKaUser(boolean kaUser) {
        isKaUser = kaUser;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public ZkModelBean getZkModel() {
        return zkModel;
    }

    public void setZkModel(ZkModelBean zkModel) {
        this.zkModel = zkModel;
    }

    public int getDownloadChaneId() {
        return downloadChaneId;
    }

    public void setDownloadChaneId(int downloadChaneId) {
        this.downloadChaneId = downloadChaneId;
    }

    public AccountStat getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(AccountStat accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getShowNumId() {
        return showNumId;
    }

    public void setShowNumId(long showNumId) {
        this.showNumId = showNumId;
    }

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DeviceVerifyTypeModel getDeviceVerifyTypeModel() {
        return deviceVerifyTypeModel;
    }

    public void setDeviceVerifyTypeModel(DeviceVerifyTypeModel deviceVerifyTypeModel) {
        this.deviceVerifyTypeModel = deviceVerifyTypeModel;
    }

    public long getNextDeleteTime() {
        return nextDeleteTime;
    }

    public void setNextDeleteTime(long nextDeleteTime) {
        this.nextDeleteTime = nextDeleteTime;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    /**
     * Setter for the flag read by isNeedDeviceVerify; it is declared far from its getter but
     * writes the same field.
     */
    public void setNeedDeviceVerify(boolean needDeviceVerify) {
        isNeedDeviceVerify = needDeviceVerify;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        // The instanceof test runs before the identity check, so a null argument returns false at
        // once.
        if (!(obj instanceof LoginInfo)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        LoginInfo loginInfo = (LoginInfo) obj;
        // The other object's loginType is read through getLoginType, which returns the plain
        // field. The strings are compared with TextUtils.equals, so null matches null but not an
        // empty string. Example: same id, token and name but a different avatar gives false.
        return loginInfo.id == this.id
                && loginInfo.downloadChaneId == this.downloadChaneId
                && loginInfo.getLoginType() == this.loginType
                && loginInfo.registerType == this.registerType
                && TextUtils.equals(loginInfo.avatar, this.avatar)
                && TextUtils.equals(loginInfo.deviceId, this.deviceId)
                && TextUtils.equals(loginInfo.name, this.name)
                && TextUtils.equals(loginInfo.token, this.token);

    }

    /**
     * Its fields are package-private. forbiddenExpireTimeSpan is a long whose unit is not fixed
     * here. Each reason sits in its own field, so choosing one by language is up to the reader.
     */
    public static class AccountStat {

        int accountStatus;
        String arabicReason;
        String englishReason;
        long forbiddenExpireTimeSpan;

        public int getAccountStatus() {
            return accountStatus;
        }

        public void setAccountStatus(int accountStatus) {
            this.accountStatus = accountStatus;
        }

        public String getArabicReason() {
            return arabicReason;
        }

        public void setArabicReason(String arabicReason) {
            this.arabicReason = arabicReason;
        }

        public String getEnglishReason() {
            return englishReason;
        }

        public void setEnglishReason(String englishReason) {
            this.englishReason = englishReason;
        }

        public long getForbiddenExpireTimeSpan() {
            return forbiddenExpireTimeSpan;
        }

        public void setForbiddenExpireTimeSpan(long forbiddenExpireTimeSpan) {
            this.forbiddenExpireTimeSpan = forbiddenExpireTimeSpan;
        }
    }

    /**
     * Its nationalId is separate from LoginInfo.nationalId and from
     * DeviceVerifyTypeModel.nationalId; setting one does not update the others.
     */
    public static class Mobile {
        private String areaCode;
        private String mobile;
        private int nationalId;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getNationalId() {
            return nationalId;
        }

        public void setNationalId(int nationalId) {
            this.nationalId = nationalId;
        }
    }


    /**
     * Its fields are package-private. nationalId is declared after its accessors, which Java
     * allows because field order inside a class does not limit method access.
     */
    public static class DeviceVerifyTypeModel {
        boolean isDeviceLock;
        String mobile;
        String areaCode;

        public int getNationalId() {
            return nationalId;
        }

        public void setNationalId(int nationalId) {
            this.nationalId = nationalId;
        }

        int nationalId;

        String email;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public boolean isDeviceLock() {
            return isDeviceLock;
        }

        public void setDeviceLock(boolean deviceLock) {
            isDeviceLock = deviceLock;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }


        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

    }

    /**
     * Same fields as LoginData.ZkModelBean plus level, but a separate type; the port is again a
     * String.
     */
    public static class ZkModelBean {

        private String host;
        private int onlineNum;
        private String port;
        private int level;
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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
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
