/*
 * Contract between a game play screen and the code that runs it, built on LifecycleListener. Its
 * callbacks carry player, seat, team, dice, score, board, match and private match events, plus
 * room dialogs and team page actions. Its queries report state such as canRollDice, isPlaying,
 * isRunning and isLoggedIn. Results go back through a GamePlayResultListener registered with
 * setResultListener. The only method with a body is isBlocked, which reads the account bind state
 * from the UserManager singleton.
 */
package app.game.achievement;

import android.content.Context;

import com.norrira.games.service.entity.CashGameInfo;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf.MatchGameInfoResponse;
import com.norrira.protobuf.HallProtobuf.PrivateMatchGameResponse;
import com.norrira.protobuf.HallProtobuf.TeamResponse;

import app.game.LifecycleListener;

public interface GamePlayCallback extends LifecycleListener {
    void onPlayerJoined(Player player);

    void onPlayerSeated(Player player, int seat);

    /**
     * Has the same parameters as onTeamResponse: a team id plus the TeamResponse message.
     */
    void onTeamUpdated(String teamId, TeamResponse team);

    void openGameDetail(boolean flag, String gameName, GamePlayDetailInfo info);

    void onRoundStart(int countdown);

    /**
     * onScoreChanged, onProgressUpdated and onPointsUpdated all take a score and the seat it
     * belongs to.
     */
    void onScoreChanged(int score, int seat);

    void onTurnEnd();

    void onMatchStateChanged(int round, String winner, boolean step, boolean rematchOffer, TeamResponse team);

    boolean canRollDice();

    void onDiceRolled(int dice, int playerId);

    void showCashGame(CashGameInfo cashGameInfo);

    void onTeamResponse(String teamId, TeamResponse team);

    GamePlayDetailInfo getGameDetail();

    void onBoardUpdated(int state, int action, boolean first, boolean second);

    void onPlayerLeft(Player player);

    void onGameOver();

    void onRematch();

    void onProgressUpdated(int score, int seat);

    void onTick(int seconds);

    void clearBoard();

    void onReset();

    void onMoveResult(int score, int amount, boolean success);

    void onPieceMoved(int piece, int value, boolean state);

    void onRewardShown(int type, int amount, int x, int y, int index);

    void onSeatOpened(int seatId);

    /**
     * Read side of the flag written through setPlaying.
     */
    boolean isPlaying();

    void setPlaying(boolean isPlay);

    /**
     * All room options arrive as separate arguments, so a caller must pass them in this exact
     * order.
     */
    void openRoomDialog(Context context, int type, String roomId, int level, int rounds, boolean fastmode, boolean isFriend, boolean isCreate, boolean ghostMode);

    void onChatMessage(String message);

    void onToggleChanged(int seat, boolean state);

    void onSkip();

    void showLuckyLudoGuide();

    void onBetChanged(int bet, int score, int value, boolean state);

    void onAnimate(int score, int speed);

    void onCountdown(int seconds);

    void onSeatUpdate(int seat, int state);

    void onLevelUp(int type);

    void openJackarooPre(int money, int mode, boolean isMagic, TeamResponse response);

    void onPrivateMatchInfo(PrivateMatchGameResponse privateMatch, MatchGameInfoResponse matchInfo);

    /**
     * Here the game id arrives as a String, whereas the other game methods take int values.
     */
    void onDetailLoaded(String gameId, GamePlayDetailInfo gameDetail);

    void onVipResult(boolean success, int level, String message);

    void setLoading(boolean loading);

    /**
     * calcReward and calcPoints take the same three inputs: the win flag, a detail string and a
     * bonus.
     */
    int calcReward(boolean isWin, String detail, int bonus);

    void onOpponentLeft(int seatId);
    void onInvite(int countdown, String score, boolean isRematch);

    /**
     * Takes a raw Class, so any Activity class can be passed without a type check.
     */
    boolean isActivityOpen(Class activityClass);

    boolean isLoggedIn();

    void onPlayerUpdated(Player player);

    void onExit();

    void onError(int code);

    void onRetry();

    void onWarning(String warning);

    int calcPoints(boolean isWin, String detail, int bonus);

    void showLoadingActivity();

    void showLoading();

    void onPointsUpdated(int score, int seat);

    /**
     * Carries the same two private match messages as onPrivateMatchInfo, plus a score and the
     * joining Player.
     */
    void onPrivateMatchJoin(int score, PrivateMatchGameResponse privateMatch, MatchGameInfoResponse matchInfo, Player player);

    void onRank(int rank);
    /**
     * Registers the one listener that onResult reports a success flag to.
     */
    void setResultListener(GamePlayResultListener listener);

    boolean isRunning();
    interface GamePlayResultListener {
        void onResult(boolean isSuccess);
    }

    /**
     * Sends the player an invite into the team of the open team page.
     */
    void sendPlayer(Player player);

    /**
     * Sets the stake of the open team page; matches, invites and shares from there use it.
     */
    void setTeamMoney(int money);
    /**
     * The tourist bind gate is closed: the account needs no binding first (the room pages ask a
     * tourist to bind while this is false).
     */
    default boolean isBlocked() {
        // Evaluated on every call, so the answer follows the current needBindAccount state rather
        // than a value cached when the screen opened.
        return !app.session.UserManager.getInstance().needBindAccount();
    }
}
