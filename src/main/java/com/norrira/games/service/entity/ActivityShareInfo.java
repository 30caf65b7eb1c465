/*
 * Holds the text, image and link used to share an activity, along with its id, start and end times
 * and a user id, and passes them as a Parcelable. The parcel order differs from the field
 * declaration order. writeToParcel and the Parcel constructor are paired and must be changed
 * together.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityShareInfo implements Parcelable {

    long activityId;
    long startTime;
    long endTime;
    String msg; // 活动分享文案
    String img; // 活动分享图片
    String url; // 分享的活动链接
    int userId;

    /**
     * Used when building an instance field by field. Every field stays null or zero until it is
     * set.
     */
    public ActivityShareInfo(){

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

    public String getMsg() {
        return msg;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUrl() {
        return url;
    }

    public int getUserId() {
        return userId;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is img, msg, startTime, endTime, url, activityId, userId, and the Parcel
     * constructor reads the same sequence. Parcel's writeString accepts null, so unset strings
     * arrive as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(msg);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(url);
        dest.writeLong(activityId);
        dest.writeInt(userId);
    }

    public ActivityShareInfo(Parcel in){
        img = in.readString();
        msg = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        url = in.readString();
        activityId = in.readLong();
        userId = in.readInt();
    }

    /**
     * Android uses this static CREATOR to unparcel instances and arrays of them.
     */
    public static final Creator<ActivityShareInfo> CREATOR = new Creator<ActivityShareInfo>() {
        @Override
        public ActivityShareInfo createFromParcel(Parcel in) {
            return new ActivityShareInfo(in);
        }

        @Override
        public ActivityShareInfo[] newArray(int size) {
            return new ActivityShareInfo[size];
        }
    };
}
