/*
 * Holds one frame entry (an id, a path, animation and loop flags and an introduce text), with
 * value equality over all five fields and a space-joined text form. The shared default constant is
 * resolved once, through StringDecoder, when the class loads.
 */
package com.norrira.games.common.entity;

import android.text.TextUtils;

import com.norrira.yallagames.StringDecoder;

public class FrameData {
    public static final String DEFAULT_HEAD_FRAME = StringDecoder.decode("");

    /**
     * isAnim, path and id are package-private, so code in this package can read them without the
     * getters.
     */
    boolean isAnim;
    private boolean isLoop;
    String path;
    int id;
    private String introduce;

    /**
     * Matches when id, path, isAnim, introduce and isLoop all agree, and TextUtils.equals counts
     * two null strings as equal. On any mismatch the call falls to Object.equals, which tests
     * identity and has already failed, so it returns false.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof FrameData) {
            FrameData data = (FrameData) obj;
            if (this.id == data.id && TextUtils.equals(this.path, data.path) &&
                    this.isAnim == data.isAnim && TextUtils.equals(this.introduce, data.introduce)
                    && this.isLoop == data.isLoop) {
                return true;
            }
            return super.equals(obj);
        } else {
            return false;
        }
    }

    public int getId() {
        return this.id;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isAnim() {
        return this.isAnim;
    }

    public boolean isLoop() {
        return this.isLoop;
    }

    public void setAnim(boolean isAnim) {
        this.isAnim = isAnim;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Joins the five fields with single spaces, except two after path, e.g. "3 a.png  true null
     * false" when introduce is null.
     */
    public String toString() {
        return this.id + " " + this.path + "  " + this.isAnim + " " + this.introduce + " " + this.isLoop;
    }
}
