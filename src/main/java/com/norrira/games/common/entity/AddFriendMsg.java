/*
 * Carries one friend request between two user ids together with the sender's display profile, and
 * moves it between Android components as a Parcelable. The Parcel constructor reads fields back in
 * the sequence writeToParcel writes them. toPlayer copies the profile part into a Player for
 * display code. compareTo orders requests newest first by time, so a sorted list shows the latest
 * request at the top.
 */
package com.norrira.games.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.FrameData;

import app.frame.FrameConfig;

/**
 * Natural ordering uses time alone, so two requests with equal time compare as 0 even when every
 * other field differs.
 */
public class AddFriendMsg implements Comparable<AddFriendMsg>, Parcelable {

    private int fromidx;// 来自于谁的好友请求

    private int toidx;// 目标

    private String naickName;// 昵称

    private String url;// 头像

    private int idx;// 用户id

    private long prettyId;

    private int level;// 等级

    private int placeId;

    private int viplevel;

    private int country;

    private int ftype;

    private int faceId;
    private int seg;
    private int star;
    private boolean isFrameAnim;//是否有动画
    private long vipExpireTime;

    /**
     * Sort key for compareTo; larger values sort earlier.
     */
    private long time;

    private boolean isOfficial;
    private int realRoyLevel;
    private boolean royVisibility;
    private int uniqueIdLevel;
    private boolean royalLevelNameAnimation;
    /**
     * Package-private; isHideVip treats 1 as hidden, and toPlayer passes the value to Player
     * unchanged.
     */
    int vipVisible;

    public AddFriendMsg() {
    }

    /**
     * Reads in the exact order writeToParcel writes. Inserting or moving a field on one side
     * without the other shifts every later read. Booleans are read as one byte, with any non-zero
     * value meaning true.
     */
    public AddFriendMsg(Parcel in) {
        fromidx = in.readInt();
        toidx = in.readInt();
        naickName = in.readString();
        url = in.readString();
        idx = in.readInt();
        prettyId = in.readLong();
        level = in.readInt();
        placeId = in.readInt();
        viplevel = in.readInt();
        country = in.readInt();
        ftype = in.readInt();
        faceId = in.readInt();
        seg = in.readInt();
        star = in.readInt();
        isFrameAnim = in.readByte()!=0;
        vipExpireTime = in.readLong();
        time = in.readLong();
        isOfficial = in.readByte()!=0;
        realRoyLevel = in.readInt();
        royVisibility = in.readByte()!=0;
        uniqueIdLevel = in.readInt();
        royalLevelNameAnimation = in.readByte()!=0;
        vipVisible = in.readInt();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel, so it must stay a
     * public static field named CREATOR.
     */
    public static final Creator<AddFriendMsg> CREATOR = new Creator<AddFriendMsg>() {
        @Override
        public AddFriendMsg createFromParcel(Parcel in) {
            return new AddFriendMsg(in);
        }

        @Override
        public AddFriendMsg[] newArray(int size) {
            return new AddFriendMsg[size];
        }
    };

    public int getCountry() {
        return country;
    }

    public int getFaceId() {
        return faceId;
    }

    /**
     * Looks up the frame configuration for faceId through FrameConfig on every call; nothing is
     * cached here.
     */
    public FrameData getFrame() {
        return FrameConfig.getFrame(faceId);
    }

    public int getFromidx() {
        return fromidx;
    }

    public int getFtype() {
        return ftype;
    }

    public int getIdx() {
        return idx;
    }

    public int getLevel() {
        return level;
    }

    public String getNaickName() {
        return naickName;
    }

    public int getPlaceId() {
        return placeId;
    }

    public long getPrettyId() {
        return prettyId;
    }
    public int getRealRoyLevel() {
        return realRoyLevel;
    }

    public int getSeg() {
        return seg;
    }

    public int getStar() {
        return star;
    }

    public long getTime() {
        return time;
    }

    public int getToidx() {
        return toidx;
    }

    public int getUniqueIdLevel() {
        return uniqueIdLevel;
    }

    public String getUrl() {
        return url;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public int getVipVisible() {
        return vipVisible;
    }

    public int getViplevel() {
        return viplevel;
    }

    public boolean isFrameAnim() {
        return isFrameAnim;
    }

    /**
     * True only when vipVisible is exactly 1; 0 or any other value leaves the VIP shown.
     */
    public boolean isHideVip() {
        return vipVisible == 1;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public boolean isRoyVisibility() {
        return royVisibility;
    }

    public boolean isRoyalLevelNameAnimation() {
        return royalLevelNameAnimation;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setFaceId(int faceId) {
        this.faceId = faceId;
    }

    public void setFrameAnim(boolean frameAnim) {
        isFrameAnim = frameAnim;
    }

    public void setFromidx(int fromidx) {
        this.fromidx = fromidx;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }
    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNaickName(String naickName) {
        this.naickName = naickName;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public void setPrettyId(long prettyId) {
        this.prettyId = prettyId;
    }

    public void setRealRoyLevel(int realRoyLevel) {
        this.realRoyLevel = realRoyLevel;
    }

    public void setRoyVisibility(boolean royVisibility) {
        this.royVisibility = royVisibility;
    }

    public void setRoyalLevelNameAnimation(boolean royalLevelNameAnimation) {
        this.royalLevelNameAnimation = royalLevelNameAnimation;
    }

    public void setSeg(int seg) {
        this.seg = seg;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToidx(int toidx) {
        this.toidx = toidx;
    }

    public void setUniqueIdLevel(int uniqueIdLevel) {
        this.uniqueIdLevel = uniqueIdLevel;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setVipVisible(int vipVisible) {
        this.vipVisible = vipVisible;
    }

    public void setViplevel(int viplevel) {
        this.viplevel = viplevel;
    }

    /**
     * Copies the sender's display profile into a new Player, with seg becoming the league and star
     * the stars. fromidx, toidx, prettyId, placeId, ftype, isFrameAnim, vipExpireTime and time are
     * not carried over.
     */
    public Player toPlayer() {
        Player player = new Player();
        player.setIdx(getIdx());
        player.setVipLevel(getViplevel());
        player.setLevel(getLevel());
        player.setFaceUrl(getUrl());
        player.setNickName(getNaickName());
        player.setFaceId(getFaceId());
        player.setStars(getStar());
        player.setLeague(getSeg());
        player.setCountry(getCountry());
        player.setOfficial(isOfficial());
        player.setRealRoyLevel(getRealRoyLevel());
        player.setRoyVisibility(isRoyVisibility());
        player.setUniqueIdLevel(getUniqueIdLevel());
        player.setRoyalLevelNameAnimation(isRoyalLevelNameAnimation());
        player.setVipVisible(getVipVisible());
        return player;
    }

    /**
     * Sorts by time in descending order: with this.time 200 and o.time 100 it returns -1, so
     * sorting places the 200 request first. It compares the values instead of subtracting the
     * longs, because a long difference cannot be returned as an int without possible overflow.
     */
    @Override
    public int compareTo(@NonNull AddFriendMsg o) {
        if (this.time > o.time) {
            return -1;
        } else if (this.time < o.time) {
            return 1;
        }
        return 0;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field added here must take the same position and type as its read in the Parcel
     * constructor; the flags argument is not used.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(fromidx);
        dest.writeInt(toidx);
        dest.writeString(naickName);
        dest.writeString(url);
        dest.writeInt(idx);
        dest.writeLong(prettyId);
        dest.writeInt(level);
        dest.writeInt(placeId);
        dest.writeInt(viplevel);
        dest.writeInt(country);
        dest.writeInt(ftype);
        dest.writeInt(faceId);
        dest.writeInt(seg);
        dest.writeInt(star);
        dest.writeByte((byte) (isFrameAnim ?1:0));
        dest.writeLong(vipExpireTime);
        dest.writeLong(time);
        dest.writeByte((byte)(isOfficial?1:0));
        dest.writeInt(realRoyLevel);
        dest.writeByte((byte)(royVisibility?1:0));
        dest.writeInt(uniqueIdLevel);
        dest.writeInt((byte)(royalLevelNameAnimation ?1:0));
        dest.writeInt(vipVisible);
    }
}
