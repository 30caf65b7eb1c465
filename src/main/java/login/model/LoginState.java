/*
 * Mutable holder for the login type and two independent flags, logged-in and guest. The fields are
 * public, so callers can write them directly or through the setters.
 */
package login.model;

import com.norrira.games.user.login.sdk.LoginType;

public class LoginState {
    public LoginType loginType;
    public boolean loggedIn;
    public boolean guest;

    public LoginType getLoginType() {
        return loginType;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
