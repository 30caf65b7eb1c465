/*
 * Parcelable carrier for a game-room activity share: an activity id, an image with its width and
 * height, a message, a label, start and end times and a nested RoomShareInfo. Instances are filled
 * either by the empty constructor plus setters or by unparceling, where the empty constructor
 * leaves strings null and numbers 0.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：游戏房预约活动分享数据
 */
public class RoomPreActivityShareInfo implements Parcelable {
    long activityId;         //活动Id
    String img;              //活动图片
    String msg;              //活动消息内容
    String label;            //标签
    long startTime;          //活动开始时间
    long endTime;            //活动结束时间
    int imgWidth;            //图片宽度
    int imgHeight;           //图片高度
    RoomShareInfo roomShareInfo;

    public RoomPreActivityShareInfo() {

    }

    public long getActivityId() {
        return activityId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getImg() {
        return img;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public String getLabel() {
        return label;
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

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setLabel(String label) {
        this.label = label;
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
        // The write order is img, msg, label, startTime, endTime, activityId, roomShareInfo,
        // imgWidth, imgHeight, which differs from the order the fields are declared. The Parcel
        // constructor reads the same sequence. Changing the order on one side only shifts every
        // later read; for example, swapping the two ints there would return the width as the
        // height.
        dest.writeString(img);
        dest.writeString(msg);
        dest.writeString(label);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(activityId);
        // writeParcelable stores the nested object's class name before its data, and a null object
        // is written as null.
        dest.writeParcelable(roomShareInfo, flags);
        dest.writeInt(imgWidth);
        dest.writeInt(imgHeight);
    }

    public RoomPreActivityShareInfo(Parcel in) {
        img = in.readString();
        msg = in.readString();
        label = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        activityId = in.readLong();
        // RoomShareInfo's class loader resolves the nested type. The two ints after it are read
        // only once the nested object has been fully consumed.
        roomShareInfo = in.readParcelable(RoomShareInfo.class.getClassLoader());
        imgWidth = in.readInt();
        imgHeight = in.readInt();
    }

    public static final Creator<RoomPreActivityShareInfo> CREATOR = new Creator<RoomPreActivityShareInfo>() {
        @Override
        public RoomPreActivityShareInfo createFromParcel(Parcel in) {
            return new RoomPreActivityShareInfo(in);
        }

        @Override
        public RoomPreActivityShareInfo[] newArray(int size) {
            return new RoomPreActivityShareInfo[size];
        }
    };
}
