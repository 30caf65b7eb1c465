/*
 * Holds the data for previewing one image: its url, an id, its position and its width and height.
 * It is Parcelable so it can be passed between components, and equals and hashCode use all five
 * fields, so it can serve as a set member or map key.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 用来保存图片预览所需要的数据
 *
 */

public class ImagePreviewBean implements Parcelable {
    public ImagePreviewBean() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImagePreviewBean that = (ImagePreviewBean) o;

        if (id != that.id) return false;
        if (position != that.position) return false;
        if (imageWidth != that.imageWidth) return false;
        if (imageHeight != that.imageHeight) return false;
        return url != null ? url.equals(that.url) : that.url == null;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal beans get equal hashes; a null url
        // contributes 0.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + id;
        result = 31 * result + position;
        result = 31 * result + imageWidth;
        result = 31 * result + imageHeight;
        return result;
    }

    private String url;
    private int id;
    private int position;

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    private int imageWidth;


    private int imageHeight;


    /**
     * Width and height stay 0 with this constructor.
     */
    public ImagePreviewBean(String url, int id, int position) {
        this.url = url;
        this.id = id;
        this.position = position;
    }

    /**
     * Position stays 0 with this constructor.
     */
    public ImagePreviewBean(String url, int id, int width, int height) {
        this.url = url;
        this.id = id;
        this.imageWidth = width;
        this.imageHeight = height;
    }

    /**
     * Reads the five fields in the order writeToParcel writes them, so a change to one side must
     * be mirrored on the other.
     */
    public ImagePreviewBean(Parcel in) {
        url = in.readString();
        id = in.readInt();
        position = in.readInt();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
    }

    public static final Creator<ImagePreviewBean> CREATOR = new Creator<ImagePreviewBean>() {
        @Override
        public ImagePreviewBean createFromParcel(Parcel in) {
            return new ImagePreviewBean(in);
        }

        @Override
        public ImagePreviewBean[] newArray(int size) {
            return new ImagePreviewBean[size];
        }
    };

    /**
     * Never returns null; an unset url reads as "", while equals, hashCode and toString still see
     * null.
     */
    public String getUrl() {
        if (url == null)
            return "";
        else
            return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "ImagePreviewBean{" +
                "url='" + url + '\'' +
                ", id=" + id +
                ", position=" + position +
                ", imageWidth=" + imageWidth +
                ", imageHeight=" + imageHeight +
                '}';
    }

    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeString keeps null, so a null url comes back as null after the round trip.
        dest.writeString(url);
        dest.writeInt(id);
        dest.writeInt(position);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
    }
}
