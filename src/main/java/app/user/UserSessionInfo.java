/*
 * Answers UserSession queries by reading the UserManager singleton on every call and keeps no
 * state of its own. Values follow whatever login UserManager currently holds. The getters differ
 * in how they guard: some check UserManager.isLoggedIn, some check for a null LoginInfo, and a few
 * read basic or game info with no check.
 */
package app.user;

import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.LoginInfo;

import user.session.UserSession;

import app.game.LifecycleHooks;

import app.session.UserManager;

/**
 * 用户会话信息：UserSession 的默认实现。
 * 直接读 UserManager 单例与本地 LoginInfo，生命周期回调通过 LifecycleHooks 转发。
 */
public class UserSessionInfo implements UserSession {

    @Override
    public void init() {
        LifecycleHooks.init(this);
    }

    @Override
    public void onResume() {
        LifecycleHooks.onResume(this);
    }

    @Override
    public void onPause() {
        LifecycleHooks.onPause(this);
    }

    @Override
    public void onUserLogin() {
        LifecycleHooks.onUserLogin(this);
    }

    @Override
    public boolean isLoggedIn() {
        // Returns the basic info's recharged flag, not UserManager.isLoggedIn, which the getters
        // below use as their guard.
        return UserManager.getInstance().getBasicInfo().isRecharged();
    }

    @Override
    public void onLogout() {
        LifecycleHooks.onLogout(this);
    }


    @Override
    public void onStart() {
        LifecycleHooks.onStart(this);
    }

    @Override
    public void onRefresh() {
        LifecycleHooks.onRefresh(this);
    }

    @Override
    public void onCreate() {
        LifecycleHooks.onCreate(this);
    }

    @Override
    public void onDestroy() {
        LifecycleHooks.onDestroy(this);
    }

    @Override
    public void onConfigChange() {
        LifecycleHooks.onConfigChange(this);
    }

    @Override
    public String getNickName() {
        // Empty string when UserManager reports no login.
        String nick = "";
        if (UserManager.getInstance().isLoggedIn()) {
            nick = UserManager.getInstance().getBasicInfo().getNickName();
        }
        return nick;
    }

    @Override
    public int getRoyalLevel() {
        // Reads game info with no login check.
        return UserManager.getInstance().getGameInfo().getRealRoyLevel();
    }

    @Override
    public long getPrettyId() {
        // 0 when UserManager reports no login.
        long id = 0;
        if (UserManager.getInstance().isLoggedIn()) {
            id = UserManager.getInstance().getBasicInfo().getPrettyId();
        }
        return id;
    }

    @Override
    public int getUserId() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        // Stays 0 when there is no LoginInfo; otherwise it is the login id.
        int level = 0;
        if (loginInfo != null) {
            level = loginInfo.getId();
        }
        return level;
    }

    @Override
    public boolean isAdmin() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        // False with no LoginInfo; true only for login type 0.
        return loginInfo != null && loginInfo.getLoginType() == 0;
    }

    @Override
    public String getUserToken() {
        // Empty string when there is no LoginInfo.
        String token = "";
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            token = loginInfo.getToken();
        }
        return token;
    }

    @Override
    public String getHeadImage() {
        // Empty string when UserManager reports no login.
        String code = "";
        if (UserManager.getInstance().isLoggedIn()) {
            code = UserManager.getInstance().getBasicInfo().getHeadImage();
        }
        return code;
    }

    @Override
    public int getCountry() {
        // Reads basic info with no login check.
        return UserManager.getInstance().getBasicInfo().getCountry();
    }

    @Override
    public Player getMe() {
        // Returns the self player, while getPlayer below returns the system player.
        return UserManager.getInstance().getSelfPlayer();
    }

    @Override
    public Player getPlayer() {
        return UserManager.getInstance().getSystemPlayer();
    }
}
