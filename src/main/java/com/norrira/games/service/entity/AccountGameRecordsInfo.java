/*
 * Extends the per-game win statistics with latest and maximum record values and parcels all six
 * fields. writeToParcel and the Parcel constructor share one field order. The first four match
 * AccountGameRateInfo's layout, and the two record fields follow. The only constructor reads from
 * a Parcel.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountGameRecordsInfo implements Parcelable {

    int gameId = 0;
    int winCount = 0;
    int gameTotalCount = 0;
    double winPercent = 0.00D;
    int latestRecord = 0;
    int maxRecord = 0;

    public int getGameId() {
        return gameId;
    }

    public int getGameTotalCount() {
        return gameTotalCount;
    }

    public int getLatestRecord() { return latestRecord; }

    public int getMaxRecord() { return maxRecord; }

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

    public void setLatestRecord(int latestRecord) { this.latestRecord = latestRecord; }

    public void setMaxRecord(int maxRecord) { this.maxRecord = maxRecord; }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    public void setWinPercent(double winPercent) {
        this.winPercent = winPercent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor. A new field has to go
     * into both methods at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeInt(winCount);
        dest.writeInt(gameTotalCount);
        dest.writeDouble(winPercent);
        dest.writeInt(latestRecord);
        dest.writeInt(maxRecord);
    }

    /**
     * This is the only constructor, so each field's zero initializer is always replaced by the
     * parcelled value.
     */
    public AccountGameRecordsInfo(Parcel in) {
        gameId = in.readInt();
        winCount = in.readInt();
        gameTotalCount = in.readInt();
        winPercent = in.readDouble();
        latestRecord = in.readInt();
        maxRecord = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and typed arrays of them, when
     * unparcelling.
     */
    public static final Creator<AccountGameRecordsInfo> CREATOR = new Creator<AccountGameRecordsInfo>() {
        @Override
        public AccountGameRecordsInfo createFromParcel(Parcel in) {
            return new AccountGameRecordsInfo(in);
        }

        @Override
        public AccountGameRecordsInfo[] newArray(int size) {
            return new AccountGameRecordsInfo[size];
        }
    };

}
