/*
 * Holds one task entry as five ints and a long, and makes it Parcelable. writeToParcel writes id,
 * type, num, count, isReceived and then time. The Parcel constructor reads them back in exactly
 * that order, and CREATOR calls that constructor.
 */
package com.norrira.yallagames.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineTaskData implements Parcelable {

    private int id;
    private int type;
    private int num;
    private int count;
    /**
     * An int, not a boolean, so it is written and read with writeInt and readInt.
     */
    private int isReceived;
    private long time;

    public OnlineTaskData() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsReceived() {
        return isReceived;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Must read in the same order and with the same types that writeToParcel writes. Adding,
     * removing or reordering a field on only one side shifts every later value.
     */
    public OnlineTaskData(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        num = in.readInt();
        count = in.readInt();
        isReceived = in.readInt();
        time = in.readLong();
    }

    /**
     * CREATOR supplies the static factory that Parcelable implementations provide.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of null
     * entries.
     */
    public static final Creator<OnlineTaskData> CREATOR = new Creator<OnlineTaskData>() {
        @Override
        public OnlineTaskData createFromParcel(Parcel in) {
            return new OnlineTaskData(in);
        }

        @Override
        public OnlineTaskData[] newArray(int size) {
            return new OnlineTaskData[size];
        }
    };

    /**
     * Returns 0, as the parcel holds only ints and a long.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(num);
        dest.writeInt(count);
        dest.writeInt(isReceived);
        dest.writeLong(time);
    }
}
