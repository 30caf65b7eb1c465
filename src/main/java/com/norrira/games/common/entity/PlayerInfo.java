/*
 * Carries a player's nickname, ready flag, avatar URL and id. It implements Parcelable so it can
 * be passed between Android components, and writeToParcel and the Parcel constructor must handle
 * the fields in the same order.
 */
package com.norrira.games.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerInfo implements Parcelable {

    private String nickName;
    private boolean isReady;
    private String headUrl;
    private int    id;

    public PlayerInfo() {
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isReady() {
        return isReady;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickName);
        // The flag is written as a byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isReady ? (byte) 1 : (byte) 0);
        dest.writeString(this.headUrl);
        dest.writeInt(this.id);
    }

    /**
     * Reads the nickname, the ready byte, the avatar URL and the id, in exactly the order
     * writeToParcel wrote them. Changing the order on only one side scrambles the fields.
     */
    public PlayerInfo(Parcel in) {
        this.nickName = in.readString();
        this.isReady = in.readByte() != 0;
        this.headUrl = in.readString();
        this.id = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to create typed arrays of them.
     */
    public static final Parcelable.Creator<PlayerInfo> CREATOR = new Parcelable.Creator<PlayerInfo>() {
        @Override
        public PlayerInfo createFromParcel(Parcel source) {
            return new PlayerInfo(source);
        }

        @Override
        public PlayerInfo[] newArray(int size) {
            return new PlayerInfo[size];
        }
    };
}
