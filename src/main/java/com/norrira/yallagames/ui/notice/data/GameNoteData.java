/*
 * Holds the data of a game invite note: room, game and season identifiers, seat, team code,
 * remaining time and the inviting player. getGamePlayer is the only accessor with logic. It
 * prefers the friend record cached in UserManager over the stored player, so a cached copy
 * replaces the stored one whenever the cache has it. The getSceneId and setSceneId accessors read
 * and write the seasonId field.
 */
package com.norrira.yallagames.ui.notice.data;

import com.norrira.games.service.entity.Player;

import app.ui.target.TargetHolder;

import app.session.UserManager;

public class GameNoteData extends TargetHolder {
    /**
     * The values run from 1 to 6 and are meant for inviteType. No code in this class compares
     * inviteType against them, so any int can be stored.
     */
    public static final int INVITE_TYPE_ASSOCIATE_ROOM = 4;
    public static final int INVITE_TYPE_BLACK_TEAM_ROOM = 5;
    public static final int INVITE_TYPE_JACKAROO_ROOM = 6;
    public static final int INVITE_TYPE_PRIVATE_ROOM = 1;
    public static final int INVITE_TYPE_TEAM_ROOM = 3;
    public static final int INVITE_TYPE_VIP_ROOM = 2;
    private int againstType;
    private int gameGroup;
    private int gameId;
    private int gamePay;
    private int gameType;
    private boolean isBlackNight;
    private int inviteType;
    private long leagueId;
    private long leftTime;
    private int playNum;
    private Player player;
    private long roomId;
    private String roomKey;
    private int round;
    private long seasonId;
    private int seat;
    private String teamCode;

    public int getAgainstType() {
        return this.againstType;
    }

    public int getGameGroup() {
        return this.gameGroup;
    }

    public int getGameId() {
        return this.gameId;
    }

    public int getGamePay() {
        return this.gamePay;
    }

    /**
     * Looks up the stored player's idx in UserManager's friend cache and returns that entry when
     * present. It falls back to the stored player, and returns null if no player was set.
     */
    public Player getGamePlayer() {
        Player player = this.player;
        if (player != null) {
            Player cachedPlayer = UserManager.getInstance().getFriendPlayer(player.getIdx());
            if (cachedPlayer != null) {
                return cachedPlayer;
            }
        }
        return this.player;
    }

    public int getGameType() {
        return this.gameType;
    }

    public int getInviteType() {
        return this.inviteType;
    }

    public long getLeagueId() {
        return this.leagueId;
    }

    public long getLeftTime() {
        return this.leftTime;
    }

    public int getPlayNum() {
        return this.playNum;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public String getRoomKey() {
        return this.roomKey;
    }

    public int getRound() {
        return this.round;
    }

    /**
     * Returns seasonId; the names differ but the field is the same.
     */
    public long getSceneId() {
        return this.seasonId;
    }

    public int getSeat() {
        return this.seat;
    }

    public String getTeamCode() {
        return this.teamCode;
    }

    public boolean isBlackNight() {
        return this.isBlackNight;
    }

    public void setAgainstType(int againstType) {
        this.againstType = againstType;
    }

    public void setBlackNight(boolean isBlackNight) {
        this.isBlackNight = isBlackNight;
    }

    public void setGameGroup(int gameGroup) {
        this.gameGroup = gameGroup;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGamePay(int gamePay) {
        this.gamePay = gamePay;
    }

    public void setGamePlayer(Player player) {
        this.player = player;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public void setLeagueId(long leagueId) {
        this.leagueId = leagueId;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomKey(String roomKey) {
        this.roomKey = roomKey;
    }

    public void setRound(int round) {
        this.round = round;
    }

    /**
     * Writes the same seasonId field that getSceneId reads.
     */
    public void setSceneId(long seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }
}
