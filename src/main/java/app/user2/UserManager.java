/*
 * Process-wide singleton that assembles the current user's state from two stores. Login info is
 * kept as JSON in Sputils, with the loginInfo field caching the parsed copy. Basic, game, room and
 * UI info objects are held in DataCache under fixed keys. Setters write to a store and then call
 * refresh. Refresh rebuilds a GameUser, records whether the user index or login type changed, and
 * notifies every registered UserInfoListener. Per-account flags are Sputils keys built from the
 * login id, so while logged out they read false or are not written. Friends are kept in a map by
 * id, which is cleared on logout and when the login identity changes.
 */
package app.user2;

import android.text.TextUtils;

import com.example.user.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.Player;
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
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.state.DataCache;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.JsonUtils;

import app.game.ServiceRegistry;

import org.json.JSONObject;

public class UserManager {
    /**
     * In-memory copy of the login; null means not loaded yet or logged out, and getLoginInfo
     * reloads it from Sputils whenever it is null.
     */
    public LoginInfo loginInfo;
    public String sessionTag;
    public GameUser currentUser;
    /**
     * Identity seen by the previous refresh, compared against the new one to decide whether
     * listeners get onUserSwitched; both start at 0.
     */
    public long lastUserIdx;
    public long lastLoginType;
    /**
     * Copy-on-write list, so a listener may add or remove listeners from inside a callback; the
     * notification loop keeps iterating its snapshot without a ConcurrentModificationException.
     */
    public List<UserInfoListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Friends keyed by user id; emptied by clearFriends, logout and setLoginInfo when the account
     * changes.
     */
    public HashMap<Integer, FriendData> friends = new HashMap<>();

    public static class InstanceHolder {
        /**
         * Created once, when the holder class is first initialised on the first getInstance call.
         */
        public static final UserManager instance = new UserManager();
    }

    public static UserManager getInstance() {
        return InstanceHolder.instance;
    }


    public UserManager() {
    }

    /**
     * Builds a GameUser with login, basic and game info only, leaving room and UI info unset; it
     * neither updates currentUser nor notifies listeners.
     */
    public GameUser buildGameUser() {
        LoginInfo loginInfo = getLoginInfo();
        UserGameInfo gameInfo = getUserGameInfo();
        UserBasicInfo basicInfo = getUserBasicInfo();
        GameUser user = new GameUser();
        user.setLoginInfo(loginInfo);
        user.setUserBasicInfo(basicInfo);
        user.setUserGameInfo(gameInfo);
        return user;
    }

    /**
     * 添加监听器
     *
     * @param listener 监听器
     */
    public void addListener(UserInfoListener listener) {
        // The duplicate check keeps a listener from receiving each callback twice per refresh.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * 取消监听器
     *
     * @param listener 监听器
     */
    public void removeListener(UserInfoListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void putFriend(int id, FriendData friendData) {
        friends.put(id, friendData);
    }

    public void clearFriends() {
        friends.clear();
    }

    public void removeFriend(int userId) {
        friends.remove(userId);
    }

    public void logout() {
        // The id is read before loginInfo and the cache are cleared, because afterwards
        // getUserBasicInfo would return an empty object and DataCache could not be told which
        // user's data to drop.
        int userId = getInstance().getUserBasicInfo().getIdx();
        // Saved so getLastLoginPrettyId can still report the account after logout.
        Sputils.putEncodedApply("last_login_user_pretty_id", getInstance().getUserBasicInfo().getPrettyId());
        // An empty string makes getLoginInfo's isEmpty check produce null on later reads.
        Sputils.putEncodedApply("loginInfo", "");
        loginInfo = null;
        clearCachedInfo();
        DataCache.getInstance().clearUserData(userId);// 清理
        Sputils.putEncodedApply("isOut", true);
        clearFriends();
        // Listeners are notified with an empty user; onUserSwitched fires when the previous index
        // differs from that of a new empty UserBasicInfo.
        refresh();
        // Unlike logoutQuietly, logout informs ServiceRegistry and its session handler after local
        // state is cleared.
        ServiceRegistry.getInstance().notifyLogout();
        ServiceRegistry.getInstance().getSessionHandler().onLogout();
    }

    public void logoutQuietly() {
        // Read before this.loginInfo is nulled below, because the isOut decision depends on the
        // old login type; a type of 0 leaves isOut unchanged.
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo != null) {
            int loginType = loginInfo.getLoginType();
            if (loginType != 0) {
                Sputils.putEncoded("isOut", true);
            }
        }
        int userId = getInstance().getUserBasicInfo().getIdx();
        // Same clearing sequence as logout, but written with putEncoded instead of
        // putEncodedApply, and with no ServiceRegistry callbacks.
        Sputils.putEncoded("last_login_user_pretty_id", getInstance().getUserBasicInfo().getPrettyId());
        Sputils.putEncoded("loginInfo", "");
        this.loginInfo = null;
        clearCachedInfo();
        DataCache.getInstance().clearUserData(userId);// 清理
        clearFriends();
        refresh();
    }

    /**
     * Notifies with logStatus false.
     */
    public final void refresh() {
        refreshAndNotify(false);
    }

    public void clearCachedInfo() {
        // Storing null makes each get*Info getter fall back to a new empty object (basic info to
        // one derived from the login).
        DataCache.getInstance().put("basicInfo", null);
        DataCache.getInstance().put("gameInfo", null);
        DataCache.getInstance().put("roomInfo", null);
        DataCache.getInstance().put("uiInfo", null);
    }

    /**
     * Reads every part through the getters, so missing cached values become empty objects and
     * basicInfo is never null.
     */
    public final void refreshAndNotify(boolean logStatus) {
        LoginInfo loginInfo = getLoginInfo();
        UserGameInfo gameInfo = getUserGameInfo();
        UserBasicInfo basicInfo = getUserBasicInfo();
        UserRoomInfo roomInfo = getUserRoomInfo();
        UserUIStatusInfo uiStatusInfo = getUserUIStatusInfo();
        GameUser user = new GameUser();
        user.setLoginInfo(loginInfo);
        user.setUserBasicInfo(basicInfo);
        user.setUserGameInfo(gameInfo);
        user.setUserUIStatusInfo(uiStatusInfo);
        user.setUserRoomInfo(roomInfo);
        boolean changed = false;
        // Example: lastUserIdx 100 and new idx 200 gives changed; same idx 100 with login type
        // going from 1 to 2 also gives changed; same idx with loginInfo null gives not changed.
        if (basicInfo.getIdx() != lastUserIdx) {
            changed = true;
        } else if (loginInfo != null && loginInfo.getLoginType() != lastLoginType) {
            changed = true;
        }
        if (changed) {
            if (loginInfo != null) {
                lastLoginType = loginInfo.getLoginType();
            } else {
                // Logged out is remembered as type 0, so a later login with a non-zero type on the
                // same idx counts as a switch.
                lastLoginType = 0;
            }
            lastUserIdx = basicInfo.getIdx();
        }
        // Assigned before the loop, so a listener reading currentUser during its callback already
        // sees the new user.
        currentUser = user;
        for (UserInfoListener listener : listeners) {
            // 通知监听器
            listener.onUserInfoChange(user);
            listener.onUserInfoChange(user, logStatus);
            if (changed) {
                listener.onUserSwitched(user);
            }
        }
    }

    public void updateUserInfos(UserGameInfo gameInfo, UserBasicInfo basicInfo, UserRoomInfo roomInfo,
                                 UserUIStatusInfo uiStatusInfo, boolean logStatus) {
        // Null arguments leave the cached value in place, unlike setUserGameInfo and
        // setUserBasicInfo, which store whatever they are given.
        if (basicInfo != null) {
            DataCache.getInstance().put("basicInfo", basicInfo);
        }
        if (uiStatusInfo != null) {
            DataCache.getInstance().put("uiInfo", uiStatusInfo);
        }
        if (roomInfo != null) {
            DataCache.getInstance().put("roomInfo", roomInfo);
        }
        if (gameInfo != null) {
            DataCache.getInstance().put("gameInfo", gameInfo);
        }
        // One refresh after all writes, so listeners are notified once for the whole update.
        refreshAndNotify(logStatus);
    }

    public void setUserGameInfo(UserGameInfo userGameInfo) {
        // Passing null removes the cached game info, and getUserGameInfo then returns an empty
        // object.
        DataCache.getInstance().put("gameInfo", userGameInfo);
        refresh();
    }

    public void setUserBasicInfo(UserBasicInfo userBasicInfo) {
        DataCache.getInstance().put("basicInfo", userBasicInfo);
        refresh();
    }

    public void setPhoneNumber(String phoneNumber) {
        // These contact and area setters only persist the value; they do not refresh or notify.
        Sputils.putEncodedApply("phone_number", phoneNumber);
    }

    public void setEmailNumber(String emailNumber) {
        Sputils.putEncodedApply("email_number", emailNumber);
    }

    public void setAreaId(int areaId) {
        Sputils.putEncodedApply("area_id", areaId);
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        LoginInfo oldInfo = getLoginInfo();
        boolean changed;
        // A change is assumed whenever either side is null or the ids differ; the friend map
        // belonged to the previous account, so it is emptied.
        if (oldInfo == null || loginInfo == null) {
            friends.clear();
            changed = true;
        } else if (oldInfo.getId() != loginInfo.getId()) {
            friends.clear();
            changed = true;
        } else {
            changed = false;
        }
        String loginInfoString = JsonUtils.toJson(loginInfo);
        // Persisted and cached before refresh below, so the rebuilt GameUser carries the new
        // login.
        Sputils.putEncodedApply("loginInfo", loginInfoString);
        this.loginInfo = loginInfo;
        Sputils.putEncodedApply("isOut", false);
        // Login type 0 records is_has_login as false, any other type as true; isHasLogin reads
        // this key.
        if (loginInfo.getLoginType() == 0) {
            Sputils.putEncodedApply("is_has_login", false);
        } else {
            Sputils.putEncodedApply("is_has_login", true);
        }
        if (changed) {
            // ServiceRegistry hears of the new account before listeners are notified by refresh.
            ServiceRegistry.getInstance().onLoginUserChanged();
        }
        refresh();
    }

    public void setSessionTag(String sessionTag) {
        this.sessionTag = sessionTag;
    }

    public void dismissLuckyGuide() {
        dismissLuckyGuideFor(true);
    }

    public void dismissLuckyGuideFor(boolean isVisible) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo != null) {
            // The flag is written only while it still reads as first play; without a login nothing
            // is written.
            if (!isLuckyFirstPlay()) {
                return;
            }
            Sputils.putEncodedApply("lucky_first_play_" + loginInfo.getId(), false);
        }
    }

    public LoginInfo getLoginInfo() {
        // Returns the cached object when present; otherwise parses the stored JSON and caches it.
        // When nothing is stored it stays null and storage is read again on every call.
        if (loginInfo != null) {
            return loginInfo;
        } else {
            String value = (String) Sputils.getValue("loginInfo", "");
            LoginInfo o;
            if (!TextUtils.isEmpty(value)) {
                o = JsonUtils.fromJson(value, LoginInfo.class);
            } else {
                o = null;
            }
            loginInfo = o;
            return o;
        }
    }

    public int getLastLoginType() {
        // Returns -1 until saveLastLoginType has stored a value.
        return (int) Sputils.getValue("last_login_user_login_type", -1);
    }

    public long getLastLoginPrettyId() {
        // Returns 0 until logout or logoutQuietly has stored a pretty id.
        return (long) Sputils.getValue("last_login_user_pretty_id", 0L);
    }

    public String getPhoneNumber() {
        return (String) Sputils.getValue("phone_number", "");
    }

    public String getEmailNumber() {
        return (String) Sputils.getValue("email_number", "");
    }

    /**
     * Snapshot of the user's own profile and game stats; since the getters never return null,
     * fields fall back to the defaults of empty info objects.
     */
    public Player buildSelfPlayer() {
        UserBasicInfo basicInfo = getUserBasicInfo();
        UserGameInfo gameInfo = getUserGameInfo();
        Player selfPlayer = new Player();
        selfPlayer.setNickName(basicInfo.getNickName());
        selfPlayer.setFaceUrl(basicInfo.getHeadImage());
        selfPlayer.setFaceId(basicInfo.getFaceId());
        selfPlayer.setLevel(gameInfo.getLevel());

        selfPlayer.setIdx(basicInfo.getIdx());
        selfPlayer.setCountry(basicInfo.getCountry());
        selfPlayer.setLeague(gameInfo.getSegId());
        selfPlayer.setVipLevel(gameInfo.getVipLevel());
        selfPlayer.setStars(gameInfo.getStar());
        selfPlayer.setDiamond(gameInfo.getDiamond());
        selfPlayer.setSex(basicInfo.getSex());
        selfPlayer.setMoney(gameInfo.getGold());
        selfPlayer.setChatFrame(gameInfo.getBubble());
        selfPlayer.setPrettyId(basicInfo.getPrettyId());
        selfPlayer.setOfficial(basicInfo.isOfficial());
        selfPlayer.setRealRoyLevel(gameInfo.getRealRoyLevel());
        selfPlayer.setVipExpireTime(gameInfo.getVipExpireTime());
        selfPlayer.setIsRecharged(basicInfo.isRecharged());
        selfPlayer.setUniqueIdLevel(basicInfo.getUniqueIdLevel());
        selfPlayer.setExperience(gameInfo.getExperience());
        selfPlayer.setMaxExp(gameInfo.getMaxExp());
        selfPlayer.setMedalNum(gameInfo.getMedalGoldNum());
        selfPlayer.setMedalWearInfoList(gameInfo.getMedalWearInfoList());
        return selfPlayer;
    }

    /**
     * Fixed placeholder player with the localised system name, idx -1 and zeroed stats; chat
     * frame, medal and VIP expiry fields are not set.
     */
    public Player buildSystemPlayer() {
        Player selfPlayer = new Player();
        selfPlayer.setNickName(ResourceUtils.getString(R.string.system));
        selfPlayer.setFaceUrl("");
        selfPlayer.setFaceId(0);
        selfPlayer.setLevel(0);

        selfPlayer.setIdx(-1);
        selfPlayer.setCountry(0);
        selfPlayer.setLeague(0);
        selfPlayer.setVipLevel(0);
        selfPlayer.setStars(0);
        selfPlayer.setDiamond(0L);
        selfPlayer.setSex(0);
        selfPlayer.setMoney(0L);
        selfPlayer.setPrettyId(0L);
        return selfPlayer;
    }


    public UserBasicInfo getUserBasicInfo() {
        // The fallback objects built below are not stored in DataCache, so each call returns a new
        // instance and edits to it are lost.
        UserBasicInfo userBasicInfo = (UserBasicInfo) DataCache.getInstance().get("basicInfo");
        if (userBasicInfo != null) {
            return userBasicInfo;
        } else {
            LoginInfo loginInfo = getLoginInfo();
            // With a login but no cached basic info, only nickname, idx and head image are filled
            // from the login.
            if (loginInfo != null) {
                UserBasicInfo basicInfo = new UserBasicInfo();
                basicInfo.setNickName(loginInfo.getName());
                basicInfo.setIdx(loginInfo.getId());
                basicInfo.setHeadImage(loginInfo.getAvatar());
                return basicInfo;
            } else {
                return new UserBasicInfo();
            }
        }
    }

    public String getSessionTag() {
        return sessionTag;
    }

    public UserGameInfo getUserGameInfo() {
        UserGameInfo o = (UserGameInfo) DataCache.getInstance().get("gameInfo");
        if (o != null) {
            return o;
        } else {
            return new UserGameInfo();
        }
    }

    /**
     * True only when logged in, the game info flags a type test, and markNotTypeTest has not been
     * called for this account.
     */
    public boolean needsTypeTest() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        UserGameInfo gameInfo = getUserGameInfo();
        if (gameInfo == null) {
            return false;
        }
        boolean typeTest = gameInfo.isTypeTest();
        if (!typeTest) {
            return false;
        }
        boolean notTypeTest = isNotTypeTest();
        return !notTypeTest;
    }

    public final boolean isNotTypeTest() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        // The key includes the login id, so the mark applies to one account on this device.
        return (boolean) Sputils.getValue("mark_not_type_test_" + loginInfo.getId(), false);
    }

    public boolean hasPlayedOnlineGame() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        return (boolean) Sputils.getValue("has_play_online_game_" + loginInfo.getId(), false);
    }

    public boolean isTypeTestForLevel(int level) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        UserGameInfo gameInfo = getUserGameInfo();
        if (gameInfo == null) {
            return false;
        }
        int currentLevel = gameInfo.getLevel();
        // Example: with level 5, a current level of 3 goes on to the type-test checks, while a
        // current level of 5 returns false.
        if (currentLevel >= level) {
            return false;
        }
        boolean typeTest = gameInfo.isTypeTest();
        if (!typeTest) {
            return false;
        }
        boolean notTypeTest = isNotTypeTest();
        return !notTypeTest;
    }

    /**
     * Like needsTypeTest, but uses the level-1 flag and also requires that markHasPlayedOnlineGame
     * has not run for this account.
     */
    public boolean needsLevel1Test() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        UserGameInfo gameInfo = getUserGameInfo();
        if (gameInfo == null) {
            return false;
        }
        boolean needLevel1Test = gameInfo.needLevel1Test();
        if (!needLevel1Test) {
            return false;
        }
        boolean notTypeTest = isNotTypeTest();
        if (notTypeTest) {
            return false;
        }
        boolean hasPlayedOnlineGame = hasPlayedOnlineGame();
        return !hasPlayedOnlineGame;
    }

    public int getAreaId() {
        return (int) Sputils.getValue("area_id", 0);
    }

    public String getSkinJson() {
        // Produces {"skin":{"dice","token","bubble","theme","domino"}}; if a put throws before the
        // skin object is attached, the result is "{}".
        JSONObject json = new JSONObject();
        try {
            UserGameInfo userGameInfo = getUserGameInfo();
            JSONObject skin = new JSONObject();
            skin.put("dice", userGameInfo.getDice());
            skin.put("token", userGameInfo.getSkinToken());
            skin.put("bubble", userGameInfo.getBubble());
            skin.put("theme", userGameInfo.getTheme());
            skin.put("domino", userGameInfo.getSkin());
            json.put("skin", skin);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return json.toString();
    }

    public UserRoomInfo getUserRoomInfo() {
        UserRoomInfo o = (UserRoomInfo) DataCache.getInstance().get("roomInfo");
        if (o != null) {
            return o;
        } else {
            return new UserRoomInfo();
        }
    }

    public UserUIStatusInfo getUserUIStatusInfo() {
        UserUIStatusInfo o = (UserUIStatusInfo) DataCache.getInstance().get("uiInfo");
        if (o != null) {
            return o;
        } else {
            return new UserUIStatusInfo();
        }
    }

    public boolean hasFriend(int uid) {
        // Presence in the friend map is all that is checked; a stored null value also counts as
        // not a friend.
        FriendData friendData = friends.get(uid);
        return friendData != null;
    }

    public Player getPlayer(int uid) {
        FriendData friendData = friends.get(uid);
        if (friendData != null) {
            // Returns null for ids not in the friend map.
            return Player.transform(friendData);
        }
        return null;
    }

    public FriendData getFriendData(int uid) {
        return friends.get(uid);
    }

    public void dismissJackarooGuide(int gameId) {
        dismissJackarooGuideFor(true, gameId);
    }

    public void dismissJackarooGuideFor(boolean isVisible, int gameId) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo != null) {
            // Acts only while the per-game, per-account flag is still true, so the handler
            // callback and the write happen at most once until the flag is reset.
            if (!isJackarooFirstPlay(gameId)) {
                return;
            }
            // The flag is cleared whether or not the guide was visible; isVisible only decides
            // whether the primary handler hears of it.
            if (isVisible) {
                ServiceRegistry.getInstance().getPrimaryHandler().onJackarooGuideShown(gameId);
            }
            Sputils.putEncodedApply("jackaroo_first_play_" + gameId + "_" + loginInfo.getId(), false);
        }
    }


    public boolean isJungleFirstPlay() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo != null) {
            // Default true: an account with nothing stored counts as a first play until
            // dismissJungleGuideFor writes false.
            return (boolean) Sputils.getValue("jungle_first_play_" + loginInfo.getId(), true);
        } else {
            return false;
        }
    }

    public boolean isJackarooFirstPlay(int gameId) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo != null) {
            return (boolean) Sputils.getValue("jackaroo_first_play_" + gameId + "_" + loginInfo.getId(), true);
        } else {
            return false;
        }
    }

    public boolean isLuckyFirstPlay() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo != null) {
            return (boolean) Sputils.getValue("lucky_first_play_" + loginInfo.getId(), true);
        } else {
            return false;
        }
    }

    public boolean isOut() {
        return (boolean) Sputils.getValue("isOut", false);
    }

    public void dismissDominoGuide(int gameId) {
        dismissDominoGuideFor(true, gameId);
    }

    public void dismissDominoGuideFor(boolean isVisible, int gameId) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo != null) {
            // Reads the same key with default true; it proceeds only while that value is true,
            // then writes false.
            if (!isDominoGuidePlayed(gameId)) {
                return;
            }
            if (isVisible) {
                ServiceRegistry.getInstance().getPrimaryHandler().onDominoGuideShown(gameId);
            }
            Sputils.putEncodedApply("domino_game_play_guide_" + gameId + "_" + loginInfo.getId(), false);
        }
    }

    public void dismissJungleGuide() {
        dismissJungleGuideFor(true);
    }

    public void dismissJungleGuideFor(boolean isVisible) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo != null) {
            if (!isJungleFirstPlay()) {
                return;
            }
            if (isVisible) {
                ServiceRegistry.getInstance().getPrimaryHandler().onJungleGuideShown();
            }
            Sputils.putEncodedApply("jungle_first_play_" + loginInfo.getId(), false);
        }
    }

    public boolean isDominoGuidePlayed(int gameId) {
        // With no stored value this reports true for a logged-in account.
        return isDominoGuidePlayedWithDefault(gameId, true);
    }

    public void markNotTypeTest() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        // Read by isNotTypeTest; it suppresses needsTypeTest, isTypeTestForLevel and
        // needsLevel1Test for this account.
        Sputils.putEncodedApply("mark_not_type_test_" + loginInfo.getId(), true);
    }

    public void markHasPlayedOnlineGame() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        Sputils.putEncodedApply("has_play_online_game_" + loginInfo.getId(), true);
    }

    /**
     * True only when logged in, markPlayedBefore has not run, and both experience and total games
     * are at most 0. Example: experience 0 with 0 games gives true, and experience 0 with 3 games
     * gives false.
     */
    public boolean isNewPlayer() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        boolean hasPlayed = (boolean) Sputils.getValue(loginInfo.getId() + "_play", false);
        if (hasPlayed) {
            return false;
        }
        UserGameInfo userGameInfo = getUserGameInfo();
        int experience = userGameInfo.getExperience();
        if (experience <= 0) {
            int playedCount = userGameInfo.getGameTotalCount();
            if (playedCount <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as isNewPlayer, but the stored flag is the one set by markMatched.
     */
    public boolean isNewMatchPlayer() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        boolean hasPlayed = (boolean) Sputils.getValue(loginInfo.getId() + "_match", false);
        if (hasPlayed) {
            return false;
        }
        UserGameInfo userGameInfo = getUserGameInfo();
        int experience = userGameInfo.getExperience();
        if (experience <= 0) {
            int playedCount = userGameInfo.getGameTotalCount();
            if (playedCount <= 0) {
                Logger2.info("");
                return true;
            }
        }
        return false;
    }

    public boolean isLoggedIn() {
        // May load the login from storage as a side effect of getLoginInfo.
        return (getInstance().getLoginInfo() != null);
    }

    public boolean isDominoGuidePlayedWithDefault(int gameId, boolean defValue) {
        LoginInfo loginInfo = getLoginInfo();
        // Logged out returns false whatever defValue is.
        if (loginInfo != null) {
            return (boolean) Sputils.getValue("domino_game_play_guide_" + gameId + "_" + loginInfo.getId(), defValue);
        } else {
            return false;
        }
    }

    public boolean isHasLogin() {
        return (boolean) Sputils.getValue("is_has_login", false);
    }

    public void saveLastLoginType() {
        LoginInfo loginInfo = getInstance().getLoginInfo();
        if (loginInfo != null) {
            // Stores the real login type, not getLoginType, and only when a login exists.
            Sputils.putEncodedApply("last_login_user_login_type", loginInfo.getLoginRealType());
        }
    }

    public void markPlayedBefore() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        Sputils.putEncodedApply(loginInfo.getId() + "_play", true);
    }

    public void markMatched() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        Sputils.putEncodedApply(loginInfo.getId() + "_match", true);
    }

    /**
     * Returns null when the map is empty, but an empty list when friends exist and none match.
     * Matching is a case-sensitive substring test on the nickname or the decimal pretty id; for
     * example, key "12" matches pretty id 51234.
     */
    public List<FriendData> searchFriends(String key) {
        if (friends.isEmpty()) {
            return null;
        }
        List<FriendData> friendDataList = new ArrayList<>();
        Set<Map.Entry<Integer, FriendData>> entries = friends.entrySet();
        for (Map.Entry<Integer, FriendData> entry : entries) {
            if (entry != null) {
                FriendData friendData = entry.getValue();
                if (friendData != null) {
                    String nickName = friendData.getNickName();
                    String prettyId = String.valueOf(friendData.getPrettyId());
                    boolean isMethNickname = nickName != null && nickName.contains(key);
                    boolean isMethPrettyId = prettyId.contains(key);
                    if (isMethNickname || isMethPrettyId) {
                        friendDataList.add(friendData);
                    }
                }
            }
        }
        return friendDataList;
    }

    public void markDominoGuidePlayed(int gameId) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return;
        }

        // Writes true only when the stored value, defaulting to true, is already true, so a false
        // written by dismissDominoGuideFor is never turned back.
        if (isDominoGuidePlayedWithDefault(gameId, true)) {
            Sputils.putEncodedApply("domino_game_play_guide_" + gameId + "_" + loginInfo.getId(), true);
        }
    }

    /**
     * Callbacks are made from refreshAndNotify on whichever thread called the setter or refresh.
     */
    public interface UserInfoListener {

        void onUserInfoChange(GameUser userInfo);

        void onUserInfoChange(GameUser userInfo, boolean isLog);

        void onUserSwitched(GameUser userInfo);
    }
}
