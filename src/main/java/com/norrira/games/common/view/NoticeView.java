/*
 * Shows a one-line notice made of a highlighted prefix and a body text, either drawn centered and
 * still or scrolled across the view. setText measures both parts with their own paints and picks
 * the mode. If their combined width reaches the display width, a linear ValueAnimator writes its
 * value into offset and invalidates, so onDraw moves the text. Otherwise the text is drawn
 * centered and, unless needAlwaysShow is set, a delayed end is posted after five seconds. The
 * flags running and animating are shared by setText, the animator listener, the delayed end, stop
 * and onDetachedFromWindow, while PlayListener hears onStart when a display begins and onEnd when
 * it finishes.
 */
package com.norrira.games.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.lang.reflect.Field;

import util.MainHandler;

import app.font.AppFonts;

/**
 * @Description: 广播显示组件
 */
public class NoticeView extends View {
    
    public interface PlayListener{
        void onStart();
        void onEnd();
    }

    /**
     * textPaint draws the body in white bold; highlightPaint draws the prefix in yellow with the
     * default typeface, so the two widths are measured separately.
     */
    private Paint textPaint, highlightPaint;
    private ValueAnimator animator;
    private String text;
    private String prefix = "";
    private Rect bounds;
    /**
     * running is true while a notice is shown, scrolled or static; animating is true only while
     * the scroll animator runs and guards startScroll against restarting.
     */
    private boolean running, animating;
    private MainHandler handler = new MainHandler();
    /**
     * screenWidth is the display width, not this view's width; it is the distance the text travels
     * in from the edge and the width used for centering.
     */
    private int pixelsPerSecond, screenWidth, textWidth, prefixWidth;
    private float offset;
    private PlayListener playListener;
    private int displayMode;
    private boolean needAlwaysShow;
    private String lastText;

    public NoticeView(Context context) {
        this(context,null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    /**
     * Ends the current notice at once: drops the pending five-second end, cancels the scroll and
     * reports onEnd even if nothing was showing.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        if(animator != null){
            animator.cancel();
        }
        animating = false;
        running = false;
        if(playListener != null){
            playListener.onEnd();
        }
    }

    private void initPaints(Context context) {

        textPaint = new Paint();
        textPaint.setTextSize(13 * context.getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(AppFonts.boldTypeface);
        
        float scale = context.getResources().getDisplayMetrics().density;
        highlightPaint = new Paint();
        highlightPaint.setTextSize(13 * scale);
        highlightPaint.setColor(Color.parseColor("#ffde6c"));
        highlightPaint.setAntiAlias(true);
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Scroll speed of 60 dp per second; at a density of 3 this is 180 pixels per second.
        pixelsPerSecond = (int) (scale * 60);

    }

    private void startScroll() {
        if(animating) {
            return;
        }
        ensureAnimatorDurationScale();
        
        handler.removeCallbacksAndMessages(null);
        if(animator!=null) {
            animator.cancel();
        }
        // The value runs from 0 to text, prefix and screen width combined, so the notice enters
        // from one edge and fully leaves the other.
        animator = ValueAnimator.ofFloat(0, textWidth + prefixWidth + screenWidth);
        // Integer division truncates to whole seconds before scaling: 900 + 100 + 1080 = 2080 px
        // at 180 px/s gives 11, so 11000 ms.
        animator.setDuration((textWidth + prefixWidth + screenWidth) / pixelsPerSecond * 1000);
        animator.setInterpolator(new LinearInterpolator());
        
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                offset = (float) animation.getAnimatedValue();
                invalidate();
                if(isNeedAlwaysShow()){
                    
                    // The final frame reports exactly the end value; clearing animating lets
                    // startScroll pass its guard, cancel this animator and build a fresh one, so
                    // the notice loops and onStart fires again on each lap.
                    if(getOffset() == getScreenWidth() + getPrefixWidth() + getTextWidth()){
                        // need always run
                        animating = false;
                        NoticeView.this.startScroll();
                    }
                }else {
                    // Without looping, reaching the end value finishes the notice and clears
                    // running, so setText can accept the next one.
                    if (getOffset() == getScreenWidth() + getPrefixWidth() + getTextWidth()) {
                        animating = false;
                        running = false;
                        if (getPlayListener() != null) {
                            getPlayListener().onEnd();
                        }
                    }
                }
            }
        });
        if(playListener!=null){
            playListener.onStart();
        }
        animating = true;
        animator.start();
    }

    private float getOffset() {
        return offset;
    }

    private boolean isNeedAlwaysShow() {
        return needAlwaysShow;
    }

    private int getScreenWidth() {
        return screenWidth;
    }

    private PlayListener getPlayListener() {
        return playListener;
    }

    public boolean isRunning() {
        return running;
    }

    private int getTextWidth() {
        return textWidth;
    }

    private int getPrefixWidth() {
        return prefixWidth;
    }

    /**
     * Multiplies the current speed, so repeated calls compound, and the result is truncated to
     * whole pixels; zero or negative factors are ignored, and only scrolls started afterwards are
     * affected.
     */
    public void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        pixelsPerSecond *= speed;
    }

    public void setText(String prefix, String text, int displayMode) {
        // A different text clears both flags so it can replace the current notice; the same text
        // while still running is dropped by the check below.
        if(!TextUtils.equals(text,lastText)){
            resetState();
        }
        if(running || TextUtils.isEmpty(text)){
            return;
        }
        
        // A null prefix keeps the prefix from the previous call.
        if(prefix != null) this.prefix = prefix;
        this.displayMode = displayMode;
        this.text = text;
        lastText = text;
        textWidth = (int) (textPaint.measureText(this.text));
        prefixWidth = (int) (highlightPaint.measureText(this.prefix));
        offset = 0;
        running = true;
        // Text at least as wide as the display scrolls; shorter text is drawn centered.
        if(screenWidth <= textWidth + prefixWidth){
            startScroll();
        }else {
            invalidate();
            if(!needAlwaysShow){
                scheduleStop();
            }
        }
    }

    private void resetState() {
        animating = false;
        running = false;
    }

    // 系统关闭动画时，强制恢复动画时长缩放为1
    private void ensureAnimatorDurationScale() {
        try {
            // The static field is read and written through reflection, hence the null receiver; if
            // it is missing or inaccessible the stack trace is printed and the animator keeps the
            // system scale.
            Field durationField = ValueAnimator.class.getDeclaredField("sDurationScale");
            durationField.setAccessible(true);
            float durationScale = durationField.getFloat(null);
            if (durationScale == 0f) {
                durationField.setFloat(null, 1f);
            } 
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static notices also report onStart, then after 5000 ms running is cleared and onEnd fires;
     * the text itself stays, since onDraw keeps drawing it until the next setText.
     */
    private void scheduleStop() {
        if(playListener!=null){
            playListener.onStart();
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                running = false;
                if(getPlayListener()!=null){
                    getPlayListener().onEnd();
                }
            }
        }, 5000);
        
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unlike stop, detaching clears the state without calling onEnd.
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
        running = false;
        animating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text) || bounds == null) return;

        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // 文本baseline所在y坐标
        int baseline = (bounds.bottom + bounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        if(screenWidth >= textWidth + prefixWidth) {
            // A 1080 px display with 600 px of text and 200 px of prefix starts drawing at (1080 -
            // 800) / 2 = 140.
            float initialOffset = (screenWidth - (textWidth + prefixWidth))/2;
            // Modes 2 and 4 put the body first and the prefix after it; any other mode puts the
            // prefix first.
            if(displayMode == 2 || displayMode == 4) {
                canvas.drawText(text, initialOffset, baseline, textPaint);
                canvas.drawText(prefix, initialOffset + textWidth, baseline, highlightPaint);
            }else {
                canvas.drawText(prefix, initialOffset, baseline, highlightPaint);
                canvas.drawText(text, initialOffset + prefixWidth, baseline, textPaint);
            }
        }else {
            if(displayMode == 2 || displayMode == 4) {
                    // In modes 2 and 4 the body starts just off the left edge and moves right as
                    // offset grows.
                    canvas.drawText(text, -textWidth + offset, baseline, textPaint);
                    canvas.drawText(prefix, -textWidth + offset + textWidth, baseline, highlightPaint);
            }else {
             // Other modes start at the right edge of the display and move left by offset.
             canvas.drawText(prefix, screenWidth - offset, baseline, highlightPaint);
             canvas.drawText(text, screenWidth - offset + prefixWidth, baseline, textPaint);
            }
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onDraw draws nothing until the first layout has set these bounds.
        bounds = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setNeedAlwaysShow(boolean needAlwaysShow) {
        this.needAlwaysShow = needAlwaysShow;
    }

    public void setOnPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }
    
    
}
