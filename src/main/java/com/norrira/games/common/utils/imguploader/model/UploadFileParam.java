/*
 * Data holder for one file chosen for upload: path or content Uri, size, format, source, a video
 * flag and an optional aspect array.
 */
package com.norrira.games.common.utils.imguploader.model;

import android.net.Uri;

public class UploadFileParam {
    /**
     * Defaults are not a video and size 0. Every other field is null or 0 until it is set.
     */
    boolean isVideo = false;
    long size;
    String path;
    String format;
    int source;
    Uri uri;
    /**
     * The aspect array gets no length or content check; the same reference is stored and returned.
     */
    int[] aspectArray;

    public int[] getAspectArray() {
        return aspectArray;
    }

    public String getFormat() {
        return format;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public int getSource() {
        return source;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setAspectArray(int[] aspectArray) {
        this.aspectArray = aspectArray;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
