/*
 * Holds the summary of one picture folder for the selection screen: its name, a picture count, and
 * the added time, modified time and Uri taken from one ImageModel. copyFrom fills the fields from
 * an image but leaves count alone, and incrementCount raises the count. Both return this so calls
 * can chain. The object travels between components as a Parcelable, written and read field by
 * field in one fixed order.
 */
package com.app.selectPicture.model;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.norrira.yallagames.StringDecoder;

/**
 * 照片（文件夹），选择界面使用
 */
@SuppressLint("ParcelCreator")
public class FileModel implements Parcelable {
    private int count = 0;          //文件夹里面照片数量
    private long dateAdded;         //获取第一张添加的时间，毫秒
    private long dateModified;      //获取第一张修改的时间，毫秒
    private String folderName;      //文件夹名
    private Uri uri = null;         //图片uri

    public FileModel() {
    }

    // 重置时间和文件夹名，数量和uri保持不变
    public void reset(int value) {
        dateAdded = 0;
        dateModified = 0;
        folderName = "";
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }


    /**
     * Returns this so the count can be raised and the model used in one expression. Starting from
     * the default 0, a folder hit three times ends with count 3.
     */
    public FileModel incrementCount() {
        count++;
        return this;
    }

    public FileModel copyFrom(ImageModel imageModel) {
        // Resetting first means a null imageModel leaves zero times and an empty folder name, not
        // data from an earlier copy. count is passed only to fill the parameter and stays as it
        // was. reset does not clear uri, so with null input the previous uri remains.
        reset(count);
        if (imageModel != null) {
            dateAdded = imageModel.getDateAdded();
            dateModified = imageModel.getDateModified();
            folderName = imageModel.getFolderName();
            uri = imageModel.getUri();
        }
        return this;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getCount() {
        return count;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public String toString() {
        // Builds a debug string from the count, both times and the folder name, using separator
        // text from StringDecoder; the Uri is left out.
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        sb.append(count).append('\'');
        sb.append(StringDecoder.decode("")).append(dateAdded).append('\'');
        sb.append(StringDecoder.decode("")).append(dateModified);
        sb.append(StringDecoder.decode("")).append(folderName).append('\'');
        sb.append('}');
        return sb.toString();
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reading constructor exactly, because Parcel values
        // carry no names. count is written after folderName, not in declaration order.
        dest.writeLong(this.dateAdded);
        dest.writeLong(this.dateModified);
        dest.writeString(this.folderName);
        dest.writeInt(this.count);
        dest.writeParcelable(this.uri, flags);
    }

    protected FileModel(Parcel in) {
        this.dateAdded = in.readLong();
        this.dateModified = in.readLong();
        this.folderName = in.readString();
        this.count = in.readInt();
        // Uri's class loader lets the parcel rebuild the Uri object that writeParcelable stored.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Parcelable.Creator<FileModel> CREATOR = new Parcelable.Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel source) {
            return new FileModel(source);
        }

        @Override
        public FileModel[] newArray(int size) {
            return new FileModel[size];
        }
    };
}
