/*
 * Models a team invitation for a game as a standalone class with its own type code, alongside the
 * general team invite. impl reads room, game and team fields from a JSON body and getBodyDetail
 * writes the same keys back, so the two lists must match. getDetail shows the game's name with a
 * localized invitation label. The magic flag is derived from the group field, not from the stored
 * boolean.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import app.util2.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 黑夜杀邀请，独立类
 */

public class TeamBlackNightInviteMsg extends ChatMsg {

    private long roomId;
    private int gamePay;
    private int gameType; // 游戏主分类id
    private int gameId; // 游戏id
    private int isPrivate; // 是否私密
    private int playerNum;
    /**
     * Holds a HallProtobuf.GameGroup number, which isMagic reads and setMagic writes.
     */
    private int group;
    private String teamCode;
    /**
     * Optional in the body, so it is 0 when absent.
     */
    private int op;
    /**
     * Not part of the JSON body; only the setter fills it.
     */
    private long expireTime;
    private boolean isMagic;

    @Override
    public int getType() {
        return 3006;
    }

    @Override
    public JSONObject getBodyDetail() {
        JSONObject body = new JSONObject();
        try {
            body.put("roomId", roomId);
            body.put("gamePay", gamePay);
            body.put("gameType", gameType);
            body.put("gameId", gameId);
            body.put("isPrivate", isPrivate);
            body.put("playerNum", playerNum);
            body.put("group", group);
            body.put("teamCode", teamCode);
            body.put("op", op);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    @Override
    public ChatMsg impl(JSONObject body) {
        try {
            // getInt and getLong throw on a missing key, and the single try block stops there. A
            // body without "group", for example, leaves group, teamCode and op at their previous
            // values.
            roomId = body.getLong("roomId");
            gamePay = body.getInt("gamePay");
            gameType = body.getInt("gameType");
            gameId = body.getInt("gameId");
            isPrivate = body.getInt("isPrivate");
            playerNum = body.getInt("playerNum");
            group = body.getInt("group");
            teamCode = body.getString("teamCode");
            op = body.optInt("op");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public String getDetail() {
        // An unknown gameId gives an empty preview. A known one gives "[<game name> <invitation
        // label>]".
        GameTypeConstant.GameType type = GameTypeConstant.GameType.getGameType(gameId);
        if (type != null) {
            return "[" + type.getValue() + " " + ResourceUtils.getString(R.string.invitation_name) + "]";
        } else {
            return "";
        }
    }

    @Override
    public boolean isExpired() {
        return isExpired;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getGamePay() {
        return gamePay;
    }

    public void setGamePay(int gamePay) {
        this.gamePay = gamePay;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public int getPlayerNum() {
        return playerNum;
    }

    public void setPlayerNum(int playerNum) {
        this.playerNum = playerNum;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public int getOp() {
        return op;
    }

    public void setOp(int op) {
        this.op = op;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Derived from group, so it follows whichever group was last parsed or set.
     */
    public boolean isMagic() {
        return group == HallProtobuf.GameGroup.PROP_MODE.getNumber();
    }

    public void setMagic(boolean magic) {
        // Sets group to the prop-mode number when true and to the sports-mode number otherwise, so
        // isMagic then returns the value passed in.
        isMagic = magic;
        group = (isMagic ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE).getNumber();

    }
}
