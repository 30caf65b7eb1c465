/*
 * Routes lobby requests to the right game screen through the GameCallback hooks. Most methods pack
 * their arguments into a Bundle under string keys and push a fragment through the lobby view held
 * by SessionHub. The guide methods instead launch the engine through GameFragment.startGame with a
 * quoted, comma-separated string built from the logged-in user. Three methods send a TEAM protobuf
 * request and pick the next screen only in the response callback, turning known error codes into a
 * dialog, a toast or a popped fragment; one more sends a VIP_ROOM request for the room held by
 * VipRoomHelper. The instance keeps a little shared state (the online flag with its listeners, an
 * overriding play detail and a back-to-hall flag), each written by one setter and read by one
 * getter, while lifecycle and login hooks are passed to SessionNotifier together with this
 * instance.
 */
package app.garrevo;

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
import com.norrira.games.battle.carrom.CarromModeSelectFragment;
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
import com.norrira.yallagames.NorriraGameBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tracker.ActivityTracker;

import app.util2.FormatUtils;
import util.Logger;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;
import app.util2.ViewUtils;
import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import app.util2.DialogHelper;
import app.dialog.JackarooRulesDialog;
import app.game.ServiceRegistry;
import app.bridge.EventBridgePresenter;
import app.bridge.ChampionshipPresenter;

import app.battle.team.GameGuideManager;
import app.battle.team.JackarooTeamRoomHelper;
import app.battle.team.TeamRoomHelper;

import app.vip.room.VipRoomHelper;

import tracking.EventReporter;
import analytics.FeatureToggle;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import app.core.SessionHub;
import app.core.SessionNotifier;

import app.session.UserManager;

import app.achievement.GameCallback;

import app.database.DatabaseManager;

import org.json.JSONException;

/**
 * Routes lobby requests to the matching game screens and sends team and VIP room requests.
 */
public class GameNavigator implements GameCallback {
    /**
     * Written by setPlayerReady and returned by isGameRunning. Listeners hear of each change
     * later, through the handler, not at the moment the field is written.
     */
    public boolean online;
    /**
     * When non-null, getGameDetail returns this instead of the NorriraGameBridge value. Only
     * setGameDetail writes it, and passing null there brings back the bridge value.
     */
    public GamePlayDetailInfo playDetail;
    /**
     * Written only by setGameEnabled and read only by isGameActive, so the two act as a plain
     * stored flag.
     */
    public boolean needBackHall;

    /**
     * Used by setPlayerReady to post listener notification, so onGameToggled runs as a task queued
     * on this MainHandler and not inside the caller's stack.
     */
    public Handler handler = new MainHandler();
    /**
     * Filled by setGameListener, which skips duplicates. This class never removes an entry, so
     * every registered listener is notified of each later readiness change.
     */
    public List<GameCallback.GameToggleCallback> listeners = new ArrayList<>();

    /**
     * Registers this instance with SessionNotifier. The lifecycle overrides further down pass the
     * same instance to it.
     */
    @Override
    public void init() {
        SessionNotifier.notifyInit(this);
    }

    /**
     * Starts a Ludo game in guide mode with the jungle guide flag set on a fresh detail. When
     * there is no login info it returns before touching the feature flag and launches nothing.
     */
    @Override
    public void finishGame() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        // Turns the feature flag off just before the launch string is built. Every guide launch in
        // this class makes the same call at the same point.
        FeatureToggle.disableFlag48();
        // The launch string is five double-quoted values joined by commas, always in this order:
        // game id, encoded avatar, encoded nickname, gold, VIP level. For example, gold 500 and
        // VIP level 2 end the string with "500","2". A null avatar or nickname is replaced by an
        // empty string before encoding, so CipherUtil never receives null from here.
        StringBuilder paramsBuilder = new StringBuilder();
        int gameId = GameTypeConstant.GameType.LUDO.getId();
        String avatarUrl = loginInfo.getAvatar();
        String nickname = loginInfo.getName();
        long userGold = UserManager.getInstance().getGameInfo().getGold();
        int vipLevel = UserManager.getInstance().getGameInfo().getVipLevel();
        paramsBuilder.append("\"")
                .append(gameId)
                .append("\",\"")
                .append(FormatUtils.base64Encode(avatarUrl == null ? "" : avatarUrl))
                .append("\",\"")
                .append(FormatUtils.base64Encode(nickname == null ? "" : nickname))
                .append("\",\"")
                .append(userGold)
                .append("\",\"")
                .append(vipLevel)
                .append("\"");
        GamePlayDetailInfo gameInfo = new GamePlayDetailInfo();
        gameInfo.setJungleGuide(true);
        // The launch is tied to the lobby view's activity, not to ActivityTracker's top activity
        // as in setGameInfo and updatePrivateMatch.
        GameFragment.startGame(SessionHub.getInstance().getLobbyView().getHostActivity(), paramsBuilder.toString(),
                gameInfo);
    }

    /**
     * Same launch path as finishGame, but for the Carrom game id, with only the carrom guide flag
     * set on the detail.
     */
    @Override
    public void retryGame() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        FeatureToggle.disableFlag48();
        StringBuilder paramsBuilder = new StringBuilder();
        int gameId = GameTypeConstant.GameType.CARROM.getId();
        String avatarUrl = loginInfo.getAvatar();
        String nickname = loginInfo.getName();
        long userGold = UserManager.getInstance().getGameInfo().getGold();
        int vipLevel = UserManager.getInstance().getGameInfo().getVipLevel();
        paramsBuilder.append("\"")
                .append(gameId)
                .append("\",\"")
                .append(FormatUtils.base64Encode(avatarUrl == null ? "" : avatarUrl))
                .append("\",\"")
                .append(FormatUtils.base64Encode(nickname == null ? "" : nickname))
                .append("\",\"")
                .append(userGold)
                .append("\",\"")
                .append(vipLevel)
                .append("\"");
        GamePlayDetailInfo gameInfo = new GamePlayDetailInfo();
        gameInfo.setCarromGuide(true);
        GameFragment.startGame(SessionHub.getInstance().getLobbyView().getHostActivity(), paramsBuilder.toString(),
                gameInfo);
    }

    /**
     * True while the lobby view holds either VIP room fragment, plain or Jackaroo. Any other
     * screen gives false.
     */
    @Override
    public boolean isGameOver() {
        if (SessionHub.getInstance().getLobbyView().hasPage(VipRoomFragment.class)
                || SessionHub.getInstance().getLobbyView().hasPage(JackarooVipRoomFragment.class)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isGameReady() {
        // Only the top fragment is checked, so a Jackaroo create, pre, team-matching or
        // single-matching screen lying under another fragment gives false.
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        return fragment instanceof JackarooCreateFragment || fragment instanceof JackarooPreFragment
                || fragment instanceof JackarooMatchingFragment || fragment instanceof JackarooSingleMatchingFragment;
    }

    /**
     * Same launch path as finishGame, but for the Jackaroo game id, with only the Jackaroo guide
     * flag set.
     */
    @Override
    public void pauseGame() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        FeatureToggle.disableFlag48();
        StringBuilder paramsBuilder = new StringBuilder();
        int gameId = GameTypeConstant.GameType.JACKAROO.getId();
        String avatarUrl = loginInfo.getAvatar();
        String nickname = loginInfo.getName();
        long userGold = UserManager.getInstance().getGameInfo().getGold();
        int vipLevel = UserManager.getInstance().getGameInfo().getVipLevel();
        paramsBuilder.append("\"")
                .append(gameId)
                .append("\",\"")
                .append(FormatUtils.base64Encode(avatarUrl == null ? "" : avatarUrl))
                .append("\",\"")
                .append(FormatUtils.base64Encode(nickname == null ? "" : nickname))
                .append("\",\"")
                .append(userGold)
                .append("\",\"")
                .append(vipLevel)
                .append("\"");
        GamePlayDetailInfo gameInfo = new GamePlayDetailInfo();
        gameInfo.setJackarooGuide(true);
        GameFragment.startGame(SessionHub.getInstance().getLobbyView().getHostActivity(), paramsBuilder.toString(),
                gameInfo);
    }

    @Override
    public boolean isGameClassSupported(Class clazz) {
        // Exact class comparison, so a subclass of MatchGameFragment gives false.
        if (clazz == MatchGameFragment.class) {
            return true;
        }
        return false;
    }

    /**
     * Delegates to setGameStake(0). It therefore opens the black night screen at zero stake and
     * does nothing when logged out.
     */
    @Override
    public void clearGameBoard() {
        setGameStake(0);
    }

    /**
     * Launches a game for watching. The caller's gameInfo string goes to startGame unchanged as
     * the launch string, the detail is marked watch, and isPractice becomes the detail's
     * back-to-hall flag.
     */
    @Override
    public void setGameInfo(int gameId, String gameInfo, boolean isPractice) {
        // The top activity is read before the login check. The login check alone decides whether
        // anything is launched.
        Activity context = ActivityTracker.getInstance().getTopActivity();
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        // The id is turned into a GameType and then into the configured GameInfo, so the game
        // screen gets the same config entry that GameConfigManager holds for the lobby.
        GameTypeConstant.GameType gameType = GameTypeConstant.GameType.getGameType(gameId);
        GameInfo gInfo = GameConfigManager.getInstance().getGameInfo(gameType);
        GamePlayDetailInfo detail = new GamePlayDetailInfo();
        detail.setGameInfo(gInfo);
        detail.setNeedBackHall(isPractice);
        detail.setWatch(true);

        GameFragment.startGame(context, gameInfo, detail);
    }

    /**
     * Same launch path as finishGame for the Ludo id, but with the lucky Ludo guide flag set
     * instead of the jungle one.
     */
    @Override
    public void refreshGame() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        FeatureToggle.disableFlag48();
        StringBuilder paramsBuilder = new StringBuilder();
        int gameId = GameTypeConstant.GameType.LUDO.getId();
        String avatarUrl = loginInfo.getAvatar();
        String nickname = loginInfo.getName();
        long userGold = UserManager.getInstance().getGameInfo().getGold();
        int vipLevel = UserManager.getInstance().getGameInfo().getVipLevel();
        paramsBuilder.append("\"")
                .append(gameId)
                .append("\",\"")
                .append(FormatUtils.base64Encode(avatarUrl == null ? "" : avatarUrl))
                .append("\",\"")
                .append(FormatUtils.base64Encode(nickname == null ? "" : nickname))
                .append("\",\"")
                .append(userGold)
                .append("\",\"")
                .append(vipLevel)
                .append("\"");

        GamePlayDetailInfo gameInfo = new GamePlayDetailInfo();
        gameInfo.setLuckyLudoGuide(true);
        GameFragment.startGame(SessionHub.getInstance().getLobbyView().getHostActivity(), paramsBuilder.toString(),
                gameInfo);
    }

    /**
     * Play-again entry into matchmaking. It opens MatchGameFragment with playAgain always true and
     * then logs a PlayAgain analytics event with type set to match.
     */
    @Override
    public void openGameRoom(Context context, int gameId, String gameName, int num, int money, boolean isMagic,
                             boolean isBlackNight, boolean isDuelLudo, boolean isJungleLudo) {
        Bundle bundle = new Bundle();
        bundle.putInt("money", money);
        bundle.putInt("number", num);
        bundle.putInt("gameId", gameId);
        bundle.putBoolean("isMagic", isMagic);
        bundle.putBoolean("playAgain", true);
        bundle.putBoolean("isBlackNight", isBlackNight);
        // gameType is chosen by priority: Carrom always gets CARROM_BASIC, otherwise black night
        // forces CLASSIC, otherwise the caller's gameName is used. For example Carrom with
        // isBlackNight true still gets CARROM_BASIC, though the isBlackNight key itself stays
        // true.
        if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            bundle.putString("gameType", GameTypeConstant.LudoMode.CARROM_BASIC.getValue());
        } else if (isBlackNight) {
            bundle.putString("gameType", GameTypeConstant.LudoMode.CLASSIC.getValue());
        } else {
            bundle.putString("gameType", gameName);
        }
        bundle.putBoolean("isDuelLudo", isDuelLudo);
        bundle.putBoolean("isJungleLudo", isJungleLudo);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(MatchGameFragment.class, bundle);

        // The event is sent after the fragment is started, with the caller's context rather than
        // the lobby activity.
        Map<String, String> params = new HashMap<>();
        params.put("type", "match");
        EventReporter.logFirebaseEventWithParams(context, "PlayAgain", params);
    }

    /**
     * Records Jungle as the Ludo entry in GameGuideManager's other-game guide. resetGameView,
     * setGameOrder and setGameStatus do the same for Carrom, Jackaroo and Domino.
     */
    @Override
    public void resumeGame() {
        GameGuideManager.setOtherGameGuide(GameTypeConstant.GameType.LUDO.getId(),
                GameTypeConstant.LudoMode.JUNGLE.getId());
    }

    /**
     * Builds the MatchGameFragment bundle for a lobby quick start. For most Ludo play types and
     * for Domino and Carrom, the money argument is replaced by GameConfigManager's default bet.
     * Jackaroo takes its own path and never opens MatchGameFragment here.
     */
    @Override
    public void updateGameBoard(int money, int gameId, int modeId, int roomType, int playType) {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        bundle.putInt("money", money);
        bundle.putInt("number", roomType);
        // A modeId with no LudoMode falls back to the CLASSIC value, so gameType is always set
        // before the Ludo branches may overwrite it.
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(modeId);
        if (ludoMode != null) {
            bundle.putString("gameType", ludoMode.getValue());
        } else {
            bundle.putString("gameType", GameTypeConstant.LudoMode.CLASSIC.getValue());
        }
        bundle.putBoolean("isMagic", false);
        // The Ludo branches are tried in order, so play type 6, 9 or 10 wins over a LUCKY modeId.
        // Play type 6 only sets the isBlackNight flag and keeps the caller's money. A combination
        // that matches no branch also keeps the caller's money and the gameType chosen above.
        if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
            if (playType == 6) {
                bundle.putBoolean("isBlackNight", true);
            } else if (playType == 9) {
                bundle.putBoolean("isDuelLudo", true);
                bundle.putString("gameType", GameTypeConstant.LudoMode.DUEL.getValue());
                // The Duel and Jungle bets are looked up under the CLASSIC mode id with their own
                // private type, not under their own mode ids; lucky Ludo uses the LUCKY mode id
                // with the normal private type.
                int money2 = GameConfigManager.getDefaultBetMoney(GameTypeConstant.GameType.LUDO.getId(),
                        GameTypeConstant.LudoMode.CLASSIC.getId(),
                        HallProtobuf.GamePrivateType.Private_DuelMode.getNumber());
                bundle.putInt("money", money2);
            } else if (playType == 10) {
                bundle.putBoolean("isJungleLudo", true);
                bundle.putString("gameType", GameTypeConstant.LudoMode.JUNGLE.getValue());
                int money2 = GameConfigManager.getDefaultBetMoney(GameTypeConstant.GameType.LUDO.getId(),
                        GameTypeConstant.LudoMode.CLASSIC.getId(),
                        HallProtobuf.GamePrivateType.Private_Jungle.getNumber());
                bundle.putInt("money", money2);
            } else if (GameTypeConstant.LudoMode.LUCKY.getId() == modeId) {
                bundle.putString("gameType", GameTypeConstant.LudoMode.LUCKY.getValue());
                int money2 = GameConfigManager.getDefaultBetMoney(GameTypeConstant.GameType.LUDO.getId(),
                        GameTypeConstant.LudoMode.LUCKY.getId(),
                        HallProtobuf.GamePrivateType.Private_Normal.getNumber());
                bundle.putInt("money", money2);
            } else if (playType == 0) {
                int money2 = GameConfigManager.getDefaultBetMoney(GameTypeConstant.GameType.LUDO.getId(),
                        GameTypeConstant.LudoMode.CLASSIC.getId(),
                        HallProtobuf.GamePrivateType.Private_Normal.getNumber());
                bundle.putInt("money", money2);
            }
        } else if (gameId == GameTypeConstant.GameType.JACKAROO.getId()) {
            // Jackaroo gets the default team bet for the given modeId, hands it to the room
            // manager's setGameTimer and returns at once, so the bundle built above is dropped and
            // no fragment is started here.
            int money2 = GameConfigManager.getDefaultBetMoney(GameTypeConstant.GameType.JACKAROO.getId(),
                    modeId, HallProtobuf.GamePrivateType.Private_TeamGame.getNumber());
            SessionHub.getInstance().getRoomManager().setGameTimer(money2, modeId);
            return;
        } else if (gameId == GameTypeConstant.GameType.DOMINO.getId()) {
            int money2 = GameConfigManager.getDefaultBetMoney(GameTypeConstant.GameType.DOMINO.getId(),
                    modeId,
                    HallProtobuf.GamePrivateType.Private_Normal.getNumber());
            bundle.putInt("money", money2);
        } else if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            // Carrom ignores modeId and always uses the CARROM_BASIC bet with the normal private
            // type.
            int money2 = GameConfigManager.getDefaultBetMoney(GameTypeConstant.GameType.CARROM.getId(),
                    HallProtobuf.GameType.CARROM_BASIC.getNumber(),
                    HallProtobuf.GamePrivateType.Private_Normal.getNumber());
            bundle.putInt("money", money2);
        }
        // Any game id not matched above reaches this point with the caller's money and the
        // gameType picked from modeId.
        SessionHub.getInstance().getLobbyView().navigateWithArgs(MatchGameFragment.class, bundle);
    }

    /**
     * Opens two-player Snake matchmaking with the given stake. The name goes under the gameName
     * key, not under gameType as in the other MatchGameFragment bundles.
     */
    @Override
    public void setGameMode(int money) {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", GameTypeConstant.GameType.SNAKE.getId());
        bundle.putString("gameName", GameTypeConstant.GameType.SNAKE.getValue());
        bundle.putInt("money", money);
        bundle.putInt("number", 2);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(MatchGameFragment.class, bundle);
    }


    /**
     * Shortcut to updatePrivateMatch with type 0 and no player, so the same login check and
     * JUMP_JUMP skip apply.
     */
    @Override
    public void showPrivateMatch(HallProtobuf.PrivateMatchGameResponse response,
                                 HallProtobuf.MatchGameInfoResponse infoResponse) {
        updatePrivateMatch(0, response, infoResponse, null);
    }


    @Override
    public void resetGameView() {
        GameGuideManager.setOtherGameGuide(GameTypeConstant.GameType.CARROM.getId(),
                GameTypeConstant.LudoMode.CARROM_BASIC.getId());
    }

    /**
     * Opens the Carrom mode picker when logged in. carromAgain true asks for two seats and false
     * for four, mode is always 1, magic is always off, and money is passed through unchanged.
     */
    @Override
    public void setCarromList(boolean carromAgain, int money) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        Bundle bundle1 = new Bundle();
        bundle1.putInt("gameId", GameTypeConstant.GameType.CARROM.getId());
        bundle1.putString("gameName", GameTypeConstant.GameType.CARROM.getValue());
        bundle1.putInt("num", carromAgain ? 2 : 4);
        bundle1.putInt("mode", 1);
        bundle1.putBoolean("isMagic", false);
        bundle1.putInt("money", money);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(CarromModeSelectFragment.class, bundle1);
    }

    /**
     * The player travels through the static JackarooCreateFragment.pendingPlayer and not the
     * bundle, so the field is set before startFragment runs. The seat count goes in the bundle as
     * mode.
     */
    @Override
    public void setPlayerSeat(Player player, int max) {
        JackarooCreateFragment.pendingPlayer = player;
        Bundle bundle = new Bundle();
        bundle.putInt("mode", max);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(JackarooCreateFragment.class, bundle);
    }

    /**
     * The flag is stored at once, so isGameRunning shows it right away, while listeners hear of it
     * only when the posted task runs. The list is read when that task runs, so a listener
     * registered in between is notified as well.
     */
    @Override
    public void setPlayerReady(boolean isReady) {
        online = isReady;
        handler.post(() -> notifyListeners(isReady));
    }

    /**
     * Passes the Jackaroo team response straight to JackarooTeamRoomHelper; updateTeamInfo does
     * the same for other team games through TeamRoomHelper.
     */
    @Override
    public void setTeamForPlayer(String gameType, HallProtobuf.TeamResponse response) {
        JackarooTeamRoomHelper.handleJackarooTeamResponse(gameType, response);
    }

    /**
     * Pops the current fragment and stores the room type before the network check. With no
     * connection the screen is still closed and the room type still saved; only the matching
     * screen is skipped, and a toast is shown.
     */
    @Override
    public void setRoomSize(int money, int mode) {
        ServiceRegistry.getInstance().getPreferences().closeCurrent();
        SessionHub.getInstance().getRoomManager().setRoomType(money, mode);
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("money", money);
        // JACKAROO_BASIC is passed to getMode as the fallback mode, and isPlayAgain marks the
        // matching screen as a repeat.
        bundle.putString("gameType", GameTypeConstant.LudoMode.getMode(mode, GameTypeConstant.LudoMode.JACKAROO_BASIC).getValue());
        bundle.putBoolean("isPlayAgain", true);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(JackarooSingleMatchingFragment.class, bundle);
    }

    @Override
    public void updateTeamInfo(String gameType, HallProtobuf.TeamResponse response) {
        TeamRoomHelper.handleTeamResponse(gameType, response);
    }

    /**
     * Starts the cash game only while the lobby activity exists and is not finishing. A call that
     * comes in during teardown opens nothing.
     */
    @Override
    public void showGameDetail(boolean isCashRoom, String gameId, GamePlayDetailInfo detail) {
        Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
        if (activity != null && !activity.isFinishing()) {
            GameFragment.startGameWithFlag(isCashRoom, activity, gameId, detail);
        }
    }

    /**
     * Opens Jackaroo room creation with money and mode in the bundle. Unlike setPlayerSeat it
     * leaves JackarooCreateFragment.pendingPlayer as it was.
     */
    @Override
    public void setRoomType(int money, int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt("money", money);
        bundle.putInt("mode", mode);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(JackarooCreateFragment.class, bundle);
    }

    /**
     * Opens the team pre-game screen for a server team response. The response itself goes through
     * the static TeamGamePreFragment.teamResponse, and magic and black night are always false.
     */
    @Override
    public void setRoomLevel(int money, HallProtobuf.TeamResponse teamResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("money", money);
        // teamResponse must be non-null here, since its game type and game id are read directly.
        // updateTeamState, by contrast, accepts null.
        bundle.putString("gameType", GameTypeConstant.LudoMode.getMode(teamResponse.getGameType().getNumber()).getValue());
        bundle.putBoolean("isMagic", false);
        bundle.putBoolean("isBlackNight", false);
        bundle.putInt("gameId", teamResponse.getGameId());
        TeamGamePreFragment.teamResponse = teamResponse;
        SessionHub.getInstance().getLobbyView().navigateWithArgs(TeamGamePreFragment.class, bundle);
    }

    /**
     * Same launch string as finishGame, but with the caller's gameId first. The detail always gets
     * the domino guide flag, plus a gameType taken from LudoMode.getMode on that id with CLASSIC
     * passed as the fallback.
     */
    @Override
    public void setJackarooGuide(int gameId) {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        FeatureToggle.disableFlag48();
        StringBuilder paramsBuilder = new StringBuilder();
        String avatarUrl = loginInfo.getAvatar();
        String nickname = loginInfo.getName();

        long userGold = UserManager.getInstance().getGameInfo().getGold();
        int vipLevel = UserManager.getInstance().getGameInfo().getVipLevel();
        paramsBuilder.append("\"")
                .append(gameId)
                .append("\",\"")
                .append(FormatUtils.base64Encode(avatarUrl == null ? "" : avatarUrl))
                .append("\",\"")
                .append(FormatUtils.base64Encode(nickname == null ? "" : nickname))
                .append("\",\"")
                .append(userGold)
                .append("\",\"")
                .append(vipLevel)
                .append("\"");

        GamePlayDetailInfo gameInfo = new GamePlayDetailInfo();
        gameInfo.setDominoGuide(true);
        gameInfo.setGameType(GameTypeConstant.LudoMode.getMode(gameId, GameTypeConstant.LudoMode.CLASSIC).getValue());
        GameFragment.startGame(SessionHub.getInstance().getLobbyView().getHostActivity(), paramsBuilder.toString(),
                gameInfo);
    }

    @Override
    public void setGameListener(GameCallback.GameToggleCallback listener) {
        // contains compares with equals, so registering the same listener twice leaves one entry,
        // which is notified once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Opens the black night screen for four-seat classic Ludo with selectMode 1 and the given
     * stake. setGameSeat and removePlayer open the same fragment with selectMode 0 and no num or
     * mode.
     */
    @Override
    public void setGameStake(int money) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        bundle.putInt("num", 4);
        bundle.putInt("mode", GameTypeConstant.LudoMode.CLASSIC.getId());
        bundle.putInt("money", money);
        bundle.putInt("selectMode", 1);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(BlackNightDisposeFragment.class, bundle);
    }

    /**
     * Opens the jungle screen with level under number and money under money. There is no login
     * check, unlike most Ludo entries here.
     */
    @Override
    public void setGameCount(int level, int money) {
        Bundle bundle = new Bundle();
        bundle.putInt("money", money);
        bundle.putInt("number", level);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(JungleDisposeFragment.class, bundle);
    }

    /**
     * Forwards to SessionNotifier in the same way as the lifecycle hooks at the end of the class.
     */
    @Override
    public void onRefresh() {
        SessionNotifier.notifyRefresh(this);
    }

    /**
     * Domino entry: betTime becomes num and betTime2 becomes mode. gameType true picks
     * LocalGameFragment and false picks GameDisposeFragment, and no money key is set.
     */
    @Override
    public void setGameFlag(int betTime, int betTime2, boolean gameType) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        Bundle bundle1 = new Bundle();
        bundle1.putInt("gameId", GameTypeConstant.GameType.DOMINO.getId());
        bundle1.putString("gameName", GameTypeConstant.GameType.DOMINO.getValue());
        bundle1.putInt("num", betTime);
        bundle1.putInt("mode", betTime2);

        SessionHub.getInstance().getLobbyView().navigateWithArgs(gameType ? LocalGameFragment.class : GameDisposeFragment.class, bundle1);
    }

    /**
     * Starts a two-player Jackaroo quick match in sports mode. After the network check it shows
     * the loading overlay with 1500 ms, maps betTime2 to a protobuf game type and sends TEAM op 11
     * with betTime as the stake. The matching screen is opened only from the response callback.
     */
    @Override
    public void setGameTimer(int betTime, int betTime2) {
        // With no connection it only shows a toast, and neither the loading overlay nor the
        // request happens.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        ViewUtils.isFastClick(1500L);

        // The default is JACKAROO_BASIC; only the COMPLEX and BASIC_QUICK modes change it. For
        // example JACKAROO_BASIC, or any other mode, sends a basic game.
        HallProtobuf.GameType gameType = HallProtobuf.GameType.JACKAROO_BASIC;
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(betTime2, GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (ludoMode != null) {
            switch (ludoMode) {
                case JACKAROO_COMPLEX:
                    gameType = HallProtobuf.GameType.JACKAROO_COMPLEX;
                    break;
                case JACKAROO_BASIC_QUICK:
                    gameType = HallProtobuf.GameType.JACKAROO_BASIC_QUICK;
            }
        }

        ProtoRequest builder = ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 11)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("GameId", GameTypeConstant.GameType.JACKAROO.getId())
                .param("PlayerNum", 2)
                .param("GameGroup", HallProtobuf.GameGroup.SPORTS_MODE)
                .param("GameType", gameType)
                .param("GamePay", betTime);
        builder.send(new ResponseCallback<HallProtobuf.TeamResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> protoResponse) {
                // Ignores a missing response or data, and any response whose op is not 11, so only
                // a reply to this quick-match op can open a screen or show an error.
                if (protoResponse == null || protoResponse.getData() == null || protoResponse.getData().getOp() != 11) {
                    return;
                }
                HallProtobuf.TeamResponse response = protoResponse.getData();
                // A failure code not listed below ends at the return with no message shown.
                if (response.getResult() != HallProtobuf.OperateResult.SUCCESS) {

                    // The no-money dialog shows the stake taken from the response, whereas
                    // getGameResultCode and getGameScoreCode show the money that was requested.
                    if (response.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                        SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(com.example.battle.R.string.team_create_gold_low_tip),
                                1, response.getGamePay());
                    } else if (response.getCode() == HallProtobuf.ErrorCode.team_quick_match_fail_in_punish) {
                        // The punish message has its XXX placeholder replaced by the formatted
                        // punish end time.
                        ToastUtil.showLong(ResourceUtils.getString(com.example.battle.R.string.G_1430_145)
                                .replace("XXX", ServerTimeUtils.formatDateMinutes(response.getPunishEndTime())));
                    } else if (response.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                        // Wrong-info, closed and version failures also pop the current fragment.
                        // Closed and version show the same message.
                        ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.match_game_fail_1100));
                        ServiceRegistry.getInstance().getPreferences().closeCurrent();
                    } else if (response.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                        ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.G_1430_247));
                        ServiceRegistry.getInstance().getPreferences().closeCurrent();
                    } else if (response.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                        ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.G_1430_247));
                        ServiceRegistry.getInstance().getPreferences().closeCurrent();
                    }
                    return;
                }

                // On success the matching screen gets the server's stake and game type rather than
                // the request values, with JACKAROO_BASIC as the fallback for the type.
                Bundle b = new Bundle();
                b.putInt("money", response.getGamePay());
                b.putString("gameType", GameTypeConstant.LudoMode.getMode(response.getGameType().getNumber(), GameTypeConstant.LudoMode.JACKAROO_BASIC).getValue());
                SessionHub.getInstance().getLobbyView().navigateWithArgs(JackarooSingleMatchingFragment.class, b);
            }
        });
    }

    /**
     * Ludo entry in which the money argument goes under num, not money, and mode under mode. When
     * logged in, isMagic picks LocalGameFragment over GameOnlineFragment.
     */
    @Override
    public void setGameOpen(int money, int mode, boolean isMagic) {
        Logger.d("luzhi", "进入跳转流程");
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        Bundle bundle1 = new Bundle();
        bundle1.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle1.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        bundle1.putInt("num", money);
        bundle1.putInt("mode", mode);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(isMagic ? LocalGameFragment.class : GameOnlineFragment.class, bundle1);
    }

    @Override
    public void setGamePlayGuide(String playType) {
        // Shows the rules dialog on the lobby activity, titled with the common rules string, for
        // the given play type; 350 is passed to DialogHelper unchanged.
        JackarooRulesDialog.showRules(SessionHub.getInstance().getLobbyView().getHostActivity(), ResourceUtils.getString(com.example.common.R.string.rules), playType, 350);
    }

    /**
     * Like setRoomLevel, but the mode string and both flags come from the caller. A null
     * teamResponse is accepted: the game id falls back to Ludo and the static field is then set to
     * null.
     */
    @Override
    public void updateTeamState(int money, String roomMode, boolean totalGame, boolean watchType, HallProtobuf.TeamResponse teamResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("money", money);
        bundle.putString("gameType", roomMode);
        bundle.putBoolean("isMagic", totalGame);
        bundle.putBoolean("isBlackNight", watchType);
        bundle.putInt("gameId", teamResponse == null ? GameTypeConstant.GameType.LUDO.getId() : teamResponse.getGameId());
        TeamGamePreFragment.teamResponse = teamResponse;
        SessionHub.getInstance().getLobbyView().navigateWithArgs(TeamGamePreFragment.class, bundle);
    }

    /**
     * Clears TeamCreateFragment.selectedPlayer before opening the fragment, so it does not start
     * with a player stored on an earlier visit. Nothing happens when logged out.
     */
    @Override
    public void setRoomEnter(int mode, boolean isMagic) {
        Logger.d("luzhi", "进入跳转流程");
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMagic", isMagic);
        bundle.putInt("mode", mode);
        TeamCreateFragment.selectedPlayer = null;
        SessionHub.getInstance().getLobbyView().navigateWithArgs(TeamCreateFragment.class, bundle);
    }

    /**
     * Does nothing while MatchGameFragment is already on top, so a repeated cash invite does not
     * stack a second matching screen.
     */
    @Override
    public void showCashGame(CashGameInfo info) {
        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof MatchGameFragment) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle.putInt("number", 2);
        bundle.putInt("money", 0);
        bundle.putString("gameType", GameTypeConstant.LudoMode.CLASSIC.getValue());
        bundle.putParcelable("cashGameInfo", info);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(MatchGameFragment.class, bundle);
        // The cash id is recorded after the fragment starts; a null info records 0, and the null
        // is still put in the bundle.
        SessionHub.getInstance().getNotifyController().setCashGameId(info != null ? info.getCashId() : 0);
    }

    /**
     * Opens the black night screen for Ludo with selectMode 0 and the given stake when logged in.
     */
    @Override
    public void setGameSeat(int money) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        bundle.putInt("selectMode", 0);
        bundle.putInt("money", money);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(BlackNightDisposeFragment.class, bundle);
    }

    @Override
    public void showGameEndDialog() {
        // Opens SnakeCreateFragment through openFragment with no bundle, unlike the startFragment
        // calls elsewhere.
        SessionHub.getInstance().getLobbyView().navigateTo(SnakeCreateFragment.class);
    }

    /**
     * Ludo entry like setGameOpen: betTime goes under num and betTime2 under mode. bool picks
     * LocalGameFragment, and watchType becomes the isMagic flag.
     */
    @Override
    public void setGameLayout(int betTime, int betTime2, boolean bool, boolean watchType) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        Bundle bundle1 = new Bundle();
        bundle1.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle1.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        bundle1.putInt("num", betTime);
        bundle1.putInt("mode", betTime2);
        bundle1.putBoolean("isMagic", watchType);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(bool ? LocalGameFragment.class : GameOnlineFragment.class, bundle1);
    }

    /**
     * Sends VIP_ROOM op 16 for the current VIP room, with level sent as GameId. Nothing is sent
     * when VipRoomHelper has no room.
     */
    @Override
    public void setGameLevel(int level) {
        VipRoomInfo vipRoomInfo = VipRoomHelper.getCurrentRoom();
        if (vipRoomInfo == null) {
            return;
        }
        ProtoRequest builder =
                ProtoRequest.create(HallProtobuf.VipRoomResponse.class)
                        .command(HallProtobuf.Command.VIP_ROOM.getNumber())
                        .request(HallProtobuf.VipRoomRequest.class)
                        .param("Command", HallProtobuf.Command.VIP_ROOM)
                        .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                        .param("Op", 16)
                        .param("RoomId", vipRoomInfo.getRoomId())
                        .param("GameId", level);
        builder.send(new ResponseCallback<HallProtobuf.VipRoomResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.VipRoomResponse> protoResponse)
            {
                // The reply needs no handling.
            }
        });
    }

    /**
     * Domino entry with betTime as num, betTime2 as mode and currentCoin as money. watch picks
     * LocalGameFragment, otherwise GameDisposeFragment is used.
     */
    @Override
    public void setGameRound(int betTime, int currentCoin, int betTime2, boolean watch) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        Bundle bundle1 = new Bundle();
        bundle1.putInt("gameId", GameTypeConstant.GameType.DOMINO.getId());
        bundle1.putString("gameName", GameTypeConstant.GameType.DOMINO.getValue());
        bundle1.putInt("num", betTime);
        bundle1.putInt("mode", betTime2);
        bundle1.putInt("money", currentCoin);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(watch ? LocalGameFragment.class : GameDisposeFragment.class, bundle1);
    }

    /**
     * Opens the lucky Ludo screen with levelType under number and quantity under money.
     */
    @Override
    public void setRoundScore(int levelType, int quantity) {
        Bundle bundle = new Bundle();
        bundle.putInt("money", quantity);
        bundle.putInt("number", levelType);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(LuckyLudoDisposeFragment.class, bundle);
    }

    /**
     * Starts a two-player Ludo quick match with TEAM op 11 and returns what send returns. A type
     * string that maps to no LudoMode, or to a mode other than CLASSIC, QUICK, ARROW or MASTER,
     * returns 0 before any loading or request.
     */
    @Override
    public int getGameResultCode(boolean gameType, String type, int money) {
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(type);
        if (ludoMode == null) {
            return 0;
        }

        HallProtobuf.GameType gameType1;
        switch (ludoMode) {
            // CLASSIC maps to the NORMAL protobuf type; QUICK, ARROW and MASTER map to the types
            // of the same name.
            case CLASSIC:
                gameType1 = HallProtobuf.GameType.NORMAL;
                break;
            case QUICK:
                gameType1 = HallProtobuf.GameType.QUICK;
                break;
            case ARROW:
                gameType1 = HallProtobuf.GameType.ARROW;
                break;
            case MASTER:
                gameType1 = HallProtobuf.GameType.MASTER;
                break;
            default:
                return 0;
        }

        // Loading is shown only once the mapping succeeds, so a rejected mode never shows the
        // overlay.
        ViewUtils.isFastClick(1500L);

        // gameType true asks for the prop-mode group and false for sports mode. The success branch
        // reads the group back from the response to set isMagic.
        ProtoRequest builder = ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 11)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("GameId", GameTypeConstant.GameType.LUDO.getId())
                .param("PlayerNum", 2)
                .param("GameGroup", gameType ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE)
                .param("GameType", gameType1)
                .param("GamePay", money);
        return builder.send(new ResponseCallback<HallProtobuf.TeamResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> protoResponse) {
                if (protoResponse == null || protoResponse.getData() == null || protoResponse.getData().getOp() != 11) {
                    return;
                }
                HallProtobuf.TeamResponse teamResponse = protoResponse.getData();

                // On success SingleMatchingFragment gets the server stake, the caller's original
                // type string, and isMagic taken from the response's group.
                if (teamResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("money", teamResponse.getGamePay());
                    bundle.putString("gameType", type);
                    bundle.putBoolean("isMagic", teamResponse.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE);
                    SessionHub.getInstance().getLobbyView().navigateWithArgs(SingleMatchingFragment.class, bundle);
                    return;
                }
                // Unlike setGameTimer, closed and version errors are not listed here and end with
                // no message.
                if (teamResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                    SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(com.example.battle.R.string.team_create_gold_low_tip),
                            1, money);
                } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_quick_match_fail_in_punish) {
                    ToastUtil.showLong(ResourceUtils.getString(com.example.battle.R.string.G_1430_145)
                            .replace("XXX", ServerTimeUtils.formatDateMinutes(teamResponse.getPunishEndTime())));
                } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                    ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.match_game_fail_1100));
                    ServiceRegistry.getInstance().getPreferences().closeCurrent();
                }
            }
        });
    }

    @Override
    public void startGameTimer() {
        // Opens Jackaroo room creation at zero money in JACKAROO_BASIC mode through setRoomType.
        setRoomType(0, GameTypeConstant.LudoMode.JACKAROO_BASIC.getId());
    }

    /**
     * Opens the black night screen with the player under invitePlayer and selectMode 0 when logged
     * in; no money key is set.
     */
    @Override
    public void removePlayer(Player player) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        Bundle bundle = new Bundle();

        bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle.putString("gameName", GameTypeConstant.GameType.LUDO.getValue());
        bundle.putInt("selectMode", 0);
        bundle.putParcelable("invitePlayer", player);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(BlackNightDisposeFragment.class, bundle);
    }

    @Override
    public void refreshGameList() {
        // Destroys the championship presenter; initChampionship sets it up again.
        Logger.d("luzhi", "destroyChampionship");
        ChampionshipPresenter.getInstance().destroy();
    }

    @Override
    public void initChampionship() {
        // init runs before setPanel, and each call builds a new ChampionshipPanel bound to the
        // lobby activity.
        ChampionshipPresenter.getInstance().init();
        ChampionshipPresenter.getInstance().setView(
                new EventBridgePresenter(SessionHub.getInstance().getLobbyView().getHostActivity()));
    }

    /**
     * Hands the team response through the static JackarooPreFragment.pendingTeamResponse, with
     * money in the bundle and gameScore stored as mode.
     */
    @Override
    public void updateMatchTeam(int money, int gameScore, boolean quickGame, HallProtobuf.TeamResponse teamResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("money", money);
        bundle.putInt("mode", gameScore);
        JackarooPreFragment.teamResponse = teamResponse;
        SessionHub.getInstance().getLobbyView().navigateWithArgs(JackarooPreFragment.class, bundle);
    }

    /**
     * Creates a two-player Ludo team with TEAM op 0 and returns what send returns. It uses the
     * same mode mapping and early return of 0 as getGameResultCode.
     */
    @Override
    public int getGameScoreCode(boolean roomType, String mode, int money) {
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(mode);
        if (ludoMode == null) {
            return 0;
        }

        HallProtobuf.GameType gameType;
        switch (ludoMode) {
            case CLASSIC:
                gameType = HallProtobuf.GameType.NORMAL;
                break;
            case QUICK:
                gameType = HallProtobuf.GameType.QUICK;
                break;
            case ARROW:
                gameType = HallProtobuf.GameType.ARROW;
                break;
            case MASTER:
                gameType = HallProtobuf.GameType.MASTER;
                break;
            default:
                return 0;
        }

        ViewUtils.isFastClick(1500L);

        ProtoRequest builder = ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 0)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("GameId", GameTypeConstant.GameType.LUDO.getId())
                .param("GameGroup", roomType ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE)
                .param("GameType", gameType)
                .param("GamePay", money)
                .param("PlayerNum", 2);
        return builder.send(new ResponseCallback<HallProtobuf.TeamResponse>() {

            @Override
            public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> protoResponse) {
                // Only op 0 replies are handled, which keeps this callback apart from the op 11
                // quick-match replies.
                if (protoResponse == null || protoResponse.getData() == null || protoResponse.getData().getOp() != 0) {
                    return;
                }
                HallProtobuf.TeamResponse teamResponse = protoResponse.getData();

                if (teamResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    // A success with an empty player list does nothing further.
                    if (!CollectionUtils2.isEmpty(teamResponse.getPlayerList())) {
                        // When the lobby view is ready, the room manager gets the server stake,
                        // the mode value, prop mode as the magic flag and black night false.
                        // Otherwise the request layer is reset and a toast says whether the
                        // network is down.
                        if (SessionHub.getInstance().getLobbyView().isReady()) {
                            SessionHub.getInstance().getRoomManager().updateTeamState(teamResponse.getGamePay(),
                                    GameTypeConstant.LudoMode.getMode(teamResponse.getGameType().getNumber()).getValue(),
                                    teamResponse.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE, false, teamResponse);
                        } else {
                            app.request.SocketManager.reconnect();
                            if (!NetworkMonitor.isNetworkConnected(SessionHub.getInstance().getLobbyView().getHostActivity())) {
                                ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.check_connecttion));
                            } else {
                                ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.G_1370_156));
                            }
                        }
                    }
                } else {
                    // The punish code checked here is the team-create one, not the quick-match one
                    // used by the op 11 callbacks.
                    if (teamResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                        SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(com.example.battle.R.string.team_create_gold_low_tip),
                                1, money);
                    } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_create_fail_in_punish) {
                        ToastUtil.showLong(ResourceUtils.getString(com.example.battle.R.string.G_1430_145)
                                .replace("XXX", ServerTimeUtils.formatDateMinutes(teamResponse.getPunishEndTime())));
                    } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                        ToastUtil.showShort(ResourceUtils.getString(com.example.battle.R.string.match_game_fail_1100));
                        ServiceRegistry.getInstance().getPreferences().closeCurrent();
                    }
                }
            }
        });
    }

    /**
     * Returns the flag last passed to setPlayerReady, false until the first call.
     */
    @Override
    public boolean isGameRunning() {
        return online;
    }

    /**
     * Opens the private game screen on the top activity. Nothing happens when logged out or when
     * the response is for JUMP_JUMP.
     */
    @Override
    public void updatePrivateMatch(int type, HallProtobuf.PrivateMatchGameResponse response,
                                   HallProtobuf.MatchGameInfoResponse infoResponse, Player player) {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // response must be non-null, since its game id is read without a check.
        if (response.getGameId() == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
            return;
        }
        GarreVoFragment.open(activity, type, response, infoResponse, player);
    }

    /**
     * Keeps the local record table in step with a JSON game record. An unfinished game is
     * inserted, or updated in place when localGameId names an existing row for this user. A
     * finished game deletes that row, and a parse that gives null does nothing.
     */
    @Override
    public void saveLocalRecord(boolean offsetUid, int localGameId, String gameInfo) {
        LogUtil.i("dev =====================>localGameId.." + localGameId + "  " + gameInfo);
        LocalRecordsData data = JsonUtils.fromJson(gameInfo, LocalRecordsData.class);
        if (data != null) {
            // The player list needs at least one entry, since the first name is always read. Any
            // count other than 2, 3 or 4 fills only P1, while num still stores the real count.
            List<LocalRecordsData.PlayerBeanX.PlayerBean> players = data.getPlayer().getPlayer();
            int size = players.size();
            LocalRecordDBModel model = new LocalRecordDBModel();
            int idx = UserManager.getInstance().getBasicInfo().getIdx();
            // these records are stored under the user's idx shifted by 1000000000
            model.setUid(offsetUid ? idx + 1000000000 : idx);
            model.setTitle(data.getTitle());
            model.setDate(data.getDate());
            model.setRoomType(data.getRoomType());
            model.setNum(size);
            model.setP1Name(players.get(0).getFPlayerInfo().getNikeName());
            // Names are not stored in list order. With 2 players P2 comes from index 1; with 3, P2
            // comes from index 2 and P3 from index 1; with 4, P2 comes from index 2, P3 from index
            // 1 and P4 from index 3.
            if (size != 2) {
                if (size != 3) {
                    if (size == 4) {
                        model.setP2Name(players.get(2).getFPlayerInfo().getNikeName());
                        model.setP3Name(players.get(1).getFPlayerInfo().getNikeName());
                        model.setP4Name(players.get(3).getFPlayerInfo().getNikeName());
                    }
                } else {
                    model.setP2Name(players.get(2).getFPlayerInfo().getNikeName());
                    model.setP3Name(players.get(1).getFPlayerInfo().getNikeName());
                }
            } else {
                model.setP2Name(players.get(1).getFPlayerInfo().getNikeName());
            }
            model.setGameInfo(gameInfo);
            model.setCtTime(System.currentTimeMillis());
            boolean recordExists;
            // The lookup happens only for a positive id, so 0 or a negative id always counts as a
            // new record. The uid it uses follows the same offset rule as the model.
            if (localGameId > 0) {
                recordExists = DatabaseManager.getInstance().getDatabase().getLocalRecordDao()
                        .selectOneRecord(offsetUid ? UserManager.getInstance().getBasicInfo().getIdx() + 1000000000
                        : UserManager.getInstance().getBasicInfo().getIdx(), localGameId);
            } else {
                recordExists = false;
            }
            // Only an unfinished game is written. The id is set just for the update, so an insert
            // goes in without an explicit id.
            if (!data.isIsFinished()) {
                if (recordExists) {
                    model.setId(localGameId);
                    DatabaseManager.getInstance().getDatabase().getLocalRecordDao().updateLocalRecord(model);
                } else {
                    DatabaseManager.getInstance().getDatabase().getLocalRecordDao().insert(model);
                }
                LogUtil.i("dev======>成功保存历史游戏记录");
                return;
            }
            // A finished game is never stored: if it was saved before, that row is deleted,
            // otherwise nothing happens.
            if (recordExists) {
                model.setId(localGameId);
                DatabaseManager.getInstance().getDatabase().getLocalRecordDao().deleteLocalRecord(model);
            }
        }
    }

    /**
     * The turnTime argument is stored under the gameId key for ChampionshipFragment.
     */
    @Override
    public void setGameTurn(int turnTime) {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", turnTime);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(ChampionshipFragment.class, bundle);
    }

    @Override
    public GamePlayDetailInfo getGameDetail() {
        // A detail set through setGameDetail takes priority, and the bridge's value is used only
        // while none is set.
        if (playDetail != null) {
            return playDetail;
        }
        return NorriraGameBridge.getInstance().getGamePlayDetail();
    }

    @Override
    public void setGameDetail(GamePlayDetailInfo gameDetail) {
        this.playDetail = gameDetail;
    }

    /**
     * Same activity guard as showGameDetail, but it opens the detail view through
     * GameFragment.openDetail instead of starting a cash game.
     */
    @Override
    public void showGameDetailFor(String gameId, GamePlayDetailInfo detail) {
        Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
        if (activity != null && !activity.isFinishing()) {
            GameFragment.startGame(activity, gameId, detail);
        }
    }

    /**
     * Delegates to setGameSeat(0): the black night screen at zero stake, and nothing when logged
     * out.
     */
    @Override
    public void showGameLoading() {
        setGameSeat(0);
    }

    @Override
    public void setGameOrder(int serialId) {
        GameGuideManager.setOtherGameGuide(GameTypeConstant.GameType.JACKAROO.getId(), serialId);
    }

    @Override
    public void showGameError() {
        // Calls GameFragment.cancelStart and changes no state in this class.
        GameFragment.cancelStart();
    }

    @Override
    public void setGameTitle(String title) {
        NorriraGameBridge.getInstance().runJs(title);
    }

    /**
     * Shows Ludo room creation on the top activity for the given player; onPlayerJoined does the
     * same for Domino.
     */
    @Override
    public void addPlayer(Player player) {
        RoomCreateFragment.launch(ActivityTracker.getInstance().getTopActivity(), GameTypeConstant.GameType.LUDO, player);
    }

    /**
     * Opens the duel screen with waitTime under money and serialBet under number.
     */
    @Override
    public void setGameBet(int serialBet, int waitTime) {
        Bundle bundle = new Bundle();
        bundle.putInt("money", waitTime);
        bundle.putInt("number", serialBet);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(DuelDisposeFragment.class, bundle);
    }

    /**
     * Calls every registered listener in the order they were added, on the calling thread;
     * setPlayerReady runs it through the handler.
     */
    public final void notifyListeners(boolean isReady) {
        for (GameCallback.GameToggleCallback listener : listeners) {
            listener.onGameToggled(isReady);
        }
    }

    @Override
    public boolean isGameActive() {
        // Returns the flag last passed to setGameEnabled, false until the first call.
        return needBackHall;
    }

    @Override
    public void setGameStatus(int team) {
        GameGuideManager.setOtherGameGuide(GameTypeConstant.GameType.DOMINO.getId(), team);
    }

    /**
     * This and each lifecycle or session hook below passes this instance to the SessionNotifier
     * method of the same name and does nothing else.
     */
    @Override
    public void onLogout() {
        SessionNotifier.notifyLogout(this);
    }

    @Override
    public void onResume() {
        SessionNotifier.notifyResume(this);
    }

    @Override
    public void onUserLogin() {
        SessionNotifier.notifyUserLogin(this);
    }

    @Override
    public void onPause() {
        SessionNotifier.notifyPause(this);
    }

    @Override
    public void onStart() {
        SessionNotifier.notifyStart(this);
    }

    @Override
    public void onStop() {
        SessionNotifier.notifyStop(this);
    }

    @Override
    public void onConfigChanged() {
        SessionNotifier.notifyConfigChanged(this);
    }

    @Override
    public void onPlayerJoined(Player player) {
        RoomCreateFragment.launch(ActivityTracker.getInstance().getTopActivity(), GameTypeConstant.GameType.DOMINO, player);
    }

    @Override
    public void onSave() {
        SessionNotifier.notifySave(this);
    }

    @Override
    public void setGameEnabled(boolean b) {
        needBackHall = b;
    }

    /**
     * Nothing calls this member through the hub.
     */
    @Override
    public void setGameIcon(int gameIcon) {
    }

    @Override
    public void invitePlayer(Player player) {
        // Without an open team page there is no team to invite into.
        Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(TeamGamePreFragment.class);
        if (fragment instanceof TeamGamePreFragment) {
            ((TeamGamePreFragment) fragment).inviteToTeam(player);
        }
    }

    @Override
    public void updateBet(int money) {
        Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(TeamGamePreFragment.class);
        if (fragment instanceof TeamGamePreFragment) {
            ((TeamGamePreFragment) fragment).money = money;
        }
    }
}
