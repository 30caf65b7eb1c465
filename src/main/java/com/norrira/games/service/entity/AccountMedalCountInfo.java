/*
 * Holds an account's gold, silver and copper medal counts and parcels them as three ints. The
 * parcel order is silver, copper, gold, which differs from the getter order. The Parcel
 * constructor must read them back in that same order.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AccountMedalCountInfo implements Parcelable {

    /**
     * There are no initializers. The only constructor reads all three counts from a Parcel.
     */
    int silverCount;
    int copperCount;
    int goldCount;

    public int getCopperCount() {
        return copperCount;
    }

    public int getGoldCount() {
        return goldCount;
    }

    public int getSilverCount() {
        return silverCount;
    }

    public void setCopperCount(int copperCount) {
        this.copperCount = copperCount;
    }

    public void setGoldCount(int goldCount) {
        this.goldCount = goldCount;
    }

    public void setSilverCount(int silverCount) {
        this.silverCount = silverCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Swapping any two writes would swap the medal counts on the receiving side without any error,
     * since all three are ints.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(silverCount);
        dest.writeInt(copperCount);
        dest.writeInt(goldCount);
    }

    public AccountMedalCountInfo(Parcel in) {
        silverCount = in.readInt();
        copperCount = in.readInt();
        goldCount = in.readInt();
    }

    public static final Creator<AccountMedalCountInfo> CREATOR = new Creator<AccountMedalCountInfo>() {
        @Override
        public AccountMedalCountInfo createFromParcel(Parcel in) {
            return new AccountMedalCountInfo(in);
        }

        @Override
        public AccountMedalCountInfo[] newArray(int size) {
            return new AccountMedalCountInfo[size];
        }
    };

}
