/*
 * Turns a text button into a temporary waiting state that shows a spinning progress indicator next
 * to optional waiting text, and later restores the button exactly as it was.
 * setWaitingEnable(true, ...) saves padding, size, enabled state, text, text colors and compound
 * drawables, widens one side's padding to leave room for the icon, and disables the button. While
 * waiting, every onLayout builds or reuses an HwProgressBar, lays it out in button coordinates and
 * moves it into the parent's coordinates, because it is drawn in the parent's overlay rather than
 * as a child. setWaitingEnable(false, ...) or detaching from the window removes the spinner, and
 * leaving the waiting state also restores the saved values.
 */
package com.hihonor.uikit.hwbutton.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hihonor.gamecenter.gcjointsdk.R$attr;
import com.hihonor.gamecenter.gcjointsdk.R$style;
import com.hihonor.gamecenter.gcjointsdk.R$styleable;
import com.hihonor.iap.sdk.ThemeUtils;
import com.hihonor.iap.sdk.WidgetUtils;
import com.hihonor.uikit.hwprogressbar.graphics.drawable.HwLoadingDrawableImpl;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.hwtextview.widget.HwTextView;

import java.util.Locale;

/**
 * Button that can show a waiting progress indicator.
 *
 */
public class HwButton extends HwTextView {
    private static final int DEFAULT_ICON_SIZE_DP = 24;

    private static final int WAITING_PADDING_DP = 8;

    private static final String TAG = "HwButton";

    public static Context wrapWithTheme(Context context, int defStyleAttr) {
        int targetTheme = R$style.Theme_Magic_HwButton;
        return ThemeUtils.wrapContext(context, defStyleAttr, targetTheme);
    }

    /**
     * Constructor of HwButton
     *
     * @param context context parameter.
     */
    public HwButton(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Constructor of HwButton
     *
     * @param context context parameter.
     * @param attrs attribute set.
     */
    public HwButton(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, R$attr.hwButtonStyle);
    }

    /**
     * The Constructor of HwButton.
     *
     * @param context  The Context.
     * @param attrs    The AttributeSet.
     * @param defStyle The defStyle.
     */
    public HwButton(@NonNull Context context, AttributeSet attrs, int defStyle) {
        // The theme-wrapped context goes to the superclass, so attributes are read from
        // super.getContext() and not from the caller's raw context.
        super(wrapWithTheme(context, defStyle), attrs, defStyle);

        initAttributes(super.getContext(), attrs, defStyle);

        WidgetUtils.onWidgetCreated(context, TAG);
    }

    private void initAttributes(Context context, AttributeSet attributeSet, int defStyle) {
        // The three colors default to transparent; a transparent waitTextColor later means the
        // text color is left unchanged in the waiting state.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R$styleable.HwButton, defStyle, 0);
        waitTextColor = array.getColor(R$styleable.HwButton_hwButtonWaitTextColor, Color.TRANSPARENT);
        waitIconColor = array.getColor(R$styleable.HwButton_hwButtonWaitIconColor, Color.TRANSPARENT);
        focusPathColor = array.getColor(R$styleable.HwButton_hwFocusedPathColor, Color.TRANSPARENT);
        // Captured after the superclass has applied the style, so it is the unscaled size that
        // getButtonContentWidth scales the measured text back to.
        baseTextSize = getTextSize();

        array.recycle();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP && getMaxLines() == 1) {
            this.setSingleLine();
        }
    }

    /**
     * Turn dp to px.
     *
     * @param dp dp value to be converted.
     * @return Converted px.
     */
    public static int dpToPx(int dp) {
        // Converts with the system display metrics, not the view's own resources; at density 2.0
        // the default 24dp icon becomes 48px and the 8dp gap 16px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem()
                .getDisplayMetrics());
    }

    private void setOriDrawableVisible(boolean isVisible) {
        // Hiding stores all four compound drawables before clearing them, so a later call with
        // true can put the same ones back.
        if (!isVisible) {
            Drawable[] drawable = getCompoundDrawables();
            if (drawable.length > 3) {
                drawableLeft = drawable[0];
                drawableTop = drawable[1];
                drawableRight = drawable[2];
                drawableBottom = drawable[3];
            }
            setCompoundDrawables(null, null, null, null);
        } else {
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }
    }

    public final void createProgressBar() {
        if (!waiting) {
            return;
        }

        if (progressBar == null) {
            progressBar = HwProgressBar.instantiate(getContext());
            if (progressBar == null) {
                Log.e(TAG, "createProgressbar: HwProgressBar instantiate null!");
                return;
            }
        }

        // The spinner is laid out in the button's coordinates first and then shifted by the
        // button's offset inside the parent, because the parent's overlay draws in parent
        // coordinates.
        int actualIconSize = getIconSize();
        progressBar.measure(getWidth(), getHeight());

        int contentWidth = getButtonContentWidth(waitingText);

        int widthTotal = contentWidth + this.originalPaddingStart + this.originalPaddingEnd;

        getHitRect(hitRect);
        // Vertical centering uses the hit-rect height; with a 120px button and a 48px icon the
        // spinner spans 36 to 84.
        int centryY = (hitRect.height()) / 2;
        // The content width is passed as the second argument, so centering uses the width of text
        // plus icon plus gap.
        int leftFinal = this.getProgressBarX(widthTotal, contentWidth);
        progressBar.layout(leftFinal, centryY - actualIconSize / 2, leftFinal + actualIconSize, centryY
                + actualIconSize / 2);

        ViewParent parent = getParent();
        ViewGroup parentGroup = null;
        if (parent instanceof ViewGroup) {
            parentGroup = (ViewGroup) parent;
        }
        if (parentGroup == null) {
            Log.w(TAG, "HwButton::create progressbar fail");
            return;
        }

        int[] locationOnScreen = new int[2];
        int[] parentLocationOnScreen = new int[2];
        this.getLocationOnScreen(locationOnScreen);
        parentGroup.getLocationOnScreen(parentLocationOnScreen);

        // In RTL the x offset also adds the button width, because getProgressBarX then returns a
        // negative value measured back from the right edge.
        final int offsetX = locationOnScreen[0] - parentLocationOnScreen[0] +
                (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? hitRect.width() : 0);
        final int offsetY = locationOnScreen[1] - parentLocationOnScreen[1];

        progressBar.offsetLeftAndRight(offsetX);
        progressBar.offsetTopAndBottom(offsetY);

        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        if (indeterminateDrawable instanceof HwLoadingDrawableImpl) {
            HwLoadingDrawableImpl drawable = (HwLoadingDrawableImpl) indeterminateDrawable;
            drawable.setColor(waitIconColor);
        }

        // The spinner is added to the parent's overlay and is not a child of the button, so
        // removeProgressBar has to look up its own parent to take it off again.
        parentGroup.getOverlay().add(progressBar);
    }

    public final int getButtonContentWidth(String setWaitingText) {
        int widthTotal = 0;
        // A null waiting text leaves the width at 0, so only the icon size is returned.
        if (setWaitingText != null) {
            String buttonText = getText().toString();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isAllCaps()) {
                buttonText = this.getText().toString().toUpperCase(Locale.ENGLISH);
            }
            widthTotal = (int) getPaint().measureText(buttonText);
            if (this.getTextSize() == 0 || baseTextSize == 0) {
                Log.w(TAG, "getButtonContentWidth: wrong para!");
            } else {
                // Rescales the measured width to the base size so that autosized text does not
                // shrink the reserved space; 100px measured at size 20 with base 40 gives 200, and
                // with a 48px icon and a 16px gap the result is 264.
                widthTotal = (int) ((widthTotal / this.getTextSize()) * baseTextSize);
            }
        }

        if (widthTotal != 0) {
            widthTotal += (getIconSize() + getWaitingDrawablePadding());
        } else {
            widthTotal = getIconSize();
        }
        return widthTotal;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the spinner on detach keeps the parent's overlay from drawing it after the
        // button has left the window.
        removeProgressBar();
    }

    public final void removeProgressBar() {
        if (progressBar == null) {
            return;
        }
        ViewParent parent = progressBar.getParent();
        ViewGroup parentGroup = null;
        if (parent instanceof ViewGroup) {
            parentGroup = (ViewGroup) parent;
        }

        if (parentGroup != null) {
            parentGroup.removeView(progressBar);
        }

        // Clearing the reference makes the next createProgressBar instantiate a new progress bar.
        progressBar = null;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after every layout while waiting, because the spinner position depends on the final
        // size and screen location of the button.
        if (this.waiting) {
            this.createProgressBar();
        }
    }

    /**
     * Refresh setText.
     *
     * @param text       text to be set.
     * @param sequenceEx type of text.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType sequenceEx) {
        super.setText(text, sequenceEx);
        // Waiting text changes the content width, so a new layout is requested, which repositions
        // the spinner through onLayout.
        this.requestLayout();
        this.invalidate();
    }

    @Override
    public void setTextSize(int unit, float size) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // With autosizing on, size changes come from the framework's fitting, so the base size
            // is kept; the value is stored in pixels, the unit of getTextSize().
            if (this.getAutoSizeTextType() == TextView.AUTO_SIZE_TEXT_TYPE_NONE) {
                this.baseTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
            }
        } else {
            baseTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        }
        super.setTextSize(unit, size);
    }

    /**
     * Set waiting button.
     *
     * @param enabled setEnabled.
     * @param text    waiting text.
     */
    public void setWaitingEnable(boolean enabled, String text) {
        if (enabled) {
            this.waitingText = text;
            // Originals are saved only on the first entry, so calling again while waiting only
            // replaces the text and padding and keeps the pre-waiting values.
            if (!this.waiting) // only init when call from another state.
            {
                this.originalPaddingStart = this.getPaddingStart();
                this.originalPaddingEnd = this.getPaddingEnd();
                this.originalTextColors = this.getTextColors();
                this.originalWidth = this.getWidth();
                this.originalHeight = this.getHeight();
                this.originalEnabled = this.isEnabled();
                this.originalText = this.getText().toString();

                setOriDrawableVisible(false);
            }

            if (text != null) {
                // The icon plus the gap is added to the side where the spinner sits (start in LTR,
                // end in RTL); the top and bottom padding are set to 0.
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    this.setPadding(originalPaddingStart, 0, this.originalPaddingEnd + getIconSize()
                            + getWaitingDrawablePadding(), 0);
                } else {
                    this.setPadding(originalPaddingStart + getIconSize() + getWaitingDrawablePadding(), 0,
                            originalPaddingEnd, 0);
                }
            } else {
                this.setPadding(originalPaddingStart, 0, originalPaddingEnd, 0);
            }

            this.setText(text);
            if (waitTextColor != Color.TRANSPARENT) {
                setTextColor(waitTextColor);
            }
            updateEnabledState(true, originalWidth, originalHeight);
            waiting = true;
        } else {
            // Returning here keeps a disable call outside the waiting state from overwriting the
            // text, colors and padding with unset originals.
            if (!this.waiting) {
                return;
            } // only close waiting from waiting state.

            waitingText = null;
            removeProgressBar();
            setOriDrawableVisible(true);
            this.setText(this.originalText);

            if (originalTextColors != null) {
                this.setTextColor(originalTextColors);
                // Nulling the saved colors keeps the next waiting entry from reusing stale values.
                originalTextColors = null;
            }
            this.setPadding(this.originalPaddingStart, 0, this.originalPaddingEnd, 0);

            this.updateEnabledState(false, originalWidth, originalHeight);
            waiting = false;
        }
    }

    /**
     * Set whether click animation enabled. Has no effect.
     *
     * @param enabled whether enabled.
     */
    public void setClickAnimationEnabled(boolean enabled) {
    }

    public int getProgressBarX(int widthTotal, int actualIconSize) {
        int buttonWidth = this.getWidth();
        int left;
        // Center the progress bar only while the content and the button fit the original width.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // If the content or the current width exceeds the pre-waiting width, the spinner is
            // pinned to the padding edge. Otherwise it is centered: with width 300 and content 264
            // in LTR, left = 150 − 132 = 18.
            if (widthTotal > originalWidth || buttonWidth > originalWidth) {
                left = 0 - originalPaddingEnd - getIconSize();
            } else {
                left = 0 - (buttonWidth / 2 - actualIconSize / 2) - getIconSize();
            }
        } else {
            if (widthTotal > originalWidth || buttonWidth > originalWidth) {
                left = originalPaddingStart;
            } else {
                left = buttonWidth / 2 - actualIconSize / 2;
            }
        }
        return left;
    }

    public void updateEnabledState(boolean waiting, int originalWidth, int originalHeight) {
        // The width and height arguments are not used; only the saved enabled state is restored on
        // exit.
        if (waiting) {
            this.setEnabled(false);
        } else {
            this.setEnabled(this.originalEnabled);
        }
    }

    /**
     * Get focus border path color.
     *
     * @return return focus border path color.
     */
    public int getFocusPathColor() {
        return focusPathColor;
    }

    /**
     * Set focus border path color.
     *
     * @param focusPathColor focus border path color.
     */
    public void setFocusPathColor(int focusPathColor) {
        this.focusPathColor = focusPathColor;
    }

    public int getIconSize() {
        // Read on every call, so changing iconSizeDp takes effect at the next layout and padding
        // update.
        return dpToPx(iconSizeDp);
    }

    private int getWaitingDrawablePadding() {
        return dpToPx(waitingPaddingDp);
    }

    // drawable before entering the waiting state.
    public Drawable drawableLeft;

    public Drawable drawableTop;

    public Drawable drawableRight;

    public Drawable drawableBottom;

    // icon size of progressbar.
    public int iconSizeDp = DEFAULT_ICON_SIZE_DP;

    // padding of the progressbar and text.
    public int waitingPaddingDp = WAITING_PADDING_DP;

    // paddingStart before entering the waiting state.
    public int originalPaddingStart;

    // paddingEnd before entering the waiting state.
    public int originalPaddingEnd;

    // button width before entering the waiting state.
    public int originalWidth;

    // button height before entering the waiting state.
    public int originalHeight;

    // enabled state before entering the waiting state.
    public boolean originalEnabled;

    // text before entering the waiting state.
    public String originalText;

    // waiting text.
    public String waitingText;

    // text color before entering the waiting state.
    public ColorStateList originalTextColors = null;

    // basic text size.
    public float baseTextSize;

    // waiting or not.
    public boolean waiting;

    // the progressbar.
    public HwProgressBar progressBar;

    // the color of the waiting text.
    public int waitTextColor;

    // the color of waiting icon.
    public int waitIconColor;

    // Focus border path color.
    public int focusPathColor;

    // rect of the button.
    public Rect hitRect = new Rect();
}
