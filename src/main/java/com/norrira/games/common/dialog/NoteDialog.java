/*
 * Builds a configurable confirm dialog: callers set texts, sizes, visibility flags and listeners
 * through chained setters, then call show(). The fields are read in onDialogInflated, which
 * applies them to the inflated layout, so they must be set before that runs. Both buttons play a
 * click sound, dismiss the dialog and only then run their own listener. dismiss() fires the
 * dismiss listener at most once per instance. getWidth() supplies the window width, and
 * fitHeightToText can precompute contentHeight from the measured width of a text.
 */
package com.norrira.games.common.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.TextViewCompat;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.ScreenUtils;
import tracking.SoundManager;

public class NoteDialog extends BaseCommonDialog {

    public StrokeTextView btnYes, btnNo;
    public StrokeTextView titleView;
    /**
     * Text sizes here are in sp; the yes and no sizes apply only when above zero, the content size
     * whenever it is not zero, and otherwise the layout's size stays.
     */
    public int yesTextSize;
    public int noTextSize;
    public int contentTextSize;
    /**
     * Both buttons start visible; onDialogInflated lays out one centered button when either flag
     * is cleared.
     */
    public boolean showNoButton = true;
    public boolean showYesButton = true;
    public String yesText, noText, contentText, titleText;
    /**
     * Widths and heights are in dp and are multiplied by the display density; zero selects the
     * defaults used in onDialogInflated.
     */
    public int yesButtonWidth, noButtonWidth;
    public int yesButtonHeight, noButtonHeight;

    public boolean rtlContent = false;

    public ConfirmListener yesCallback;
    public ConfirmListener noCallback;
    public ConfirmListener dismissListener;
    public CancelListener backListener;
    /**
     * When true, onDialogInflated makes the dialog cancelable and lets a touch outside close it,
     * undoing the earlier setCanceledOnTouchOutside(false).
     */
    public boolean autoDismiss;
    /**
     * Set by the first dismiss() so that later calls do not run dismissListener again.
     */
    public boolean dismissed = false;
    /**
     * Returned unchanged by getWidth() when above zero, in the same unit as the computed width.
     */
    public int fixedWidth;
    /**
     * Written straight into the content layout's height, so it is in pixels, not dp;
     * fitHeightToText fills it in pixels.
     */
    public int contentHeight;
    public boolean autoSizeButtons;
    public SpannableString contentSpannable;
    /**
     * Read by fitHeightToText as the lower bound of the computed height in pixels; zero means 225
     * dp.
     */
    public int minContentWidth;
    public View customView;
    /**
     * True by default, so show() binds the currently visible fragment unless one is already bound.
     */
    public boolean bindFragment = true;
    /**
     * Zero keeps the gravity from the layout.
     */
    public int contentGravity;
    public int style;
    public boolean dismissable;
    /**
     * Used only together with leftMargin in fitHeightToText; both must be above zero to take
     * effect.
     */
    public int rightMargin;

    public NoteDialog(Context context, ConfirmListener yesCallback) {
        super(context);
        this.yesCallback = yesCallback;
    }

    public NoteDialog(Context context) {
        super(context);

    }

    @Override
    public String titleName() {
        // The title view's text is set from titleText in onDialogInflated.
        return null;
    }

    public FrameLayout contentContainer;
    public CustomTextView contentView;

    /**
     * Keeps the header with its close icon; without it the header is hidden.
     */
    public NoteDialog setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public boolean showCloseButton;

    public NoteDialog setShowNoButton(boolean showNoButton) {
        this.showNoButton = showNoButton;
        return this;
    }

    public NoteDialog setStyle(int style) {
        this.style = style;
        return this;
    }

    public NoteDialog setShowYesButton(boolean showYesButton) {
        this.showYesButton = showYesButton;
        return this;
    }


    public NoteDialog setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    public NoteDialog setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    public NoteDialog setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        return this;
    }

    public NoteDialog setDismissListener(ConfirmListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public NoteDialog setAutoSizeButtons(boolean autoSizeButtons) {
        this.autoSizeButtons = autoSizeButtons;
        return this;
    }

    public NoteDialog setMinContentWidth(int minContentWidth) {
        this.minContentWidth = minContentWidth;
        return this;
    }

    public NoteDialog setNeedBindFragment(boolean bindFragment) {
        this.bindFragment = bindFragment;
        return this;
    }

    public NoteDialog setRtlContent(boolean rtlContent) {
        this.rtlContent = rtlContent;
        return this;
    }

    public NoteDialog setNoButtonHeight(int noButtonHeight) {
        this.noButtonHeight = noButtonHeight;
        return this;
    }

    public NoteDialog setNoButtonWidth(int noButtonWidth) {
        this.noButtonWidth = noButtonWidth;
        return this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (backListener != null) {
            backListener.onCancel();
        }


    }

    public NoteDialog setNoListener(ConfirmListener callback) {
        noCallback = callback;
        return this;
    }

    public NoteDialog setNoText(String text) {
        noText = text;
        return this;
    }

    public NoteDialog setContentText(String text) {
        contentText = text;
        return this;
    }

    public NoteDialog setContentSpannable(SpannableString spannable) {
        contentSpannable = spannable;
        return this;
    }

    public NoteDialog setBackListener(CancelListener backListener) {
        this.backListener = backListener;
        return this;
    }

    public NoteDialog setCustomView(View customView) {
        this.customView = customView;
        return this;
    }

    public NoteDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public NoteDialog setTitleText(String texttitle) {
        this.titleText = texttitle;
        return this;
    }

    /**
     * Passed to the one-argument setTextSize, so the value is in sp; zero leaves the layout size.
     */
    public NoteDialog setTitleTextSize2(float textsize) {
        this.titleTextSize = textsize;
        return this;
    }

    public NoteDialog setNoTextSize(int size) {
        noTextSize = size;
        return this;
    }

    public NoteDialog setFixedWidth(int width) {
        this.fixedWidth = width;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setYesListener(ConfirmListener callback) {
        yesCallback = callback;
    }

    public NoteDialog setYesButtonWidth(int width) {
        yesButtonWidth = width;
        return this;
    }

    public NoteDialog setYesTextSize(int size) {
        yesTextSize = size;
        return this;
    }

    public NoteDialog setYesText(String text) {
        yesText = text;
        return this;
    }

    public float titleTextSize;
    public int leftMargin;

    @Override
    public int backGroundResourceId() {
        return R.drawable.secondwindow_bg;
    }

    @Override
    public void onDialogInflated() {
        header.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);

        contentView = findViewById(R.id.tv_note_content);

        contentContainer = findViewById(R.id.fl_note_content);

        titleView = findViewById(R.id.common_title);
        // An empty or null title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (titleTextSize != 0) {
            titleView.setTextSize(titleTextSize);
        }
        if (contentGravity != 0) {
            contentView.setGravity(contentGravity);
        }
        if (rtlContent) {
            contentView.setTextDirection(View.TEXT_DIRECTION_RTL);
            contentView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        // The custom view is used only when both text sources are empty; if neither text nor
        // custom view is set, both views keep their layout visibility.
        if (TextUtils.isEmpty(contentText) && TextUtils.isEmpty(contentSpannable)) {
            if (customView != null) {
                contentContainer.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                // Clearing first leaves the custom view as the container's only child.
                contentContainer.removeAllViews();
                contentContainer.addView(customView);
            }
        } else {
            contentContainer.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            if (contentText != null) {
                contentView.setText(contentText);
            }
            // Set after the plain text, so when both are given the spannable is what shows.
            if (contentSpannable != null) {
                contentView.setText(contentSpannable);
            }
        }
        if (contentTextSize != 0) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
        }

        // For Arabic the content auto-sizes uniformly from 6 sp up to contentTextSize, or 18 sp
        // when that is zero, in steps of 1 sp; this overrides the fixed size set above.
        if (LocaleUtils.isArabic()) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(contentView, 6, contentTextSize == 0 ? 18 : contentTextSize, 1, TypedValue.COMPLEX_UNIT_SP);
        }
        setCanceledOnTouchOutside(false);

        btnYes = findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before the listener, so on the first dismiss the dismiss listener
                // fires before the yes listener.
                SoundManager.playClick();
                dismiss();
                if (getYesListener() != null)
                    getYesListener().onConfirm();
            }
        });
        // Restores clickability on each touch; returning false lets the normal click handling go
        // on, so onClick still fires.
        btnYes.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!getYesButton().isClickable())
                    getYesButton().setClickable(true);
                return false;
            }
        });

        btnNo = findViewById(R.id.btn_no);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                dismiss();
                if (getNoListener() != null)
                    getNoListener().onConfirm();
            }
        });
        btnNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!getNoButton().isClickable())
                    getNoButton().setClickable(true);
                return false;
            }
        });

        if (!TextUtils.isEmpty(yesText)) {
            btnYes.setText(yesText);
        }

        if (!TextUtils.isEmpty(noText)) {
            btnNo.setText(noText);
        }
        // Despite the flag's name, this turns auto-sizing off on both buttons so the fixed sizes
        // below apply.
        if (autoSizeButtons) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(btnNo, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(btnYes, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        }
        if (noTextSize > 0) {
            btnNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, noTextSize);
        }

        if (yesTextSize > 0) {
            btnYes.setTextSize(TypedValue.COMPLEX_UNIT_SP, yesTextSize);
        }

        // Both buttons keep their layout rules and only get new widths, 119 dp by default; at
        // density 2 that is 238 px each.
        if (showNoButton) {
            btnNo.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams noParams = (RelativeLayout.LayoutParams) btnNo.getLayoutParams();
            noParams.width = (int) ((noButtonWidth > 0 ? noButtonWidth : 119) * mActivity.getResources().getDisplayMetrics().density);
            btnNo.setLayoutParams(noParams);
            btnNo.requestLayout();
            RelativeLayout.LayoutParams yesParams = (RelativeLayout.LayoutParams) btnYes.getLayoutParams();
            yesParams.width = (int) ((yesButtonWidth > 0 ? yesButtonWidth : 119) * mActivity.getResources().getDisplayMetrics().density);
            btnYes.setLayoutParams(yesParams);
            btnYes.requestLayout();
        } else {
            btnNo.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) ((yesButtonWidth > 0 ? yesButtonWidth : 199) * mActivity.getResources().getDisplayMetrics().density),
                    (int) ((yesButtonHeight > 0 ? yesButtonHeight : 54) * mActivity.getResources().getDisplayMetrics().density));
            lp.setMarginStart(0);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);////相对位置
            lp.setMarginEnd(0);
            btnYes.setLayoutParams(lp);
            btnYes.requestLayout();
        }
        // This runs only when the no button is still shown; if both flags are false nothing here
        // changes, and the yes button keeps the centered params set above.
        if (!showYesButton) {
            if (showNoButton) {
                btnYes.setVisibility(View.GONE);
                // Replaces the width set earlier for the no button with centered params of 199 by
                // 54 dp by default.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) ((noButtonWidth > 0 ? noButtonWidth : 199) * mActivity.getResources().getDisplayMetrics().density),
                        (int) ((noButtonHeight > 0 ? noButtonHeight : 54) * mActivity.getResources().getDisplayMetrics().density));
                lp.setMarginStart(0);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);////相对位置
                lp.setMarginEnd(0);
                btnNo.setLayoutParams(lp);
                btnNo.requestLayout();
            }
        }
        if (autoDismiss) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
        // Zero or negative keeps the layout's height; no requestLayout follows, so the new height
        // is expected to apply in the first layout pass.
        if (contentHeight > 0) {
            RelativeLayout rl_content_hight = findViewById(R.id.rl_content_hight);
            rl_content_hight.getLayoutParams().height = contentHeight;
        }
    }

    @Override
    public int resourceId() {
        return R.layout.dialog_note;
    }

    @Override
    public void show() {
        // Binding happens only when nothing is bound yet and bindFragment is true; the fragment
        // comes from the registry's preferences.
        if (!hasBindFragments() && bindFragment) {
            setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        }
        super.show();
    }

    public StrokeTextView getYesButton() {
        return btnYes;
    }

    public StrokeTextView getNoButton() {
        return btnNo;
    }

    public ConfirmListener getYesListener() {
        return yesCallback;
    }

    public ConfirmListener getNoListener() {
        return noCallback;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public int getWidth() {
        // The screen width is converted to dp, truncated, then scaled by 0.886: 1080 px at density
        // 2.75 gives 392 dp, and 392 × 0.886 = 347.3, which truncates to 347.
        return fixedWidth > 0 ? fixedWidth : (int) ((int) (mActivity.getResources().getDisplayMetrics().widthPixels / mActivity.getResources().getDisplayMetrics().density) * 0.886f);
    }

    @Override
    public int getHeight() {
        // Height follows the content; its size is set through contentHeight or the layout.
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }

    @Override
    public boolean needBindFragment() {
        return bindFragment;
    }

    @Override
    public void dismiss() {
        // The base dismissal runs on every call, but the flag limits the listener to the first
        // one, for example when a button click dismisses and dismiss is then called again.
        super.dismiss();
        if (!dismissed) {
            dismissed = true;
            if (dismissListener != null) {
                dismissListener.onConfirm();
            }
        }
    }

    /**
     * Estimates how many 300 dp lines the text needs at textSize sp, adds 30 dp for each line past
     * the first to a base height, then clamps the result and stores it in contentHeight; any
     * exception is printed and leaves contentHeight as it was. At density 2 a 1500 px text gives
     * 1500 / 600 = 2.5, minus 1 is 1.5, times 60 px is 90, plus 370 px base is 460, which lies
     * between 450 and the maximum.
     */
    public NoteDialog fitHeightToText(String text, float textSize) {
        try {
            Paint paint = new Paint();
            paint.setTextSize(ScreenUtils.spToPx(AppContextHolder.getContext(), textSize));
            float length = paint.measureText(text);
            int b = ScreenUtils.dpToPx(AppContextHolder.getContext(), 300f);
            float div = length / b;
            // Non-empty text always gives a positive ratio, so short text yields a negative extra,
            // such as −30 px for half a line; the minimum clamp absorbs it. Empty text gives zero
            // and skips the subtraction.
            if (div > 0) {
                div -= 1;
            }
            int c = (int) (div * ScreenUtils.dpToPx(AppContextHolder.getContext(), 30f));
            int minHeight = minContentWidth > 0 ? minContentWidth : ScreenUtils.dpToPx(AppContextHolder.getContext(), 225f);
            // The cap is three quarters of the screen height, but never below the minimum, so the
            // clamp range cannot invert.
            int maxHeight = Math.max((int) (ScreenUtils.getScreenHeight(AppContextHolder.getContext()) * 0.75f), minHeight);
            int sum = c;
            // With both margins set, their sum plus 57 dp replaces the fixed 185 dp base.
            if (leftMargin > 0 && this.rightMargin > 0) {
                sum += leftMargin + this.rightMargin;
                sum += ScreenUtils.dpToPx(AppContextHolder.getContext(), 57f);
            } else {
                sum += ScreenUtils.dpToPx(AppContextHolder.getContext(), 185f);
            }
            if (sum < minHeight) {
                contentHeight = minHeight;
            } else if (sum > maxHeight) {
                contentHeight = maxHeight;
            } else {
                contentHeight = sum;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public NoteDialog setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public NoteDialog setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
        return this;
    }

    public NoteDialog setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
        return this;
    }

}
