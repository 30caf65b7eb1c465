/*
 * Android Parcelable task record holding an id, a type code, num and count, an int received value
 * and a time. isCoin and isDiamond test the type code. writeToParcel and the Parcel constructor
 * must write and read the fields in the same order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.norrira.games.events.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineTaskData implements Parcelable {
    /**
     * These are the only type codes checked; any other value makes both isCoin and isDiamond
     * return false.
     */
    private static final int TYPE_COIN = 0;
    private static final int TYPE_DIAMONDS = 1;


    /**
     * Android unmarshals a Parcelable through this static CREATOR; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<OnlineTaskData> CREATOR = new Creator<OnlineTaskData>() {
        @Override
        public OnlineTaskData createFromParcel(Parcel source) {
            return new OnlineTaskData(source);
        }

        @Override
        public OnlineTaskData[] newArray(int size) {
            return new OnlineTaskData[size];
        }
    };

    private int id;
    private int type;
    private int num;
    private int count;
    /**
     * Stored and written to the parcel as an int rather than a boolean.
     */
    private int isReceived;
    private long time;

    /**
     * Leaves every field at 0.
     */
    public OnlineTaskData() {
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public int getIsReceived() {
        return isReceived;
    }

    public int getNum() {
        return num;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public boolean isCoin() {
        return type == TYPE_COIN;
    }

    public boolean isDiamond() {
        return type == TYPE_DIAMONDS;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int describeContents() {
        // Returning 0 declares that no special objects, such as file descriptors, are in the
        // parcel.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The write order is id, type, num, count, isReceived, then time. The Parcel constructor
        // must read in this exact order, or values end up in the wrong fields.
        parcel.writeInt(id);
        parcel.writeInt(type);
        parcel.writeInt(num);
        parcel.writeInt(count);
        parcel.writeInt(isReceived);
        parcel.writeLong(time);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: five ints, then one long.
     */
    public OnlineTaskData(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.num = in.readInt();
        this.count = in.readInt();
        this.isReceived = in.readInt();
        this.time = in.readLong();
    }
}
