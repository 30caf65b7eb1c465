/*
 * Carries the settings for starting or joining one game session (room and record ids, the
 * GameInfo, seat count, stake, game type, player list and a set of mode and guide flags) and
 * passes them between Android components as a Parcelable. Values are filled through setters,
 * writeToParcel flattens every field into a Parcel, and the Parcel constructor, reached through
 * CREATOR, reads them back. The Parcel holds no field names or tags, so the two sides stay correct
 * only while they list the fields in exactly the same order and with the same types.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field has a setter with no checks, so any mix of values is stored as given, including
 * several Ludo variant flags set together.
 */
public class GamePlayDetailInfo implements Parcelable {

    private boolean isPrivate;//是否为一起玩
    private  long roomId;//房间身份id
    private boolean isLocal;// 是否为本地游戏
    private boolean isAssociateGame;//是否为本地关联游戏
    private  int recordId;//游戏转播id
    private GameInfo gameInfo;

    //房间信息
    private int numbers;//开房人数
    private boolean isMagic;//是否为魔术球
    private int money;//带入
    private String gameType;
    /**
     * Parcelled with writeTypedList, so Player must supply a CREATOR; after unparcelling this is
     * always a list, empty if it was null or empty when written.
     */
    private List<Player> playerInfoList;
    private boolean isUserGuide;
    private boolean isChampionship;//冠军赛
    private boolean isVip;
    private boolean isLimitVisitor;//是否限制参观

    private boolean  needBackHall;//是否需要返回大厅
    private boolean  isBlackNight;//是否是黑暗夜

    private boolean isWatch;

    public boolean isDuelLudo() {
        return isDuelLudo;
    }

    public void setDuelLudo(boolean duelLudo) {
        isDuelLudo = duelLudo;
    }

    /**
     * Its accessors sit above the field; it is still parcelled like the others, right after
     * isWatch.
     */
    private boolean  isDuelLudo;//是不是决斗飞行棋

    private boolean  isJungleGuide;//是否是丛林飞行指引

    private boolean  isJunglelLudo;//是不是丛林飞行棋
    private boolean isJackarooGuide;//是否是急速飞行指引

    private boolean isLuckyLudo;//幸运骰子玩法
    private boolean isLuckyLudoGuide;//实质骰子指引

    public boolean isDominoGuide() {
        return isDominoGuide;
    }

    public void setDominoGuide(boolean dominoGuide) {
        isDominoGuide = dominoGuide;
    }

    private boolean isDominoGuide;//多米诺指引

    public boolean isCarromGuide() {
        return isCarromGuide;
    }

    public void setCarromGuide(boolean carromGuide) {
        isCarromGuide = carromGuide;
    }

    private boolean isCarromGuide;

    public boolean isWebGame() {
        return isWebGame;
    }

    public void setWebGame(boolean webGame) {
        isWebGame = webGame;
    }

    private boolean isWebGame;//H5 游戏

    public GamePlayDetailInfo() {
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public boolean isBlackNight() {
        return isBlackNight;
    }

    public void setBlackNight(boolean blackNight) {
        isBlackNight = blackNight;
    }
    public boolean isMagic() {
        return isMagic;
    }

    public void setMagic(boolean magic) {
        isMagic = magic;
    }


    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public boolean isNeedBackHall() {
        return needBackHall;
    }

    public void setNeedBackHall(boolean needBackHall) {
        this.needBackHall = needBackHall;
    }

    public boolean isWatch() {
        return isWatch;
    }

    public void setWatch(boolean watch) {
        isWatch = watch;
    }

    public boolean isUserGuide() {
        return isUserGuide;
    }

    public void setUserGuide(boolean userGuide) {
        isUserGuide = userGuide;
    }

    /**
     * Returns the stored list itself, so adding or removing players through it changes this object
     * and what the next writeToParcel sends.
     */
    public List<Player> getPlayerInfoList() {
        return playerInfoList;
    }

    public boolean isAssociateGame() {
        return isAssociateGame;
    }

    public void setAssociateGame(boolean associateGame) {
        isAssociateGame = associateGame;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getGameType() {
        return gameType;
    }

    /**
     * Keeps the caller's reference without copying, so later changes to that list show up here.
     */
    public void setPlayerInfoList(List<Player> playerInfoList) {
        this.playerInfoList = playerInfoList;
    }

    public boolean isChampionship() {
        return isChampionship;
    }

    public void setChampionship(boolean championship) {
        isChampionship = championship;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isLimitVisitor() {
        return isLimitVisitor;
    }

    public void setLimitVisitor(boolean limitVisitor) {
        isLimitVisitor = limitVisitor;
    }

    public boolean isJungleGuide() {
        return isJungleGuide;
    }

    public void setJungleGuide(boolean jungleGuide) {
        isJungleGuide = jungleGuide;
    }

    public boolean isJunglelLudo() {
        return isJunglelLudo;
    }

    public void setJunglelLudo(boolean junglelLudo) {
        isJunglelLudo = junglelLudo;
    }

    public boolean isJackarooGuide() {
        return isJackarooGuide;
    }

    public void setJackarooGuide(boolean jackarooGuide) {
        isJackarooGuide = jackarooGuide;
    }

    public boolean isLuckyLudo() {
        return isLuckyLudo;
    }

    public void setLuckyLudo(boolean luckyLudo) {
        isLuckyLudo = luckyLudo;
    }

    public boolean isLuckyLudoGuide() {
        return isLuckyLudoGuide;
    }

    public void setLuckyLudoGuide(boolean luckyLudoGuide) {
        isLuckyLudoGuide = luckyLudoGuide;
    }

    /**
     * Reads fields in the same order writeToParcel writes them, and each boolean is one byte where
     * any non-zero value reads as true. A field added on one side without the matching read or
     * write at the same position shifts every later value.
     */
    public GamePlayDetailInfo(Parcel in) {
        isPrivate = in.readByte() != 0;
        roomId = in.readLong();
        isLocal = in.readByte() != 0;
        recordId = in.readInt();
        // GameInfo's class loader is passed so its CREATOR can be found; a null gameInfo written
        // by writeParcelable reads back as null.
        gameInfo = in.readParcelable(GameInfo.class.getClassLoader());
        numbers = in.readInt();
        isMagic = in.readByte() != 0;
        money = in.readInt();
        gameType = in.readString();
        // A new list is needed because readTypedList fills the list it is given rather than
        // returning one.
        playerInfoList = new ArrayList<>();
        in.readTypedList(playerInfoList,Player.CREATOR);
        isUserGuide = in.readByte() != 0;
        isChampionship = in.readByte() != 0;
        isVip = in.readByte() != 0;
        isLimitVisitor = in.readByte() != 0;
        needBackHall = in.readByte() != 0;
        isBlackNight = in.readByte() != 0;
        isWatch = in.readByte() != 0;
        isDuelLudo = in.readByte() != 0;
        isJungleGuide = in.readByte() != 0;
        isJunglelLudo = in.readByte() != 0;
        isJackarooGuide = in.readByte() != 0;
        isLuckyLudo = in.readByte() != 0;
        isLuckyLudoGuide = in.readByte() != 0;
        isDominoGuide = in.readByte() != 0;
        isWebGame = in.readByte() != 0;
        isCarromGuide = in.readByte() != 0;
        // Read last even though it is declared near the top, because writeToParcel writes it last.
        isAssociateGame = in.readByte() != 0;

    }

    /**
     * Required by the Parcelable contract; newArray only allocates an array of nulls for the
     * framework to fill.
     */
    public static final Creator<GamePlayDetailInfo> CREATOR = new Creator<GamePlayDetailInfo>() {
        @Override
        public GamePlayDetailInfo createFromParcel(Parcel in) {
            return new GamePlayDetailInfo(in);
        }

        @Override
        public GamePlayDetailInfo[] newArray(int size) {
            return new GamePlayDetailInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0, so no special content flags are declared for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isPrivate ? 1 : 0));
        dest.writeLong(roomId);
        dest.writeByte((byte) (isLocal ? 1 : 0));
        dest.writeInt(recordId);
        dest.writeParcelable(gameInfo, flags);
        dest.writeInt(numbers);
        dest.writeByte((byte) (isMagic ? 1 : 0));
        dest.writeInt(money);
        // writeString accepts null, so an unset gameType comes back as null, not as an empty
        // string.
        dest.writeString(gameType);
        dest.writeTypedList(playerInfoList);
        dest.writeByte((byte) (isUserGuide ? 1 : 0));
        dest.writeByte((byte) (isChampionship ? 1 : 0));
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (isLimitVisitor ? 1 : 0));
        dest.writeByte((byte) (needBackHall ? 1 : 0));
        dest.writeByte((byte) (isBlackNight ? 1 : 0));
        dest.writeByte((byte) (isWatch ? 1 : 0));
        dest.writeByte((byte) (isDuelLudo ? 1 : 0));
        dest.writeByte((byte) (isJungleGuide ? 1 : 0));
        dest.writeByte((byte) (isJunglelLudo ? 1 : 0));
        dest.writeByte((byte) (isJackarooGuide ? 1 : 0));
        dest.writeByte((byte) (isLuckyLudo ? 1 : 0));
        dest.writeByte((byte) (isLuckyLudoGuide ? 1 : 0));
        dest.writeByte((byte) (isDominoGuide ? 1 : 0));
        dest.writeByte((byte) (isWebGame ? 1 : 0));
        dest.writeByte((byte) (isCarromGuide ? 1 : 0));
        dest.writeByte((byte) (isAssociateGame ? 1 : 0));
    }
}
