// Replacement of SVGAPlayer (SVGAImageView), written from the project's calls: an ImageView that plays an SVGAVideoEntity:
// it steps through the frames at the animation's frame rate for the given number of loops (0 or less: for ever), tells its
// SVGACallback of each step, repeat, pause and end, and then keeps the first or last frame or clears itself. The project's
// fork adds the source it plays, a play state (PRE_PLAY while a start waits for the view to be shown), the visible state
// its page hands it, a speed factor for the frame timing, and a cache hook subclasses may answer.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.opensource.svgaplayer.utils.SVGARange;

public class SVGAImageView extends AppCompatImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean animating;
    private int startFrame;
    private int endFrame;
    private String source;
    private State playState = State.IDLE;
    private boolean visibleState = true;
    private int defaultPicResId;
    private float durationScale = 1f;
    private boolean lowMemoryConfig;

    /** IDLE until played; PLAYING while the frames run; PRE_PLAY while a start waits for the view to be shown;
     * PLAY_PAUSE_IN_HIDE while a running play is held because the view is hidden; STOPPED after a stop. */
    public enum State {
        IDLE,
        PRE_PLAY,
        PLAYING,
        PLAY_PAUSE_IN_HIDE,
        STOPPED
    }

    public enum FillMode {
        Backward,
        Forward,
        Clear
    }

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public State getPlayingState() {
        return playState;
    }

    public void setPlayState(State playState) {
        this.playState = playState == null ? State.IDLE : playState;
    }

    public boolean getVisibleState() {
        return visibleState;
    }

    /**
     * Hiding a playing view holds its frames (PLAY_PAUSE_IN_HIDE); showing it again plays on, and a
     * start that waited (PRE_PLAY) begins.
     */
    public void setVisibleState(boolean visible) {
        if (visibleState == visible) {
            return;
        }
        visibleState = visible;
        onShowStateChange(visible);
    }

    /** Runs on each change of the visible state; subclasses add their own handling. */
    public void onShowStateChange(boolean visible) {
        if (!visible) {
            if (animating) {
                stopAnimation(false);
                playState = State.PLAY_PAUSE_IN_HIDE;
            }
        } else if (playState == State.PLAY_PAUSE_IN_HIDE || playState == State.PRE_PLAY) {
            startAnimation();
        }
    }

    /** Picture shown while the source loads; 0 for none. */
    public int getDefaultPicResId() {
        return defaultPicResId;
    }

    public void setDefaultStaticPicResId(int defaultPicResId) {
        this.defaultPicResId = defaultPicResId;
    }

    /** Factor on the frame timing: 2 plays at half speed, 0.5 at double speed. */
    public void setDurationScale(float durationScale) {
        this.durationScale = durationScale > 0 ? durationScale : 1f;
    }

    public boolean isLowMemoryConfig() {
        return lowMemoryConfig;
    }

    public SVGADrawable getSVGADrawable() {
        return svgaDrawable();
    }

    /** A parsed animation a subclass already holds for url, or null to parse it anew. */
    public SVGAVideoEntity getCache(String url) {
        return null;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    private SVGAClickAreaListener clickAreaListener;

    /** Keeps the listener for taps on click areas; this stand-in lays out no areas, so it reports none. */
    public void setOnAnimKeyClickListener(SVGAClickAreaListener listener) {
        clickAreaListener = listener;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem == null ? new SVGADynamicEntity() : dynamicItem);
        drawable.setCleared(clearsAfterStop);
        setImageDrawable(drawable);
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void startAnimation() {
        startAnimation(null, false);
    }

    public void startAnimation(SVGARange range) {
        startAnimation(range, false);
    }

    /** Plays the frames of range (all when null), backwards when reverse is set. */
    public void startAnimation(SVGARange range, boolean reverse) {
        stopAnimation(false);
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        if (!visibleState) {
            playState = State.PRE_PLAY;
            return;
        }
        SVGAVideoEntity videoItem = drawable.getVideoItem();
        int frames = videoItem.getFrames();
        if (frames <= 0) {
            return;
        }
        drawable.setCleared(false);
        startFrame = Math.max(0, range == null ? 0 : range.getLocation());
        endFrame = Math.min(frames - 1, range == null ? frames - 1 : range.getLocation() + range.getLength() - 1);
        if (endFrame < startFrame) {
            return;
        }
        ValueAnimator anim = reverse ? ValueAnimator.ofInt(endFrame, startFrame) : ValueAnimator.ofInt(startFrame, endFrame);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration((long) (durationScale * (endFrame - startFrame + 1) * (1000.0 / Math.max(1, videoItem.getFPS()))));
        anim.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        anim.addUpdateListener(a -> {
            int frame = (Integer) a.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (double) (frame + 1) / frames);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (canceled) {
                    return;
                }
                playState = State.STOPPED;
                stopAnimation(clearsAfterStop);
                if (!clearsAfterStop) {
                    if (fillMode == FillMode.Backward) {
                        drawable.setCurrentFrame(startFrame);
                    } else if (fillMode == FillMode.Clear) {
                        drawable.setCleared(true);
                    }
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = anim;
        animating = true;
        playState = State.PLAYING;
        if (callback != null) {
            callback.onStart();
        }
        anim.start();
    }

    public void pauseAnimation() {
        stopAnimation(false);
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        if (animator != null) {
            ValueAnimator anim = animator;
            animator = null;
            anim.cancel();
            anim.removeAllListeners();
            anim.removeAllUpdateListeners();
        }
        animating = false;
        if (playState == State.PLAYING) {
            playState = State.STOPPED;
        }
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.setCleared(clear);
        }
    }

    /** Shows frame, and plays on from it when andPlay is set. */
    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        int frames = drawable.getVideoItem().getFrames();
        if (frame < 0 || frame >= frames) {
            return;
        }
        drawable.setCleared(false);
        drawable.setCurrentFrame(frame);
        if (andPlay) {
            startAnimation(new SVGARange(frame, frames - frame), false);
        }
    }

    public void stepToPercentage(double percentage, boolean andPlay) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        int frames = drawable.getVideoItem().getFrames();
        stepToFrame((int) Math.min(frames - 1, Math.max(0, frames * percentage)), andPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }

    /** The fork's stop for the sounds an animation carries; this stand-in plays no audio, so nothing is left to stop. */
    public void stopSound() {
    }
}
