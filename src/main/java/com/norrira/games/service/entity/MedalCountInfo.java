/*
 * Parcelable holder for three medal counts. writeToParcel writes silver, copper, gold as ints and
 * the Parcel constructor reads them in that same order, so both must change together.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class MedalCountInfo implements Parcelable {
    /**
     * This is the only constructor, so every instance starts from a Parcel. The field initializers
     * below run before this body, so the values read here are not reset to 0.
     */
    public MedalCountInfo(Parcel in){
        this.silverCount = in.readInt();
        this.copperCount = in.readInt();
        this.goldCount = in.readInt();
    }

    int silverCount = 0;       //银
    int copperCount = 0;       //铜
    int goldCount = 0;         //金

    public int getSilverCount(){
        return this.silverCount;
    }

    public int getCopperCount(){
        return this.copperCount;
    }

    public int getGoldCount(){
        return this.goldCount;
    }

    public void setSilverCount(int count){
        this.silverCount = count;
    }

    public void setCopperCount(int count){
        this.copperCount = count;
    }

    public void setGoldCount(int count){
        this.goldCount = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(silverCount);
        dest.writeInt(copperCount);
        dest.writeInt(goldCount);
    }

    /**
     * Android finds this static CREATOR to rebuild instances; it forwards to the Parcel
     * constructor.
     */
    public static final Creator<MedalCountInfo> CREATOR = new Creator<MedalCountInfo>() {
        @Override
        public MedalCountInfo createFromParcel(Parcel in) {
            return new MedalCountInfo(in);
        }

        @Override
        public MedalCountInfo[] newArray(int size) {
            return new MedalCountInfo[size];
        }
    };
}
