package app.util2;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * View helpers: visibility, margins and a guard against clicks that come too fast.
 */
public class ViewUtils {

    private static final long DEFAULT_CLICK_INTERVAL = 500L;
    private static long lastClickTime;
    private static long blockUntil;

    /**
     * True when the last click that passed came less than 500 ms ago; a click that passes is
     * remembered.
     */
    public static boolean isFastClick() {
        return isFastClick(DEFAULT_CLICK_INTERVAL);
    }

    public static boolean isFastClick(long intervalMillis) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Lets the next click pass at once.
     */
    public static void resetFastClick() {
        lastClickTime = 0;
    }

    /**
     * A page has just been laid out: the click throttle starts fresh for it, as on a page switch.
     */
    public static void resetLayout() {
        resetFastClick();
    }

    /**
     * Ends a click block that a page switch set with blockClicks.
     */
    public static void clearTransitions() {
        if (blockUntil > System.currentTimeMillis()
                && lastClickTime == blockUntil - DEFAULT_CLICK_INTERVAL) {
            lastClickTime = 0;
        }
        blockUntil = 0;
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setInvisible(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Whether the view reference is set (a view that was released is null).
     */
    public static boolean isValid(View view) {
        return view != null;
    }

    public static void setTopMargin(View view, int top) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.topMargin = top;
            view.setLayoutParams(params);
        }
    }

    public static void setBottomMargin(View view, int bottom) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.bottomMargin = bottom;
            view.setLayoutParams(params);
        }
    }

    public static void setBottomPadding(View view, int bottom) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        }
    }

    public static void setLeftMargin(View view, int left) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.leftMargin = left;
            view.setLayoutParams(params);
        }
    }

    public static void setMarginStart(View view, int start) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.setMarginStart(start);
            view.setLayoutParams(params);
        }
    }

    public static void setHeight(View view, int height) {
        if (view != null && view.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Gives the view the same width and height, in pixels.
     */
    public static void setSizePx(View view, int size) {
        if (view != null && view.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = size;
            params.height = size;
            view.setLayoutParams(params);
        }
    }

    public static void setViewX(View view, float x) {
        if (view != null) {
            view.setX(x);
        }
    }

    public static void setViewY(View view, float y) {
        if (view != null) {
            view.setY(y);
        }
    }

    public static void setTranslationY(View view, float translationY) {
        if (view != null) {
            view.setTranslationY(translationY);
        }
    }

    /**
     * Whether the point (in the coordinates of the view's parent, as touch events give them to a
     * parent) falls inside the view.
     */
    public static boolean isTouchInView(float x, float y, View view) {
        if (view == null) {
            return false;
        }
        Rect rect = new Rect();
        view.getHitRect(rect);
        return rect.contains((int) x, (int) y);
    }

    public static void setDrawableLeft(TextView textView, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setDrawableRight(TextView textView, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    private static final java.util.Set<View> loadedWebViews =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<View, Boolean>());

    /**
     * True once markWebLoaded has run for this web view.
     */
    public static boolean isWebLoaded(View webView) {
        return loadedWebViews.contains(webView);
    }

    public static void markWebLoaded(View webView) {
        loadedWebViews.add(webView);
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        }
        return null;
    }

    /**
     * Measures the view at its wanted size, so its measured width and height are known before it
     * is laid out.
     */
    public static void measure(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * Makes isFastClick with the default interval reject every click for the next millis ms.
     */
    public static void blockClicks(int millis) {
        blockUntil = System.currentTimeMillis() + millis;
        lastClickTime = blockUntil - DEFAULT_CLICK_INTERVAL;
    }

    public static float getDensity() {
        return AppContextHolder.getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Clips the view to a rounded rectangle of the given radius in px; the outline follows the
     * view's size when it is queried.
     */
    public static void setCornerRadius(View view, final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
