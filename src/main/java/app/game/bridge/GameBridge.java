/*
 * Implements GamePlayCallback as the hub that turns game-side callbacks into page navigation,
 * socket requests and local record storage. Most methods either pack arguments into a Bundle and
 * pass a fragment class to startPage on the preferences object from ServiceRegistry, or build a
 * quoted, comma-separated user string and launch GameFragment with a GamePlayDetailInfo that has
 * one guide flag set. The team and Jackaroo matching methods send a TEAM command through
 * SocketManager, then branch on the response's Op, result and error code to open a matching page,
 * show a dialog or toast, or close the current page. Two instance flags hold shared state:
 * playing, whose changes are pushed to registered listeners through the handler, and active, which
 * setLoading writes and isLoggedIn reads. Several methods also write a static field on a target
 * fragment just before starting it, so that field already holds the value when the page is
 * started.
 */
package app.game.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.example.game.R;
import com.facebook.stetho.common.LogUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.blacknight.BlackNightDisposeFragment;
import com.norrira.games.battle.championship.ChampionshipFragment;
import com.norrira.games.battle.data.LocalRecordsData;
import com.norrira.games.battle.duel.DuelDisposeFragment;
import com.norrira.games.battle.jackaroo.JackarooCreateFragment;
import com.norrira.games.battle.jackaroo.match.JackarooMatchingFragment;
import com.norrira.games.battle.jackaroo.match.JackarooPreFragment;
import com.norrira.games.battle.jackaroo.single.JackarooSingleMatchingFragment;
import com.norrira.games.battle.jungle.JungleDisposeFragment;
import com.norrira.games.battle.local.LocalGameFragment;
import com.norrira.games.battle.lucky.LuckyLudoDisposeFragment;
import com.norrira.games.battle.match.GameDisposeFragment;
import com.norrira.games.battle.match.GameOnlineFragment;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.battle.room.Private.GarreVoFragment;
import com.norrira.games.battle.room.RoomCreateFragment;
import com.norrira.games.battle.snake.SnakeCreateFragment;
import com.norrira.games.battle.team.TeamCreateFragment;
import com.norrira.games.battle.team.TeamGamePreFragment;
import com.norrira.games.battle.team.single.SingleMatchingFragment;
import com.norrira.games.battle.vip.VipRoomFragment;
import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.games.battle.vip.jackaroo.JackarooVipRoomFragment;
import com.norrira.games.common.db.model.LocalRecordDBModel;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.service.entity.CashGameInfo;
import com.norrira.games.service.entity.GameInfo;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.protobuf.HallProtobuf.Command;
import com.norrira.protobuf.HallProtobuf.ErrorCode;
import com.norrira.protobuf.HallProtobuf.GameGroup;
import com.norrira.protobuf.HallProtobuf.OperateResult;
import com.norrira.protobuf.HallProtobuf.TeamRequest;
import com.norrira.protobuf.HallProtobuf.TeamResponse;
import com.norrira.protobuf.HallProtobuf.VipRoomResponse;
import com.norrira.yallagames.NorriraGameBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.ChampionshipPresenter;
import app.bridge.EventBridgePresenter;
import app.database.DatabaseManager;
import app.dialog.JackarooRulesDialog;
import app.game.LifecycleHooks;
import app.game.ServiceRegistry;
import app.game.achievement.GamePlayCallback;
import app.game.util.GuideRepository;
import app.game.util.TeamGameManager;
import app.game.util.TeamRoomHelper;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.state.ActivityStack;
import app.session.UserManager;
import app.util2.AppContextHolder;
import app.util2.FormatUtils;
import app.util2.JsonUtils;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;
import app.vip.room.VipRoomHelper;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.FlagToggle;
import tracking.ToastUtil;

import org.json.JSONException;

/**
 * Holds no reference to any page; every call looks up the current activity, visible fragment or
 * preferences object afresh through ServiceRegistry or ActivityStack.
 */
public class GameBridge implements GamePlayCallback {

    /**
     * Written only by setPlaying and returned unchanged by isPlaying.
     */
    public boolean playing;

    /**
     * Written only by setLoading and returned by isLoggedIn; the login checks in the navigation
     * methods ask UserManager instead and never read this field.
     */
    public boolean active;
    /**
     * Used only by setPlaying, to defer listener callbacks to a later pass of the handler.
     */
    public Handler handler = new MainHandler();

    /**
     * 注册游戏页面返回的监听
     */
    public List<GamePlayResultListener> mList = new ArrayList<>();

    /**
     * Because of the contains check, registering the same listener (by equals) again is a no-op.
     * Nothing in this class removes entries, so a listener stays registered for the life of this
     * object.
     */
    @Override
    public void setResultListener(GamePlayResultListener listener) {
        if (!mList.contains(listener)) {
            mList.add(listener);
        }
    }

    /**
     * Calls each listener in registration order with the same flag, on whichever thread calls this
     * method; setPlaying reaches it only through a posted task.
     */
    public final void notifyListeners(boolean isPlay) {
        for (GamePlayResultListener resultListener : mList) {
            resultListener.onResult(isPlay);
        }
    }

    @Override
    public void setPlaying(boolean isPlay) {
        // playing changes at once, so isPlaying sees the new value before any listener is told.
        // Listeners are only reached on the next pass of the main handler.
        playing = isPlay;
        // listeners are notified on the main thread
        handler.post(() -> notifyListeners(isPlay));
    }


    @Override
    public boolean isPlaying() {
        return playing;
    }


    /**
     * This and the following lifecycle callbacks do no work of their own: each passes this object
     * to the matching LifecycleHooks method.
     */
    @Override
    public void onCreate() {
        LifecycleHooks.onCreate(this);
    }

    @Override
    public void onStart() {
        LifecycleHooks.onStart(this);
    }

    @Override
    public void onResume() {
        LifecycleHooks.onResume(this);
    }

    @Override
    public void onDestroy() {
        LifecycleHooks.onDestroy(this);
    }

    @Override
    public void init() {
        LifecycleHooks.init(this);
    }

    /**
     * Forwards the logout event; neither flag field is cleared here.
     */
    @Override
    public void onLogout() {
        LifecycleHooks.onLogout(this);
    }

    @Override
    public void onUserLogin() {
        LifecycleHooks.onUserLogin(this);
    }

    @Override
    public void onPause() {
        LifecycleHooks.onPause(this);
    }

    @Override
    public void onRefresh() {
        LifecycleHooks.onRefresh(this);
    }

    @Override
    public void onConfigChange() {
        LifecycleHooks.onConfigChange(this);
    }

    /**
     * Takes the activity from preferences and starts the game only when one exists and is not
     * finishing. A callback that arrives after the activity has begun finishing is therefore
     * dropped without error.
     */
    @Override
    public void onDetailLoaded(String gameName, GamePlayDetailInfo info) {
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (activity != null && !activity.isFinishing()) {
            GameFragment.startGame(activity, gameName, info);
        }

    }

    /**
     * Same guard as onDetailLoaded; the flag is passed through to GameFragment unchanged.
     */
    @Override
    public void openGameDetail(boolean flag, String gameName, GamePlayDetailInfo info) {
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (activity != null && !activity.isFinishing()) {
            GameFragment.startGameWithFlag(flag, activity, gameName, info);
        }
    }

    /**
     * Starts the Jackaroo game with its guide flag set. When there is no login info it returns
     * before FlagToggle.disable, so the toggle is left as it was.
     */
    @Override
    public void clearBoard() {
        LoginInfo userInfo = UserManager.getInstance().getLoginInfo();
        if (userInfo == null) return;
        FlagToggle.disable();
        int gameId = GameTypeConstant.GameType.JACKAROO.getId();
        // Five quoted, comma-joined fields: game id, Base64 avatar, Base64 name, gold and VIP
        // level. A null avatar or name is encoded as an empty string. For example, gold 500 and
        // VIP level 3 end the string with "500","3".
        String userInfoArgs = "\"" + gameId + "\",\"" + FormatUtils.base64Encode(userInfo.getAvatar() == null ? "" : userInfo.getAvatar()) + "\",\"" + FormatUtils.base64Encode(userInfo.getName() == null ? "" : userInfo.getName()) + "\",\"" + UserManager.getInstance().getGameInfo().getGold() + "\",\"" + UserManager.getInstance().getGameInfo().getVipLevel() + "\"";
        GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
        gamePlayDetailInfo.setJackarooGuide(true);
        // The args string goes where onInvite passes a game name; the GamePlayDetailInfo carries
        // only the Jackaroo guide flag.
        GameFragment.startGameDefault(ServiceRegistry.getInstance().getPreferences().getActivity(), userInfoArgs, gamePlayDetailInfo);
    }

    /**
     * Reports the active flag, which is set only by setLoading, not the UserManager login state.
     */
    @Override
    public boolean isLoggedIn() {
        return active;
    }

    /**
     * With a logged-in user, opens BlackNightDisposeFragment for Ludo with selectMode 0 and the
     * given amount as money. onExit reaches this path with 0.
     */
    @Override
    public void onError(int gold) {
        // Checks the UserManager login, not the active field; when logged out, no page is opened.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        Bundle args = new Bundle();
        args.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        args.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        args.putInt("selectMode", 0);
        args.putInt("money", gold);
        ServiceRegistry.getInstance().getPreferences().startPage(BlackNightDisposeFragment.class, args);
    }


    /**
     * Equivalent to onError(0): the same page with money 0.
     */
    @Override
    public void onExit() {
        onError(0);
    }

    /**
     * Same launch sequence as clearBoard, but with the Ludo game id in the first field and the
     * jungle guide flag set.
     */
    @Override
    public void onRetry() {
        LoginInfo userInfo = UserManager.getInstance().getLoginInfo();
        if (userInfo == null) return;
        FlagToggle.disable();
        int gameId = GameTypeConstant.GameType.LUDO.getId();
        String userInfoArgs = "\"" + gameId + "\",\"" + FormatUtils.base64Encode(userInfo.getAvatar() == null ? "" : userInfo.getAvatar()) + "\",\"" + FormatUtils.base64Encode(userInfo.getName() == null ? "" : userInfo.getName()) + "\",\"" + UserManager.getInstance().getGameInfo().getGold() + "\",\"" + UserManager.getInstance().getGameInfo().getVipLevel() + "\"";
        GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
        gamePlayDetailInfo.setJungleGuide(true);
        GameFragment.startGameDefault(ServiceRegistry.getInstance().getPreferences().getActivity(), userInfoArgs, gamePlayDetailInfo);
    }

    /**
     * Same launch sequence as onRetry, with the lucky-Ludo guide flag set instead of the jungle
     * one.
     */
    @Override
    public void showLuckyLudoGuide() {
        LoginInfo userInfo = UserManager.getInstance().getLoginInfo();
        if (userInfo == null) return;
        FlagToggle.disable();
        int gameId = GameTypeConstant.GameType.LUDO.getId();
        String userInfoArgs = "\"" + gameId + "\",\"" + FormatUtils.base64Encode(userInfo.getAvatar() == null ? "" : userInfo.getAvatar()) + "\",\"" + FormatUtils.base64Encode(userInfo.getName() == null ? "" : userInfo.getName()) + "\",\"" + UserManager.getInstance().getGameInfo().getGold() + "\",\"" + UserManager.getInstance().getGameInfo().getVipLevel() + "\"";
        GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
        gamePlayDetailInfo.setLuckyLudoGuide(true);
        GameFragment.startGameDefault(ServiceRegistry.getInstance().getPreferences().getActivity(), userInfoArgs, gamePlayDetailInfo);
    }


    /**
     * Unlike onError, passes selectMode 1, four players and the classic Ludo mode id, along with
     * the gold amount as money.
     */
    @Override
    public void onLevelUp(int gold) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        Bundle args = new Bundle();
        args.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        args.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        args.putInt("num", 4);
        args.putInt("mode", GameTypeConstant.LudoMode.CLASSIC.getId());
        args.putInt("money", gold);
        args.putInt("selectMode", 1);
        ServiceRegistry.getInstance().getPreferences().startPage(BlackNightDisposeFragment.class, args);
    }

    /**
     * Here the first quoted field is the mode argument itself rather than a game id. The detail
     * carries the domino guide flag and a game type taken from LudoMode.getMode, called with
     * CLASSIC as its second argument.
     */
    @Override
    public void onOpponentLeft(int mode) {
        LoginInfo userInfo = UserManager.getInstance().getLoginInfo();
        if (userInfo == null) return;
        FlagToggle.disable();
        String userInfoArgs = "\"" + mode + "\",\"" + FormatUtils.base64Encode(userInfo.getAvatar() == null ? "" : userInfo.getAvatar()) + "\",\"" + FormatUtils.base64Encode(userInfo.getName() == null ? "" : userInfo.getName()) + "\",\"" + UserManager.getInstance().getGameInfo().getGold() + "\",\"" + UserManager.getInstance().getGameInfo().getVipLevel() + "\"";
        GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
        gamePlayDetailInfo.setDominoGuide(true);
        gamePlayDetailInfo.setGameType(GameTypeConstant.LudoMode.getMode(mode, GameTypeConstant.LudoMode.CLASSIC).getValue());
        GameFragment.startGameDefault(ServiceRegistry.getInstance().getPreferences().getActivity(), userInfoArgs, gamePlayDetailInfo);
    }

    /**
     * Shows the rules dialog on the current activity; the title comes from the shared rules
     * string, and the body is the given content.
     */
    @Override
    public void onWarning(String content) {
        JackarooRulesDialog.showRules(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(com.example.common.R.string.rules), content, 350);

    }

    /**
     * Stores the gold value as the guide entry for the Domino game id.
     */
    @Override
    public void onRoundStart(int gold) {
        GuideRepository.setOtherGameGuide(GameTypeConstant.GameType.DOMINO.getId(), gold);
    }

    /**
     * Equivalent to onLevelUp(0).
     */
    @Override
    public void onGameOver() {
        onLevelUp(0);
    }

    /**
     * The arguments move between keys: mode is stored as num and gold as mode, and no money key is
     * set. For example, (4, 2, false, true) opens GameOnlineFragment with num 4, mode 2 and
     * isMagic true. isLocal alone chooses LocalGameFragment.
     */
    @Override
    public void onBoardUpdated(int mode, int gold, boolean isLocal, boolean isMagic) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        Bundle args = new Bundle();
        args.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        args.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        args.putInt("num", mode);
        args.putInt("mode", gold);
        args.putBoolean("isMagic", isMagic);
        ServiceRegistry.getInstance().getPreferences().startPage(isLocal ? LocalGameFragment.class : GameOnlineFragment.class, args);
    }

    /**
     * Records the jungle Ludo mode id as the guide entry for Ludo.
     */
    @Override
    public void onReset() {
        GuideRepository.setOtherGameGuide(GameTypeConstant.GameType.LUDO.getId(), GameTypeConstant.LudoMode.JUNGLE.getId());

    }

    /**
     * Opens a Domino page. mode becomes num, num becomes mode and gold becomes money. For example,
     * (2, 100, 4, false) opens GameDisposeFragment with num 2, mode 4 and money 100; isBlackNight
     * set to true switches to LocalGameFragment.
     */
    @Override
    public void onBetChanged(int mode, int gold, int num, boolean isBlackNight) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        Bundle args = new Bundle();
        args.putInt("gameId", GameTypeConstant.GameType.DOMINO.getId());
        args.putString("gameName", GameTypeConstant.GameType.DOMINO.getValue());
        args.putInt("num", mode);
        args.putInt("mode", num);
        args.putInt("money", gold);
        ServiceRegistry.getInstance().getPreferences().startPage(isBlackNight ? LocalGameFragment.class : GameDisposeFragment.class, args);
    }

    /**
     * Opens the same page as onError, but carries the player as the invitePlayer parcelable and
     * sets no money key.
     */
    @Override
    public void onPlayerLeft(Player player) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        args.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        args.putInt("selectMode", 0);

        args.putParcelable("invitePlayer", player);
        ServiceRegistry.getInstance().getPreferences().startPage(BlackNightDisposeFragment.class, args);
    }

    /**
     * No login check. gold is stored as money and mode as number.
     */
    @Override
    public void onAnimate(int mode, int gold) {
        Bundle args = new Bundle();
        args.putInt("money", gold);
        args.putInt("number", mode);
        ServiceRegistry.getInstance().getPreferences().startPage(DuelDisposeFragment.class, args);
    }

    /**
     * Same key mapping as onBoardUpdated (num from mode, mode from gold), but isMagic only picks
     * the page class and is not put into the bundle.
     */
    @Override
    public void onPieceMoved(int mode, int gold, boolean isMagic) {
        Logger2.info("luzhi", "进入跳转流程");
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }


        Bundle args = new Bundle();
        args.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        args.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        args.putInt("num", mode);
        args.putInt("mode", gold);
        ServiceRegistry.getInstance().getPreferences().startPage(isMagic ? LocalGameFragment.class : GameOnlineFragment.class, args);
    }

    /**
     * The mode argument is passed to ChampionshipFragment as its gameId.
     */
    @Override
    public void onCountdown(int mode) {
        Bundle args = new Bundle();
        args.putInt("gameId", mode);
        ServiceRegistry.getInstance().getPreferences().startPage(ChampionshipFragment.class, args);
    }

    /**
     * Opens the game in watch mode. needBackHall follows isClose, and the GameInfo is looked up
     * from the config for the game type mapped from the int. The top activity is read before the
     * login check and passed to GameFragment even when it is null.
     */
    @Override
    public void onInvite(int gameType, String gameName, boolean isClose) {
        Activity activity = ActivityStack.getInstance().peek();
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }


        GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameType));
        GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
        gamePlayDetailInfo.setGameInfo(gameInfo);
        gamePlayDetailInfo.setNeedBackHall(isClose);
        gamePlayDetailInfo.setWatch(true);
        GameFragment.startGameDefault(activity, gameName, gamePlayDetailInfo);
    }

    /**
     * Same shape as onAnimate, but targets LuckyLudoDisposeFragment.
     */
    @Override
    public void onScoreChanged(int mode, int gold) {
        Bundle args = new Bundle();
        args.putInt("money", gold);
        args.putInt("number", mode);
        ServiceRegistry.getInstance().getPreferences().startPage(LuckyLudoDisposeFragment.class, args);
    }

    /**
     * Key names differ from the parameter names: isBlackNight is stored under isMagic, and
     * isDuelLudo under isBlackNight. The static teamResponse is assigned before startPage, so it
     * holds this response when the page starts.
     */
    @Override
    public void onMatchStateChanged(int gold, String gameType, boolean isBlackNight, boolean isDuelLudo, HallProtobuf.TeamResponse response) {
        Bundle args = new Bundle();
        args.putInt("money", gold);
        args.putString("gameType", gameType);
        args.putBoolean("isMagic", isBlackNight);
        args.putBoolean("isBlackNight", isDuelLudo);
        TeamGamePreFragment.teamResponse = response;
        ServiceRegistry.getInstance().getPreferences().startPage(TeamGamePreFragment.class, args);
    }

    /**
     * Only money and mode go into the bundle; the response is handed over through the static
     * teamResponse field, assigned before the page is started.
     */
    @Override
    public void openJackarooPre(int money, int mode, boolean isMagic, HallProtobuf.TeamResponse response) {
        Bundle args = new Bundle();
        args.putInt("money", money);
        args.putInt("mode", mode);
        JackarooPreFragment.teamResponse = response;
        ServiceRegistry.getInstance().getPreferences().startPage(JackarooPreFragment.class, args);
    }

    /**
     * Does nothing unless VipRoomHelper reports a current room. Otherwise it sends a VIP_ROOM
     * request with Op 16 for the user's Idx and that room's id, with the gold argument sent as
     * GameId.
     */
    @Override
    public void onTick(int gold) {
        VipRoomInfo vipRoomInfo = VipRoomHelper.getCurrentRoom();
        if (vipRoomInfo == null) return;
        // setRetryCount is passed the numeric VIP_ROOM command value, and the request is typed to
        // VipRoomResponse with VipRoomRequest as its target class.
        SocketManager.request(VipRoomResponse.class).setRetryCount(HallProtobuf.Command.VIP_ROOM_VALUE).setTargetClass(HallProtobuf.VipRoomRequest.class).putParam("Command", Command.VIP_ROOM).putParam("Op", 16).putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).putParam("RoomId", vipRoomInfo.getRoomId()).putParam("GameId", gold)
                .send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> provider) throws InvalidProtocolBufferException, JSONException {
                        // The handler adds nothing beyond the base ResponseHandler behaviour.
                        super.onResponse(provider);
                    }
                });
    }

    /**
     * Owner-change handling is delegated entirely to TeamGameManager with the same op and
     * response.
     */
    @Override
    public void onTeamResponse(String op, HallProtobuf.TeamResponse response) {
        TeamGameManager.handleTeamOwnerChange(op, response);
    }

    /**
     * Passes the string through unchanged to runJs on NorriraGameBridge.
     */
    @Override
    public void onChatMessage(String parameters) {
        NorriraGameBridge.getInstance().runJs(parameters);
    }

    /**
     * True only when the visible fragment is one of the four Jackaroo create, pre, matching or
     * single-matching pages. A null fragment fails every instanceof check and gives false.
     */
    @Override
    public boolean isRunning() {
        boolean isRunning = false;
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (fragment instanceof JackarooCreateFragment || fragment instanceof JackarooPreFragment || fragment instanceof JackarooMatchingFragment || fragment instanceof JackarooSingleMatchingFragment) {
            isRunning = true;
        }
        return isRunning;
    }

    /**
     * Returns early if a MatchGameFragment is already visible, so a repeat call does not stack a
     * second one. Otherwise it opens a two-player classic Ludo match with money 0.
     */
    @Override
    public void showCashGame(CashGameInfo cashGameInfo) {
        if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof MatchGameFragment) return;
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle.putInt("number", 2);
        bundle.putInt("money", 0);
        bundle.putString("gameType", GameTypeConstant.LudoMode.CLASSIC.getValue());
        bundle.putParcelable("cashGameInfo", cashGameInfo);
        ServiceRegistry.getInstance().getPreferences().startPage(MatchGameFragment.class, bundle);
        // Runs after startPage. A null cashGameInfo still opens the page, and 0 is reported as the
        // seat id.
        ServiceRegistry.getInstance().getRoomEventListener().onSeatChanged(cashGameInfo != null ? cashGameInfo.getCashId() : 0);
    }

    /**
     * The player is parked in the static pendingPlayer before startPage, so the new page receives
     * it outside the bundle.
     */
    @Override
    public void onPlayerSeated(Player player, int mode) {
        JackarooCreateFragment.pendingPlayer = player;
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        ServiceRegistry.getInstance().getPreferences().startPage(JackarooCreateFragment.class, bundle);
    }

    /**
     * Launches a Domino room on the top activity with this player.
     */
    @Override
    public void onPlayerJoined(Player player) {
        RoomCreateFragment.launch(ActivityStack.getInstance().peek(), GameTypeConstant.GameType.DOMINO, player);
    }

    /**
     * Opens a two-player Snake match. The mode argument is used as the money value.
     */
    @Override
    public void onSeatOpened(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", GameTypeConstant.GameType.SNAKE.getId());
        bundle.putString("gameName", GameTypeConstant.GameType.SNAKE.getValue());
        bundle.putInt("money", mode);
        bundle.putInt("number", 2);
        ServiceRegistry.getInstance().getPreferences().startPage(MatchGameFragment.class, bundle);
    }

    /**
     * Keys are crossed: gold is stored as mode and mode as money. onTurnEnd relies on this
     * mapping, calling (0, JACKAROO_BASIC id) to get money 0 and the basic mode.
     */
    @Override
    public void onProgressUpdated(int mode, int gold) {
        Bundle bundle = new Bundle();
        bundle.putInt("mode", gold);
        bundle.putInt("money", mode);
        ServiceRegistry.getInstance().getPreferences().startPage(JackarooCreateFragment.class, bundle);
    }

    /**
     * Returns whatever NorriraGameBridge currently holds; no copy or null handling happens here.
     */
    @Override
    public GamePlayDetailInfo getGameDetail() {
        return NorriraGameBridge.getInstance().getGamePlayDetail();
    }

    /**
     * Delegates to GameFragment.cancelStart; despite the method name, nothing is shown here.
     */
    @Override
    public void showLoading() {
        GameFragment.cancelStart();
    }

    /**
     * Requests a two-player Jackaroo sports-mode quick match: the mode argument is the stake
     * (GamePay) and gold selects the Jackaroo variant.
     */
    @Override
    public void onSeatUpdate(int mode, int gold) {

        // With no network, the user only gets a toast; no request is sent.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        ViewUtils.isFastClick(1500L);

        // Starts from BASIC, so a null mode or any mode other than COMPLEX or BASIC_QUICK sends
        // the basic game type.
        HallProtobuf.GameType gameType = HallProtobuf.GameType.JACKAROO_BASIC;
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(gold, GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (ludoMode != null) {
            switch (ludoMode) {
                case JACKAROO_COMPLEX:
                    gameType = HallProtobuf.GameType.JACKAROO_COMPLEX;
                    break;

                case JACKAROO_BASIC_QUICK:
                    gameType = HallProtobuf.GameType.JACKAROO_BASIC_QUICK;
                    break;

                default:
                    break;
            }
        }
        // Team request with Op 11. setRetryCount receives the numeric TEAM command value, and Idx
        // is the current user's id.
        SocketManager.request(TeamResponse.class).setTargetClass(TeamRequest.class).setRetryCount(Command.TEAM_VALUE).putParam("Command", Command.TEAM).putParam("Op", 11).putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).putParam("GameId", GameTypeConstant.GameType.JACKAROO.getId()).putParam("PlayerNum", 2).putParam("GameGroup", GameGroup.SPORTS_MODE).putParam("GameType", gameType).putParam("GamePay", mode)
                .send(new ResponseHandler<TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<TeamResponse> provider) {
                        // Drops null providers, empty data, and any response whose Op is not the
                        // 11 that was sent.
                        if (provider == null || provider.getData() == null || provider.getData().getOp() != 11) {
                            return;
                        }
                        // Exactly one branch below runs for a given result and code; error codes
                        // not listed are ignored.
                        TeamResponse response = provider.getData();
                        if (response.getResult() == OperateResult.SUCCESS) {
                            Bundle bun = new Bundle();
                            // On success the stake comes from the server's GamePay, not from the
                            // mode argument.
                            bun.putInt("money", response.getGamePay());
                            // The server's proto game type number is mapped back to a LudoMode
                            // with JACKAROO_BASIC as the second argument, and that mode's value is
                            // passed on.
                            bun.putString("gameType", GameTypeConstant.LudoMode.getMode(response.getGameType().getNumber(), GameTypeConstant.LudoMode.JACKAROO_BASIC).getValue());
                            ServiceRegistry.getInstance().getPreferences().startPage(JackarooSingleMatchingFragment.class, bun);
                        } else if (response.getCode() == ErrorCode.NO_MONEY) {
                            // Not enough gold: shows the recommendation dialog with the low-gold
                            // tip and the server's GamePay.
                            ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(
                                    ResourceUtils.getString(com.example.battle.R.string.team_create_gold_low_tip), 1,
                                    response.getGamePay()
                            );
                        } else if (response.getCode() == ErrorCode.team_quick_match_fail_in_punish) {
                            // The punishment end time, formatted to minutes, replaces the "XXX"
                            // placeholder in the message.
                            String info = ResourceUtils.getString(com.example.battle.R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(response.getPunishEndTime()));
                            ToastUtil.showLong(info);
                        } else if (response.getCode() == ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                            ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.match_game_fail_1100));
                            // For this code, the current page is closed after the toast.
                            ServiceRegistry.getInstance().getPreferences().closeCurrent();
                        } else if (response.getCode() == ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                            ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.G_1430_247));
                            // The closed and version error codes share the same message, and both
                            // close the current page.
                            ServiceRegistry.getInstance().getPreferences().closeCurrent();

                        } else if (response.getCode() == ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                            ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.G_1430_247));
                            ServiceRegistry.getInstance().getPreferences().closeCurrent();
                        }
                    }
                });
    }

    /**
     * Closes the current page and forwards to the primary handler's onProgressUpdated before the
     * network check, so both happen even when offline. Then it opens single matching with
     * isPlayAgain true. For example, (200, JACKAROO_COMPLEX id) gives money 200 and the complex
     * mode value.
     */
    @Override
    public void onPointsUpdated(int mode, int gold) {
        ServiceRegistry.getInstance().getPreferences().closeCurrent();
        ServiceRegistry.getInstance().getPrimaryHandler().onProgressUpdated(mode, gold);
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            return;
        }

        Bundle bun = new Bundle();
        bun.putInt("money", mode);
        bun.putString("gameType", GameTypeConstant.LudoMode.getMode(gold, GameTypeConstant.LudoMode.JACKAROO_BASIC).getValue());
        bun.putBoolean("isPlayAgain", true);
        ServiceRegistry.getInstance().getPreferences().startPage(JackarooSingleMatchingFragment.class, bun);
    }

    @Override
    public void onTeamUpdated(String op, HallProtobuf.TeamResponse response) {
        TeamRoomHelper.handleTeamResponse(op, response);
    }

    @Override
    public void onToggleChanged(int gold, boolean isBlackNight) {
        Logger2.info("luzhi", "进入跳转流程");
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        Bundle args = new Bundle();
        args.putBoolean("isMagic", isBlackNight);
        args.putInt("mode", gold);
        TeamCreateFragment.selectedPlayer = null;
        ServiceRegistry.getInstance().getPreferences().startPage(TeamCreateFragment.class, args);
    }

    /**
     * Same as onPrivateMatchJoin with gold 0 and no invited player.
     */
    @Override
    public void onPrivateMatchInfo(HallProtobuf.PrivateMatchGameResponse game, HallProtobuf.MatchGameInfoResponse response) {
        onPrivateMatchJoin(0, game, response, null);
    }

    /**
     * Ignored when the user is logged out or the config's game id is JUMP_JUMP; otherwise the
     * private-match page opens on the top activity.
     */
    @Override
    public void onPrivateMatchJoin(int gold, HallProtobuf.PrivateMatchGameResponse config, HallProtobuf.MatchGameInfoResponse game, Player invitePlayer) {
        Activity activity = ActivityStack.getInstance().peek();
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (config.getGameId() == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
            return;
        }
        GarreVoFragment.open(activity, gold, config, game, invitePlayer);
    }

    /**
     * Maps the Ludo mode name to a proto game type and sends a two-player team request with Op 0.
     * The group is PROP_MODE when isBlackNight is true, otherwise SPORTS_MODE. Any other mode, or
     * an unknown name, returns 0 without sending.
     */
    @Override
    public int calcPoints(boolean isBlackNight, String gameType, int hallBookEndGame) {
        GameTypeConstant.LudoMode gameMode = GameTypeConstant.LudoMode.getMode(gameType);
        if (gameMode == null) return 0;
        HallProtobuf.GameType protoGameType;
        switch (gameMode) {
            case CLASSIC:
                protoGameType = HallProtobuf.GameType.NORMAL;
                break;
            case MASTER:
                protoGameType = HallProtobuf.GameType.MASTER;
                break;
            case ARROW:
                protoGameType = HallProtobuf.GameType.ARROW;
                break;
            case QUICK:
                protoGameType = HallProtobuf.GameType.QUICK;
                break;
            default:
                return 0;
        }

        // When isFastClick reports a fast repeat, the method returns 0 and nothing is sent.
        if (ViewUtils.isFastClick(1500L)) return 0;
        // The returned int is whatever SocketManager's send gives back; the response itself is
        // handled later in the callback.
        return SocketManager.request(TeamResponse.class)
                .setTargetClass(TeamRequest.class).setRetryCount(Command.TEAM_VALUE)
                .putParam("Command", Command.TEAM)
                .putParam("Op", 0)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("GameId", GameTypeConstant.GameType.LUDO.getId())
                .putParam("GameGroup", isBlackNight ? GameGroup.PROP_MODE : GameGroup.SPORTS_MODE)
                .putParam("GameType", protoGameType)
                .putParam("GamePay", hallBookEndGame)
                .putParam("PlayerNum", 2)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<TeamResponse> data) {
                        // Only a non-empty response whose Op is 0, the Op sent, is processed.
                        if (data == null || data.getData() == null || data.getData().getOp() != 0) {
                            return;
                        }
                        TeamResponse response = data.getData();
                        if (response.getResult() == OperateResult.SUCCESS) {
                            // A successful response with an empty player list causes no action.
                            if (!CollectionUtils2.isEmpty(response.getPlayerList())) {
                                // If preferences report no connection, the method asks for a
                                // reconnect and shows a toast that depends on network
                                // availability, then stops without opening the pre-game page.
                                if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                                    SocketManager.reconnect();
                                    if (!NetworkMonitor.isNetworkConnected(ServiceRegistry.getInstance().getPreferences().getActivity())) {
                                        ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.check_connecttion));
                                    } else {
                                        ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.G_1370_156));
                                    }
                                    return;
                                }
                                // Hands the result to the primary handler's onMatchStateChanged:
                                // the server stake, the mode value, a flag set when the group is
                                // PROP_MODE, false for the fourth flag, and the full response.
                                ServiceRegistry.getInstance().getPrimaryHandler().onMatchStateChanged(response.getGamePay(),
                                        GameTypeConstant.LudoMode.getMode(response.getGameType().getNumber()).getValue(),
                                        response.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE,
                                        false, response);

                            }
                        } else {
                            // On NO_MONEY, the dialog shows the stake the caller requested, not
                            // the server's value.
                            if (response.getCode() == ErrorCode.NO_MONEY) {
                                ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(
                                        ResourceUtils.getString(com.example.battle.R.string.team_create_gold_low_tip), 1,
                                        hallBookEndGame
                                );
                            } else if (response.getCode() == ErrorCode.team_create_fail_in_punish) {
                                // Checks team_create_fail_in_punish, whereas calcReward and
                                // onSeatUpdate check team_quick_match_fail_in_punish.
                                String info = ResourceUtils.getString(com.example.battle.R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(response.getPunishEndTime()));
                                ToastUtil.showLong(info);
                            } else if (response.getCode() == ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.match_game_fail_1100));
                                ServiceRegistry.getInstance().getPreferences().closeCurrent();
                            }

                        }

                    }
                });
    }

    /**
     * Same mode mapping and request shape as calcPoints, but with Op 11. On success it opens the
     * single-matching page instead of the team pre-game page.
     */
    @Override
    public int calcReward(boolean isBlackNight, String gameType, int hallBookEndGame) {
        GameTypeConstant.LudoMode gameMode = GameTypeConstant.LudoMode.getMode(gameType);
        if (gameMode == null) return 0;
        HallProtobuf.GameType protoGameType;
        switch (gameMode) {
            case CLASSIC:
                protoGameType = HallProtobuf.GameType.NORMAL;
                break;
            case MASTER:
                protoGameType = HallProtobuf.GameType.MASTER;
                break;
            case ARROW:
                protoGameType = HallProtobuf.GameType.ARROW;
                break;
            case QUICK:
                protoGameType = HallProtobuf.GameType.QUICK;
                break;
            default:
                return 0;
        }

        // The fast-click result is not checked here, so the request is sent either way.
        ViewUtils.isFastClick(1500L);
        return SocketManager.request(TeamResponse.class)
                .setTargetClass(TeamRequest.class).setRetryCount(Command.TEAM_VALUE)
                .putParam("Command", Command.TEAM)
                .putParam("Op", 11)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("GameId", GameTypeConstant.GameType.LUDO.getId())
                .putParam("PlayerNum", 2)
                .putParam("GameGroup", isBlackNight ? GameGroup.PROP_MODE : GameGroup.SPORTS_MODE)
                .putParam("GameType", protoGameType)
                .putParam("GamePay", hallBookEndGame)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<TeamResponse> data) {
                        // Processes only responses that echo Op 11.
                        if (data == null || data.getData() == null || data.getData().getOp() != 11) {
                            return;
                        }
                        TeamResponse response = data.getData();
                        if (response.getResult() == OperateResult.SUCCESS) {
                            Bundle bun = new Bundle();
                            bun.putInt("money", response.getGamePay());
                            // gameType is the caller's original string, not one mapped back from
                            // the response; isMagic is derived from the server's game group.
                            bun.putString("gameType", gameType);
                            bun.putBoolean("isMagic", response.getGameGroup() == GameGroup.PROP_MODE);
                            ServiceRegistry.getInstance().getPreferences().startPage(SingleMatchingFragment.class, bun);
                        } else if (response.getCode() == ErrorCode.NO_MONEY) {
                            ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(
                                    ResourceUtils.getString(com.example.battle.R.string.team_create_gold_low_tip), 1,
                                    hallBookEndGame
                            );
                        } else if (response.getCode() == ErrorCode.team_quick_match_fail_in_punish) {
                            String info = ResourceUtils.getString(com.example.battle.R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(response.getPunishEndTime()));
                            ToastUtil.showLong(info);
                        } else if (response.getCode() == ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                            ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.match_game_fail_1100));
                            ServiceRegistry.getInstance().getPreferences().closeCurrent();
                        }
                    }
                });
    }

    /**
     * Keys are remapped: gold becomes gameId, mode becomes money and gameId becomes number.
     * oPlayerCount is used as a Ludo mode id to pick gameType, and CLASSIC is used when it matches
     * no mode.
     */
    @Override
    public void onRewardShown(int mode, int gold, int oPlayerCount, int gameId, int num) {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gold);
        bundle.putInt("money", mode);
        bundle.putInt("number", gameId);
        GameTypeConstant.LudoMode gameMode = GameTypeConstant.LudoMode.getMode(oPlayerCount);
        if (gameMode != null) {
            bundle.putString("gameType", gameMode.getValue());
        } else {
            bundle.putString("gameType", GameTypeConstant.LudoMode.CLASSIC.getValue());
        }
        // Defaults to false; no branch below sets isMagic.
        bundle.putBoolean("isMagic", false);

        // For Ludo, num is checked before the lucky mode, so num 6, 9 or 10 wins even when
        // oPlayerCount is the LUCKY id. With any other num and a non-lucky mode, money stays as
        // mode.
        if (gold == GameTypeConstant.GameType.LUDO.getId()) {
            if (num == 6) {
                bundle.putBoolean("isBlackNight", true);
            } else if (num == 9) {
                // Example: gold is the Ludo id and num is 9. gameType becomes DUEL and money
                // becomes the duel default bet, whatever mode was passed.
                bundle.putBoolean("isDuelLudo", true);
                bundle.putString("gameType", GameTypeConstant.LudoMode.DUEL.getValue());
                bundle.putInt("money", GameConfigManager.getDefaultBetMoney(GameTypeConstant.GameType.LUDO.getId(), GameTypeConstant.LudoMode.CLASSIC.getId(), HallProtobuf.GamePrivateType.Private_DuelMode.getNumber()));
            } else if (num == 10) {
                bundle.putBoolean("isJungleLudo", true);
                bundle.putString("gameType", GameTypeConstant.LudoMode.JUNGLE.getValue());
                bundle.putInt("money", GameConfigManager.getDefaultBetMoney(GameTypeConstant.GameType.LUDO.getId(), GameTypeConstant.LudoMode.CLASSIC.getId(), HallProtobuf.GamePrivateType.Private_Jungle.getNumber()));
            } else if (GameTypeConstant.LudoMode.LUCKY.getId() == oPlayerCount) {
                bundle.putString("gameType", GameTypeConstant.LudoMode.LUCKY.getValue());
                bundle.putInt("money", GameConfigManager.getDefaultBetMoney(gold, GameTypeConstant.LudoMode.LUCKY.getId(), HallProtobuf.GamePrivateType.Private_Normal.getNumber()));
            } else if (num == 0) {
                bundle.putInt("money", GameConfigManager.getDefaultBetMoney(gold, GameTypeConstant.LudoMode.CLASSIC.getId(), HallProtobuf.GamePrivateType.Private_Normal.getNumber()));
            }
        } else if (gold == GameTypeConstant.GameType.JACKAROO.getId()) {
            // For Jackaroo, nothing is opened here. The default team bet for mode oPlayerCount
            // goes to the primary handler's onSeatUpdate as the stake, with oPlayerCount as the
            // mode, and the method returns.
            ServiceRegistry.getInstance().getPrimaryHandler().onSeatUpdate(GameConfigManager.getDefaultBetMoney(GameTypeConstant.GameType.JACKAROO.getId(), oPlayerCount, HallProtobuf.GamePrivateType.Private_TeamGame.getNumber()), oPlayerCount);
            return;
        } else if (gold == GameTypeConstant.GameType.DOMINO.getId()) {
            // For Domino, money is replaced by the default normal bet for mode oPlayerCount; the
            // game type set above is kept.
            bundle.putInt("money", GameConfigManager.getDefaultBetMoney(GameTypeConstant.GameType.DOMINO.getId(), oPlayerCount, HallProtobuf.GamePrivateType.Private_Normal.getNumber()));
        }
        // Any game id other than Jackaroo reaches this line, including ids no branch matched, with
        // the remapped keys.
        ServiceRegistry.getInstance().getPreferences().startPage(MatchGameFragment.class, bundle);
    }

    /**
     * Stores the index as the guide entry for the Jackaroo game id.
     */
    @Override
    public void onRank(int index) {
        GuideRepository.setOtherGameGuide(GameTypeConstant.GameType.JACKAROO.getId(), index);
    }

    /**
     * Parses the JSON record and keeps the local history table in step. An unfinished game is
     * inserted or updated, and a finished one is deleted. Unparsable JSON, where fromJson returns
     * null, causes no database change.
     */
    @Override
    public void onVipResult(boolean isSingleRecords, int gameId, String gameInfo) {

        LogUtil.i("tom =====================>" + "localGameId.." + gameId + "  " + gameInfo);
        LocalRecordsData localRecordsData = JsonUtils.fromJson(gameInfo, LocalRecordsData.class);
        if (localRecordsData != null) {
            List<LocalRecordsData.PlayerBeanX.PlayerBean> players = localRecordsData.getPlayer().getPlayer();
            int playerNum = players.size();
            LocalRecordDBModel localRecord = new LocalRecordDBModel();
            int userId = UserManager.getInstance().getBasicInfo().getIdx();
            // Single-player records are stored under the user id plus 1000000000, so they are kept
            // apart from the user's own rows. For example, id 42 is stored as 1000000042.
            localRecord.setUid(isSingleRecords ? userId + 1000000000 : userId);
            localRecord.setTitle(localRecordsData.getTitle());
            localRecord.setDate(localRecordsData.getDate());
            localRecord.setRoomType(localRecordsData.getRoomType());
            // The stored count is the parsed player list size. Only sizes 2 to 4 fill names beyond
            // P1; any other size leaves P2 to P4 unset.
            localRecord.setNum(playerNum);
            localRecord.setP1Name(players.get(0).getFPlayerInfo().getNikeName());
            switch (playerNum) {
                case 2:
                    localRecord.setP2Name(players.get(1).getFPlayerInfo().getNikeName());
                    break;
                // P2 and P3 come from list entries 2 and 1, not in list order. With players [A, B,
                // C], the record gets P1 A, P2 C and P3 B.
                case 3:
                    localRecord.setP2Name(players.get(2).getFPlayerInfo().getNikeName());
                    localRecord.setP3Name(players.get(1).getFPlayerInfo().getNikeName());
                    break;
                case 4:
                    localRecord.setP2Name(players.get(2).getFPlayerInfo().getNikeName());
                    localRecord.setP3Name(players.get(1).getFPlayerInfo().getNikeName());
                    // With four players, P4 is list entry 3, after the same swap of entries 1 and
                    // 2.
                    localRecord.setP4Name(players.get(3).getFPlayerInfo().getNikeName());
                    break;
            }
            localRecord.setGameInfo(gameInfo);
            localRecord.setCtTime(System.currentTimeMillis());
            boolean isHasLoadingRecord = false;
            // A record is looked up only for a positive gameId, using the same offset uid as
            // above. A gameId of 0 or below is treated as having no existing record.
            if (gameId > 0) {
                // selectOneRecord is asked whether a row exists for this uid and game id; its
                // boolean answer picks delete, update or insert.
                isHasLoadingRecord = DatabaseManager.getInstance().getDatabase().getLocalRecordDao().
                        selectOneRecord(isSingleRecords ? UserManager.getInstance().getBasicInfo().getIdx() + 1000000000 : UserManager.getInstance().getBasicInfo().getIdx(), gameId);
            }
            //游戏结束，删除数据
            if (localRecordsData.isIsFinished()) {
                // Finished games are deleted only when an existing row was found. With no existing
                // row, nothing is written.
                if (isHasLoadingRecord) {
                    localRecord.setId(gameId);
                    DatabaseManager.getInstance().getDatabase().getLocalRecordDao().deleteLocalRecord(localRecord);
                }
            } else {
                //没有结束，缓存数据
                if (isHasLoadingRecord) {
                    // setId(gameId) makes the update target the existing row; it is set only in
                    // the branches that found one.
                    localRecord.setId(gameId);
                    DatabaseManager.getInstance().getDatabase().getLocalRecordDao().updateLocalRecord(localRecord);
                } else {
                    DatabaseManager.getInstance().getDatabase().getLocalRecordDao().insert(localRecord);
                }
                LogUtil.i("tom======>" + "成功保存历史游戏记录");
            }
        }
    }

    /**
     * This is the only write to active, so isLoggedIn reports whatever was last passed here.
     */
    @Override
    public void setLoading(boolean loading) {
        active = loading;
    }

    /**
     * Initialises the championship presenter before attaching a new EventBridgePresenter for the
     * current activity; onSkip destroys it.
     */
    @Override
    public void showLoadingActivity() {
        ChampionshipPresenter.getInstance().init();
        ChampionshipPresenter.getInstance().setView(new EventBridgePresenter(ServiceRegistry.getInstance().getPreferences().getActivity()));
    }

    /**
     * Same Domino navigation as onBetChanged minus the money key: mode goes to num and gold to
     * mode. isDuelLudo picks LocalGameFragment over GameDisposeFragment.
     */
    @Override
    public void onMoveResult(int mode, int gold, boolean isDuelLudo) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        Bundle args = new Bundle();
        args.putInt("gameId", GameTypeConstant.GameType.DOMINO.getId());
        args.putString("gameName", GameTypeConstant.GameType.DOMINO.getValue());
        args.putInt("num", mode);
        args.putInt("mode", gold);
        ServiceRegistry.getInstance().getPreferences().startPage(isDuelLudo ? LocalGameFragment.class : GameDisposeFragment.class, args);
    }

    /**
     * Equivalent to onProgressUpdated with money 0 and the basic Jackaroo mode.
     */
    @Override
    public void onTurnEnd() {
        onProgressUpdated(0, GameTypeConstant.LudoMode.JACKAROO_BASIC.getId());
    }

    /**
     * No login check; gold becomes money and mode becomes number for JungleDisposeFragment.
     */
    @Override
    public void onDiceRolled(int mode, int gold) {
        Bundle args = new Bundle();
        args.putInt("money", gold);
        args.putInt("number", mode);
        ServiceRegistry.getInstance().getPreferences().startPage(JungleDisposeFragment.class, args);
    }

    /**
     * True when either the VIP room page or the Jackaroo VIP room page is open, as isPageOpen
     * reports.
     */
    @Override
    public boolean canRollDice() {
        return ServiceRegistry.getInstance().getPreferences().isPageOpen(VipRoomFragment.class) || ServiceRegistry.getInstance().getPreferences().isPageOpen(JackarooVipRoomFragment.class);
    }

    /**
     * Navigates to SnakeCreateFragment with no arguments.
     */
    @Override
    public void onRematch() {
        ServiceRegistry.getInstance().getPreferences().navigateTo(SnakeCreateFragment.class);
    }

    /**
     * Same as onPlayerJoined, but launches a Ludo room.
     */
    @Override
    public void onPlayerUpdated(Player player) {
        RoomCreateFragment.launch(ActivityStack.getInstance().peek(), GameTypeConstant.GameType.LUDO, player);
    }

    /**
     * Tears down the presenter that showLoadingActivity set up.
     */
    @Override
    public void onSkip() {
        Logger2.info("luzhi", "destroyChampionship");


        ChampionshipPresenter.getInstance().destroy();
    }

    /**
     * Compares the class by identity only: MatchGameFragment gives true, and any other class, or
     * null, gives false. The page's real state is not checked.
     */
    @Override
    public boolean isActivityOpen(Class cls) {
        if (cls == MatchGameFragment.class) {
            return true;
        }
        return false;
    }

    /**
     * Reopens the match page in play-again form. For a black-night game, gameType is forced to the
     * classic value and the passed type is ignored.
     */
    @Override
    public void openRoomDialog(Context context, int gameId, String gameType, int num, int money, boolean isMagic, boolean isBlackNight, boolean isDuelLudo, boolean isJungleLudo) {
        Bundle args = new Bundle();
        args.putInt("money", money);
        args.putInt("number", num);
        args.putInt("gameId", gameId);
        args.putBoolean("isMagic", isMagic);
        args.putBoolean("playAgain", true);
        args.putBoolean("isBlackNight", isBlackNight);
        if (isBlackNight) {
            args.putString("gameType", GameTypeConstant.LudoMode.CLASSIC.getValue());
        } else {
            args.putString("gameType", gameType);
        }
        args.putBoolean("isDuelLudo", isDuelLudo);
        args.putBoolean("isJungleLudo", isJungleLudo);
        ServiceRegistry.getInstance().getPreferences().startPage(MatchGameFragment.class, args);
        // After the page is started, a PlayAgain event with type=match is logged; context is used
        // only for this event.
        Map<String, String> defaults = new HashMap<>();
        defaults.put("type", "match");
        EventReporter.logFirebaseEventWithParams(context, "PlayAgain", defaults);
    }

    /**
     * findFragment's result goes through instanceof, so a null result also ends in no call.
     */
    @Override
    public void sendPlayer(Player player) {
        // Without an open team page there is no team to invite into.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(TeamGamePreFragment.class);
        // Nothing is sent when no team page is found.
        if (fragment instanceof TeamGamePreFragment) {
            ((TeamGamePreFragment) fragment).inviteToTeam(player);
        }
    }

    @Override
    public void setTeamMoney(int money) {
        // Writes the public money field on the found team page directly; if there is no such page,
        // the value is dropped.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(TeamGamePreFragment.class);
        if (fragment instanceof TeamGamePreFragment) {
            ((TeamGamePreFragment) fragment).money = money;
        }
    }
}
