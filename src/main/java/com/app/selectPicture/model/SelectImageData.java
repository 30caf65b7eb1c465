/*
 * Carries the result of a picture selection as a list of Uris that can be passed as a Parcelable.
 * getUris creates an empty list on first use, so getFirstUri, setSingleUri and resolvePath work on
 * a fresh instance. setUris swaps in a caller's list, including null. resolvePath turns the first
 * Uri into a path through UriPaths, and the list is written to and read from a parcel as typed
 * Uris.
 */
package com.app.selectPicture.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.norrira.yallagames.StringDecoder;
import tracking.UriPaths;

import java.util.ArrayList;

/**
 * 选取图片结果的数据类
 *
 */
public class SelectImageData implements Parcelable {
    private ArrayList<Uri> uris = null;    // 选取的图片

    public ArrayList<Uri> getUris() {
        // This lazy creation also covers the cases where setUris or a parcel left the field null.
        if (uris == null) {
            uris = new ArrayList<>();
        }
        return uris;
    }
    public Uri getFirstUri() {
        // Returns null for an empty list rather than throwing.
        return getUris().size() > 0 ? getUris().get(0) : null;
    }

    public String resolvePath(Context context){
        // With no selection, the null from getFirstUri is passed straight to UriPaths.getPath.
        return UriPaths.getPath(context, getFirstUri());
    }

    public SelectImageData setUris(ArrayList<Uri> uris) {
        // The list is stored by reference, so later changes such as setSingleUri's clear also
        // alter the caller's list.
        this.uris = uris;
        return this;
    }

    public SelectImageData setSingleUri(Uri uri) {
        // Clearing before adding leaves exactly one entry, replacing any earlier selection.
        getUris().clear();
        getUris().add(uri);
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        sb.append(uris);
        sb.append('}');
        return sb.toString();
    }

    public SelectImageData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // uris is written directly, not through getUris, so an instance whose list was never
        // created writes a null list.
        dest.writeTypedList(uris);
    }

    protected SelectImageData(Parcel in) {
        this.uris = in.createTypedArrayList(Uri.CREATOR);
    }

    public static final Creator<SelectImageData> CREATOR = new Creator<SelectImageData>() {
        @Override
        public SelectImageData createFromParcel(Parcel source) {
            return new SelectImageData(source);
        }

        @Override
        public SelectImageData[] newArray(int size) {
            return new SelectImageData[size];
        }
    };
}
