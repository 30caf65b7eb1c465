/*
 * Holds one cash-game record (an id, a round, a total score and a multiplier kept as text) so it
 * can be passed between Android components as a Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in the same order. CREATOR is the hook the platform calls to rebuild
 * instances and arrays of them.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class CashGameInfo implements Parcelable {
    private int cashId;
    private int cashRound;
    private int totalCashScore;
    private String multiplier;

    public CashGameInfo(int cashId, int cashRound, int totalCashScore, String multiplier) {
        this.cashId = cashId;
        this.cashRound = cashRound;
        this.totalCashScore = totalCashScore;
        this.multiplier = multiplier;
    }

    public int getCashId() {
        return cashId;
    }

    public int getCashRound() {
        return cashRound;
    }

    public String getMultiplier() {
        return multiplier;
    }

    public int getTotalCashScore() {
        return totalCashScore;
    }

    public void setCashId(int cashId) {
        this.cashId = cashId;
    }

    public void setCashRound(int cashRound) {
        this.cashRound = cashRound;
    }

    public void setMultiplier(String multiplier) {
        this.multiplier = multiplier;
    }

    public void setTotalCashScore(int totalCashScore) {
        this.totalCashScore = totalCashScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(cashId);
        dest.writeInt(cashRound);
        dest.writeInt(totalCashScore);
        dest.writeString(multiplier);
    }

    /**
     * Public so that CREATOR can call it; values are read by position, so the parcel must have
     * been written by writeToParcel.
     */
    public CashGameInfo(Parcel in) {
        cashId = in.readInt();
        cashRound = in.readInt();
        totalCashScore = in.readInt();
        multiplier = in.readString();
    }

    public static final Creator<CashGameInfo> CREATOR = new Creator<CashGameInfo>() {
        @Override
        public CashGameInfo createFromParcel(Parcel in) {
            return new CashGameInfo(in);
        }

        @Override
        public CashGameInfo[] newArray(int size) {
            return new CashGameInfo[size];
        }
    };
}
