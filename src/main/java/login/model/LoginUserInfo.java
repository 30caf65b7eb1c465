package login.model;

/**
 * 登录用户信息模型
 *
 * 每个用户信息包含：
 *   - userId：用户ID
 *   - openId：渠道用户ID
 *   - nickname：昵称
 *   - phone：手机号
 *   - email：邮箱
 *   - token：授权 Token
 *   - verified：是否已验证
 */
public class LoginUserInfo {
    /**
     * All fields are public and unvalidated. Getters return exactly what was set, so unset strings
     * are null and verified is false.
     */
    public String userId;
    public String nickname;
    public String openId;
    public String phone;
    public String email;
    public String token;
    /** 是否已验证 */
    public boolean verified;

    /** 获取用户ID */
    public String getUserId() {
        return userId;
    }

    /** 设置用户ID */
    public void setUserId(String userId) {
        // Setters accept null and empty values unchanged.
        this.userId = userId;
    }

    /** 获取昵称 */
    public String getNickname() {
        return nickname;
    }

    /**
     * 设置昵称
     *
     * @param nickname 用户昵称
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /** 获取 OpenID（渠道用户标识） */
    public String getOpenId() {
        return openId;
    }

    /** 设置 OpenID */
    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /** 获取手机号 */
    public String getPhone() {
        return phone;
    }

    /** 设置手机号 */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /** 获取邮箱 */
    public String getEmail() {
        return email;
    }

    /** 设置邮箱 */
    public void setEmail(String email) {
        this.email = email;
    }

    /** 获取授权 Token */
    public String getToken() {
        return token;
    }

    /** 设置授权 Token */
    public void setToken(String token) {
        this.token = token;
    }

    /** 查询是否已验证 */
    public boolean isVerified() {
        return verified;
    }

    /** 设置验证状态 */
    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
