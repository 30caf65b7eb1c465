/*
 * Holds one ad entry that Gson fills from JSON and that Android passes between components as a
 * Parcelable. Parcel writing and reading use one fixed field order. A few getters derive values:
 * the image URL gains a base prefix, and the start-minute value has a default. It also checks
 * whether a time falls inside the ad's start/end window. Equality and hashing cover every field
 * except startMinuteDiff.
 */
package com.norrira.games.common.ad;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LudoAd implements  Parcelable {

    /**
     * Gson maps the JSON key named in the annotation to this field, not the field's own name.
     */
    @SerializedName("advertBasicInfoId")
    int adId; // id
    @SerializedName("advertPositionEnumId")
    int adPositionId; // 广告位
    String name;
    String h5Url; // 跳转地址
    String imgUrl;
    int showRange;
    int sort;
    String describe;
    long startTimeSpan; // 开始时间
    long endTimeSpan; // 结束时间
    int activeType;
    int startMinuteDiff;

    /**
     * Reads fields in the exact order writeToParcel writes them: two ints, three strings, two
     * ints, a string, two longs, two ints. Moving one read shifts every later field.
     */
    public LudoAd(Parcel in) {
        adId = in.readInt();
        adPositionId = in.readInt();
        name = in.readString();
        h5Url = in.readString();
        imgUrl = in.readString();
        showRange = in.readInt();
        sort = in.readInt();
        describe = in.readString();
        startTimeSpan = in.readLong();
        endTimeSpan = in.readLong();
        activeType = in.readInt();
        startMinuteDiff = in.readInt();
    }

    public int getActiveType() {
        return activeType;
    }

    public int getAdId() {
        return adId;
    }

    public int getAdPositionId() {
        return adPositionId;
    }

    public String getDescribe() {
        return describe;
    }

    public long getEndTimeSpan() {
        return endTimeSpan;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getImgUrl() {
        // Rewrites the field in place, so later calls, equals, hashCode and writeToParcel all see
        // the prefixed value. For example, "img/a.png" becomes the base URL plus "img/a.png". A
        // value starting with "http" (including "https") is left alone, so repeated calls never
        // prefix twice. Null stays null.
        if (imgUrl != null && !imgUrl.startsWith("http")) {
            imgUrl = "https://file.cdn.example/" + imgUrl;
        }
        return imgUrl;
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<LudoAd> CREATOR = new Creator<LudoAd>() {
        @Override
        public LudoAd createFromParcel(Parcel in) {
            return new LudoAd(in);
        }

        @Override
        public LudoAd[] newArray(int size) {
            return new LudoAd[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getShowRange() {
        return showRange;
    }

    public int getSort() {
        return sort;
    }

    public int getStartMinuteDiff() {
        // Falls back to 1 only when all three hold: position id is 0, the raw image field is null
        // or empty, and the stored diff is 0. For example, position 0 with no image and diff 0
        // gives 1, while position 3 with the same values gives 0.
        if (adPositionId == 0 && TextUtils.isEmpty(imgUrl) && startMinuteDiff == 0) {
            return 1;
        }
        return startMinuteDiff;
    }

    public long getStartTimeSpan() {
        return startTimeSpan;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LudoAd basicAd = (LudoAd) o;
        // TextUtils.equals treats two nulls as equal. startMinuteDiff is left out, matching the
        // eleven fields used in hashCode.
        return adId == basicAd.adId && adPositionId == basicAd.adPositionId && showRange ==
                basicAd.showRange && sort == basicAd.sort && TextUtils.equals(name,
                basicAd.name) && TextUtils.equals(h5Url,
                basicAd.h5Url) && TextUtils.equals(imgUrl, basicAd.imgUrl) && TextUtils.equals(describe
                , basicAd.describe) && startTimeSpan == basicAd.startTimeSpan && endTimeSpan == basicAd.endTimeSpan && activeType == basicAd.activeType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(adId,adPositionId,name,
                h5Url,imgUrl,showRange,sort,
                describe,startTimeSpan,endTimeSpan,
                activeType);
    }

    public boolean isValidTime(long time) {
        // Both bounds are exclusive, so a time equal to start or end is outside the window. If end
        // is not after start, this is false for every time.
        return time > startTimeSpan && time < endTimeSpan;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAdPositionId(int adPositionId) {
        this.adPositionId = adPositionId;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEndTimeSpan(long endTimeSpan) {
        this.endTimeSpan = endTimeSpan;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowRange(int showRange) {
        this.showRange = showRange;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartMinuteDiff(int startMinuteDiff) {
        this.startMinuteDiff = startMinuteDiff;
    }

    public void setStartTimeSpan(long startTimeSpan) {
        this.startTimeSpan = startTimeSpan;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must stay in step with the Parcel constructor.
        parcel.writeInt(adId);
        parcel.writeInt(adPositionId);
        parcel.writeString(name);
        parcel.writeString(h5Url);
        parcel.writeString(imgUrl);
        parcel.writeInt(showRange);
        parcel.writeInt(sort);
        parcel.writeString(describe);
        parcel.writeLong(startTimeSpan);
        parcel.writeLong(endTimeSpan);
        parcel.writeInt(activeType);
        parcel.writeInt(startMinuteDiff);
    }
}
