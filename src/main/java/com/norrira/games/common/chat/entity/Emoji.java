/*
 * Plain holder pairing a face tag with a file name, each read and written through its own getter
 * and setter.
 */
package com.norrira.games.common.chat.entity;

public class Emoji {
    String faceTag;
    String fileName;

    public String getFaceTag() {
        return faceTag;
    }

    public void setFaceTag(String faceTag) {
        this.faceTag = faceTag;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
