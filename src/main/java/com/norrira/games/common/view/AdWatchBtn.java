/*
 * Compound button that inflates its layout, plays a looping SVGA background, shows a text label
 * and can show a rotating loading icon. start and stop record isStopped and move the animation to
 * frame 0, either running or paused. When the background view is attached again, that state is
 * reapplied 50 ms later. The click wrapper drops clicks while the loading icon is visible.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.view.svga.LudoSVGAView;

public class AdWatchBtn extends FrameLayout {
    public LudoSVGAView svgaBg;
    public ImageView loadingView;
    public Context context;
    public TextView tvText;

    public AdWatchBtn(Context context) {
        super(context);
        initView(context);
    }

    public AdWatchBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AdWatchBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public boolean isStopped;

    /**
     * clearAnimation stops the rotation that showLoading started before the icon is hidden.
     */
    public void hideLoading() {
        loadingView.clearAnimation();
        loadingView.setVisibility(GONE);
    }

    /**
     * Every constructor calls this, so the view fields are set before any other method runs. The
     * methods that use loadingView or svgaBg assume the layout has those ids.
     */
    public final void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.view_ad_watch_btn, this);
        loadingView = findViewById(R.id.iv_loading);
        svgaBg = findViewById(R.id.svga_bg);
        svgaBg.setLoops(-1);
        svgaBg.play("bg_ad_watch_btn.svga");
        tvText = findViewById(R.id.tv_text);
        svgaBg.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View view) {
                // Reapplies the start or stop state after reattachment. The second stepToFrame
                // argument is true when running and false when stopped, matching start() and
                // stop().
                svgaBg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isStopped) {
                            svgaBg.stepToFrame(0, false);
                        } else {
                            svgaBg.stepToFrame(0, true);
                        }
                    }
                }, 50);
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View view) {

            }
        });
    }

    public void showLoading() {
        // The animation is loaded anew on every call and replaces any rotation already running.
        Animation rotateAnimation = AnimationUtils.loadAnimation(this.context, R.anim.rotate_animation);
        loadingView.startAnimation(rotateAnimation);
        loadingView.setVisibility(VISIBLE);
    }

    public void start() {
        isStopped = false;
        svgaBg.stepToFrame(0, true);
    }

    public void stop() {
        isStopped = true;
        svgaBg.stepToFrame(0, false);
    }

    public void setBgScaleY(float scaleY) {
        svgaBg.setViewScaleY(scaleY);
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        // The given listener is always wrapped, so even a null listener installs a click handler,
        // which then does nothing.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while the loading indicator is shown
                if (loadingView.getVisibility() != VISIBLE && l != null) {
                    l.onClick(v);
                }
            }
        });
    }

    public void setText(String text) {
        // Guards against a layout that lacks the text id.
        if (tvText != null) {
            tvText.setText(text);
        }
    }

    public void setTextSize(float spSize) {
        if (tvText != null) {
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        }
    }
}
