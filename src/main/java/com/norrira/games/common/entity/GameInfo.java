/*
 * Carries a game's URL, its GameType and a royalty figure, and flattens them to an Android Parcel
 * and back through CREATOR. writeToParcel and the Parcel constructor must handle the fields in the
 * same order: URL, type, royalty.
 */
package com.norrira.games.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.norrira.games.service.entity.GameTypeConstant.GameType;

public class GameInfo implements Parcelable {
    private String gameUrl;
    private GameType type;
    private float royalty;

    public String getGameUrl() {
        return gameUrl;
    }

    public float getRoyalty() {
        return royalty;
    }

    public GameType getType() {
        return type;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setRoyalty(float royalty) {
        this.royalty = royalty;
    }

    public void setType(GameType type) {
        this.type = type;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gameUrl);
        // The enum is sent as its ordinal, with -1 for null, so writer and reader must share
        // GameType's declaration order.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeFloat(this.royalty);
    }

    public GameInfo() {
    }

    protected GameInfo(Parcel in) {
        this.gameUrl = in.readString();
        int tmpType = in.readInt();
        // A value of -1 restores a null type. Any other value indexes values(), so an out-of-range
        // ordinal throws ArrayIndexOutOfBoundsException.
        this.type = tmpType == -1 ? null : GameType.values()[tmpType];
        this.royalty = in.readFloat();
    }

    public static final Creator<GameInfo> CREATOR = new Creator<GameInfo>() {
        @Override public GameInfo createFromParcel(Parcel source) {
            return new GameInfo(source);
        }

        @Override public GameInfo[] newArray(int size) {
            return new GameInfo[size];
        }
    };
}
