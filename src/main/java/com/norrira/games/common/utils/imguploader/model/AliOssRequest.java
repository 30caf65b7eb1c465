/*
 * Plain data holder for one upload request: target URL, value to upload, MIME type, method,
 * headers and form fields.
 */
package com.norrira.games.common.utils.imguploader.model;

import java.util.Map;

public class AliOssRequest {
    /**
     * PUT and POST are the two values for requestMethod. The field defaults to 0, which is PUT.
     */
    public static final int PUT = 0;
    public static final int POST = 1;
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    String uploadUrl;
    String uploadValue;
    String mimeType;
    int requestMethod = 0;
    Map<String, String> headers;
    Map<String, String> formData;

    public Map<String, String> getFormData() {
        return formData;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getUploadValue() {
        return uploadValue;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getRequestMethod() {
        return requestMethod;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    /**
     * Takes a raw Map, so the entries are not type-checked here. A non-String value fails only
     * when it is read through Map<String, String>.
     */
    public void setFormData(Map formData) {
        this.formData = formData;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setUploadValue(String uploadValue) {
        this.uploadValue = uploadValue;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setRequestMethod(int method) {
        this.requestMethod = method;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
