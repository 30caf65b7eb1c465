/*
 * Groups the ImageModel entries found in one folder under a name so the group can be passed as a
 * Parcelable. writeToParcel stores the name and then the typed list. CREATOR rebuilds an instance
 * in the same order, replacing the empty default list with the one read from the parcel. toString
 * reports the name and the image count.
 */
package com.app.selectPicture.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.norrira.yallagames.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件遍历模型
 *
 */
@SuppressLint("ParcelCreator")
public class FileTraversalModel implements Parcelable {
    private String name;                //文件名
    /**
     * Starts as an empty list so that size() in toString works on a fresh instance.
     */
    private List<ImageModel> images = new ArrayList<>();      //文件夹里所有文件

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        sb.append(name);
        sb.append(StringDecoder.decode("")).append(images.size());
        sb.append('}');
        return sb.toString();
    }

    public FileTraversalModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeTypedList(this.images);
    }

    public static final Parcelable.Creator<FileTraversalModel> CREATOR = new Parcelable.Creator<FileTraversalModel>() {
        @Override
        public FileTraversalModel createFromParcel(Parcel source) {
            FileTraversalModel fileTraversalModel = new FileTraversalModel();
            fileTraversalModel.name = source.readString();
            // ImageModel.CREATOR turns each entry back into an ImageModel. This read must come
            // after the name, mirroring writeToParcel.
            fileTraversalModel.images = source.createTypedArrayList(ImageModel.CREATOR);
            return fileTraversalModel;
        }

        @Override
        public FileTraversalModel[] newArray(int size) {
            return new FileTraversalModel[size];
        }
    };
}
