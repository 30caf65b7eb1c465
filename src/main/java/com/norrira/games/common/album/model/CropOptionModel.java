/*
 * Holds crop settings (minimum width and height, screen size, circle flag and aspect ratio) and
 * carries them across Android Parcel boundaries. The fields are public and mutable, with matching
 * getters and setters. CREATOR rebuilds an instance through the Parcel constructor. That
 * constructor must read values in the same order that writeToParcel writes them.
 */
package com.norrira.games.common.album.model;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public class CropOptionModel implements Parcelable {


    public static final Parcelable.Creator<CropOptionModel> CREATOR = new Parcelable.Creator<CropOptionModel>() {

        @Override
        public CropOptionModel createFromParcel(Parcel parcel) {
            return new CropOptionModel(parcel);
        }

        @Override
        public CropOptionModel[] newArray(int size) {
            return new CropOptionModel[size];
        }
    };
    /**
     * New instances start with 100 for both minimum width and minimum height, while a parceled
     * copy takes the sender's values instead.
     */
    public int minWidth = 100;

    public int minHeight = 100;

    /**
     * The initializers read the system display metrics, so by default the screen size is the full
     * display in pixels; the Parcel constructor runs after these initializers and overwrites both
     * values.
     */
    public int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public boolean circleCrop = false;

    public Point aspectRatio = new Point(1, 1);


    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public Point getAspectRatio() {
        return aspectRatio;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public CropOptionModel() {
    }

    public int getMinHeight() {
        return minHeight;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public void setAspectRatio(Point aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.minWidth);
        dest.writeInt(this.minHeight);
        dest.writeInt(this.screenWidth);
        dest.writeInt(this.screenHeight);
        // The flag travels as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(circleCrop ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.aspectRatio, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding or reordering a field in
     * one method without the other shifts every later value.
     */
    public CropOptionModel(Parcel in) {
        this.minWidth = in.readInt();
        this.minHeight = in.readInt();
        this.screenWidth = in.readInt();
        this.screenHeight = in.readInt();
        this.circleCrop = in.readByte() != 0;
        this.aspectRatio = in.readParcelable(Point.class.getClassLoader());
    }
}
