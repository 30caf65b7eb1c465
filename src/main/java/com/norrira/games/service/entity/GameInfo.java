package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GameInfo implements Parcelable {
    private String gameUrl;
    private GameTypeConstant.GameType type;
    private float royalty;

    public GameInfo(Parcel in) {
        gameUrl = in.readString();
        // The enum is restored from its ordinal, so reordering or inserting GameType constants
        // misreads parcels written before the change. -1 stands for no type; any other
        // out-of-range ordinal throws ArrayIndexOutOfBoundsException.
        int tmpType = in.readInt();
        type = tmpType == -1 ? null : GameTypeConstant.GameType.values()[tmpType];
        royalty = in.readFloat();
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public float getRoyalty() {
        return royalty;
    }

    public GameTypeConstant.GameType getType() {
        return type;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setRoyalty(float royalty) {
        this.royalty = royalty;
    }

    public void setType(GameTypeConstant.GameType type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameUrl);
        // The no-arg constructor leaves type null, which is written as -1.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeFloat(royalty);

    }
    public GameInfo(){

    }

    public static final Creator<GameInfo> CREATOR = new Creator<GameInfo>() {
        @Override
        public GameInfo createFromParcel(Parcel in) {
            return new GameInfo(in);
        }

        @Override
        public GameInfo[] newArray(int size) {
            return new GameInfo[size];
        }
    };
}
