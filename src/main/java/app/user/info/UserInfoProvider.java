/*
 * Answers the User interface by reading the UserManager singleton fresh on every call and by
 * forwarding each lifecycle hook to SessionNotifier, with itself as the source. Nothing is cached,
 * so each getter reflects whatever UserManager holds at that moment. init registers this object
 * with SessionNotifier. Getters that read basic info guard on isLoggedIn, and those that read
 * LoginInfo guard on null; both fall back to an empty string or zero.
 */
package app.user.info;

import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.LoginInfo;

import app.core.SessionNotifier;

import app.session.UserManager;

import app.user.User;

public class UserInfoProvider implements User {

    @Override
    public boolean isReady() {
        // There is no isLoggedIn guard here; the result is the recharged flag of basic info.
        return UserManager.getInstance().getBasicInfo().isRecharged();
    }

    @Override
    public void onPause() {
        SessionNotifier.notifyPause(this);
    }

    @Override
    public Player getMe() {
        return  UserManager.getInstance().getSelfPlayer();
    }

    @Override
    public String getNickName() {
        if(UserManager.getInstance().isLoggedIn()){
            return UserManager.getInstance().getBasicInfo().getNickName();
        }
        return "";
    }

    @Override
    public long getPrettyId() {
        if(UserManager.getInstance().isLoggedIn()){
            return UserManager.getInstance().getBasicInfo().getPrettyId();
        }
        return 0;
    }

    @Override
    public String getUserToken() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if(loginInfo != null){
            return loginInfo.getToken();
        }
        return "";
    }

    @Override
    public void init() {
        SessionNotifier.notifyInit(this);
    }

    @Override
    public boolean isVip() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        // True only when login info exists and its login type is 0; missing login info gives false
        // rather than an exception.
        return (loginInfo !=null) && (loginInfo.getLoginType()==0) ;
    }

    @Override
    public void onLogout() {
        SessionNotifier.notifyLogout(this);
    }

    @Override
    public void onStart() {
        SessionNotifier.notifyStart(this);
    }

    @Override
    public String getSessionKey() {
        if(UserManager.getInstance().isLoggedIn()){
            // The session key returned is the head image from basic info; when not logged in it is
            // the empty string.
            return UserManager.getInstance().getBasicInfo().getHeadImage();
        }

        return "";
    }

    @Override
    public int getLevel() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if(loginInfo !=null){
            // The level is the id from login info, or 0 when there is no login info.
            return loginInfo.getId();
        }
        return 0;
    }

    @Override
    public void onSave() {
        SessionNotifier.notifySave(this);
    }

    @Override
    public void onStop() {
        SessionNotifier.notifyStop(this);
    }

    @Override
    public void onResume() {
        SessionNotifier.notifyResume(this);
    }

    @Override
    public void onRefresh() {
        SessionNotifier.notifyRefresh(this);
    }

    @Override
    public int getRank() {
        return UserManager.getInstance().getGameInfo().getRealRoyLevel();
    }

    @Override
    public Player getPlayer() {
        return UserManager.getInstance().getSystemPlayer();
    }

    @Override
    public int getScore() {
        // The score comes from the country field of basic info and is read without a login check.
        return UserManager.getInstance().getBasicInfo().getCountry();
    }

    @Override
    public void onConfigChanged() {
        SessionNotifier.notifyConfigChanged(this);
    }

    @Override
    public void onUserLogin() {
        SessionNotifier.notifyUserLogin(this);
    }
}
