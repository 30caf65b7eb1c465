/*
 * Mutable upload settings exposed as public fields and through plain getters and setters. The
 * defaults turn on cache cleanup and the events flag, start compression at quality 100 as PNG, and
 * set both size limits to Long.MAX_VALUE.
 */
package app.upload2;

import android.graphics.Bitmap;

import com.norrira.games.common.album.model.CropOptionModel;

public class UploadOptions2 {

    /**
     * As AbstractUploader's params.useCache, decides whether a cached video copy is deleted and
     * not only dropped from the stored preference.
     */
    public boolean useCache = true;
    /**
     * parseNormalPic also uses this to pick the screen width as the fallback target width when
     * minWidth is 0.
     */
    public boolean reportEvents = true;
    public long maxSize = Long.MAX_VALUE;
    /**
     * At the default Long.MAX_VALUE no output is larger, so parseNormalPic compresses once; a
     * smaller value allows up to three passes.
     */
    public long minSize = Long.MAX_VALUE;
    /**
     * Starting quality; each further compression pass lowers it by 10.
     */
    public int quality = 100;
    /**
     * parseNormalPic uses a positive maxWidth as the target height and a positive minWidth as the
     * target width; 0 falls back to screen sizes.
     */
    public int maxWidth;
    public int minWidth;
    public CropOptionModel cropOption = null;
    public boolean circleCrop;
    public String prefix;
    public Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
    public boolean keepRatio;
    /**
     * For a GIF, makes parseNormalPic read only the bounds to fill the aspect array; the bytes are
     * sent unchanged either way.
     */
    public boolean keepOriginal = false;
    public boolean showProgress;
    public boolean lossless;
    public boolean autoRotate;
    public int rotation = 0;
    public float scale;
    /**
     * What the album picker offers: several items at once, a camera entry, videos and GIFs (a GIF
     * over gifMaxSize MB, when that is positive, is refused with gifTooLargeTip).
     */
    public boolean multiSelect;
    public boolean showTakePhoto;
    public boolean showVideo;
    public boolean showGif;
    public float gifMaxSize;
    public String gifTooLargeTip;

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isShowTakePhoto() {
        return showTakePhoto;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public boolean isShowGif() {
        return showGif;
    }

    public float getGifMaxSize() {
        return gifMaxSize;
    }

    public String getGifTooLargeTip() {
        return gifTooLargeTip;
    }

    public boolean isKeepOriginal() {
        return keepOriginal;
    }

    public float getScale() {
        return scale;
    }

    public String getPrefix() {
        return prefix;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public CropOptionModel getCropOption() {
        return cropOption;
    }

    public long getMinSize() {
        return minSize;
    }

    public boolean isKeepRatio() {
        return keepRatio;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isLossless() {
        return lossless;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    public boolean isAutoRotate() {
        return autoRotate;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setKeepRatio(boolean keepRatio) {
        this.keepRatio = keepRatio;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setFormat(Bitmap.CompressFormat format) {
        // A null format is ignored, keeping the previous one (PNG by default).
        if (format == null) return;
        this.format = format;
    }

    public void setCropOption(CropOptionModel cropOption) {
        this.cropOption = cropOption;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setKeepOriginal(boolean keepOriginal) {
        this.keepOriginal = keepOriginal;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public void setMinSize(long minSize) {
        this.minSize = minSize;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setLossless(boolean lossless) {
        this.lossless = lossless;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
    }

    public void setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }

    public void setReportEvents(boolean reportEvents) {
        this.reportEvents = reportEvents;
    }
}
