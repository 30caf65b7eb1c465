/*
 * Parcelable carrier for a game-room activity share: an image, a message, start and end times and
 * a nested RoomShareInfo. The empty constructor leaves strings and the nested object null and the
 * times 0, for setters to fill. writeToParcel and the Parcel constructor must keep one field
 * order: img, msg, startTime, endTime, roomShareInfo.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：游戏房活动分享数据
 */
public class RoomActivityShareInfo implements Parcelable {
    String img;              //活动图片
    String msg;              //活动消息内容
    long startTime;          //活动开始时间
    long endTime;            //活动结束时间
    RoomShareInfo roomShareInfo;

    public RoomActivityShareInfo() {

    }

    public long getEndTime() {
        return endTime;
    }

    public String getImg() {
        return img;
    }

    public String getMsg() {
        return msg;
    }

    public RoomShareInfo getRoomShareInfo() {
        return roomShareInfo;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRoomShareInfo(RoomShareInfo roomShareInfo) {
        this.roomShareInfo = roomShareInfo;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(msg);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        // writeParcelable records the nested object's class name before its data, so
        // readParcelable can find its CREATOR. A null roomShareInfo is written as null and read
        // back as null.
        dest.writeParcelable(roomShareInfo, flags);
    }

    public RoomActivityShareInfo(Parcel in) {
        img = in.readString();
        msg = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        // Passing RoomShareInfo's class loader lets the nested class resolve when unparceling.
        roomShareInfo = in.readParcelable(RoomShareInfo.class.getClassLoader());
    }

    public static final Creator<RoomActivityShareInfo> CREATOR = new Creator<RoomActivityShareInfo>() {
        @Override
        public RoomActivityShareInfo createFromParcel(Parcel in) {
            return new RoomActivityShareInfo(in);
        }

        @Override
        public RoomActivityShareInfo[] newArray(int size) {
            return new RoomActivityShareInfo[size];
        }
    };
}
