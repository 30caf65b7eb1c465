/*
 * Carries a room's share details (name, image, ids, connection strings and lock, owner and source
 * flags) between Android components as a Parcelable. Callers fill it through the setters or
 * rebuild it through the Parcel constructor, which CREATOR hands to Android's unmarshalling.
 * writeToParcel and that constructor must keep the same field order. enableFreePasswordShare
 * derives one decision from two of the int flags.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomShareInfo implements Parcelable {

    /**
     * Values intended for source; nothing here checks that source holds one of them, and a fresh
     * instance starts at 0, which equals SOURCE_DEFAULT.
     */
    public static final int SOURCE_DEFAULT = 0;
    public static final int SOURCE_SINGLE_SHARE = 1;

    String name;
    String imageUrl;
    long id;
    long barIdx;

    String ip;
    String sessionId;
    String UUID;

    /**
     * Only the value 1 counts as set for lockRoom and sharerRoomOwner in enableFreePasswordShare.
     */
    int lockRoom;//是否上锁房间

    int source;//来源

    int sharerRoomOwner;//分享者是否是房主

    public RoomShareInfo() {}

    /**
     * True only when both lockRoom and sharerRoomOwner are exactly 1; lockRoom 1 with
     * sharerRoomOwner 0 gives false, and so does either flag at 2.
     */
    public boolean enableFreePasswordShare() {
        if (lockRoom == 1 && sharerRoomOwner == 1) {
            return true;
        }
        return false;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns barIdx, the field written by setBarIdx.
     */
    public long getIdx() {
        return barIdx;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIp() {
        return ip;
    }

    public int getLockRoom() {
        return lockRoom;
    }

    public String getName() {
        return name;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSharerRoomOwner() {
        return sharerRoomOwner;
    }

    public int getSource() {
        return source;
    }

    public String getUUID() {
        return UUID;
    }

    public void setBarIdx(long barIdx) {
        this.barIdx = barIdx;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLockRoom(int lockRoom) {
        this.lockRoom = lockRoom;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSharerRoomOwner(int sharerRoomOwner) {
        this.sharerRoomOwner = sharerRoomOwner;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    @Override
    public int describeContents() {
        // 0 declares that no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeLong(id);
        dest.writeLong(barIdx);

        dest.writeString(ip);
        dest.writeString(sessionId);
        dest.writeString(UUID);
        // The three ints are written last in this order and read back in the same positions;
        // reordering either side shifts every later value.
        dest.writeInt(lockRoom);
        dest.writeInt(sharerRoomOwner);
        dest.writeInt(source);
    }

    /**
     * Android reads this static field to rebuild instances, and createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<RoomShareInfo> CREATOR = new Creator<RoomShareInfo>() {
        @Override
        public RoomShareInfo createFromParcel(Parcel source) {
            return new RoomShareInfo(source);
        }

        @Override
        public RoomShareInfo[] newArray(int size) {
            return new RoomShareInfo[size];
        }
    };

    /**
     * Reads must mirror writeToParcel exactly: strings and longs first, then the three ints last.
     */
    public RoomShareInfo(Parcel in) {
        name = in.readString();
        imageUrl = in.readString();
        id = in.readLong();
        barIdx = in.readLong();

        ip = in.readString();
        sessionId = in.readString();
        UUID = in.readString();
        lockRoom = in.readInt();
        sharerRoomOwner = in.readInt();
        source = in.readInt();
    }
}
