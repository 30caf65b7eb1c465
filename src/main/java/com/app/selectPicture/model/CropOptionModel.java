/*
 * Carries crop limits between components as a Parcelable: minimum and maximum crop size, the
 * aspect ratio as a Point, and whether freestyle cropping is on. A Parcel stores no field names,
 * so writeToParcel and the Parcel constructor must handle the six values in exactly the same
 * order. A new field has to be added at the same position in both methods.
 */
package com.app.selectPicture.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public class CropOptionModel implements Parcelable {

    /**
     * These defaults apply only to instances made with the no-argument constructor; the Parcel
     * constructor overwrites every field.
     */
    private int minCropWidth = 100;
    private int minCropHeight = 100;
    private int maxCropWidth = 0;
    private int maxCropHeight = 0;
    // 初始化宽高, 默认为1:1
    private Point aspectRatioPoint = new Point(1, 1);
    private boolean freestyleCropEnabled = false;

    /**
     * The framework uses this to rebuild instances from a Parcel and to create typed arrays of
     * them.
     */
    public static final Creator<CropOptionModel> CREATOR = new Creator<CropOptionModel>() {
        @Override
        public CropOptionModel createFromParcel(Parcel in) {
            return new CropOptionModel(in);
        }

        @Override
        public CropOptionModel[] newArray(int size) {
            return new CropOptionModel[size];
        }
    };

    public CropOptionModel() {
    }

    public CropOptionModel(Parcel in) {
        minCropWidth = in.readInt();
        minCropHeight = in.readInt();
        maxCropWidth = in.readInt();
        maxCropHeight = in.readInt();
        // The boolean travels as a byte, so any nonzero value reads back as true, which matches
        // the 1 or 0 written below.
        freestyleCropEnabled = in.readByte() != 0;
        // The Point is read with its own class loader so its type can be resolved. A null written
        // by writeParcelable reads back as null.
        aspectRatioPoint =
                (Point) in.readParcelable(Point.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(minCropWidth);
        parcel.writeInt(minCropHeight);
        parcel.writeInt(maxCropWidth);
        parcel.writeInt(maxCropHeight);
        parcel.writeByte((byte) (freestyleCropEnabled ? 1 : 0));
        parcel.writeParcelable(aspectRatioPoint, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setMaxCropHeight(int maxCropHeight) {
        this.maxCropHeight = maxCropHeight;
    }

    public Point getAspectRatioPoint() {
        return aspectRatioPoint;
    }

    public int getMaxCropHeight() {
        return maxCropHeight;
    }

    public int getMaxCropWidth() {
        return maxCropWidth;
    }

    public int getMinCropHeight() {
        return minCropHeight;
    }

    public boolean isFreestyleCropEnabled() {
        return freestyleCropEnabled;
    }

    public int getMinCropWidth() {
        return minCropWidth;
    }

    public void setAspectRatioPoint(Point aspectRatioPoint) {
        this.aspectRatioPoint = aspectRatioPoint;
    }

    public void setFreestyleCropEnabled(boolean freestyleCropEnabled) {
        this.freestyleCropEnabled = freestyleCropEnabled;
    }

    public void setMinCropHeight(int minCropHeight) {
        this.minCropHeight = minCropHeight;
    }

    public void setMinCropWidth(int minCropWidth) {
        this.minCropWidth = minCropWidth;
    }
}
