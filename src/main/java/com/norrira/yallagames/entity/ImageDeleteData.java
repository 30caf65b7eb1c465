package com.norrira.yallagames.entity;

/**
 * The reply of an album image delete: code 0 means the image is gone.
 */
public class ImageDeleteData {

    int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
