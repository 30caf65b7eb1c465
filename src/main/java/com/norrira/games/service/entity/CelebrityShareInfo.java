/*
 * Carries an image string and a message between Android components as a Parcelable; the no-arg
 * constructor lets callers fill it through the setters.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CelebrityShareInfo implements Parcelable {
    /**
     * Package-private, so code in this package can set img and msg directly without the setters.
     */
    String img ;
    String msg;

    public String getImg() {
        return img;
    }

    public String getMsg() {
        return msg;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.msg);
    }

    public CelebrityShareInfo() {
    }

    public CelebrityShareInfo(Parcel in) {
        this.img = in.readString();
        this.msg = in.readString();
    }

    public static final Parcelable.Creator<CelebrityShareInfo> CREATOR = new Parcelable.Creator<CelebrityShareInfo>() {
        @Override
        public CelebrityShareInfo createFromParcel(Parcel source) {
            return new CelebrityShareInfo(source);
        }

        @Override
        public CelebrityShareInfo[] newArray(int size) {
            return new CelebrityShareInfo[size];
        }
    };
}
