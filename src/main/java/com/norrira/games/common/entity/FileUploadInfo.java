/*
 * Settings for file uploads: an address, a token, an int OSS type, an AliOssRequest, video size
 * and expiry limits, and two deprecated addresses. isVideoUploadValid is the only logic; every
 * other method reads or writes one field.
 */
package com.norrira.games.common.entity;

import com.norrira.games.common.utils.imguploader.model.AliOssRequest;

import app.util2.ServerTimeUtils;

public class FileUploadInfo {

    String fileUpAddr;

    String fileUploadToken;

    int ossType;

    AliOssRequest ossUploadInfo;

    /**
     * Expiry in seconds of server time, since isVideoUploadValid compares it with milliseconds
     * divided by 1000; the default 0 makes uploads read as expired.
     */
    long uploadVideoExpireTimeSpan;

    int videoMaxSize;

    /**
     * Deprecated fields still have working accessors, so setting and reading them behaves as for
     * any other field.
     */
    @Deprecated(since = "1.5.0")
    String uploadTestAddress;

    @Deprecated(since = "1.4.6")
    String feedbackFileAddress;


    @Deprecated(since = "1.4.6")
    public String getFeedbackFileAddress() {
        return feedbackFileAddress;
    }

    public String getFileUpAddr() {
        return fileUpAddr;
    }

    public String getFileUploadToken() {
        return fileUploadToken;
    }

    public int getOssType() {
        return ossType;
    }

    public AliOssRequest getOssUploadInfo() {
        return ossUploadInfo;
    }

    public String getUploadTestAddress() {
        return uploadTestAddress;
    }

    public long getUploadVideoExpireTimeSpan() {
        return uploadVideoExpireTimeSpan;
    }

    public int getVideoMaxSize() {
        return videoMaxSize;
    }

    public boolean isVideoUploadValid() {
        // Integer division drops the millisecond part: at server time 1,000,999 ms the left side
        // is 1000, so an expiry of 1001 is valid and an expiry of 1000 is not.
        return ServerTimeUtils.currentServerTimeMillis() / 1000 < uploadVideoExpireTimeSpan;
    }

    @Deprecated(since = "1.4.6")
    public void setFeedbackFileAddress(String newFeedbackFileAddress) {
        this.feedbackFileAddress = newFeedbackFileAddress;
    }

    public void setFileUpAddr(String newFileUpAddr) {
        this.fileUpAddr = newFileUpAddr;
    }

    public void setFileUploadToken(String newFileUploadToken) {
        this.fileUploadToken = newFileUploadToken;
    }

    public void setOssType(int newOssType) {
        this.ossType = newOssType;
    }

    public void setOssUploadInfo(AliOssRequest newOssUploadInfo) {
        this.ossUploadInfo = newOssUploadInfo;
    }

    public void setUploadTestAddress(String newUploadTestAddress) {
        this.uploadTestAddress = newUploadTestAddress;
    }

    public void setUploadVideoExpireTimeSpan(long newUploadVideoExpireTimeSpan) {
        this.uploadVideoExpireTimeSpan = newUploadVideoExpireTimeSpan;
    }

    public void setVideoMaxSize(int newVideoMaxSize) {
        this.videoMaxSize = newVideoMaxSize;
    }


}
