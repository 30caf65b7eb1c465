/*
 * Mutable settings for one SVGA load that SvgaPlayerDelegate reads: the source, the caching,
 * autoplay and first-frame flags, the drawable config, a listener, and, when caching is off, a
 * preset entity tied to a lifecycle owner. Fields should be set before a load starts, because the
 * delegate reads them both when it starts and when the parse completes.
 */
package app.svga.player;

import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADynamicEntity;

public class SvgaParams {
    /**
     * Consulted only when caching is off. startPlay reuses videoItem only while this owner's
     * lifecycle is not DESTROYED, and freshly parsed results get an observer on this owner.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * 当前播放资源的绘制配置
     */
    public SVGADynamicEntity drawableConfig;
    /**
     * 当前要播放的资源
     */
    public SVGAVideoEntity videoItem;

    /**
     * 是否开启缓存
     */
    public boolean cacheEnabled = true;

    /**
     * 是否来自预设缓存
     */
    public boolean videoItemPreset = false;
    /**
     * 如下地址都可以
     * http://xxx.svga
     * asset folder
     */
    public String source;
    /**
     * Passed to the drawable's setCleared before the drawable is set on the view, in both the
     * cache-hit path and the freshly parsed path.
     */
    public boolean autoPlay = true;
    /**
     * 为true时停在第一帧，不立即播放
     */
    public boolean stepFirstFrame;

    /**
     * 解析回调（相关状态比如解析异常，解析完成等通知）
     */
    public SvgaParseListener callback;
    /**
     * Forwarded to the parser's setKeepBitmaps before each decode.
     */
    public boolean keepBitmapsInMemory = false;

    public boolean isVideoItemPreset() {
        return videoItemPreset;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public SVGADynamicEntity getDrawableConfig() {
        return drawableConfig;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public SvgaParseListener getCallback() {
        return callback;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setDrawableConfig(SVGADynamicEntity drawableConfig) {
        this.drawableConfig = drawableConfig;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCallback(SvgaParseListener callback) {
        this.callback = callback;
    }

    public boolean isStepFirstFrame() {
        return stepFirstFrame;
    }

    public void setStepFirstFrame(boolean stepFirstFrame) {
        this.stepFirstFrame = stepFirstFrame;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isUrlSource() {
        return !(this.source == null || !this.source.startsWith("http"));
    }

    public boolean isKeepBitmapsInMemory() {
        return keepBitmapsInMemory;
    }

    public void setKeepBitmapsInMemory(boolean keepBitmapsInMemory) {
        this.keepBitmapsInMemory = keepBitmapsInMemory;
    }

    public void setVideoItemPreset(boolean videoItemPreset) {
        this.videoItemPreset = videoItemPreset;
    }
}
