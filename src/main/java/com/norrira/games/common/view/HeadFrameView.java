/*
 * Shows an avatar frame, either a static image or an SVGA animation, along with a lock icon and a
 * remaining-time label. setFrame resets any running animation and pending posts, picks the loop
 * mode and chooses a static fallback picture. It then plays the animation at once or after a short
 * delay. The frame data is stored and reapplied on attach, and detaching stops playback and drops
 * queued replays. loop and delayShow are read only inside setFrame, so set them before the frame
 * data.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.user.data.FrameData;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.Logger2;
import app.util2.FormatUtils;
import util.MainHandler;

/**
 * 头像框
 */
public class HeadFrameView extends FrameLayout {
    public LudoSVGAView frameView;//头像框
    public ImageView lockIcon;//锁定图标
    public Context context;
    public boolean loop = true;
    public SVGACallback frameCallback = null;
    public FrameData frameData;
    /**
     * Carries the delayed first play and the random-delay replays; removing its callbacks cancels
     * both.
     */
    public MainHandler handler = new MainHandler();
    public boolean delayShow;
    public CustomTextView timeText;//头像框时间显示

    public HeadFrameView(@NonNull Context context) {
        this(context, null);
    }

    public HeadFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadFrameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    public final void initView() {
        View.inflate(context, R.layout.head_frame_view, this);
        lockIcon = findViewById(R.id.iv_lock);
        frameView = findViewById(R.id.iv_frame);
        timeText = findViewById(R.id.tv_time);
    }

    /**
     * Reapplies the stored frame; nothing happens if no frame data was set.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setFrame(this.frameData);
    }

    /**
     * Stops playback, detaches the callback and removes queued runnables, so no replay starts
     * after the view leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        frameView.setCallback(null);
        frameView.stopAnimation(true);
        handler.removeCallbacksAndMessages(null);
    }

    public void setFrame(FrameData frame) {
        if (frame == null) {
            return;
        }
        boolean frameAnim = frame.isAnim();
        String path = frame.getPath();
        final int id = frame.getId();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (frameAnim) {
            final String animPath;
            if (path.contains("file:///android_asset/")) {
                path = path.replace("file:///android_asset/", "");
                animPath = path;
            } else {
                animPath = path;
            }
            // Stops the previous animation and cancels pending posts before setting up the new
            // one, so an old replay cannot restart the previous path.
            frameView.setCallback(null);
            frameView.stopAnimation(true);
            handler.removeCallbacksAndMessages(null);
            // When playback finishes, the callback schedules one more play after a random delay of
            // 0 to 4000 ms and reattaches itself. The result is a repeating play, pause, play
            // cycle.
            this.frameCallback = new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    Logger2.info("luzhi", "播放完毕。。。。" + animPath);
                    //随机延迟后再播放一次
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            frameView.setCallback(null);
                            frameView.stopAnimation();
                            frameView.setLoops(1);
                            frameView.setCallback(frameCallback);
                            frameView.play(animPath);
                        }
                    }, (long) (Math.random() * 4000));
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            };

            // The finish callback is used only when neither the frame nor this view asks for
            // looping. Otherwise loops is set to -1 and no callback is attached.
            if (!frame.isLoop() && !loop) {
                handler.removeCallbacksAndMessages(null);
                frameView.setLoops(1);
                frameView.setClearsAfterStop(false);
                frameView.setFillMode(SVGAImageView.FillMode.Forward);
                frameView.setCallback(frameCallback);
            } else {
                frameView.setCallback(null);
                frameView.setLoops(-1);
            }
            frameView.setStaticUrl("");
            frameView.setDefaultStaticPicResId(0);
            // For a positive id, a raw resource named frame_<id>_static is looked up; id 12 gives
            // frame_12_static. If found, it becomes the default static picture; otherwise the
            // frame's static path is used.
            if (id > 0) {
                frameView.setImageDrawable(null);
                frameView.stopAnimation(true);
                frameView.setSource("");
                int curId = context.getResources().getIdentifier("frame_" + id + "_static", "raw", context.getPackageName());
                if (curId != 0) {
                    frameView.setDefaultStaticPicResId(curId);
                } else {
                    frameView.setStaticUrl(frame.getStaticPath());
                }
            }
            frameView.setNeedCancel(true);
            //延迟显示
            if (delayShow) {
                // Delayed show: a still image appears first, taken from the static path or else
                // the default picture resource, and the animation starts 500 ms later.
                handler.removeCallbacksAndMessages(null);
                frameView.setStrictCheck(true);
                if (!TextUtils.isEmpty(frame.getStaticPath())) {
                    frameView.showImage(frame.getStaticPath());
                } else if (frameView.getDefaultPicResId() != 0) {
                    frameView.refreshOrder();
                    frameView.setImageResource(frameView.getDefaultPicResId());
                } else {
                    frameView.refreshOrder();
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frameView.setClearLastWhenPlay(false);
                        frameView.play(animPath);
                    }
                }, 500);
            } else {
                frameView.play(path);
            }

        } else {
            //静态帧
            if (delayShow) {
                frameView.setStrictCheck(true);
            }
            // Static frames also clear pending posts and the callback, so an earlier animated
            // frame cannot replay over this image.
            handler.removeCallbacksAndMessages(null);
            frameView.setCallback(null);
            frameView.showImage(path);
        }
    }

    /**
     * Stores the frame so onAttachedToWindow can apply it again, then applies it now. A null frame
     * is stored without changing what is shown.
     */
    public void setFrameData(FrameData frame) {
        this.frameData = frame;
        if (frameData != null) {
            setFrame(frameData);
        }
    }

    public void setIsLock(boolean isLock) {
        lockIcon.setVisibility(isLock ? View.VISIBLE : View.GONE);
    }

    /**
     * Zero or a negative value hides the label; any other value is shown through
     * FormatUtils.formatDaysAndHours.
     */
    public void setLeftTime(long time){
        if (time <= 0) {
            timeText.setVisibility(View.GONE);
        } else {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(FormatUtils.formatDaysAndHours(time));
        }
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setNeedDelayShow(boolean delayShow) {
        this.delayShow = delayShow;
    }

    /**
     * INVISIBLE keeps the background's space in the layout while it is hidden.
     */
    public void setShowFrameBg(boolean isShow) {
        findViewById(R.id.view_frame_bg).setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    public void setTimeVisible(boolean visible) {
        timeText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
