// Replacement of YYEVA (view.EvaAnimViewV3), written from the project's calls: a stand-in for the effect-video renderer. It
// reads the video's size and length; an unreadable video is reported to onFailed. A readable one is reported as started,
// then as complete and destroyed once it has run its length for the set number of loops, or as stopped by stopPlay. It
// draws nothing.
package com.yy.yyeva.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.yyeva.EvaAnimConfig;
import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.inter.IEvaFetchResource;
import com.yy.yyeva.util.ScaleType;

import java.io.File;
import java.io.IOException;

/**
 * Unlike the YYEVA view, which decodes and draws each frame, this stub never calls onVideoRender
 * and never asks the fetch-resource callback for images or text. The scale type and video mode are
 * stored but change nothing. startPlay reads the metadata on the calling thread.
 */
public class EvaAnimViewV3 extends FrameLayout {
    private static final int ERROR_FILE = 10001;

    private IEvaAnimListener animListener;
    private IEvaFetchResource fetchResource;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int loop = 1;
    private int videoMode;
    private boolean running;
    private final Runnable finish = this::onFinished;

    public EvaAnimViewV3(Context context) {
        super(context);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IEvaAnimListener listener) {
        animListener = listener;
    }

    public void setFetchResource(IEvaFetchResource resource) {
        fetchResource = resource;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setLoop(int loop) {
        this.loop = Math.max(1, loop);
    }

    public void setVideoMode(int mode) {
        videoMode = mode;
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            start(retriever);
        } catch (RuntimeException e) {
            fail("cannot read " + file + ": " + e.getMessage());
        } finally {
            release(retriever);
        }
    }

    public void startPlay(AssetManager assetManager, String assetsPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (AssetFileDescriptor fd = assetManager.openFd(assetsPath)) {
            retriever.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            start(retriever);
        } catch (IOException | RuntimeException e) {
            fail("cannot read asset " + assetsPath + ": " + e.getMessage());
        } finally {
            release(retriever);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException | RuntimeException ignored) {
            // nothing to free
        }
    }

    private void start(MediaMetadataRetriever retriever) {
        stopPlay();
        EvaAnimConfig config = new EvaAnimConfig();
        config.width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        config.height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        config.durationMs = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        if (config.durationMs <= 0) {
            fail("no video track");
            return;
        }
        if (animListener != null && !animListener.onVideoConfigReady(config)) {
            return;
        }
        running = true;
        if (animListener != null) {
            animListener.onVideoStart(false);
        }
        postDelayed(finish, config.durationMs * loop);
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void fail(String message) {
        if (animListener != null) {
            animListener.onFailed(ERROR_FILE, message);
            animListener.onVideoDestroy();
        }
    }

    private void onFinished() {
        running = false;
        if (animListener != null) {
            animListener.onVideoComplete(true);
            animListener.onVideoDestroy();
        }
    }

    public void stopPlay() {
        removeCallbacks(finish);
        if (running) {
            running = false;
            if (animListener != null) {
                animListener.onVideoStop();
                animListener.onVideoDestroy();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }
}
