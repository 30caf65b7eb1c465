/*
 * Models an invitation to join a team in chat, carrying a team code where GameInviteMsg carries a
 * room key. getBodyDetail writes room, game, pay, group, team code and op under fixed keys, and
 * impl reads the same keys back, so an instance survives a round trip through its body. getDetail
 * builds the preview from gameId, and isMagic tests group against the prop-mode game group.
 * expireTime stays in memory only.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import app.util2.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JackarooTeamInviteMsg extends ChatMsg {

    private int gamePay;
    private int gameType;
    private long roomId;
    private int gameId;
    private int isPrivate;
    private String teamCode;

    private int playerNum;

    private int group;

    private int op;

    private long expireTime;


    @Override
    public JSONObject getBodyDetail() {
        JSONObject json = new JSONObject();
        try {
            json.put("roomId", roomId);
            json.put("gamePay", gamePay);
            json.put("gameType", gameType);
            json.put("gameId", gameId);
            json.put("isPrivate", isPrivate);
            json.put("playerNum", playerNum);
            json.put("group", group);
            // A null teamCode drops this key from the body, and impl then reads it back as an
            // empty string.
            json.put("teamCode", teamCode);
            json.put("op", op);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int getType() {
        return 3014;
    }

    @Override
    public String getDetail() {
        // An unknown gameId gives an empty preview; a known one gives the type value and the
        // invitation text inside square brackets.
        if(GameTypeConstant.GameType.getGameType(gameId) == null)
            return "";

        return "[" + GameTypeConstant.GameType.getGameType(gameId).getValue() + " " + ResourceUtils.getString(R.string.invitation_name) + "]";
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getGameId() {
        return gameId;
    }

    public int getGamePay() {
        return gamePay;
    }

    public int getGameType() {
        return gameType;
    }

    public int getGroup() {
        return group;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public int getOp() {
        return op;
    }

    public int getPlayerNum() {
        return playerNum;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getTeamCode() {
        return teamCode;
    }

    @Override
    public ChatMsg impl(JSONObject json) {
        try{
            // Every field uses the opt readers, so a missing key yields 0 or an empty string
            // instead of stopping the parse. For example, a body holding only roomId 5 leaves
            // every other number at 0 and teamCode empty.
            roomId = json.optLong("roomId");
            gamePay = json.optInt("gamePay");
            gameType= json.optInt("gameType");
            gameId = json.optInt("gameId");
            isPrivate = json.optInt("isPrivate");
            playerNum = json.optInt("playerNum");
            group = json.optInt("group");
            teamCode = json.optString("teamCode");
            op = json.optInt("op");

            return this;
        }catch (Exception e){
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public boolean isExpired() {
        // Returns the inherited isExpired flag; expireTime is not consulted.
        return isExpired;
    }

    public boolean isMagic() {
        // True only when group equals the numeric value of PROP_MODE in HallProtobuf.GameGroup;
        // every other group value gives false.
        return group == HallProtobuf.GameGroup.PROP_MODE.getNumber();
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGamePay(int gamePay) {
        this.gamePay = gamePay;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setOp(int op) {
        this.op = op;
    }

    public void setPlayerNum(int playerNum) {
        this.playerNum = playerNum;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }
}
