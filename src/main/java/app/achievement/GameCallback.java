/*
 * Contract, as a SessionListener, through which game code drives a game screen. It sets layout,
 * seats, teams, scores, timers, rounds, stakes and status, opens rooms and private matches, and
 * answers state queries such as whether a game is running or over. The only callback out is
 * GameToggleCallback, registered with setGameListener. The interface holds no state, so any call
 * order is left to implementations.
 */
package app.achievement;

import android.content.Context;

import com.norrira.games.service.entity.CashGameInfo;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import app.core.SessionListener;

public interface GameCallback extends SessionListener {
    interface GameToggleCallback {
        void onGameToggled(boolean state);
    }

    void onPlayerJoined(Player player);
    boolean isGameReady();
    /**
     * setGameFlag takes the same first three arguments without compact.
     */
    void setGameLayout(int rows, int columns, boolean shuffle, boolean compact);
    void setPlayerSeat(Player player, int seatIndex);
    /**
     * Teams are keyed here by a String player id, while setRoomLevel and updateTeamState key them
     * by miniGameId.
     */
    void setTeamForPlayer(String playerId, HallProtobuf.TeamResponse team);
    void showGameDetail(boolean isVisible, String title, GamePlayDetailInfo detail);
    void resetGameView();
    void setGameStatus(int status);
    void setRoundScore(int score, int round);
    void startGameTimer();
    void updateTeamState(int miniGameId, String eventId, boolean isActive, boolean refresh,
                         HallProtobuf.TeamResponse team);
    boolean isGameOver();
    void setGameCount(int currentCount, int totalCount);
    void showCashGame(CashGameInfo cashGameInfo);
    void updateTeamInfo(String channelName, HallProtobuf.TeamResponse team);
    GamePlayDetailInfo getGameDetail();
    void removePlayer(Player player);
    void clearGameBoard();
    void setGameDetail(GamePlayDetailInfo detailInfo);
    void showGameEndDialog();
    void setGameLevel(int level);
    void setRoomSize(int money, int mode);
    void pauseGame();
    void setGameListener(GameToggleCallback listener);
    void setRoomLevel(int money, HallProtobuf.TeamResponse teamResponse);
    void resumeGame();
    void setGameFlag(int rows, int columns, boolean shuffle);
    void setGameMode(int gameMode);
    void setCarromList(boolean carromAgain, int money);
    boolean isGameRunning();
    /**
     * Takes an Android Context plus the miniGameId and eventId pair also passed to setGameInfo and
     * updateTeamState; its four booleans are positional, so their order matters.
     */
    void openGameRoom(Context context, int miniGameId, String eventId, int gameType,
                      int expectedPayout, boolean isVisible, boolean refresh, boolean showList,
                      boolean isActive);

    void setRoomEnter(int mode, boolean isMagic);
    void refreshGame();
    void refreshGameList();
    void setGameRound(int currentRound, int totalRounds, int extraData, boolean isActive);
    void setGameTitle(String title);
    void setGameBet(int betAmount, int payoutMultiplier);
    void setGameTurn(int playerIndex);
    void setGameTimer(int remainingTime, int defaultTimeout);
    void setGameStake(int gold);
    void showPrivateMatch(HallProtobuf.PrivateMatchGameResponse gameResponse,
                          HallProtobuf.MatchGameInfoResponse matchInfo);
    void updateMatchTeam(int currentCount, int maxAmount, boolean isMatching,
                         HallProtobuf.TeamResponse matchTeam);
    void showGameDetailFor(String playerId, GamePlayDetailInfo detailInfo);
    void saveLocalRecord(boolean offsetUid, int localGameId, String gameInfo);
    void setGameEnabled(boolean isEnabled);
    /**
     * Has the same parameters as getGameScoreCode; here the two differ only by name, so callers
     * must pick the intended one.
     */
    int getGameResultCode(boolean playerWon, String botName, int score);
    void setGameIcon(int gameIcon);
    void setGameInfo(int miniGameId, String eventId, boolean autoMatch);
    /**
     * Takes a raw Class, so any class type may be passed.
     */
    boolean isGameClassSupported(Class clazz);
    boolean isGameActive();
    void addPlayer(Player player);
    void setPlayerReady(boolean isReady);
    /**
     * Unlike showPrivateMatch, this also takes the miniGameId and a Player.
     */
    void updatePrivateMatch(int miniGameId, HallProtobuf.PrivateMatchGameResponse gameResponse,
                            HallProtobuf.MatchGameInfoResponse matchInfo, Player player);
    void showGameLoading();
    void setGameOrder(int order);
    void setGameSeat(int seat);
    int getGameScoreCode(boolean playerWon, String botName, int score);
    void finishGame();
    void setGamePlayGuide(String playType);
    void initChampionship();
    void showGameError();
    void retryGame();
    void setJackarooGuide(int gameId);
    void setRoomType(int money, int mode);
    void setGameOpen(int expectedPayout, int seat, boolean shuffle);
    /**
     * Five positional ints; currentCount and totalCount mirror setGameCount.
     */
    void updateGameBoard(int currentCount, int totalCount, int expectedPayout, int score, int boardData);

    /**
     * Invites the player into the team of the open team page (no screen changes).
     */
    void invitePlayer(Player player);

    /**
     * Sets the stake of the open team page; matches, invites and shares from there use it.
     */
    void updateBet(int money);
}
