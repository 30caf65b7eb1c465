/*
 * Describes one image file for the browsing and filtering screens: times, folder, byte size, path,
 * width, MIME type, selection flag, orientation and Uri, each set through a plain setter.
 * getSizeMb converts the byte size to megabytes rounded up to two decimals, and isLarge uses it to
 * flag files above 2 MB. FileModel.copyFrom reads the times, folder name and Uri from an instance.
 * The whole object is carried between components as a Parcelable with a fixed field order.
 */
package com.app.selectPicture.model;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.norrira.yallagames.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 图片（图片）实体，遍历，筛选界面使用
 */
@SuppressLint("ParcelCreator")
public class ImageModel implements Parcelable {
    private long dateAdded;         //添加的时间，毫秒
    private long dateModified;      //修改的时间，毫秒
    private String folderName;      //文件夹名
    private long size;              //文件大小
    private String path;            //文件地址
    private long width;             //文件宽度
    private String mimeType;        //文件类型
    private boolean selected = false; //是否选中
    /**
     * Stays -1 until setOrientation is called.
     */
    private int orientation = -1;     //图片方向
    private Uri uri = null;

    public long getWidth() {
        return width;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean hasNoFolder() {
        // equals is called on the decoded string, not on folderName, so a null folderName gives
        // false instead of throwing.
        return StringDecoder.decode("").equals(folderName);
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;    //修改的时间，毫秒
    }

    public long getDateModified() {
        return dateModified;
    }

    //获取文件大小，兆为单位
    public double getSizeMb() {
        // Divides by 1024 twice, so the units are binary megabytes; for example, 1,572,864 bytes
        // gives 1.5. The BigDecimal is built from the exact double value before rounding.
        BigDecimal bigDecimal = new BigDecimal(size / 1024.0 / 1024.0);
        // RoundingMode.UP pushes any remainder away from zero. So 2,100,000 bytes (about 2.0027)
        // becomes 2.01, and even 1 byte becomes 0.01, while 0 bytes stays 0.0.
        return bigDecimal.setScale(2, RoundingMode.UP).doubleValue();
    }

    //是否是大图
    public boolean isLarge() {
        // Because of the upward rounding, 2,097,152 bytes gives exactly 2.00 and is not large,
        // while one byte more gives 2.01 and is.
        return getSizeMb() > 2.0;           //大于2兆为大图
    }

    public Uri getUri() {
        return uri;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        // Appends every field plus the derived megabyte size and large flag, using separator text
        // from StringDecoder. Each call computes getSizeMb twice, once directly and once inside
        // isLarge.
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        sb.append(dateAdded);
        sb.append(StringDecoder.decode("")).append(dateModified);
        sb.append(StringDecoder.decode("")).append(folderName).append('\'');
        sb.append(StringDecoder.decode("")).append(size);
        sb.append(StringDecoder.decode("")).append(path).append('\'');
        sb.append(StringDecoder.decode("")).append(width);
        sb.append(StringDecoder.decode("")).append(mimeType).append('\'');
        sb.append(StringDecoder.decode("")).append(selected);
        sb.append(StringDecoder.decode("")).append(orientation);
        sb.append(StringDecoder.decode("")).append(uri);
        sb.append(StringDecoder.decode("")).append(getSizeMb()).append('\'');
        sb.append(StringDecoder.decode("")).append(isLarge()).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public ImageModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay identical to the Parcel constructor below. selected is stored as a
        // single byte, 1 for true and 0 for false.
        dest.writeLong(this.dateAdded);
        dest.writeLong(this.dateModified);
        dest.writeString(this.folderName);
        dest.writeLong(this.size);
        dest.writeString(this.path);
        dest.writeLong(this.width);
        dest.writeString(this.mimeType);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orientation);
        dest.writeParcelable(this.uri, flags);
    }

    protected ImageModel(Parcel in) {
        this.dateAdded = in.readLong();
        this.dateModified = in.readLong();
        this.folderName = in.readString();
        this.size = in.readLong();
        this.path = in.readString();
        this.width = in.readLong();
        this.mimeType = in.readString();
        // Any non-zero byte reads back as true.
        this.selected = in.readByte() != 0;
        this.orientation = in.readInt();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Parcelable.Creator<ImageModel> CREATOR = new Parcelable.Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel source) {
            return new ImageModel(source);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}
