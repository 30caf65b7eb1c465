/*
 * Shows a round avatar picture with an optional decorative frame on top, which is either a still
 * image or an SVGA animation. The constructor reads the XML attributes first, and initViews uses
 * them to inflate and set up the two child views. The setHead overloads feed the avatar through
 * ImageLoader. The setFrame overloads narrow down to the four-argument form, which stores the
 * frame arguments so that onAttachedToWindow can replay them. The fields paused, frameData and
 * loop, together with the shared handler, decide whether a frame keeps looping, replays after a
 * delay, or stays still, and stop, pause and detach cancel any pending replay.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;
import com.norrira.games.user.data.FrameData;

import com.bumptech.glide.request.RequestOptions;

import com.opensource.svgaplayer.SVGACallback;

import util.Logger;
import app.util2.ViewUtils;
import util.MainHandler;
import analytics.OssImageUtils;

import app.svga.player.SvgaParams;

import app.frame.FrameConfig;

import tracking.ImageLoader;
public class HeadView extends FrameLayout {

    public Context context;
    public CircleImageView headImage;
    /**
     * Frame layer; every stop, pause and new play also bumps its show order through
     * advanceShowOrder.
     */
    public FragmentStateBindSVGAImageView svgaView;
    /**
     * Path handed to svgaView.play, with any android_asset URL prefix removed; the delayed replay
     * reuses it.
     */
    public String assetPath;
    public String headUrl;
    public String frameAttr;
    public String framePath;
    public int frameId;
    public boolean anim;
    /**
     * True after stop or pause, or after a frame is loaded without playing; the replay callback
     * and its posted runnable both check it and do nothing while it is set.
     */
    public boolean paused;
    /**
     * Defaults to true, so a frame plays once and replays after a delay only after setLoop(false)
     * and with a frame whose isLoop is false.
     */
    public boolean loop = true;
    /**
     * Last frame given to setFrame(FrameData, boolean); it is compared with equals to choose
     * pause, resume or no-op, and is read again for its loop flag.
     */
    public FrameData frameData;
    public SVGACallback animationCallback;
    /**
     * Posts the delayed replays; every call to removeCallbacksAndMessages(null) cancels a pending
     * replay.
     */
    public MainHandler handler = new MainHandler(Looper.getMainLooper());
    public int srcResId;
    public int faceMargin;
    /**
     * Still false when initViews runs from the constructor, because field initializers run before
     * the constructor body; a later change reaches svgaView through setNeedScreenShot.
     */
    public boolean needScreenShot = false;

    public HeadView(@NonNull Context context) {
        this(context, null);
    }

    public HeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Missing attributes fall back to 0 for the source resource and the margin, and to null
        // for the frame string; the array is recycled before initViews, which reads only the
        // copied fields.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeadView);
        srcResId = ta.getResourceId(R.styleable.HeadView_head_src, 0);
        frameAttr = ta.getString(R.styleable.HeadView_head_frame);
        faceMargin = ta.getDimensionPixelOffset(R.styleable.HeadView_head_face_margin, 0);
        ta.recycle();
        initViews();
    }


    public final void initViews() {
        inflate(context, R.layout.common_head_view, this);
        headImage = findViewById(R.id.iv_h);
        // A non-zero margin insets the face equally on all four sides inside the frame, which
        // keeps the face smaller than the frame drawn over it.
        if (faceMargin != 0) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) headImage.getLayoutParams();
            mlp.setMargins(faceMargin, faceMargin, faceMargin, faceMargin);
            headImage.setLayoutParams(mlp);
        }
        svgaView = findViewById(R.id.iv_f);
        svgaView.setDisableBackgroundRelease(true);
        svgaView.setNeedScreenShot(needScreenShot);
        if (srcResId != 0) headImage.setImageResource(srcResId);

        animationCallback = new SVGACallback() {
            @Override
            public void onFinished() {
                // Runs only for one-shot frames, because the looping setup in setFrame leaves the
                // callback null.
                if (paused) return;
                // replay once more after a random delay of up to 5 seconds
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (paused) return;
                        // The callback is removed before the stop and attached again afterwards,
                        // so any callback raised by the stop itself cannot start a second replay;
                        // since it is attached again, the cycle repeats until paused.
                        svgaView.setCallback(null);
                        svgaView.stopAnimation();
                        svgaView.setLoops(1);
                        svgaView.setCallback(animationCallback);
                        advanceShowOrder();
                        svgaView.play(assetPath);
                    }
                }, (long) (Math.random() * 5000));
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onRepeat() {
            }
        };
    }


    public void setHeadFrameVisible(boolean visible) {
        if (visible) {
            ViewUtils.show(svgaView);
        } else {
            ViewUtils.hide(svgaView);
        }
    }

    public void setHead(String headUrl) {
        setHead(headUrl, R.drawable.default_photo);
    }

    public void setHead(int res) {
        if (res != 0 && headImage != null) {
            headImage.setImageResource(res);
        }
    }

    public void clearHead() {
        headImage.clearRoundRect();
    }

    public void setHeadRadius(float radius) {
        headImage.setRoundRectRadius(radius);
    }

    /**
     * Unlike pause, which calls pauseAnimation and keeps the current frame on screen, stop calls
     * stopAnimation(true); both detach the callback and drop pending replays.
     */
    public void stop() {
        paused = true;
        svgaView.setCallback(null);
        svgaView.stopAnimation(true);
        handler.removeCallbacksAndMessages(null);
        advanceShowOrder();
    }

    public void pause() {
        paused = true;
        svgaView.setCallback(null);
        svgaView.pauseAnimation();
        handler.removeCallbacksAndMessages(null);
        advanceShowOrder();
    }

    /**
     * Counter on the SVGA view, moved forward on every state change.
     */
    public final void advanceShowOrder() {
        if (svgaView == null) return;
        // At Long.MAX_VALUE the counter wraps to 0 instead of overflowing to a negative value.
        if (svgaView.getShowOrder() >= Long.MAX_VALUE) {
            svgaView.setShowOrder(0);
        } else {
            svgaView.setShowOrder(svgaView.getShowOrder() + 1);
        }
    }

    public void setHeadScale(float v) {
        headImage.setScaleX(v);
        headImage.setScaleY(v);
    }

    public void refreshSrcImage() {
        if (srcResId > 0 && headImage != null) {
            headImage.setImageResource(srcResId);
        }
    }

    public String getCurrentHeadUrl() {
        return headUrl;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout previews skip this. Otherwise the stored frame arguments are applied again with
        // play set to true. Before any setFrame call, anim is false and framePath is null, so this
        // takes the empty-path branch and clears the frame.
        if (isInEditMode()) return;
        setFrame(anim, framePath, frameId);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending replays and the callback are dropped on detach, so a posted runnable cannot
        // restart the animation on a detached view.
        handler.removeCallbacksAndMessages(null);
        svgaView.setCallback(null);
        svgaView.stopAnimation(true);
    }

    public void setBindPageState(PageStateObservable host) {
        if (svgaView != null) svgaView.setObservePage(host);
    }

    public void setNeedScreenShot(boolean needScreenShot) {
        this.needScreenShot = needScreenShot;
        if (svgaView != null) svgaView.setNeedScreenShot(needScreenShot);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setFrame(int frameId) {
        setFrame(FrameConfig.getFrame(frameId));
    }

    public void setFrame(FrameData frame) {
        setFrame(frame, true);
    }

    public void setFrameEmpty() {
        FrameData frameData = new FrameData();
        frameData.setAnim(false);
        frameData.setPath("");
        setFrame(frameData);
    }

    /**
     * A null frame is ignored. A frame equal to the current one never reloads: play=false pauses a
     * playing frame, play=true resumes a paused one, and the other two combinations leave it as it
     * is.
     */
    public void setFrame(FrameData frame, boolean play) {
        if (frame == null) return;
        if (frame.equals(frameData) && !paused && !play) {
            // same frame is playing, pause it
            pause();
            return;
        } else if (frame.equals(frameData) && paused && play) {
            // same frame is paused, resume it
            paused = false;
            // Resuming attaches the callback again whether the frame loops or not; startAnimation
            // continues from the paused state instead of calling play.
            svgaView.setCallback(animationCallback);
            svgaView.startAnimation();
            return;
        } else if (frame.equals(frameData) && !paused && play) {
            // same frame is already playing
            return;
        } else if (frame.equals(frameData) && paused && !play) {
            // same frame is already paused
            return;
        }

        // Stored before the four-argument call so that its loop check reads the new frame's isLoop
        // and not the previous one's.
        frameData = frame;
        setFrame(frame.isAnim(), frame.getPath(), frame.getId(), play);
    }

    public void setHead(String headUrl, int failRes) {
        setHead(headUrl, failRes, true);
    }

    public void setHead(String headUrl, int failRes, boolean needThumbnail) {
        this.headUrl = headUrl;
        // An empty or null URL always shows default_photo and ignores failRes; the URL is still
        // stored, so getCurrentHeadUrl returns it.
        if (TextUtils.isEmpty(headUrl)) {
            headImage.setImageResource(R.drawable.default_photo);
            return;
        }
        RequestOptions applyOptions = RequestOptions.placeholderOf(failRes);
        Logger.d("devlog", "头像地址。。。。。。。。。。。。。。" + headUrl);
        ImageLoader.loadContextDrawable(context, OssImageUtils.toThumbnailUrl(headUrl, needThumbnail))
                .apply(applyOptions)
                .into(headImage);
    }

    public void setFrame(boolean anim, String framePath, int frameId) {
        setFrame(anim, framePath, frameId, true);
    }

    public void setFrame(boolean anim, String framePath, int frameId, boolean play) {
        Logger.d("devlog", "head frame " + framePath);
        // All three arguments are stored before any branch, so onAttachedToWindow can replay
        // exactly this frame later.
        this.frameId = frameId;
        this.anim = anim;
        this.framePath = framePath;
        // An empty or null path stops the animation and hands that path to the image loader to
        // clear the frame layer, and no later step runs.
        if (TextUtils.isEmpty(framePath)) {
            handler.removeCallbacksAndMessages(null);
            svgaView.setCallback(null);
            svgaView.stopAnimation(true);
            advanceShowOrder();
            ImageLoader.loadContextDrawable(context, framePath)
                    .into(svgaView);
            return;
        }
        if (anim) {
            if (framePath.contains("file:///android_asset/")) {
                assetPath = framePath.replace("file:///android_asset/", "");
            } else {
                assetPath = framePath;
            }
            svgaView.setCallback(null);
            svgaView.stopAnimation(true);
            handler.removeCallbacksAndMessages(null);
            // Because && binds tighter than ||, this loops forever whenever the loop field is
            // true, whatever the frame's own loop flag says.
            if (frameData != null && frameData.isLoop() || loop) {
                svgaView.setLoops(-1);
                svgaView.setCallback(null);
            } else {
                svgaView.setLoops(1);
                svgaView.setCallback(animationCallback);
                svgaView.setClearsAfterStop(false);//停止后不清空画布（停留在最后一帧）
                svgaView.setFillMode(SVGAImageView.FillMode.Forward);
            }
            paused = false;
            // The static image from the previous frame is cleared first, so a frame without its
            // own still image does not show the old one.
            svgaView.setStaticUrl("");
            svgaView.setDefaultStaticPicResId(0);
            if(frameId > 0) {
                // The raw resource name is built from the id, for example 12 gives
                // "frame_12_static"; if that resource does not exist, the static path of the frame
                // found by that id is used instead.
                int resId = context.getResources().getIdentifier("frame_" + frameId + "_static", "raw", context.getPackageName());
                if(resId != 0){
                    svgaView.setDefaultStaticPicResId(resId);
                }else {
                    FrameData frameData = FrameConfig.getFrame(frameId);
                    if (frameData != null) svgaView.setStaticUrl(frameData.getStaticPath());
                }
            }
            if (play) {
                // The old drawable and source are cleared and the animation is stopped before
                // play, so no earlier frame shows while the new one loads.
                svgaView.setImageDrawable(null);
                svgaView.stopAnimation(true);
                svgaView.setSource("");
                advanceShowOrder();
                svgaView.play(assetPath);
            } else {
                // A frame loaded without play stays on its first frame and counts as paused, so a
                // later setFrame with the same frame and play=true takes the resume branch.
                paused = true;
                advanceShowOrder();
                SvgaParams params = new SvgaParams();
                params.setStepFirstFrame(true);
                svgaView.play(assetPath, params);
            }
        } else {
            handler.removeCallbacksAndMessages(null);
            svgaView.setCallback(null);
            svgaView.stopAnimation(true);
            advanceShowOrder();
            ImageLoader.loadContextDrawable(context, framePath)
                    .into(svgaView);

        }
    }
}
