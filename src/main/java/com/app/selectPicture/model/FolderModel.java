/*
 * Holds one album scan: the folder list and the full image list.
 */
package com.app.selectPicture.model;

import java.util.ArrayList;

/**
 * 相册扫描结果：全部图片，以及按文件夹分组的列表（第一项为“全部图片”）
 */
public class FolderModel {
    private ArrayList<FileModel> files = new ArrayList<>();    //文件夹列表
    private ArrayList<ImageModel> images = new ArrayList<>();  //全部图片

    /**
     * The getters return the stored lists themselves, and the setters turn null into an empty
     * list, so neither getter returns null.
     */
    public ArrayList<FileModel> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<FileModel> files) {
        this.files = files == null ? new ArrayList<>() : files;
    }

    public ArrayList<ImageModel> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageModel> images) {
        this.images = images == null ? new ArrayList<>() : images;
    }
}
