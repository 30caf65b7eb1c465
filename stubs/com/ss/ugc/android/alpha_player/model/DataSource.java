// Replacement of AlphaPlayer (model.DataSource), written from the project's calls: the video to play in portrait and in
// landscape (a file name in a base folder, and its scale type by ordinal).
package com.ss.ugc.android.alpha_player.model;

import android.text.TextUtils;

import java.io.File;

public class DataSource {
    private String baseDir;
    private String portraitPath;
    private int portraitScaleType;
    private String landscapePath;
    private int landscapeScaleType;

    public DataSource setBaseDir(String baseDir) {
        this.baseDir = baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator;
        return this;
    }

    public DataSource setPortraitPath(String portraitPath, int portraitScaleType) {
        this.portraitPath = baseDir + portraitPath;
        this.portraitScaleType = portraitScaleType;
        return this;
    }

    public DataSource setLandscapePath(String landscapePath, int landscapeScaleType) {
        this.landscapePath = baseDir + landscapePath;
        this.landscapeScaleType = landscapeScaleType;
        return this;
    }

    public String getPath(int orientation) {
        return orientation == 1 ? portraitPath : landscapePath;
    }

    public ScaleType getScaleType(int orientation) {
        int ordinal = orientation == 1 ? portraitScaleType : landscapeScaleType;
        ScaleType[] values = ScaleType.values();
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : ScaleType.ScaleToFill;
    }

    /** Both videos are named and exist. */
    public boolean isValid() {
        return !TextUtils.isEmpty(portraitPath) && !TextUtils.isEmpty(landscapePath)
                && new File(portraitPath).exists() && new File(landscapePath).exists();
    }
}
