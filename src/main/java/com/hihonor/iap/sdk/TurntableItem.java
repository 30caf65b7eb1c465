package com.hihonor.iap.sdk;

/**
 * One row of the room turntable's option list: its type (0 an option the user wrote), the option
 * text and its sensitivity mark, as the turntable history stores them.
 */
public class TurntableItem {
    private final int type;
    private String content = "";
    private String sensitivity = "";

    public TurntableItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(String sensitivity) {
        this.sensitivity = sensitivity;
    }
}
