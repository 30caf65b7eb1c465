/*
 * Holds one game's win statistics for an account and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the four fields in the same fixed
 * order, and CREATOR relies on that order to rebuild an instance.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AccountGameRateInfo implements Parcelable {

    /**
     * All fields start at zero, so an instance built with the no-arg constructor reports no games
     * and no wins.
     */
    int gameId = 0;
    int winCount = 0;
    int gameTotalCount = 0;
    double winPercent = 0.00D;

    public int getGameId() {
        return gameId;
    }

    public int getGameTotalCount() {
        return gameTotalCount;
    }

    public int getWinCount() {
        return winCount;
    }

    public double getWinPercent() {
        return winPercent;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameTotalCount(int gameTotalCount) {
        this.gameTotalCount = gameTotalCount;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    public void setWinPercent(int winPercent) {
        this.winPercent = winPercent;
    }


    public AccountGameRateInfo() {

    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order gameId, winCount, gameTotalCount, winPercent must match the Parcel constructor
     * exactly. Swapping two ints would silently exchange their values.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeInt(winCount);
        dest.writeInt(gameTotalCount);
        dest.writeDouble(winPercent);
    }

    public AccountGameRateInfo(Parcel in) {
        gameId = in.readInt();
        winCount = in.readInt();
        gameTotalCount = in.readInt();
        winPercent = in.readDouble();
    }

    public static final Creator<AccountGameRateInfo> CREATOR = new Creator<AccountGameRateInfo>() {
        @Override
        public AccountGameRateInfo createFromParcel(Parcel in) {
            return new AccountGameRateInfo(in);
        }

        @Override
        public AccountGameRateInfo[] newArray(int size) {
            return new AccountGameRateInfo[size];
        }
    };

}
