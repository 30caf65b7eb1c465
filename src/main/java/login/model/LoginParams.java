/*
 * Plain mutable holder for the token, identity and profile strings of one login, plus a remember
 * flag. The public fields and the getters and setters reach the same values, and no setter checks
 * its input.
 */
package login.model;

public class LoginParams {
    public String accessToken;
    public String openId;
    public String nickname;
    public String avatarUrl;
    public String phone;
    /**
     * Starts false, so remember stays off unless a caller sets it; every string field starts null.
     */
    public boolean remember = false;
    public String email;


    /**
     * Stores the value exactly as given, so null or empty strings pass through unchanged.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getEmail() {
        return this.email;
    }

    public String getOpenId() {
        return this.openId;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getAccessToken() {
        return this.accessToken;
    }


    public boolean isRemember() {
        return remember;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }


}
