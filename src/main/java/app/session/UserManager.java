/*
 * Keeps the signed-in user's session as a single process-wide instance. The login record is held
 * in a field and persisted as JSON through Sputils, while the profile parts (basic, game, room and
 * UI status) live in DataCache under fixed keys. Writers such as login, updateUserInfo,
 * setBasicInfo, setGameInfo, logout and clearLoginState change those stores and then go through
 * notifyUserInfoChanged. That method builds a fresh GameUser, saves it as currentUser and pushes
 * it to the registered listeners, flagging an account switch. The guide, first-play and test flags
 * are Sputils booleans keyed by the login id, so those checks return false while nobody is logged
 * in.
 */
package app.session;

import android.text.TextUtils;

import com.example.user.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.games.user.data.UserRoomInfo;
import com.norrira.games.user.data.UserUIStatusInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.state.DataCache;

import util.Logger;
import app.util2.ResourceUtils;
import app.util2.JsonUtils;
import app.core.SessionHub;

import org.json.JSONObject;

public class UserManager {
    /**
     * In-memory copy of the persisted login. Null means either not yet loaded from Sputils or
     * cleared by logout, clearLoginState or login; getLoginInfo refills it lazily.
     */
    public LoginInfo loginInfo;
    /**
     * Only written by setAccessToken and never persisted, so it holds a value only after that call
     * in the current process.
     */
    public String accessToken;
    /**
     * Identity seen at the previous notification. Both start at 0, so the first notify for a user
     * whose idx is not 0 counts as a switch.
     */
    public long lastLoginType;
    public long lastUserIdx;
    public GameUser currentUser;
    /**
     * A copy-on-write list lets a listener add or remove listeners while notifyUserInfoChanged is
     * looping. The loop walks a snapshot and does not throw ConcurrentModificationException.
     */
    public List<UserInfoListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Friends keyed by player idx. The int arguments of the lookup methods are autoboxed to
     * Integer keys.
     */
    public HashMap<Integer, FriendData> friends = new HashMap();

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and the JVM's class
     * initialisation makes that creation happen once.
     */
    public static class InstanceHolder {
        public static final UserManager INSTANCE = new UserManager();
    }

    public static UserManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Snapshots all five parts, where the getters below never return null for the profile parts.
     * It then compares idx and login type against the last-seen values. For example, with
     * lastUserIdx 0 and a new idx of 1234, isSwitched is true and 1234 is recorded, so a second
     * call for the same account is not a switch. With a null login record, only an idx change
     * counts.
     */
    public final void notifyUserInfoChanged(boolean isLocal){
        LoginInfo loginInfo = getLoginInfo();
        UserGameInfo userGameInfo = getGameInfo();
        UserBasicInfo userBasicInfo = getBasicInfo();
        UserRoomInfo userRoomInfo = getRoomInfo();
        UserUIStatusInfo userUIStatusInfo = getUiStatusInfo();
        GameUser gameUser = new GameUser();
        gameUser.setLoginInfo(loginInfo);
        gameUser.setUserBasicInfo(userBasicInfo);
        gameUser.setUserGameInfo(userGameInfo);
        gameUser.setUserUIStatusInfo(userUIStatusInfo);
        gameUser.setUserRoomInfo(userRoomInfo);
        // A different user index or login type than last time means the account was switched
        boolean isSwitched = userBasicInfo.getIdx() != lastUserIdx ||
                (loginInfo != null && loginInfo.getLoginType() != lastLoginType);
        // The last-seen values are updated before any listener runs, so a listener that triggers
        // another notify does not report the same switch twice. On a switch with no login record,
        // the type resets to 0.
        if (isSwitched) {
            lastLoginType = loginInfo != null ? loginInfo.getLoginType() : 0;
            lastUserIdx = userBasicInfo.getIdx();
        }
        // Set before the loop, so listeners that read currentUser see the same object they are
        // handed.
        currentUser = gameUser;
        // Each listener receives both onUserInfoChange overloads and then, on a switch,
        // onUserSwitched, before the next listener is called.
        for (UserInfoListener listener : listeners) {
            listener.onUserInfoChange(gameUser);
            listener.onUserInfoChange(gameUser, isLocal);
            if (isSwitched) {
                listener.onUserSwitched(gameUser);
            }
        }
    }

    /**
     * A lighter snapshot without room or UI status info. It neither updates currentUser nor
     * notifies anyone.
     */
    public GameUser getGameUser(){
        LoginInfo loginInfo = getLoginInfo();
        UserGameInfo userGameInfo = getGameInfo();
        UserBasicInfo userBasicInfo = getBasicInfo();
        GameUser gameUser = new GameUser();
        gameUser.setLoginInfo(loginInfo);
        gameUser.setUserBasicInfo(userBasicInfo);
        gameUser.setUserGameInfo(userGameInfo);
        return gameUser;
    }

    /**
     * The contains check keeps a listener from being registered twice, so it gets one callback set
     * per change.
     */
    public void addListener(UserManager.UserInfoListener userInfoListener) {
        if (!listeners.contains(userInfoListener)) {
            listeners.add(userInfoListener);
        }
    }

    public void clearFriends(){
        friends.clear();
    }

    /**
     * The user id and pretty id are read before anything is cleared, because afterwards
     * getBasicInfo falls back to a blank object. The pretty id is kept for getLastLoginPrettyId.
     * Listeners get the emptied state through refreshUserInfo before SessionHub dispatches the
     * logout and resets its notify controller.
     */
    public void logout() {
        int userId = getInstance().getBasicInfo().getIdx();
        Sputils.putEncodedApply("last_login_user_pretty_id", getInstance().getBasicInfo().getPrettyId());
        Sputils.putEncodedApply("loginInfo", "");
        loginInfo = null;
        clearCacheInfo();
        DataCache.getInstance().clearUserData(userId);
        Sputils.putEncodedApply("isOut", true);
        friends.clear();
        refreshUserInfo();
        SessionHub.getInstance().dispatchUserLogout();
        SessionHub.getInstance().getNotifyController().reset();
    }

    /**
     * Writes null instead of removing the entries. Each getter treats null as missing and returns
     * a new default object. The login record is not touched here.
     */
    public void clearCacheInfo(){
        DataCache.getInstance().put("basicInfo", null);
        DataCache.getInstance().put("gameInfo", null);
        DataCache.getInstance().put("roomInfo", null);
        DataCache.getInstance().put("uiInfo", null);
    }

    /**
     * Lazy load: once parsed, the record is served from the field until logout, clearLoginState or
     * login replaces it. The empty string written on logout makes this return null.
     */
    public LoginInfo getLoginInfo() {
        if (loginInfo != null){
            return loginInfo;
        }
        String loginInfoStr = (String)Sputils.getValue("loginInfo", "");
        if (!TextUtils.isEmpty(loginInfoStr)) {
            loginInfo = JsonUtils.fromJson(loginInfoStr, LoginInfo.class);
            return loginInfo;
        }
        return null;
    }

    /**
     * Clears the session like logout does, with two differences. It sets isOut only when a login
     * record with a nonzero login type exists, and it neither dispatches a logout nor resets the
     * notify controller.
     */
    public void clearLoginState() {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null && loginInfo.getLoginType() != 0) {
            Sputils.putEncodedApply("isOut", true);
        }

        // Captured before clearCacheInfo, since getBasicInfo afterwards returns a blank object.
        int userId = getInstance().getBasicInfo().getIdx();
        Sputils.putEncodedApply("last_login_user_pretty_id", getInstance().getBasicInfo().getPrettyId());
        Sputils.putEncodedApply("loginInfo", "");
        this.loginInfo = null;
        clearCacheInfo();
        DataCache.getInstance().clearUserData(userId);
        friends.clear();
        refreshUserInfo();
    }

    /**
     * Returns null for an idx that is not in the map; otherwise it converts the stored FriendData
     * on every call.
     */
    public Player getFriendPlayer(int idx) {
        FriendData fd = friends.get(idx);
        return fd != null ? Player.transform(fd) : null;
    }

    public FriendData getFriend(int idx) {
        return friends.get(idx);
    }

    /**
     * Returns -1 until saveLastLoginType has stored a value. That stored value comes from
     * getLoginRealType, not from the getLoginType used elsewhere in this class.
     */
    public int getLastLoginType() {
        return (Integer) Sputils.getValue("last_login_user_login_type", -1);
    }

    /**
     * Written by logout and clearLoginState; returns 0 when no account has been cleared yet.
     */
    public long getLastLoginPrettyId() {
        return (Long) Sputils.getValue("last_login_user_pretty_id", 0L);
    }

    public String getPhoneNumber() {
        return (String) Sputils.getValue("phone_number", "");
    }

    public String getEmailNumber() {
        return (String) Sputils.getValue("email_number", "");
    }

    /**
     * Built from the cached basic and game info; the result is never null because those getters
     * fall back to default objects. Room and UI status data are not included.
     */
    public Player getSelfPlayer() {
        UserBasicInfo info = this.getBasicInfo();
        UserGameInfo gameInfo = this.getGameInfo();
        Player player = new Player();
        player.setNickName(info.getNickName());
        player.setFaceUrl(info.getHeadImage());
        player.setFaceId(info.getFaceId());
        player.setLevel(gameInfo.getLevel());
        player.setIdx(info.getIdx());
        player.setCountry(info.getCountry());
        player.setLeague(gameInfo.getSegId());
        player.setVipLevel(gameInfo.getVipLevel());
        player.setStars(gameInfo.getStar());
        player.setDiamond(gameInfo.getDiamond());
        player.setSex(info.getSex());
        player.setMoney(gameInfo.getGold());
        player.setChatFrame(gameInfo.getBubble());
        player.setPrettyId(info.getPrettyId());
        player.setOfficial(info.isOfficial());
        player.setRealRoyLevel(gameInfo.getRealRoyLevel());
        player.setVipExpireTime(gameInfo.getVipExpireTime());
        player.setIsRecharged(info.isRecharged());
        player.setUniqueIdLevel(info.getUniqueIdLevel());
        player.setExperience(gameInfo.getExperience());
        player.setMaxExp(gameInfo.getMaxExp());
        player.setMedalNum(gameInfo.getMedalGoldNum());
        player.setMedalWearInfoList(gameInfo.getMedalWearInfoList());
        return player;
    }

    /**
     * A new placeholder player on each call, with idx -1, zeroed stats and its nickname taken from
     * the system string resource.
     */
    public Player getSystemPlayer() {
        Player player = new Player();
        player.setNickName(ResourceUtils.getString(R.string.system));
        player.setFaceUrl("");
        player.setFaceId(0);
        player.setLevel(0);
        player.setIdx(-1);
        player.setCountry(0);
        player.setLeague(0);
        player.setVipLevel(0);
        player.setStars(0);
        player.setDiamond(0L);
        player.setSex(0);
        player.setMoney(0L);
        player.setPrettyId(0L);
        return player;
    }

    /**
     * Lookup order is the cache, then a partial object built from the login record, then an empty
     * object. The partial object holds only name, id and avatar, and it is not cached, so each
     * call builds a new one until basic info is stored.
     */
    public UserBasicInfo getBasicInfo() {
        UserBasicInfo basicInfo = (UserBasicInfo) DataCache.getInstance().get("basicInfo");
        if (basicInfo != null) {
            return basicInfo;
        }
        // This fallback lets notifyUserInfoChanged see the right idx right after login, before any
        // basic info has arrived.
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            UserBasicInfo basicInfo1 = new UserBasicInfo();
            basicInfo1.setNickName(loginInfo.getName());
            basicInfo1.setIdx(loginInfo.getId());
            basicInfo1.setHeadImage(loginInfo.getAvatar());
            return basicInfo1;
        }
        return new UserBasicInfo();
    }

    public String getAccessToken() {
        return accessToken;
    }


    /**
     * Never returns null; a missing cache entry yields a new default object, which is not stored.
     */
    public UserGameInfo getGameInfo() {
        UserGameInfo userGameInfo = (UserGameInfo) DataCache.getInstance().get("gameInfo");
        if (userGameInfo != null) {
            return userGameInfo;
        }
        return new UserGameInfo();
    }

    /**
     * Set by login: true only when the stored login type is nonzero.
     */
    public boolean hasLoggedIn() {
        return (Boolean) Sputils.getValue("is_has_login", false);
    }

    public int getAreaId() {
        return (Integer) Sputils.getValue("area_id", 0);
    }

    /**
     * Produces {"skin":{"dice":…,"token":…,"bubble":…,"theme":…,"domino":…}}. The outer object
     * gets its "skin" entry last, so if a put throws, the result is "{}".
     */
    public String getSkinJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            UserGameInfo userGameInfo = this.getGameInfo();
            JSONObject object = new JSONObject();
            object.put("dice", userGameInfo.getDice());
            object.put("token", userGameInfo.getSkinToken());
            object.put("bubble", userGameInfo.getBubble());
            object.put("theme", userGameInfo.getTheme());
            object.put("domino", userGameInfo.getSkin());
            jsonObject.put("skin", object);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return jsonObject.toString();
        }
    }

    public UserRoomInfo getRoomInfo() {
        UserRoomInfo userRoomInfo = (UserRoomInfo) DataCache.getInstance().get("roomInfo");
        if (userRoomInfo != null) {
            return userRoomInfo;
        }
        return new UserRoomInfo();
    }

    public UserUIStatusInfo getUiStatusInfo() {
        UserUIStatusInfo userUIStatusInfo = (UserUIStatusInfo) DataCache.getInstance().get("uiInfo");
        if (userUIStatusInfo != null) {
            return userUIStatusInfo;
        }
        return new UserUIStatusInfo();
    }

    public boolean isFriend(int idx) {
        return friends.get(idx) != null;
    }

    /**
     * Per-account flag keyed by login id and set by markPlayedOnlineGame; false when logged out.
     */
    public boolean hasPlayedOnlineGame() {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            return (Boolean) Sputils.getValue("has_play_online_game_" + loginInfo.getId(), false);
        }
        return false;
    }

    /**
     * True whenever a login record exists, whatever the isOut flag says.
     */
    public boolean isLoggedIn() {
        LoginInfo loginInfo = getInstance().getLoginInfo();
        return loginInfo != null;
    }

    /**
     * A tourist login is asked to bind an account.
     */
    public boolean needBindAccount() {
        LoginInfo loginInfo = getLoginInfo();
        return loginInfo != null && loginInfo.getLoginType() == LoginInfo.LOGIN_TYPE_TOURIST;
    }

    /**
     * The system sender has the idx of getSystemPlayer.
     */
    public boolean isSystemAccount(int idx) {
        return idx == getSystemPlayer().getIdx();
    }

    /**
     * Defaults to true, so the guide shows until dismissCarromGuide stores false for this account.
     * The key combines the carrom basic mode id and the login id.
     */
    public boolean shouldShowCarromGuide(){
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            return (Boolean) Sputils.getValue("carrom_game_play_guide_" + HallProtobuf.GameType.CARROM_BASIC.getNumber() + "_" + loginInfo.getId(), true);
        }
        return false;
    }

    /**
     * Written only by markNotTypeTestDone and read by the three type-test checks below.
     */
    public final boolean isNotTypeTestMarked() {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            return (Boolean) Sputils.getValue("mark_not_type_test_" + loginInfo.getId(), false);
        }
        return false;
    }

    public boolean shouldShowDominoGuide(int modeId){
        return shouldShowDominoGuide(modeId,true);
    }

    /**
     * The key is per mode and per account. defaultValue applies only when the key has never been
     * written, and a logged-out user always gets false.
     */
    public boolean shouldShowDominoGuide(int modeId, boolean defaultValue){
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            return (Boolean) Sputils.getValue("domino_game_play_guide_" + modeId + "_" + loginInfo.getId(), defaultValue);
        }
        return false;
    }

    /**
     * True only for a logged-in account whose "_match" flag is unset and whose experience and
     * total game count are both zero or less. For example, experience 0 and count 0 give true, but
     * after markMatchDone the result is false.
     */
    public boolean isNewUser() {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            Boolean b = (Boolean) Sputils.getValue(loginInfo.getId() + "_match", false);
            if (b) {
                return false;
            }
            UserGameInfo userGameInfo = this.getGameInfo();
            if (userGameInfo.getExperience() <= 0 && userGameInfo.getGameTotalCount() <= 0) {
                Logger.log("");
                return true;
            }
        }
        return false;
    }

    /**
     * Set true by logout and clearLoginState, reset to false by login.
     */
    public boolean isLoggedOut() {
        return (Boolean) Sputils.getValue("isOut", false);
    }

    /**
     * Keyed by game type and account, so each game type's guide is tracked separately. It defaults
     * to true until dismissJackarooGuide runs.
     */
    public boolean isJackarooFirstPlay(int gameType) {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            return (Boolean) Sputils.getValue("jackaroo_first_play_" + gameType + "_" + loginInfo.getId(), true);
        }
        return false;
    }

    /**
     * Defaults to true until dismissJungleGuide stores false for this account.
     */
    public boolean isJungleFirstPlay() {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            return (Boolean) Sputils.getValue("jungle_first_play_" + loginInfo.getId(), true);
        }
        return false;
    }

    public boolean isLuckyFirstPlay() { // 第一次体验幸运桌场开关
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            return (Boolean) Sputils.getValue("lucky_first_play_" + loginInfo.getId(), true);
        }
        return false;
    }

    /**
     * Requires a login record, a game info flagged for the type test, and no done-mark from
     * markNotTypeTestDone.
     */
    public boolean shouldShowTypeTest() {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo == null) {
            return false;
        } else {
            UserGameInfo userGameInfo = this.getGameInfo();
            return userGameInfo != null && userGameInfo.isTypeTest() && !this.isNotTypeTestMarked();
        }
    }

    public void markNotTypeTestDone() {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            Sputils.putEncodedApply("mark_not_type_test_" + loginInfo.getId(), true);
        }
    }

    /**
     * Same as shouldShowTypeTest but uses needLevel1Test, and it is also suppressed once
     * markPlayedOnlineGame has run for the account.
     */
    public boolean shouldShowLevel1Test() {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo == null) {
            return false;
        } else {
            UserGameInfo userGameInfo = this.getGameInfo();
            return userGameInfo != null && userGameInfo.needLevel1Test() && !this.isNotTypeTestMarked() && !this.hasPlayedOnlineGame();
        }
    }

    public void markPlayedOnlineGame() {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            Sputils.putEncodedApply("has_play_online_game_" + loginInfo.getId(), true);
        }
    }

    /**
     * The level comparison is strict: for example, level 3 with argument 5 passes, but level 5
     * with argument 5 does not.
     */
    public boolean shouldShowLevelTest(int level) {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo == null) {
            return false;
        } else {
            UserGameInfo userGameInfo = this.getGameInfo();
            return userGameInfo != null && userGameInfo.getLevel() < level && userGameInfo.isTypeTest() && !this.isNotTypeTestMarked();
        }
    }

    /**
     * Same test as isNewUser, but gated by the "_play" flag that markNewPlayerPlayed sets.
     */
    public boolean shouldShowPlayGuide() {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            Boolean b = (Boolean) Sputils.getValue(loginInfo.getId() + "_play", false);
            if (b) {
                return false;
            }
            UserGameInfo userGameInfo = this.getGameInfo();
            if (userGameInfo.getExperience() <= 0 && userGameInfo.getGameTotalCount() <= 0) {
                return true;
            }
        }

        return false;
    }

    public void removeListener(UserManager.UserInfoListener userInfoListener) {
        if (listeners.contains(userInfoListener)) {
            listeners.remove(userInfoListener);
        }
    }

    /**
     * Re-broadcasts the current stores as a non-local change; every writer in this class ends with
     * this call.
     */
    public final void refreshUserInfo(){
        notifyUserInfoChanged(false);
    }

    public void removeFriend(int playerId) {
        friends.remove(playerId);
    }

    /**
     * A null argument leaves that part's cached value unchanged. All writes happen before one
     * notification, so listeners see all the new parts in a single snapshot.
     */
    public void updateUserInfo(
            UserGameInfo gameInfo,
            UserBasicInfo userInfo,
            UserRoomInfo roomInfo,
            UserUIStatusInfo uiInfo,
            boolean isLocal) {
        if (userInfo != null) {
            DataCache.getInstance().put("basicInfo", userInfo);
        }
        if (uiInfo != null) {
            DataCache.getInstance().put("uiInfo", uiInfo);
        }
        if (roomInfo != null) {
            DataCache.getInstance().put("roomInfo", roomInfo);
        }
        if (gameInfo != null) {
            DataCache.getInstance().put("gameInfo", gameInfo);
        }
        notifyUserInfoChanged(isLocal);
    }

    /**
     * Stores the real login type for getLastLoginType. It does nothing when no login record
     * exists.
     */
    public void saveLastLoginType() {
        LoginInfo loginInfo = getInstance().getLoginInfo();
        if (loginInfo != null) {
            Sputils.putEncodedApply("last_login_user_login_type", loginInfo.getLoginRealType());
        }
    }

    public void setEmailNumber(String mobile) {
        Sputils.putEncodedApply("email_number", mobile);
    }

    public void setPhoneNumber(String mobile) {
        Sputils.putEncodedApply("phone_number", mobile);
    }

    public void setAreaId(int areaId) {
        Sputils.putEncodedApply("area_id", areaId);
    }

    /**
     * Unlike updateUserInfo, this stores even a null value, which makes getBasicInfo fall back to
     * the login record. It then notifies as a non-local change.
     */
    public void setBasicInfo(UserBasicInfo basicInfo) {
        DataCache.getInstance().put("basicInfo", basicInfo);
        refreshUserInfo();
    }

    /**
     * Stores even a null value, after which getGameInfo returns a default object; it then notifies
     * as a non-local change.
     */
    public void setGameInfo(UserGameInfo gameInfo) {
        DataCache.getInstance().put("gameInfo", gameInfo);
        refreshUserInfo();
    }

    /**
     * Expects a non-null argument, since its login type is read below. A switch means there was no
     * previous record or the ids differ. For example, logging in again as id 10 over id 10 keeps
     * the friends and skips dispatchUserLogin, but still persists the record and notifies.
     */
    public void login(LoginInfo loginInfo){
        LoginInfo loginInfo1 = getLoginInfo();
        boolean isSwitched = loginInfo1==null
                || ((loginInfo==null)||(loginInfo1.getId()!= loginInfo.getId()));
        if (isSwitched) {
            // Cleared before the new record is stored, so the old account's friends never appear
            // next to the new identity.
            friends.clear();
        }
        Sputils.putEncodedApply("loginInfo", JsonUtils.toJson(loginInfo));
        this.loginInfo = loginInfo;
        Sputils.putEncodedApply("isOut", false);

        if (loginInfo.getLoginType() == 0) {
            Sputils.putEncodedApply("is_has_login", false);
        } else {
            Sputils.putEncodedApply("is_has_login", true);
        }

        // SessionHub hears of the login before listeners receive the refreshed user below.
        if(isSwitched){
            SessionHub.getInstance().dispatchUserLogin();
        }
        refreshUserInfo();
    }

    /**
     * Returns null when the map is empty but an empty list when nothing matches, so callers must
     * handle both. Matching is a case-sensitive substring test on the nickname or on the decimal
     * pretty id. For example, key "12" matches pretty id 51234.
     */
    public List<FriendData> searchFriends(String key) {
        if (friends.isEmpty()) {
            return null;
        }
        List<FriendData> result = new ArrayList<>();
        for (Map.Entry<Integer, FriendData> entry :
                friends.entrySet()) {
            if (entry != null) {
                FriendData fd = entry.getValue();
                if (fd != null) {
                    String displayName = fd.getNickName();
                    if ((displayName != null && displayName.contains(key)) || String.valueOf(fd.getPrettyId()).contains(key)) {
                        result.add(fd);
                    }
                }
            }
        }
        return result;
    }

    public void markDominoGuideShown(int modeId) {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            boolean shouldShowGuide = this.shouldShowDominoGuide(modeId, true);
            if (shouldShowGuide) {
                Sputils.putEncodedApply("domino_game_play_guide_" + modeId + "_" + loginInfo.getId(), true);
            }
        }
    }

    public void dismissCarromGuide(){
        dismissCarromGuide(true);
    }

    public void dismissDominoGuide(int modeId){
        dismissDominoGuide(true, modeId);
    }

    /**
     * Acts only while the guide is still showing for a logged-in account. The room manager is told
     * first when notifyRoom is set, then false is persisted so the guide stays hidden for this
     * account.
     */
    public void dismissCarromGuide(boolean notifyRoom) {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            boolean shouldShowGuide = this.shouldShowCarromGuide();
            if (shouldShowGuide) {
                if (notifyRoom) {
                    SessionHub.getInstance().getRoomManager().retryGame();
                }

                Sputils.putEncodedApply("carrom_game_play_guide_" + HallProtobuf.GameType.CARROM_BASIC.getNumber() + "_" + loginInfo.getId(), false);
            }
        }
    }

    /**
     * Same flow as the carrom version, but per mode id, using the same key that
     * shouldShowDominoGuide reads.
     */
    public void dismissDominoGuide(boolean notifyRoom, int modeId) {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            boolean shouldShowGuide = this.shouldShowDominoGuide(modeId);
            if (shouldShowGuide) {
                if (notifyRoom) {
                    SessionHub.getInstance().getRoomManager().setJackarooGuide(modeId);
                }

                Sputils.putEncodedApply("domino_game_play_guide_" + modeId + "_" + loginInfo.getId(), false);
            }
        }
    }

    public void dismissJackarooGuide(int gameType) {
        dismissJackarooGuide(true, gameType);
    }

    public void putFriend(int playerId, FriendData friendData) {
        friends.put(playerId, friendData);
    }

    /**
     * Clears the jungle first-play flag once, telling the room manager first when notifyRoom is
     * true.
     */
    public void dismissJungleGuide(boolean notifyRoom) {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            boolean isFirstPlay = this.isJungleFirstPlay();
            if (isFirstPlay) {
                if (notifyRoom) {
                    SessionHub.getInstance().getRoomManager().finishGame();
                }

                Sputils.putEncodedApply("jungle_first_play_" + loginInfo.getId(), false);
            }
        }
    }

    public void dismissLuckyGuide() {
        dismissLuckyGuide(true);
    }

    /**
     * Persists false for the lucky first-play flag of this account; later calls find it false and
     * write nothing.
     */
    public void dismissLuckyGuide(boolean notifyRoom) {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            boolean isFirstPlay = this.isLuckyFirstPlay();
            if (isFirstPlay) {
                Sputils.putEncodedApply("lucky_first_play_" + loginInfo.getId(), false);
            }
        }
    }

    /**
     * Sets the "_play" flag that turns shouldShowPlayGuide off for this account.
     */
    public void markNewPlayerPlayed() {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            Sputils.putEncodedApply(loginInfo.getId() + "_play", true);
        }
    }

    /**
     * Sets the "_match" flag that makes isNewUser return false for this account.
     */
    public void markMatchDone() {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            Sputils.putEncodedApply(loginInfo.getId() + "_match", true);
        }
    }

    /**
     * Per game type: only that type's flag is cleared, and the room manager is told first when
     * notifyRoom is set.
     */
    public void dismissJackarooGuide(boolean notifyRoom, int gameType) {
        LoginInfo loginInfo = this.getLoginInfo();
        if (loginInfo != null) {
            boolean isFirstPlay = this.isJackarooFirstPlay(gameType);
            if (isFirstPlay) {
                if (notifyRoom) {
                    SessionHub.getInstance().getRoomManager().pauseGame();
                }

                Sputils.putEncodedApply("jackaroo_first_play_" + gameType + "_" + loginInfo.getId(), false);
            }
        }
    }

    public void setAccessToken(String accessToken){
        this.accessToken = accessToken;
    }

    public void dismissJungleGuide() {
        dismissJungleGuide(true);
    }

    /**
     * Implementers receive all three callbacks from notifyUserInfoChanged on the thread that
     * triggered the change. onUserSwitched comes after both change callbacks.
     */
    public interface UserInfoListener{

        void onUserInfoChange(GameUser gameUser);

        void onUserInfoChange(GameUser gameUser, boolean isLocal);

        void onUserSwitched(GameUser gameUser);
    }

}
