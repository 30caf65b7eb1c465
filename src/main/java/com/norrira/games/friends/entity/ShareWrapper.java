/*
 * Wraps one of five share payload kinds (activity, room, room activity, room pre-activity,
 * celebrity) behind a type code so it can travel through a Parcel. Each typed constructor fills
 * exactly one payload field and sets the matching TYPE_SHARE_ constant, leaving the other four
 * null. Callers read getType and then call the matching getter. writeToParcel writes all five
 * payloads, nulls included, followed by the type. The Parcel constructor reads them back in that
 * same order, so the two methods must change together.
 */
package com.norrira.games.friends.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.norrira.games.service.entity.ActivityShareInfo;
import com.norrira.games.service.entity.CelebrityShareInfo;
import com.norrira.games.service.entity.RoomActivityShareInfo;
import com.norrira.games.service.entity.RoomPreActivityShareInfo;
import com.norrira.games.service.entity.RoomShareInfo;

public class ShareWrapper implements Parcelable {
    /**
     * Type codes 1 to 5 each match one payload field; 0 is never assigned by any constructor.
     */
    public static final int TYPE_SHARE_ACTIVITY = 1;
    public static final int TYPE_SHARE_ROOM = 2;
    public static final int TYPE_SHARE_ROOM_ACTIVITY = 3;
    public static final int TYPE_SHARE_ROOM_PRE_ACTIVITY = 4;
    public static final int TYPE_SHARE_CELEBRITY = 5;

    ActivityShareInfo mActivityShareInfo;
    RoomShareInfo mRoomShareInfo;
    RoomActivityShareInfo mRoomActivityShareInfo;
    RoomPreActivityShareInfo mRoomPreActivityShareInfo;
    CelebrityShareInfo mCelebrityShareInfo;
    int type;

    /**
     * Reads in exactly the order writeToParcel writes, five parcelables and then the int.
     * Reordering either side would assign payloads to the wrong fields or fail to unmarshal. Each
     * field's class loader is passed so its concrete type can be resolved.
     */
    public ShareWrapper(Parcel in) {
        mActivityShareInfo = in.readParcelable(ActivityShareInfo.class.getClassLoader());
        mRoomShareInfo = in.readParcelable(RoomShareInfo.class.getClassLoader());
        mRoomActivityShareInfo = in.readParcelable(RoomActivityShareInfo.class.getClassLoader());
        mRoomPreActivityShareInfo = in.readParcelable(RoomPreActivityShareInfo.class.getClassLoader());
        mCelebrityShareInfo = in.readParcelable(CelebrityShareInfo.class.getClassLoader());
        type = in.readInt();
    }

    public ShareWrapper(ActivityShareInfo activityShareInfo) {
        mActivityShareInfo = activityShareInfo;
        this.type = TYPE_SHARE_ACTIVITY;
    }

    public ShareWrapper(RoomShareInfo roomShareInfo) {
        mRoomShareInfo = roomShareInfo;
        this.type = TYPE_SHARE_ROOM;
    }

    public ShareWrapper(RoomActivityShareInfo activityShareInfo) {
        mRoomActivityShareInfo = activityShareInfo;
        this.type = TYPE_SHARE_ROOM_ACTIVITY;
    }

    public ShareWrapper(RoomPreActivityShareInfo activityShareInfo) {
        mRoomPreActivityShareInfo = activityShareInfo;
        this.type = TYPE_SHARE_ROOM_PRE_ACTIVITY;
    }

    public ShareWrapper(CelebrityShareInfo activityShareInfo) {
        mCelebrityShareInfo = activityShareInfo;
        this.type = TYPE_SHARE_CELEBRITY;
    }

    /**
     * Required by Parcelable for the framework to rebuild instances. createFromParcel calls the
     * Parcel constructor.
     */
    public static final Creator<ShareWrapper> CREATOR = new Creator<ShareWrapper>() {
        @Override
        public ShareWrapper createFromParcel(Parcel in) {
            return new ShareWrapper(in);
        }

        @Override
        public ShareWrapper[] newArray(int size) {
            return new ShareWrapper[size];
        }
    };

    public ActivityShareInfo getActivityShareInfo() {
        return mActivityShareInfo;
    }

    public CelebrityShareInfo getCelebrityShareInfo() {
        return mCelebrityShareInfo;
    }

    public RoomActivityShareInfo getRoomActivityShareInfo() {
        return mRoomActivityShareInfo;
    }

    public RoomPreActivityShareInfo getRoomPreActivityShareInfo() {
        return mRoomPreActivityShareInfo;
    }

    public RoomShareInfo getRoomShareInfo() {
        return mRoomShareInfo;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that no file descriptors are included in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Null payloads are written too, so every parcel holds all five slots; the four unused
        // ones read back as null.
        dest.writeParcelable(mActivityShareInfo, flags);
        dest.writeParcelable(mRoomShareInfo, flags);
        dest.writeParcelable(mRoomActivityShareInfo, flags);
        dest.writeParcelable(mRoomPreActivityShareInfo, flags);
        dest.writeParcelable(mCelebrityShareInfo, flags);
        dest.writeInt(type);
    }
}
