/*
 * Declares the callbacks a game engine uses to reach its host app: voice-chat (RTC) audio and
 * speaker control, leaving or replaying a game, and returning to lobby, event or mode screens. It
 * also covers loading progress, running scripts, and reporting a failed resource load or an
 * achievement gain.
 */
package com.norrira.games.engine;

import com.norrira.yallagames.NorriraGame;

public interface NorriraGameInterface {
    boolean isRtcMuteLocal();

    /**
     * Takes all room, mode, club, game, discount and table ids at once, so the caller must have
     * every one ready to start the next round.
     */
    void playAgain(int roomId, int playerMode, int clubId, int gameId, int discountId, int tableId);

    void stopGameEngine();

    void loadResFail();

    void gameRtcLog(String method, String log);

    void joinRoom(String roomId);

    void getGamesInit();

    void initJoinRoom();

    void runJs(String script);

    void notifyAchievementIncreased(int achieveId,int achieveScore);

    //jackaroo
    void backJackaroo(int roomId, int gameId);

    void backPublic(int roomId, String roomName, int roomMode, boolean isClub, int roomId1);

    void backTeam(int teamGameId, boolean isClub, int roomId1);

    void backTeamNight(int roomId);

    void backNight(int roomId);

    void backAssociate();

    void backAssociateGameWatchList();

    void backPrivate(int roomId);

    void backHall();

    void backCarrom(boolean isPrivate, int type);

    void backVip(int roomId);

    //ludo
    void backLuckyLudo(int roomId, int gameId);

    void backDuelLudo(int roomId, int gameId);

    void backJungleLudo(int roomId, int gameId);

    void backLocal();

    void backLudoCashGameEvent();

    //chess
    void backChampion(int roomId);

    //common
    void showLoading(int progress);

    /**
     * Meant to be read together with showLoading, which sets the same progress value.
     */
    int getProgress();

    void showGame();

    void changeAudioSetting(boolean isjackaroo);
    void currentSpeakerSwitch(boolean isjackaroo, boolean isGame);

    /**
     * Takes the running game and a user id, so one remote speaker can be silenced without touching
     * the local microphone.
     */
    void muteRemoteAudioStream(NorriraGame game, String userId);

    /**
     * Passes a fresh token in, so the audio session can go on after the old token ends.
     */
    void onZegoTokenRefresh(String token);

    void enableAudio(boolean zygeo);

    void disableAudio(NorriraGame norriraGame);

    void getAudioSetting(boolean jackaroo);

    void leaveChannel(boolean jackaroo);

    void onLoginOut();
}
