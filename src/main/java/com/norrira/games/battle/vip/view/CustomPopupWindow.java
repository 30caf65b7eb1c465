/*
 * Builds a PopupWindow from a builder that collects the content view, a required listener, touch
 * and focus flags and a sizing flag, then copies them and applies them once, inside the
 * constructor. The listener receives the content view before it is installed, so callers can bind
 * data or look up children there. On API 24 and above, drop-down shows of a popup that is not
 * WRAP_CONTENT tall are cut to the room between the anchor's bottom edge and the limit returned by
 * ScreenUtil. That height is set only for the one call.
 */
package com.norrira.games.battle.vip.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.vip.room.ScreenUtil;

public class CustomPopupWindow extends PopupWindow {
    private View contentView;
    private View anchorView;
    private boolean outsideTouchable;
    private boolean focusable;
    private Drawable background;



    private CustomPopupWindowListener listener;

    private boolean wrapContent;
    private int xOffset;

    private int yOffset;

    /**
     * -1 keeps the platform's default animation; any other value is passed to setAnimationStyle.
     */
    private int animationStyle;

    public interface CustomPopupWindowListener {
        void onViewReady(View contentView);
    }

    /**
     * Copies every builder field and then calls applyConfig, so the window is fully configured
     * when build returns; later calls on the builder do not reach this window.
     */
    private CustomPopupWindow(CustomPopupWindowBuilder builder) {
        this.contentView = builder.contentView;

        this.anchorView = builder.anchorView;

        this.listener = builder.listener;

        this.outsideTouchable = builder.outsideTouchable;
        this.focusable = builder.focusable;
        this.background = builder.background;
        this.animationStyle = builder.animationStyle;

        this.wrapContent = builder.wrapContent;

        this.xOffset = builder.xOffset;
        this.yOffset = builder.yOffset;

        applyConfig();
    }

    public static CustomPopupWindowBuilder builder() {
        return new CustomPopupWindowBuilder();
    }

    private void applyConfig() {
        // Called before sizing and setContentView, so the listener works on a view that is not yet
        // in the popup; build has already rejected a null listener or content view.
        listener.onViewReady(contentView);

        // One flag sets both dimensions: false, the builder default, gives MATCH_PARENT in both
        // directions, which is the case showAsDropDown clamps.
        setWidth(wrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(wrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(focusable);
        setOutsideTouchable(outsideTouchable);

        setBackgroundDrawable(background);

        if (animationStyle != -1) {
            setAnimationStyle(animationStyle);
        }
        setContentView(contentView);
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Delegates with zero offsets, so every drop-down show passes through the clamping
        // overload below.
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        showAsDropDown(anchor, xoff, yoff, Gravity.TOP | Gravity.START);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // On API 24+ a non-wrap popup is limited to the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && this.getHeight() != WindowManager.LayoutParams.WRAP_CONTENT) {
            // With a context that is not an Activity, the popup is shown without clamping.
            if (this.getContentView().getContext() instanceof Activity) {
                int screenHeight = ScreenUtil.getNavigationBarOffset((Activity) this.getContentView().getContext());
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                // Example: a limit of 2000, anchor top at 300 and anchor height 100 give maxHeight
                // 1600.
                int maxHeight = screenHeight - location[1] - anchor.getHeight();
                // A positive height that already fits is shown unchanged; MATCH_PARENT (-1), or a
                // height at or above maxHeight, is replaced by maxHeight for this show.
                if (this.getHeight() > 0 && this.getHeight() < maxHeight) {
                    super.showAsDropDown(anchor, xoff, yoff, gravity);
                    return;
                }
                // The clamp applies to this show only; the requested height is restored afterwards.
                int requestedHeight = this.getHeight();
                this.setHeight(maxHeight);
                super.showAsDropDown(anchor, xoff, yoff, gravity);
                this.setHeight(requestedHeight);
            } else {
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            }
        } else {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Passes straight through, so popups shown this way get no height clamping.
        super.showAtLocation(parent, gravity, x, y);
    }

    public static final class CustomPopupWindowBuilder {
        private View contentView;
        private View anchorView;

        private CustomPopupWindowListener listener;

        /**
         * Defaults: dismiss on outside touch, focusable, transparent background, platform
         * animation, and MATCH_PARENT size because wrapContent is false.
         */
        private boolean outsideTouchable = true;
        private boolean focusable = true;
        private Drawable background = new ColorDrawable(Color.TRANSPARENT);
        private int animationStyle = -1;
        private boolean wrapContent;
        private int xOffset;
        private int yOffset;

        public CustomPopupWindowBuilder() {
        }


        /**
         * Required: build throws IllegalStateException if this was never set or was set to null.
         */
        public CustomPopupWindowBuilder setContentView2(View val) {
            contentView = val;
            return this;
        }

        public CustomPopupWindowBuilder setOutsideTouchable2(boolean val) {
            outsideTouchable = val;
            return this;
        }

        public CustomPopupWindowBuilder setFocusable(boolean val) {
            focusable = val;
            return this;
        }

        /**
         * Required as well; applyConfig calls it unconditionally during construction.
         */
        public CustomPopupWindowBuilder setListener(CustomPopupWindowListener val) {
            listener = val;
            return this;
        }

        public CustomPopupWindowBuilder setWrapContent(boolean val) {
            wrapContent = val;
            return this;
        }

        /**
         * Validates only the two required values; every other setting keeps its default when not
         * set.
         */
        public CustomPopupWindow build() {
            if (contentView == null) {
                throw new IllegalStateException("ContentView is required");
            }

            if (listener == null) {
                throw new IllegalStateException("CustomPopupWindowListener is required");
            }

            return new CustomPopupWindow(this);
        }


    }
}
