/*
 * Bundles the details of one play session (room and record ids, the nested GameInfo, the player
 * list, money and mode flags) into one Parcelable object. writeToParcel emits the fields in a
 * fixed sequence, and the Parcel constructor reads them back in that same sequence. Adding,
 * removing or reordering a field therefore needs matching changes on both sides, or every later
 * value is read from the wrong position. GameInfo and each Player are written through their own
 * Parcelable code.
 */
package com.norrira.games.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.norrira.games.service.entity.Player;

import java.util.ArrayList;
import java.util.List;

public class GamePlayDetailInfo implements Parcelable {
    private boolean isPrivate;
    private long roomId;//房间id
    private boolean isLocal;//是否是本地游戏
    private int recordId;
    private GameInfo gameInfo;
    private int numbers;
    private boolean isMagic;//是否是魔法房
    private int money;
    private String gameType;

    private List<Player> playerInfoList;//所有玩家信息

    private boolean isUserGuide;//是否是新用户引导
    private boolean isChampionship;//是否是 championship

    private boolean isVip;//是否vip

    public GamePlayDetailInfo() {
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public String getGameType() {
        return gameType;
    }

    public int getMoney() {
        return money;
    }

    public int getNumbers() {
        return numbers;
    }

    public List<Player> getPlayerInfoList() {
        return playerInfoList;
    }

    public int getRecordId() {
        return recordId;
    }

    public long getRoomId() {
        return roomId;
    }

    public boolean isChampionship() {
        return isChampionship;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isMagic() {
        return isMagic;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isUserGuide() {
        return isUserGuide;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setChampionship(boolean championship) {
        isChampionship = championship;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setMagic(boolean magic) {
        isMagic = magic;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setPlayerInfoList(List<Player> playerInfoList) {
        this.playerInfoList = playerInfoList;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUserGuide(boolean userGuide) {
        isUserGuide = userGuide;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Each boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isPrivate ? (byte) 1 : (byte) 0);
        dest.writeLong(this.roomId);
        dest.writeByte(this.isLocal ? (byte) 1 : (byte) 0);
        dest.writeInt(this.recordId);
        // writeParcelable writes the class name ahead of the data, so a null gameInfo comes back
        // as null.
        dest.writeParcelable(this.gameInfo, flags);
        dest.writeInt(this.numbers);
        dest.writeByte(this.isMagic ? (byte) 1 : (byte) 0);
        dest.writeInt(this.money);
        dest.writeString(this.gameType);
        // The list is written as a count followed by each Player's own parcel data.
        dest.writeTypedList(this.playerInfoList);
        dest.writeByte(this.isUserGuide ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChampionship ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
    }

    /**
     * The reads mirror writeToParcel line for line. For example, the fifth value read is the
     * GameInfo because it was the fifth value written.
     */
    protected GamePlayDetailInfo(Parcel in) {
        this.isPrivate = in.readByte() != 0;
        this.roomId = in.readLong();
        this.isLocal = in.readByte() != 0;
        this.recordId = in.readInt();
        // GameInfo's class loader is passed so the nested object's class can be found during
        // unparcelling.
        this.gameInfo = in.readParcelable(GameInfo.class.getClassLoader());
        this.numbers = in.readInt();
        this.isMagic = in.readByte() != 0;
        this.money = in.readInt();
        this.gameType = in.readString();
        // readTypedList fills an existing list instead of creating one, so a fresh ArrayList is
        // supplied first. The restored object therefore always holds a non-null list, with
        // elements built by Player.CREATOR.
        this.playerInfoList = new ArrayList<Player>();
        in.readTypedList(this.playerInfoList, Player.CREATOR);
        this.isUserGuide = in.readByte() != 0;
        this.isChampionship = in.readByte() != 0;
        this.isVip = in.readByte() != 0;
    }

    /**
     * Android calls CREATOR to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<GamePlayDetailInfo> CREATOR = new Creator<GamePlayDetailInfo>() {
        @Override public GamePlayDetailInfo createFromParcel(Parcel source) {
            return new GamePlayDetailInfo(source);
        }

        @Override public GamePlayDetailInfo[] newArray(int size) {
            return new GamePlayDetailInfo[size];
        }
    };
}
