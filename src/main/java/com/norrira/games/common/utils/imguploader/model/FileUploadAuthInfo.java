/*
 * Data holder for upload authorization: token, address, source and the upload way to use. An
 * AliOssRequest or a FileUploadInfo carries the details for that way.
 */
package com.norrira.games.common.utils.imguploader.model;

import com.norrira.games.common.entity.FileUploadInfo;

public class FileUploadAuthInfo {
    /**
     * uploadWay starts at UPLOAD_WAY_QN (0). UPLOAD_WAY_ALI (1) pairs with the request read
     * through getAliOssConfig.
     */
    public static final int UPLOAD_WAY_QN = 0;
    public static final int UPLOAD_WAY_ALI = 1;

    String token;
    String address;
    int source;
    int uploadWay = 0;
    AliOssRequest ossUploadInfo;
    FileUploadInfo gameUploadInfo;

    public String getAddress() {
        return address;
    }

    /**
     * The accessor names differ from the fields. getAliOssConfig and setAliOssConfig use
     * ossUploadInfo, and getGameFileUploadInfo pairs with setGameUploadInfo.
     */
    public AliOssRequest getAliOssConfig() {
        return ossUploadInfo;
    }

    public FileUploadInfo getGameFileUploadInfo() {
        return gameUploadInfo;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getUploadWay() {
        return uploadWay;
    }

    public String getToken() {
        return token;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAliOssConfig(AliOssRequest aliOssInfo) {
        this.ossUploadInfo = aliOssInfo;
    }

    public void setGameUploadInfo(FileUploadInfo gameUploadInfo) {
        this.gameUploadInfo = gameUploadInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUploadWay(int uploadWay) {
        this.uploadWay = uploadWay;
    }
}
