/*
 * Models a game invitation sent in chat. getBodyDetail writes the room, game, pay, seat and op
 * fields to a JSON body, and impl reads the same keys back, so an instance survives a round trip
 * through its body. getDetail turns gameId into a short bracketed preview. getType gives the code
 * 3001, which several subclasses override while keeping this body. expireTime lives only in
 * memory: neither the body nor impl touches it.
 */
package com.norrira.games.common.chat.entity;

import com.example.common.R;
import com.norrira.games.service.entity.GameTypeConstant;

import app.util2.ResourceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GameInviteMsg extends ChatMsg {
    private int gamePay;
    private int gameType;
    private long roomId;
    private int gameId;
    private int isPrivate;
    private String roomKey;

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
            // A null roomKey leaves this key out of the body, because org.json put removes the
            // mapping for a null value; impl then reads it back as an empty string.
            json.put("roomKey", roomKey);
            json.put("group", group);
            json.put("op", op);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int getType() {
        return 3001;
    }

    @Override
    public String getDetail() {
        // When gameId matches no known game type the preview is empty; otherwise it reads "[<type
        // value> <invitation text>]".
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

    public String getRoomKey() {
        return roomKey;
    }

    @Override
    public ChatMsg impl(JSONObject json) {
        try{
            // getLong and getInt throw on a missing key or one that cannot be read as a number.
            // The catch below only logs it, so the fields before the bad key are updated, the rest
            // keep their old values, and this is still returned. roomKey and op are optional and
            // fall back to an empty string and 0.
            roomId = json.getLong("roomId");
            gamePay = json.getInt("gamePay");
            gameType= json.getInt("gameType");
            gameId = json.getInt("gameId");
            isPrivate = json.getInt("isPrivate");
            playerNum = json.getInt("playerNum");
            group = json.getInt("group");
            roomKey = json.optString("roomKey");
            op = json.optInt("op");

            return this;
        }catch (Exception e){
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public boolean isExpired() {
        // Reports the inherited isExpired flag; expireTime plays no part in it.
        return isExpired;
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

    public void setRoomKey(String roomKey) {
        this.roomKey = roomKey;
    }
}
