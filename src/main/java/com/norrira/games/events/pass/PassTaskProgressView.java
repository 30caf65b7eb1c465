/*
 * A FrameLayout that shows a pass level number, a "current/total" experience label, a next-level
 * arrow and a bar whose width is progressWidth times an experience fraction. setExperience
 * computes the fraction, stores it in progress and applies it at once. updateExperience only
 * stores it and hides the label, ready for animateLevelUp. animateLevelUp fills the bar, plays a
 * level SVGA and then a background SVGA, whose end fades the bar back to the stored progress.
 * stopAnimations cancels the animator and removes the posted runnables, and the static accessors
 * give the anonymous callbacks their view references.
 */
package com.norrira.games.events.pass;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.Logger2;

import app.util2.LocaleUtils;
import app.util2.ViewUtils;

public class PassTaskProgressView extends FrameLayout {

    /**
     * The fill bar; setProgress rewrites its layout width, while bgView is the track sized by
     * setProgressWidth.
     */
    public View progressView;
    public StrokeTextView levelText;
    public StrokeTextView experienceText;
    public LudoSVGAView progressBgView;
    public LudoSVGAView progressLevelView;
    public LinearLayout arrowTextLayout;
    public StrokeTextView arrowText;
    public ImageView levelTagView;
    public ImageView arrowImage;
    public View bgView;
    /**
     * The unclamped fraction from the last setExperience or updateExperience call; the level-up
     * fade-in reads it back to restore the bar.
     */
    public float progress;
    /**
     * Full bar width in pixels; setProgress scales it by the clamped fraction.
     */
    public int progressWidth;
    /**
     * Built lazily by animateLevelUp and reused across calls; stopAnimations cancels it and sets
     * it to null, so the next level-up builds a new one.
     */
    public ValueAnimator progressAnimator;
    /**
     * These runnables are kept in fields only so stopAnimations can remove them from
     * progressView's message queue.
     */
    private Runnable levelFallbackRunnable;
    private Runnable levelPlayRunnable;
    private Runnable bgPlayRunnable;
    private Runnable fadeInRunnable;

    public PassTaskProgressView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public PassTaskProgressView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PassTaskProgressView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Rounds to the nearest pixel: 143 dp at density 3.0 gives 429 + 0.5 = 429.5, truncated to
     * 429.
     */
    public int dpToPx(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5f);
    }


    public final void initView(Context context, AttributeSet attrs) {
        // Default bar width, set before inflation; setProgressWidth can replace it later.
        progressWidth = dpToPx(143);
        View view = inflate(context, R.layout.pass_task_progress_view, this);
        progressView = view.findViewById(R.id.view_progress);
        levelText = view.findViewById(R.id.stv_level);
        experienceText = view.findViewById(R.id.stv_experience);
        progressBgView = view.findViewById(R.id.svga_progress_bg);
        progressLevelView = view.findViewById(R.id.svga_progress_level);
        levelTagView = view.findViewById(R.id.iv_task_level_tag);
        arrowTextLayout = view.findViewById(R.id.ll_arrow_text);
        arrowImage = view.findViewById(R.id.iv_arrow_text);
        arrowText = view.findViewById(R.id.stv_arrow_text);
        bgView = view.findViewById(R.id.view_bg);
        // For Arabic the background animation and the arrow image are mirrored horizontally.
        if (LocaleUtils.isArabic()) {
            progressBgView.setRotationY(180f);
            arrowImage.setRotationY(180f);
        }
    }

    /**
     * Prepares the labels for a level-up without moving the bar: the fraction is stored in
     * progress but not applied, and the experience label stays invisible until the background
     * animation ends.
     */
    public void updateExperience(int curLevel, long curAlready, long totalLeaveNeed) {
        levelText.setText(String.valueOf(curLevel));
        experienceText.setVisibility(View.INVISIBLE);
        experienceText.setText(curAlready + "/" + totalLeaveNeed);
        // Example: 30 of 120 gives 0.25. A total of 0 gives infinity, or NaN when both are 0,
        // because this is float division.
        progress = curAlready * 1.0f / (totalLeaveNeed * 1.0f);
        // Below level 50 the arrow shows the next level, so level 12 shows " 13 "; from 50 up it
        // is hidden.
        if (curLevel < 50) {
            arrowTextLayout.setVisibility(VISIBLE);
            arrowText.setText(" " + (curLevel + 1) + " ");
        } else {
            arrowTextLayout.setVisibility(GONE);
        }
    }

    /**
     * The level text first shows finalArrowLevel, then switches to finalLevel at whichever comes
     * first: the level animation passing 40%, that animation finishing, or the 4-second fallback
     * below.
     */
    public void animateLevelUp(int finalArrowLevel, int finalLevel) {
        levelText.setText(String.valueOf(finalArrowLevel));
        experienceText.setVisibility(View.INVISIBLE);
        // Fallback that sets the final level and arrow after 4000 ms even if no SVGA callback
        // fires.
        progressView.postDelayed(levelFallbackRunnable = new Runnable() {
            @Override public void run() {
                if (getLevelText(PassTaskProgressView.this) != null) {
                    getLevelText(PassTaskProgressView.this).setText(String.valueOf(finalLevel));
                }
                if (finalLevel < 50 && getArrowText(PassTaskProgressView.this) != null) {
                    getArrowText(PassTaskProgressView.this).setText(" " + (finalLevel + 1) + " ");
                } else {
                    ViewUtils.hide(getArrowTextLayout(PassTaskProgressView.this));
                }
            }
        }, 4000);
        if (progressAnimator == null) {
            // Starts at 0.02 so the bar begins as a sliver, not at zero width, and runs to full
            // over 1200 ms.
            progressAnimator = ValueAnimator.ofFloat(0.02f, 1);
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override public void onAnimationUpdate(ValueAnimator animation) {
                    float process = (float) animation.getAnimatedValue();
                    applyProgress(PassTaskProgressView.this, process);
                }
            });
            progressAnimator.setDuration(1200);
        }
        progressLevelView.setCallback(new SVGACallback() {
            // Per-callback flag, so onStep updates the texts only once during one playback.
            private boolean stepped;

            // On finish the level animation is hidden and the static level tag it covered is shown
            // again.
            @Override public void onFinished() {
                if (getLevelText(PassTaskProgressView.this) != null) {
                    getLevelText(PassTaskProgressView.this).setText(String.valueOf(finalLevel));
                }
                if (finalLevel < 50 && getArrowText(PassTaskProgressView.this) != null) {
                    getArrowText(PassTaskProgressView.this).setText(" " + (finalLevel + 1) + " ");
                } else {
                    ViewUtils.hide(getArrowTextLayout(PassTaskProgressView.this));
                }
                ViewUtils.hide(getProgressLevelView(PassTaskProgressView.this));
                ViewUtils.show(getLevelTagView(PassTaskProgressView.this));
            }

            @Override public void onStep(int i, double v) {
                Logger2.error("onSteponStep:", i + ":" + v);
                // Returns until the second argument, the playback fraction, passes 0.4, then
                // switches the texts once.
                if (stepped || ! (v > 0.4) || getLevelText(PassTaskProgressView.this) == null) {
                    return;
                }
                stepped = true;
                getLevelText(PassTaskProgressView.this).setText(String.valueOf(finalLevel));
                if (finalLevel < 50 && getArrowText(PassTaskProgressView.this) != null) {
                    getArrowText(PassTaskProgressView.this).setText(" " + (finalLevel + 1) + " ");
                } else {
                    ViewUtils.hide(getArrowTextLayout(PassTaskProgressView.this));
                }
            }

            @Override public void onRepeat() {

            }

            @Override public void onPause() {

            }
        });

        progressBgView.setCallback(new SVGACallback() {
            // When the background animation ends, the experience label appears and the bar fades
            // out over 700 ms, then fades back in at the stored fraction, replacing the full width
            // the animator left.
            @Override public void onFinished() {
                try {
                    ViewUtils.show(getExperienceText(PassTaskProgressView.this));
                    ViewUtils.hide(getProgressBgView(PassTaskProgressView.this));
                    if (getProgressView(PassTaskProgressView.this) != null) {
                        Animation animation = new AlphaAnimation(1.0f, 0.0f);
                        animation.setDuration(700);
                        ViewUtils.hide(getProgressView(PassTaskProgressView.this));
                        getProgressView(PassTaskProgressView.this).startAnimation(animation);
                        getProgressView(PassTaskProgressView.this).postDelayed(fadeInRunnable = new Runnable() {
                            @Override public void run() {
                                // Restores the bar to the fraction stored by updateExperience,
                                // e.g. 0.25 of 429 px is 107 px.
                                applyProgress(PassTaskProgressView.this, getProgress(PassTaskProgressView.this));
                                ViewUtils.show(getProgressView(PassTaskProgressView.this));
                                Animation animation = new AlphaAnimation(0.0f, 1.0f);
                                animation.setDuration(500);
                                getProgressView(PassTaskProgressView.this).startAnimation(animation);
                            }
                        }, 700);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override public void onStep(int i, double v) {

            }

            @Override public void onRepeat() {

            }

            @Override public void onPause() {

            }
        });
        // Order: the bar fill starts now, the level SVGA plays on the next message-loop pass, and
        // the background SVGA plays after 900 ms.
        progressAnimator.start();
        progressView.post(levelPlayRunnable = new Runnable() {
            @Override public void run() {
                if (getProgressLevelView(PassTaskProgressView.this) != null) {
                    getProgressLevelView(PassTaskProgressView.this).setLoops(1);
                    ViewUtils.show(getProgressLevelView(PassTaskProgressView.this));
                    ViewUtils.hide(getLevelTagView(PassTaskProgressView.this));
                    getProgressLevelView(PassTaskProgressView.this).play("pass/pass_task_top_progress_level.svga");
                }
            }
        });
        progressView.postDelayed(bgPlayRunnable = new Runnable() {
            @Override public void run() {
                if (getProgressBgView(PassTaskProgressView.this) != null) {
                    getProgressBgView(PassTaskProgressView.this).setLoops(1);
                    getProgressBgView(PassTaskProgressView.this).setVisibility(VISIBLE);
                    getProgressBgView(PassTaskProgressView.this).play("pass/pass_task_top_progress_bg.svga");
                }
            }
        }, 900);
    }

    /**
     * Clamps the fraction to the range 0 to 1 and resizes the bar. NaN passes both checks and
     * casts to width 0.
     */
    private void setProgress(float progress) {
        if (progressView == null) {
            return;
        }
        if (progress > 1) {
            progress = 1;
        }
        if (progress < 0) {
            progress = 0;
        }
        // Example: 0.25 times 429 px gives 107.25, truncated to 107 px.
        progressView.getLayoutParams().width = (int) (progressWidth * progress);
        progressView.requestLayout();
        progressView.setVisibility(VISIBLE);
    }

    /**
     * Applies the fraction to the bar at once, unlike updateExperience.
     */
    public void setExperience(int curLevel, long curAlready, long totalLeaveNeed, boolean isFirst) {
        levelText.setText(String.valueOf(curLevel));
        experienceText.setText(curAlready + "/" + totalLeaveNeed);
        // Only a first call shows the experience text and, below level 50, the arrow. Later calls
        // hide both.
        if(isFirst){
            experienceText.setVisibility(VISIBLE);
            arrowTextLayout.setVisibility(curLevel < 50 ? VISIBLE : GONE);
            // Set even at level 50 or above, where the layout stays hidden.
            arrowText.setText(" " + (curLevel + 1) + " ");
        }else{
            experienceText.setVisibility(INVISIBLE);
            arrowTextLayout.setVisibility(GONE);
        }
        progress = curAlready * 1.0f / (totalLeaveNeed * 1.0f);
        setProgress(progress);
    }

    /**
     * Always shows the experience label, and shows the arrow below level 50.
     */
    public void setExperience(int curLevel, long curAlready, long totalLeaveNeed) {
        levelText.setText(String.valueOf(curLevel));
        experienceText.setText(curAlready + "/" + totalLeaveNeed);
        experienceText.setVisibility(VISIBLE);
        progress = curAlready * 1.0f / (totalLeaveNeed * 1.0f);
        if (curLevel < 50) {
            arrowTextLayout.setVisibility(VISIBLE);
            arrowText.setText(" " + (curLevel + 1) + " ");
        } else {
            arrowTextLayout.setVisibility(GONE);
        }
        setProgress(progress);
    }


    /**
     * Resizes the track and the label immediately; the fill bar takes the new width at the next
     * setProgress call.
     */
    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        bgView.getLayoutParams().width = progressWidth;
        bgView.requestLayout();
        experienceText.getLayoutParams().width = progressWidth;
        experienceText.requestLayout();
    }

    public void hideArrowText() {
        arrowTextLayout.setVisibility(GONE);
    }

    /**
     * Undoes animateLevelUp: cancels the fill, detaches both SVGA callbacks and removes every
     * posted runnable, so no text change fires after this call.
     */
    public void stopAnimations() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
            // Callbacks are detached only when an animator exists, that is, after animateLevelUp
            // has run.
            progressBgView.setCallback(null);
            progressBgView.clearAnimation();
            progressLevelView.setCallback(null);
            progressLevelView.clearAnimation();
        }
        if (progressView != null) {
            progressView.clearAnimation();
            progressView.removeCallbacks(levelFallbackRunnable);
            progressView.removeCallbacks(levelPlayRunnable);
            progressView.removeCallbacks(bgPlayRunnable);
            progressView.removeCallbacks(fadeInRunnable);
        }
    }

    /**
     * These static accessors read the fields at call time, so the callbacks and runnables see the
     * view's current children.
     */
    public static View getProgressView(PassTaskProgressView view) {
        return view.progressView;
    }

    public static StrokeTextView getLevelText(PassTaskProgressView view) {
        return view.levelText;
    }

    public static ImageView getLevelTagView(PassTaskProgressView view) {
        return view.levelTagView;
    }

    public static StrokeTextView getArrowText(PassTaskProgressView view) {
        return view.arrowText;
    }

    public static StrokeTextView getExperienceText(PassTaskProgressView view) {
        return view.experienceText;
    }

    public static LudoSVGAView getProgressBgView(PassTaskProgressView view) {
        return view.progressBgView;
    }

    public static LudoSVGAView getProgressLevelView(PassTaskProgressView view) {
        return view.progressLevelView;
    }

    public static LinearLayout getArrowTextLayout(PassTaskProgressView view) {
        return view.arrowTextLayout;
    }

    public static float getProgress(PassTaskProgressView view) {
        return view.progress;
    }

    /**
     * Gives the animator listener and the fade-in runnable a route into the private setProgress.
     */
    public static void applyProgress(PassTaskProgressView view, float process) {
        view.setProgress(process);
    }
}
