/*
 * Adds per-playback settings to SvgaParams and exposes the inherited lifecycleOwner, autoPlay and
 * cacheEnabled through getters. SvgaPlayer reads these while choosing cache use, drawable setup
 * and whether to start or pause. setDynamicEntity, setParseCallback and setPausedAtStart also copy
 * their value into an inherited setter, so writing those public fields directly leaves the
 * SvgaParams side unchanged.
 */
package app.event3;

import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.svga.player.SvgaParams;

/**
 * Settings for playback. By default caching and auto-play are on, reload is not forced and parsing
 * is not skipped. play overwrites source. The player reads the SvgaParams fields it extends.
 */
public class PlayOptions extends SvgaParams {

    public boolean forceReload = false;
    public boolean pausedAtStart;
    public SVGADynamicEntity dynamicEntity;
    public PlayCallback parseCallback;
    /**
     * SvgaPlayer reuses this only when caching is off and a lifecycle owner that is not DESTROYED
     * is set.
     */
    public SVGAVideoEntity cachedItem;
    public boolean skipParse = false;

    public boolean isSkipParse() {
        return skipParse;
    }

    public void setSkipParse(boolean skipParse) {
        this.skipParse = skipParse;
    }

    public void setForceReload(boolean forceReload) {
        this.forceReload = forceReload;
    }

    public boolean isForceReload() {
        return forceReload;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public SVGADynamicEntity getDynamicEntity() {
        return dynamicEntity;
    }

    public SVGAVideoEntity getCachedItem() {
        return cachedItem;
    }

    public boolean isPausedAtStart() {
        return pausedAtStart;
    }

    public PlayCallback getParseCallback() {
        return parseCallback;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * Any source beginning with "http" counts, so "https" is included; a null source gives false
     * instead of throwing.
     */
    public boolean isRemoteSource() {
        return source != null && source.startsWith("http");
    }

    public void setDynamicEntity(SVGADynamicEntity dynamicEntity) {
        this.dynamicEntity = dynamicEntity;
        // Keeps the inherited drawable config equal to the entity.
        setDrawableConfig(dynamicEntity);
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setParseCallback(PlayCallback parseCallback) {
        this.parseCallback = parseCallback;
        // Registers the same callback with SvgaParams.
        setCallback(parseCallback);
    }

    public void setPausedAtStart(boolean pausedAtStart) {
        this.pausedAtStart = pausedAtStart;
        // Mirrors the flag into the inherited first-frame stepping setting.
        setStepFirstFrame(pausedAtStart);
    }


}
