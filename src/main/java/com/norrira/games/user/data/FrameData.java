/*
 * Holds one avatar frame's description: an id, image paths and a URL, whether it animates and
 * loops, and introduce text in three variants. getIntroduce picks one of those variants by the
 * current LocaleUtils language index. equals and hashCode both read only id, path, isAnim,
 * introduce and isLoop. Two frames that differ only in staticPath, url, introduceEn or introduceAR
 * therefore count as equal and hash alike.
 */
package com.norrira.games.user.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.LocaleUtils;

public class FrameData {

    public static final String DEFAULT_HEAD_FRAME = "file:///android_asset/app/frame_img/1.png";

    /**
     * id, path, isAnim and url are package-private, so other classes in this package can read and
     * write them without the accessors.
     */
    int id;

    String path;

    boolean isAnim;

    private String introduce;

    private String introduceEn;

    private String introduceAR;

    private boolean isLoop;

    private String staticPath;

    String url;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameData)) {
            return false;
        }
        FrameData data = (FrameData) obj;
        // TextUtils.equals is null-safe, so two frames whose path or introduce are both null still
        // match on that field.
        if (this.id == data.id
                && TextUtils.equals(this.path, data.path)
                && this.isAnim == data.isAnim
                && TextUtils.equals(this.introduce, data.introduce)
                && this.isLoop == data.isLoop) {
            return true;
        }
        // Reached only when a compared field differs; because identity was already checked above,
        // Object.equals returns false here.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields that equals compares, so equal objects get equal hashes.
        // Example: id 1, path null, isAnim true, introduce null, isLoop false gives 1, then 31,
        // then 962, then 29822, then 924482.
        int result = id;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (isAnim ? 1 : 0);
        result = 31 * result + (introduce != null ? introduce.hashCode() : 0);
        result = 31 * result + (isLoop ? 1 : 0);
        return result;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        // The language index is read separately in each branch. Example: with index 2 and
        // introduceAR set to "", the first test fails and the index-1 test is false, so the
        // default introduce is returned.
        if (LocaleUtils.getCurrentLanguageIndex() == 2 && !TextUtils.isEmpty(introduceAR)) {
            return introduceAR;
        } else if (LocaleUtils.getCurrentLanguageIndex() == 1 && !TextUtils.isEmpty(introduceEn)) {
            return introduceEn;
        }
        return introduce;
    }

    public String getPath() {
        return path;
    }

    public String getStaticPath() {
        return staticPath;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAnim() {
        return isAnim;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public void setAnim(boolean anim) {
        isAnim = anim;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIntroduceAR(String introduce) {
        this.introduceAR = introduce;
    }

    public void setIntroduceEn(String introduceEn) {
        this.introduceEn = introduceEn;
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStaticPath(String staticPath) {
        this.staticPath = staticPath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the same fields that equals compares; staticPath, url and the localized texts are
        // left out.
        return id + " " + path + "  " + isAnim + " " + introduce + " " + isLoop;
    }

}
