/*
 * Provides a draggable floating panel for voice recording that switches between a recording state
 * and a recorded state with submit and re-record buttons. init inflates the layout and wires the
 * buttons to VoiceRecorder: submit uploads, re-record returns to the recording state and reports a
 * start, and close resets. Touches that reach the view itself go to handleTouch, which moves the
 * view by translation and clamps it to the screen. Placement relies on screenWidth and
 * screenHeight, which init caches and resetPosition refreshes. resetPosition, showRecorded and
 * showAtTop post their work so that it runs after pending layout.
 */
package com.norrira.games.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.game.R;
import com.norrira.game.base.view.StrokeTextView;

import app.util2.LocaleUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import app.assetdownload.VoiceRecorder;

import tracking.SoundManager;


public class AudioRecordView extends android.widget.FrameLayout {
    public LinearLayout recordingLayout;
    public LinearLayout recordedLayout;
    public StrokeTextView submitText;
    public StrokeTextView reRecordText;
    public StrokeTextView timeText;

    //触摸 移动时用的参数
    public int touchStartX = 0;
    public int touchStartY = 0;
    /**
     * Translation at ACTION_DOWN. Each move sets the translation to this value plus the finger's
     * total offset since the down event, so small per-move deltas are never accumulated.
     */
    public float startTranslationX = 0;
    public float startTranslationY = 0;
    /**
     * Width and height come from indexes 0 and 1 of ScreenUtils.getScreenSize. Only init and
     * resetPosition update them, so they can be stale after the screen size changes until
     * resetPosition runs.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    public ImageView startIcon;

    /**
     * Computed once per instance. handleTouch adds it to the status bar height to get the smallest
     * allowed translationY.
     */
    public final int topMargin = ScreenUtils.dpToPxApp(23);


    public AudioRecordView(@NonNull Context context) {
        // The shorter constructors chain to the three-argument one, so init runs exactly once
        // whichever constructor is used.
        this(context, null);
    }


    public AudioRecordView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRecordView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public final void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.game_audio_recoding_view, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.TRANSPARENT);
        recordingLayout = findViewById(R.id.fl_recording);
        recordedLayout = findViewById(R.id.fl_recorded);
        submitText = findViewById(R.id.stv_submit);
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click that ViewUtils.isFastClick(1500) flags is ignored, with no sound and no
                // upload.
                if (ViewUtils.isFastClick(1500)) {
                    return;
                }
                SoundManager.playClick();
                VoiceRecorder.getInstance().uploadRecord();
            }
        });
        reRecordText = findViewById(R.id.stv_re_record);
        reRecordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ViewUtils.isFastClick(1500)) {
                    return;
                }
                SoundManager.playClick();
                // Visibility is reset to the recording state before the recorder is told that a
                // new recording starts.
                showRecording();
                VoiceRecorder.getInstance().reportStart();
            }
        });
        timeText = findViewById(R.id.stv_time);
        ImageView ivClose = findViewById(R.id.iv_close_recording);
        FrameLayout flContent = findViewById(R.id.fl_content);
        // For Arabic the layout is mirrored: the close icon is placed on the left and the content
        // on the right, and the reverse otherwise.
        if (LocaleUtils.isArabic()) {
            ((LayoutParams) ivClose.getLayoutParams()).gravity = Gravity.LEFT;
            ((LayoutParams) flContent.getLayoutParams()).gravity = Gravity.RIGHT;
        } else {
            ((LayoutParams) ivClose.getLayoutParams()).gravity = Gravity.RIGHT;
            ((LayoutParams) flContent.getLayoutParams()).gravity = Gravity.LEFT;
        }
        startIcon = findViewById(R.id.ivStart);
        // The icon animates only when its drawable is an AnimationDrawable; other drawables are
        // left static.
        if (startIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) startIcon.getDrawable()).start();
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button uses the no-argument isFastClick, not the 1500 variant used by
                // the other two buttons.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                VoiceRecorder.getInstance().resetRecord();
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                handleTouch(event);
                // Returning true claims the gesture, so the MOVE events that follow DOWN reach
                // handleTouch.
                return true;
            }
        });
        int[] size = ScreenUtils.getScreenSize(getContext());
        screenWidth = size[0];
        screenHeight = size[1];
    }


    public void resetPosition() {
        // The screen size is read again at run time, so the placement uses the current dimensions.
        AudioRecordView.this.post(new Runnable() {
            @Override
            public void run() {
                int[] size = ScreenUtils.getScreenSize(getContext());
                screenWidth = size[0];
                screenHeight = size[1];

                // The translation is applied only when the locale and layout direction agree. For
                // example, with screenWidth 1080 and 130 dp equal to 390 px, LTR gives 690 and
                // Arabic RTL gives -690. On any mismatch the translation is reset to 0.
                if (LocaleUtils.isArabic()) {
                    if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        setTranslationX(-screenWidth + ScreenUtils.dpToPxApp(130));
                    } else {
                        setTranslationX(0);
                    }
                } else {
                    if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                        setTranslationX(screenWidth - ScreenUtils.dpToPxApp(130));
                    } else {
                        setTranslationX(0);
                    }
                }
                // Puts the top edge at half the screen height, for example 1170 on a 2340 px
                // screen.
                setTranslationY((float) (screenHeight * 0.5));
            }
        });
    }

    public void showRecording() {
        recordingLayout.setVisibility(VISIBLE);
        recordedLayout.setVisibility(GONE);
        submitText.setVisibility(GONE);
        timeText.setVisibility(INVISIBLE);
    }

    public void showRecorded() {
        recordingLayout.setVisibility(GONE);
        recordedLayout.setVisibility(VISIBLE);
        submitText.setVisibility(VISIBLE);
        // Posting lets getHeight reflect the recorded layout that has just become visible.
        AudioRecordView.this.post(new Runnable() {
            @Override
            public void run() {
                //让总高度不会超过屏幕
                float y = getTranslationY();
                int height = getHeight();
                // Example: screenHeight 2340, y 1170 and height 1300 give 2470, which exceeds
                // 2340, so y becomes 1040 and the bottom edge meets the screen edge.
                if (y + height > screenHeight) {
                    setTranslationY(screenHeight - height);
                }
            }
        });
    }

    public void showAtTop() {
        AudioRecordView.this.post(new Runnable() {
            @Override
            public void run() {
                // The view is raised above its siblings both in child order and in elevation.
                // Unlike resetPosition, this leaves translationX unchanged when the locale and
                // direction do not match.
                bringToFront();
                setElevation(100);
                if (LocaleUtils.isArabic()) {
                    if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        setTranslationX(-screenWidth + ScreenUtils.dpToPxApp(130));
                    }
                } else {
                    if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                        setTranslationX(screenWidth - ScreenUtils.dpToPxApp(130));
                    }
                }
                setTranslationY((float) (screenHeight * 0.5));
                showRecording();
            }
        });
    }

    public void setTime(int currentTime, int limitTime) {
        if (timeText != null) {
            timeText.setVisibility(VISIBLE);
            // For example, setTime(5, 60) shows "5/60s". showRecording hides the text again.
            timeText.setText(currentTime + "/" + limitTime + "s");
        }
    }


    public final void handleTouch(MotionEvent event) {
        // Only DOWN and MOVE are handled; UP and CANCEL leave the view where the last move put it.
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            //保存初始坐标
            touchStartX = (int) event.getRawX();
            touchStartY = (int) event.getRawY();
            startTranslationX = getTranslationX();
            startTranslationY = getTranslationY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Both offsets use raw coordinates truncated to int, which is the same truncation
            // applied to the stored start point.
            float dx = (int) event.getRawX() - touchStartX;
            float dy = (int) event.getRawY() - touchStartY;
            // A move applies only when either axis moved at least 2 px from the down point.
            if (Math.abs(dx) < 2 && Math.abs(dy) < 2) {
                return;
            }
            float newTranslationX = startTranslationX + dx;
            float newTranslationY = startTranslationY + dy;
            boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // 约束范围
            float minX = isRtl ? screenWidth - getWidth() : screenWidth - getWidth();
            float maxY = screenHeight - getHeight();
            if (isRtl) {
                if (newTranslationX < -minX) {
                    newTranslationX = -minX;
                } else if (newTranslationX > 0) {
                    newTranslationX = 0;
                }
            } else if (newTranslationX < 0) {
                newTranslationX = 0;
            } else if (newTranslationX > minX) {
                newTranslationX = minX;
            }

            float statusBarHeight = ScreenUtils.getStatusBarHeight();

            // Example: a 72 px status bar plus 23 dp (69 px at density 3) gives a minimum Y of
            // 141. If maxY is below this margin, the margin wins because it is checked first.
            float margin = statusBarHeight + topMargin;

            if (newTranslationY < margin) {
                newTranslationY = margin;
            } else if (newTranslationY > maxY) {
                newTranslationY = maxY;
            }
            setTranslationX(newTranslationX);
            setTranslationY(newTranslationY);
            requestLayout();
        }

    }

    public void stopAnimation() {
        // The null check covers calls made before init has assigned startIcon.
        if (startIcon != null) {
            startIcon.clearAnimation();
        }
    }
}
