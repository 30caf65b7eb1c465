/*
 * Parcelable bean holding a name-modification timestamp, a limit value and a list of EditBanInfo
 * entries. The Parcel constructor reads the long, the int, then the typed list, in the exact order
 * writeToParcel writes them. EditBanInfo.CREATOR rebuilds each list element.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 功能：个人资料可编辑Bean
 */
public class PlayerEditInfo implements Parcelable {
    /**
     * This is the only constructor; the field initializers run before this body, so the values
     * read here are kept.
     */
    public PlayerEditInfo(Parcel in){
        this.nameModifyTime = in.readLong();
        this.nameModifyLimit = in.readInt();
        // When writeTypedList was given a null list, createTypedArrayList returns null, so this
        // list can be null after unparceling.
        this.infoEditBanList = in.createTypedArrayList(EditBanInfo.CREATOR);
    }
    long nameModifyTime = 0;        //修改时间戳
    int nameModifyLimit = 0;        //修改权限
    List<EditBanInfo> infoEditBanList;

    public long getNameModifyTime() {
        return nameModifyTime;
    }

    public int getNameModifyLimit() {
        return nameModifyLimit;
    }

    public List<EditBanInfo> getInfoEditBanList() {
        return infoEditBanList;
    }

    public void setInfoEditBanList(List<EditBanInfo> infoEditBanList) {
        this.infoEditBanList = infoEditBanList;
    }

    public void setNameModifyLimit(int nameModifyLimit) {
        this.nameModifyLimit = nameModifyLimit;
    }

    public void setNameModifyTime(long nameModifyTime) {
        this.nameModifyTime = nameModifyTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(nameModifyTime);
        dest.writeInt(nameModifyLimit);
        dest.writeTypedList(infoEditBanList);
    }

    public static final Creator<PlayerEditInfo> CREATOR = new Creator<PlayerEditInfo>() {
        @Override
        public PlayerEditInfo createFromParcel(Parcel in) {
            return new PlayerEditInfo(in);
        }

        @Override
        public PlayerEditInfo[] newArray(int size) {
            return new PlayerEditInfo[size];
        }
    };
}
